package unnamed;

/** The time of the last accepted click, shared by the listeners that ignore quick repeats. */
public final class ClickThrottle {
    public static long lastClickTime;

    private ClickThrottle() {
    }
}

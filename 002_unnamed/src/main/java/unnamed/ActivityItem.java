package unnamed;

/** One presence activity in a pick list: its id and the name shown. */
public final class ActivityItem {
    private final String id;
    private final String name;

    public ActivityItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}

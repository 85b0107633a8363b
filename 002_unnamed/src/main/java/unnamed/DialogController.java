package unnamed;

/** A dialog's controller: its listener hears the positive button (DialogClickListener2's kind 2). */
public final class DialogController {
    public Listener listener;

    public interface Listener {
        void onPositive();
    }
}

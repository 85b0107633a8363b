package unnamed;

/** The main screen's fragment helper that ConfigManagerHelper is given; the helper uses none of its members. */
public final class FragmentHelper {
}

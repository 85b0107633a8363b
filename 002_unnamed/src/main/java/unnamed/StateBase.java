package unnamed;

/** Common base of the app's state holders; it adds no state of its own. */
public class StateBase {
}

package unnamed;

/**
 * Cancel callback that may throw any Throwable to its caller.
 */
@FunctionalInterface
public interface CancelAction {
  void cancel() throws Throwable;
}

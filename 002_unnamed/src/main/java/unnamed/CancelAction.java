/*
 * A cancel callback usable as an RxJava Cancellable; cancel may throw.
 */
package unnamed;

@FunctionalInterface
public interface CancelAction extends io.reactivex.rxjava3.functions.Cancellable {
  void cancel() throws Throwable;
}

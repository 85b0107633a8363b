/*
 * Callback contract for receiving values, completion and Throwable errors.
 */
package unnamed;

public interface ResultObserver2<T> {
  void onComplete();

  void onError(Throwable th);

  void onNext(T value);
}

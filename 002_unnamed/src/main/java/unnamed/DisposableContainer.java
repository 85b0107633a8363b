/*
 * Contract for adding, removing or deleting RxJava disposables, each returning a boolean result.
 */
package unnamed;

public interface DisposableContainer {

    boolean add(io.reactivex.rxjava3.disposables.Disposable disposable);

    boolean remove(io.reactivex.rxjava3.disposables.Disposable disposable);

    boolean delete(io.reactivex.rxjava3.disposables.Disposable disposable);
}

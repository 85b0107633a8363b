/*
 * Disposable item queue that can negotiate a fusion mode through requestFusion.
 */
package unnamed;

public interface FusibleObserver<T> extends io.reactivex.rxjava3.disposables.Disposable, ItemQueue<T> {
    int requestFusion(int i);
}

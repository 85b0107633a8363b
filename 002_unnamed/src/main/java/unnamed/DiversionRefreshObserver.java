package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/** The answer to a save of the activity diversions: the list is fetched again; a failure only ends the loading. */
public final class DiversionRefreshObserver implements RxObserver<Object> {
    public final DiversionListFragment fragment;

    public DiversionRefreshObserver(DiversionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object item) {
    }

    @Override
    public void onError(Throwable t) {
        fragment.setLoading(false);
    }

    @Override
    public void onComplete() {
        fragment.fetchMappings();
    }
}

/*
 * Receives the full mapping list fetched by DeleteClickListener and removes the entry whose
 * activity id matches the model being deleted. It then sends the shortened list back through
 * DiversionMappingsFetcher on the io scheduler. DiversionRefreshObserver gets that result on the
 * fragment. An error during the first fetch turns loading off, and nothing is sent.
 */
package unnamed;

import android.text.TextUtils;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMapping;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMappings;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Iterator;

public final class DeleteObserver implements RxObserver {
    public final DeleteClickListener clickListener;

    public DeleteObserver(DeleteClickListener deleteClickListener) {
        this.clickListener = deleteClickListener;
    }

    @Override
    public void onNext(Object obj) {
        // Example: the list holds mappings for activities A and B, and the model's id is B. B is
        // removed and [A] is sent. If no id matches, the list is sent unchanged.
        DiversionMappings diversionMappings = (DiversionMappings) obj;
        DiversionMapping match = null;
        if (!diversionMappings.diversionMappingList.isEmpty()) {
            Iterator<DiversionMapping> iterator = diversionMappings.diversionMappingList.iterator();
            while (iterator.hasNext()) {
                DiversionMapping next = iterator.next();
                // TextUtils.equals treats two nulls as equal and a single null as unequal, so null
                // ids don't throw. The loop stops at the first match, so only one entry per id is
                // removed.
                if (TextUtils.equals(next.activityId, this.clickListener.activityModel.getId())) {
                    match = next;
                    break;
                }
            }
        }
        // Drop the mapping of the deleted activity before saving the remaining ones
        if (match != null) {
            diversionMappings.diversionMappingList.remove(match);
        }
        DiversionListFragment diversionListFragment = this.clickListener.fragment;
        EvrizoApplication app = EvrizoApplication.instance;
        DiversionApi api = DiversionApi.create(EvrizoApplication.Companion.getAppContext());
        // A new API object is built for the second request instead of reusing the one from
        // DeleteClickListener.
        DiversionMappingsFetcher source = new DiversionMappingsFetcher(api, diversionMappings);
        new ObservableCreate<>(source).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new DiversionRefreshObserver(diversionListFragment));
    }

    @Override
    public void onError(Throwable th) {
        // Only loading is turned off here. The list stays as it was, with the mapping still shown.
        this.clickListener.fragment.setLoading(false);
    }

    /**
     * The disposable is ignored, so neither request in the delete flow goes into the fragment's
     * mappingsSubscriptions.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}

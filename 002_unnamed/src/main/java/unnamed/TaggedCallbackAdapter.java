/*
 * One adapter class that implements many callback interfaces. Each instance wraps a single target
 * object and an integer kind. Every callback casts target to the type it expects, and some switch
 * on kind to choose between target types. Calling a callback on an instance built for another use
 * fails with ClassCastException. It covers fragment results, Volley JSON responses, commons-io
 * suppliers and functions, task completion, entity mapping and a colour-space function.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.Rgb;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.concurrent.ScheduledFuture;

import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.json.JSONObject;
import org.gallarel.android.sdk.internal.crypto.store.RustCryptoStore;
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity;
import org.gallarel.android.sdk.internal.database.model.LocalRoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.session.room.poll.DefaultPollHistoryService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler;

public final class TaggedCallbackAdapter implements EventSubscriber, ResultRegistry.Listener, Response.Listener, ErrorHandler, io.realm.o.a, IOBooleanSupplier, IOFunction, DoubleTransferFunction {
    /**
     * Picks the branch inside onFragmentResult, map and onComplete. The other callbacks ignore it.
     */
    public final int kind;
    /**
     * Receiver for every callback. Its runtime type must match the callback that will be used.
     */
    public final Object target;

    public TaggedCallbackAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        // Advances the wrapped spliterator once with the given consumer. The boolean result tells
        // whether an element was consumed.
        return ((IOSpliterator)this.target).tryAdvance((IOConsumer)obj);
    }

    @Override
    public void g(io.realm.o realm) {
        SyncResponseHandler.a((SyncResponseHandler) this.target, realm);
    }

    @Override
    public boolean getAsBoolean() {
      return UncheckedFilterReader.i((UncheckedFilterReader)this.target);
    }

    public void onFragmentResult(Bundle bundle, String requestKey) {
            // Kind 0 reloads the details view model only for refresh_view_request_key. Every other
            // kind treats target as the menu tab fragment.
            switch (this.kind) {
                case 0:
                    DetailsFragmentHolder holder = (DetailsFragmentHolder) this.target;
                    // Fails with NullPointerException when the request key is null.
                    requestKey.getClass();
                    if (requestKey.equals("refresh_view_request_key")) {
                        holder.observeViewModel();
                    }
                    break;
            default:
                MenuTabFragment fragment = (MenuTabFragment)this.target;
                requestKey.getClass();
                ShortcutDTO parcelable = (ShortcutDTO)BundleUtils.getParcelable(bundle, "shortcut", ShortcutDTO.class);
                // Without a shortcut parcel in the bundle, nothing happens.
                if (parcelable != null) {
                    MenuTabViewModel viewModel = fragment.getViewModel();
                    ShortcutUriProvider provider = ShortcutUriProvider.getInstance(viewModel.appContext);
                    UpdateShortcutRequest request = new UpdateShortcutRequest(provider, parcelable);
                    // Runs the shortcut update on the io scheduler and reports errors and
                    // completion to the view model. The subscription goes into the view model's
                    // disposables.
                    LambdaObserver observer = new ObservableCreate<>(request)
                            .subscribeOn(RxSchedulers.ioScheduler)
                            .observeOn(RxSchedulers2.getScheduler())
                            .subscribeWithCallbacks(RxFunctions.EMPTY_CONSUMER, new ViewModelErrorConsumer(viewModel), new DispatchCallback(viewModel, 9));
                    viewModel.disposables.add(observer);
                }
            }
    }

    @Override
    public Object map(Object obj) {
        // Kinds 1 and 6 choose their own target types. Any other kind falls back to the crypto
        // store mapping.
        switch(this.kind) {
            case 1:
                return DefaultPollHistoryService.b((DefaultPollHistoryService) this.target, (TimelineEventEntity) obj);
            case 6:
                return RoomSummaryDataSource.n((RoomSummaryDataSource) this.target, (LocalRoomSummaryEntity) obj);
            default:
                return RustCryptoStore.f((RustCryptoStore) this.target, (MyDeviceLastSeenInfoEntity) obj);
        }
    }

    public void onComplete(TaskResult task) {
        // Kind 11 hands the target intent to IntentHandler. Any other kind cancels the scheduled
        // future without interrupting it if it is running.
        switch(this.kind) {
            case 11:
                IntentHandler.handle((Intent)this.target);
                return;
            default:
                ((ScheduledFuture)this.target).cancel(false);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        try {
            EmitterFilterObserver emitter = (EmitterFilterObserver) this.target;
            JSONObject jsonObject = (JSONObject) obj;
            // Emits the diversion-number string when it is present, then completes either way. A
            // null response or a missing field completes with no value.
            if (jsonObject != null && jsonObject.has("diversion-number")) {
                emitter.onNext(jsonObject.getString("diversion-number"));
            }
            emitter.onComplete();
        } catch (Throwable th) {
            // getString can throw the checked JSONException. rethrowUnchecked lets it leave
            // onResponse without being declared.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public double invoke(double x) {
        Rgb rgb = (Rgb)this.target;
        // The result is clamped by RangeUtils.coerceIn between two bounds read from the Rgb
        // target.
        return RangeUtils.coerceIn(rgb.k.invoke(x), rgb.e, rgb.f);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable passes through unchanged. The return
        // type only lets callers write throw before the call.
        throw (T) thrown;
    }
}

/*
 * Adapter that lets one object serve as any of several listener, supplier and function interfaces,
 * each method casting the stored payload to the type it needs and forwarding to it. The kind fixed
 * at construction picks between two branches in getAsBoolean, onFragmentResult and map; the other
 * methods ignore it. Both fields are final, so an instance always takes the same branch, and a
 * payload of the wrong type fails with ClassCastException only when that method runs.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.os.Bundle;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.telephony.TelephonyStatus;
import com.evrizo.mobile.android.groups.GroupsLogItem;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;
import com.evrizo.mobile.android.ui.fragments.GroupCallLogFragment;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IOLongSupplier;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.SequenceReader;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;

public final class MultiTypeCallback implements TelephonyStatus.CallStatusListener, ValueConsumer.Callback,
        EncoderRegistry.ProtoEncoderConfig, Response.ErrorListener, IOLongSupplier, EventSubscriber, IOSupplier,
        IOBooleanSupplier, IOFunction {
    /**
     * Chooses the branch in the switching methods: 9 in getAsBoolean, 5 in onFragmentResult, 2 in
     * map; any other value takes each switch's default.
     */
    public final int kind;

    /**
     * Its required type depends on the method called and, in the switching methods, on kind.
     */
    public final Object payload;

    public MultiTypeCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object apply(Object value) {
        // The value must be a char array and the payload an UncheckedFilterReader.
        return UncheckedFilterReader.y((UncheckedFilterReader) payload, (char[]) value);
    }

    @Override
    public Object get() {
        return SequenceReader.a((SequenceReader) payload);
    }

    @Override
    public boolean getAsBoolean() {
        // Any throwable from either branch, checked or not, leaves unwrapped through
        // rethrowUnchecked.
        try {
            return switch (kind) {
                case 9 -> UncheckedBufferedReader.B((UncheckedBufferedReader) payload);
                default -> ((IOIterator) payload).hasNext();
            };
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public long getAsLong() {
        return FileUtils.f((File) payload);
    }

    public void onFragmentResult(Bundle bundle, String str) {
        switch (kind) {
            case 5:
                GroupCallLogFragment groupCallLogFragment = (GroupCallLogFragment) payload;
                // Results under any other request key are ignored for this kind.
                if (str.equals("req_code_agent_selector")) {
                    com.evrizo.mobile.android.groups.AgentSelection.Agent parcelable =
                            (com.evrizo.mobile.android.groups.AgentSelection.Agent) bundle.getParcelable("selected_agent");
                    if (parcelable != null) {
                        int index = groupCallLogFragment.selectionState.selectedIndex;
                        if (index > -1) {
                            ArrayList<GroupsLogItem> logItems = groupCallLogFragment.selectionState.items;
                            // Guards both a null list and an index past its end, so a stale
                            // selection is dropped instead of throwing.
                            GroupsLogItem groupsLogItem = (logItems == null || logItems.size() <= index) ? null : logItems.get(index);
                            if (groupsLogItem == null) {
                                return;
                            }
                            String address = parcelable.getAddress();
                            String fullAddress = address;
                            int atIndex = address.indexOf("@");
                            // The agent name is the text before the first '@': agent@host gives
                            // agent, while an address with no '@' is used whole.
                            String agentName = atIndex > -1 ? address.substring(0, atIndex) : fullAddress;
                            // Marks the selected item in progress for that agent, passing the item
                            // id and its row index.
                            groupCallLogFragment.updateHandledStatus(null, GroupsLogItem.GroupCallHandledStatus.INPROGRESS.name(), agentName, groupsLogItem.id, false, true, true, index);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                MenuTabFragment menuTabFragment = (MenuTabFragment) payload;
                // A result without a shortcut parcelable is ignored.
                final ShortcutDTO shortcutDTO = (ShortcutDTO) BundleUtils.getParcelable(bundle, "shortcut", ShortcutDTO.class);
                if (shortcutDTO != null) {
                    final MenuTabViewModel menuTabViewModel = menuTabFragment.getViewModel();
                    ShortcutUriProvider shortcutUriProvider = ShortcutUriProvider.getInstance(menuTabViewModel.context);
                    // Only forces a NullPointerException for a null provider before any work is
                    // scheduled.
                    shortcutUriProvider.getClass();
                    // Shortcut creation runs on the IO scheduler and its outcome is observed on
                    // the RxSchedulers2 scheduler; emitted items are discarded, errors go to
                    // LatchCallback and completion to CallbackAdapter2. The subscription is held
                    // in the view model's disposables.
                    menuTabViewModel.disposables.add(new ObservableCreate<>(new ShortcutCreator(shortcutUriProvider, shortcutDTO)).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(ComposeHashUtils.EMPTY_CONSUMER, new LatchCallback(menuTabViewModel), new CallbackAdapter2(menuTabViewModel, 9)));
                    return;
                }
                return;
        }
    }

    @Override
    public Object map(Object entity) {
        switch (kind) {
            case 2:
                // Kind 2 maps pending three-pid entities; every other kind maps ignored-user
                // entities through the user data source.
                return DefaultValidateSmsCodeTask.a((DefaultValidateSmsCodeTask) payload, (PendingThreePidEntity) entity);
            default:
                return UserDataSource.e((UserDataSource) payload, (IgnoredUserEntity) entity);
        }
    }

    @Override
    public void onCallStateChanged(int state) {
        AudioController.handleCallStateChanged((AudioController) payload, state);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ObservableEmitter cancellableEmitter = (ObservableEmitter) payload;
        // A null error is ignored; tryOnError declines delivery, rather than routing to the global
        // error handler, once the emitter is disposed or terminated.
        if (volleyError != null) {
            cancellableEmitter.tryOnError(volleyError);
        }
    }

    @Override
    public void onNativeComponentAvailable(ComponentProvider provider) {
        NativeComponentHolder nativeComponentHolder = (NativeComponentHolder) payload;
        // The debug line is written only when the tag is enabled at the checked level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's component must be a NativeSessionManager, or this cast throws.
        nativeComponentHolder.nativeSessionRef.set((NativeSessionManager) provider.get());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}

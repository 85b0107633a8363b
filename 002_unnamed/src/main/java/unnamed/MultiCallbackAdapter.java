/*
 * One adapter implements several callback interfaces: target holds the object each callback works
 * on, and kind picks among bodies where one method serves several uses. onActivityResult handles
 * either a notification permission result for the main activity or a map of permission results for
 * the settings screen. map converts realm entities through the service held in target. The other
 * methods forward file reads, spliterator splits, stream reads and node visits to target, and
 * checked I/O failures are rethrown unchecked.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.gallarel.android.sdk.internal.auth.DefaultHomeServerHistoryService;
import org.gallarel.android.sdk.internal.crypto.store.RustCryptoStore;
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class MultiCallbackAdapter implements io.realm.o.a, RealmQueries.ProtoEncoderConfig, NodeVisitor, ActivityResultCallback, IOTriFunction, IOIntSupplier, IOSupplier, ProgressListener {
    public final int kind;
    /**
     * Its type depends on which method is used; every method casts it, so a target of the wrong
     * type fails with ClassCastException.
     */
    public final Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public void onActivityResult(Object obj) {
        ActivityResultData result;
        switch (this.kind) {

            case 3:
                MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) this.target;
                result = (ActivityResultData) obj;
                int i = MainFragmentActivity.DEFAULT_STATE;
                // Result code 0 is Activity.RESULT_CANCELED. The extra is checked only when an
                // intent came back, and a missing extra counts as true, so
                // handleNotificationPermissions runs only when the flag was explicitly set to
                // false.
                if (result.resultCode() == 0 && result.data() != null) {
                    Intent intent = result.data();
                    if (!intent.getBooleanExtra("notification-permissions", true)) {
                        mainFragmentActivity.handleNotificationPermissions();
                    }
                }
                return;
            default:
                SettingsDetailFragment settingsDetailFragment = (SettingsDetailFragment) this.target;
                boolean z = false;
                // z ends as true only if every value is true; the loop stops at the first false.
                // For example, {contacts: true, phone: false} ends false. An empty map leaves z
                // false, so no answer is handled like a refusal.
                for (Boolean granted : (Collection<Boolean>) ((Map) obj).values()) {
                    z = granted;
                    if (!z) {
                        break;
                    }
                }
                if (z) {
                    settingsDetailFragment.onAllPermissionsGranted();
                } else if (!PermissionsHandler.getInstance().hasContactsPermission((AppCompatActivity) settingsDetailFragment.requireActivity())) {
                    settingsDetailFragment.showPermissionRequest(settingsDetailFragment.getActivity());
                } else {
                    settingsDetailFragment.showPermissionDenied(settingsDetailFragment.requireActivity(), true);
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        try {
            // Reads into the byte array at the given offset and length and returns the byte count
            // as an Integer; -1 means end of file.
            return Integer.valueOf(((RandomAccessFile) this.target).read((byte[]) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue()));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void g(io.realm.o realm) {
        DefaultHomeServerHistoryService.d((String) this.target, realm);
    }

    @Override
    public Object get() {
        return ((IOSpliterator) this.target).trySplit();
    }

    @Override
    public int getAsInt() {
        return UncheckedFilterInputStream.m((UncheckedFilterInputStream) this.target);
    }

    /**
     * jsoup calls head when a traversal enters a node, with i as that node's depth; target is the
     * StringBuilder being written.
     */
    public void head(Node node, int i) {
        Element.e((StringBuilder) this.target, node, i);
    }

    @Override
    public Object map(Object obj) {
        // Kinds 1 and 5 use the profile service and the room summary source; any other kind uses
        // the crypto store. Each entity is cast to the type that source takes.
        switch (this.kind) {
            case 1:
                return DefaultProfileService.g((DefaultProfileService) this.target, (PendingThreePidEntity) obj);
            case 5:
                return RoomSummaryDataSource.j((RoomSummaryDataSource) this.target, (RoomSummaryEntity) obj);
            default:
                return RustCryptoStore.b((RustCryptoStore) this.target, (MyDeviceLastSeenInfoEntity) obj);
        }
    }


    public Object then(TaskResult task) {
        ((CountDownLatch) this.target).countDown();
        // Counting the latch down lets any thread waiting on it resume once the count reaches
        // zero; the task's outcome is not inspected.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

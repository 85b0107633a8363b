/*
 * Wraps one untyped target and adapts it to many callback interfaces. Each method casts the target
 * to the type it expects and then forwards to it or acts on it. The object passed to the
 * constructor decides which methods can run: a method whose cast the target does not fit fails
 * with a ClassCastException. Apart from that single target there is no shared state, so call order
 * does not matter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonIOException;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLink;
import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;

import io.realm.Realm;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.dmfs.jems2.Function;
import org.dmfs.rfc5545.recurrenceset.OfList;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;
import org.sqlite.jdbc3.JDBC3PreparedStatement;
import org.sqlite.jdbc3.JDBC3Statement;

public final class CallbackAdapter3 implements EventSubscriber, Supplier2, ProgressListener, ActivityResultCallback, CheckableImageButton.b, IOSupplier, SuccessListener, JDBC3Statement.SQLCallable, ThrowingRunnable, Function, Realm.Transaction, IOTriFunction, IOIntSupplier {
    public final Object target;

    public CallbackAdapter3(Object obj) {
        this.target = obj;
    }

    /**
     * A null Uri skips the image load and calls z() on the activity instead. Otherwise the Uri is
     * stored on the activity first, so it is kept even when the crop view does not exist yet.
     */
    public void onActivityResult(Object obj) {
        CropImageActivity cropImageActivity = (CropImageActivity) this.target;
        Uri uri = (Uri) obj;
        int i = CropImageActivity.o;
        if (uri == null) {
            cropImageActivity.z();
            return;
        }
        cropImageActivity.a = uri;
        CropImageView cropImageView = cropImageActivity.c;
        if (cropImageView != null) {
            cropImageView.setImageUriAsync(uri);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        UncheckedBufferedReader uncheckedBufferedReader = (UncheckedBufferedReader) this.target;
        return UncheckedBufferedReader.y(uncheckedBufferedReader, (char[]) obj, (Integer) obj2, (Integer) obj3);
    }

    /**
     * Sets the button's tooltip to its current content description, so the tooltip reads the same
     * as the accessibility text.
     */
    public void b() {
        com.google.android.material.textfield.a endLayout = (com.google.android.material.textfield.a) this.target;
        CheckableImageButton checkableImageButton = endLayout.n;
        TooltipHelper.setTooltipText(checkableImageButton, ((View) checkableImageButton).getContentDescription());
    }

    /**
     * Scales a value by the display density. For example, a density of 2.0 turns 16 into 32.
     */
    public float toPixels(float f) {
        return ((DensityHolder) this.target).density.getDensity() * f;
    }

    public Object call() {
        return JDBC3PreparedStatement.m((JDBC3PreparedStatement) this.target);
    }

    @Override
    public void execute(Realm realm) {
        RealmIdentityStore.a((String) this.target, realm);
    }

    @Override
    public Object get() {
        return FileUtils.d((File) this.target);
    }

    @Override
    public int getAsInt() {
        return UncheckedFilterReader.d((UncheckedFilterReader) this.target);
    }

    /**
     * Builds an empty EnumMap from a generic type such as EnumMap<Color, String>, taking the first
     * type argument, here Color, as the key class. A raw EnumMap, or a first argument that is not
     * a Class such as a type variable, ends in a JsonIOException because EnumMap needs its key
     * class when it is created.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            throw new JsonIOException(MultiModeCallback.concatWithType("Invalid EnumMap type: ", type));
        }
        throw new JsonIOException(MultiModeCallback.concatWithType("Invalid EnumMap type: ", type));
    }

    public void onEditContactResult(Bundle bundle, String str) {
        Fragment fragment = (ComHistListFragment) this.target;
        // Only the edit_private_contact_code result triggers work. The work is posted to the UI
        // thread, so it runs there whatever thread calls this method. A null str throws a
        // NullPointerException.
        if (str.equals("edit_private_contact_code")) {
            ((Activity) fragment.requireActivity()).runOnUiThread(new FragmentRunnable(fragment, 2));
        }
    }

    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSync topicsSync = (TopicsSync) obj;
        // Schedules an immediate sync only when f.b() holds, the topic store has a pending
        // operation, and no sync is already running.
        if (firebaseMessaging.f.b() && topicsSync.store.nextOperation() != null) {
            boolean syncRunning;
            // The flag is read under the TopicsSync monitor, so the check sees the value written
            // by other code that synchronizes on the same object.
            synchronized (topicsSync) {
                syncRunning = topicsSync.syncRunning;
            }
            if (syncRunning) {
                return;
            }
            topicsSync.scheduleSync(0L);
        }
    }

    @Override
    public void run() {
        MenuTabViewModel menuTabViewModel = (MenuTabViewModel) this.target;
        Context context = menuTabViewModel.context;
        // getClass() throws a NullPointerException when context is null, so refresh never receives
        // a null context.
        context.getClass();
        menuTabViewModel.refresh(context);
    }

    /**
     * Ignores the incoming task and returns the task produced by the wrapped Callable. Any
     * exception, checked or not, propagates unchanged through sneakyThrow.
     */
    public Object then(Task task) {
        try {
            return (Task) ((Callable) this.target).call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object value(Object obj) {
        return OfList.a((TimeZone) this.target, (String) obj);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}

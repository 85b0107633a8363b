/*
 * One class implements many unrelated callback interfaces. It covers file operations on a Path,
 * mapping database entities, a Volley error toast, registering a Crashlytics rollouts subscriber,
 * and parsing a messaging registration response, along with small static helpers that build
 * strings or throw. Only apply and map read $mode to choose between behaviours; every other method
 * ignores it.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.WindowInsetsCompat;
import androidx.transition.Transition;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.moshi.JsonDataException;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.ui.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.KotlinNothingValueException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;
import org.gallarel.android.sdk.internal.database.model.UserEntity;
import org.gallarel.android.sdk.internal.session.room.draft.DraftRepository;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;

public final class MultiModeCallback implements ValueTransformer, lj4.j, IOFunction, ProgressListener, Response.ErrorListener, ValueConsumer.Callback, Transition.f, AbstractByteArrayOutputStream.InputStreamConstructor {
  // Selects which of the shared callbacks this instance performs.
  public final int $mode;

  public MultiModeCallback(int mode) {
    this.$mode = mode;
  }

  /**
   * The owner argument is not stored.
   */
  public MultiModeCallback(Object owner, int mode) {
    this.$mode = mode;
  }

  public static String concatWithType(String prefix, Type type) {
    return prefix + type;
  }

  public static StringBuilder appendAll(String first, String second, String third, String fourth, String fifth) {
    return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
  }

  public static KotlinNothingValueException fail(String message) {
    // The exception is returned only if NothingErrors.raise returns normally.
    NothingErrors.raise(message);
    return new KotlinNothingValueException();
  }

  public static void failWithCause(Object first, Object second, Object third, Throwable cause) {
    // The empty-string prefix forces string concatenation, so a null argument appears as "null".
    throw new IllegalStateException("" + first + second + third, cause);
  }

  public static void failAtPath(String message, Object value, Object path) {
    throw new JsonDataException(message + value + " at path " + path);
  }

  public static void failFormat(String format, Object[] args) {
    throw new ArrayIndexOutOfBoundsException(String.format(format, args));
  }

  public static void appendHex(StringBuilder builder, int value, String suffix) {
    builder.append(Integer.toHexString(value));
    builder.append(suffix);
  }

  /**
   * Mode 4 lists a directory and mode 5 opens a buffered reader, and the caller must close either
   * one; any other mode returns the path's file store.
   */
  @Override
  public Object apply(Object value) throws IOException {
    Path path = (Path) value;
    switch ($mode) {
      case 4:
        return Files.list(path);
      case 5:
        return Files.newBufferedReader(path);
      default:
        return Files.getFileStore(path);
    }
  }

  @Override
  public InputStream construct(byte[] buffer, int offset, int length) {
    // The arguments are passed in a different order: offset, then length, then buffer.
    return UnsynchronizedByteArrayOutputStream.a(offset, length, buffer);
  }

  public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
    return BaseActivity.onApplyInsets(view, insets);
  }

  /**
   * Calls k on the listener with the transition; the reversed flag is not used.
   */
  public void m(Transition.e listener, Transition transition, boolean reversed) {
    listener.k(transition);
  }

  @Override
  public Object map(Object value) {
    // Mode 2 maps a drafts entity through DraftRepository, and any other mode maps a user entity
    // through UserDataSource.
    switch ($mode) {
      case 2:
        return DraftRepository.a((UserDraftsEntity) value);
      default:
        return UserDataSource.d((UserEntity) value);
    }
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The error code falls back to 0 when the error or its networkResponse is null, and the
    // message falls back to an empty string.
    AppLogger.error("ProfileFragment", "Error Code : " + (((error != null) ? error.networkResponse : null) != null ? error.networkResponse.a : 0) + " , " + (error != null ? error.getMessage() : ""));
    // Shows a short toast (duration 0) built from an application string resource.
    Toast.makeText(EvrizoApplication.Companion.getAppContext(), EvrizoApplication.Companion.getAppContext().getString(2131952172), 0).show();
  }

  @Override
  public void handle(ValueSupplier supplier) {
    ((RolloutsRegistrar) supplier.get()).register();
    // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
    // tag.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
    }
  }

  /**
   * Reads the response bundle in order of priority: a registration_id is returned first, then an
   * unregistered value. Otherwise, an "RST" error raises INSTANCE_ID_RESET, any other non-null
   * error is raised as it is, and a bundle with none of these keys is logged and raises
   * SERVICE_NOT_AVAILABLE. A null bundle also raises SERVICE_NOT_AVAILABLE. Each null return is
   * reached only if ResponseErrors.raise returns normally.
   */
  public Object then(TaskHandle task) {
    BaseBundle bundle = (Bundle) task.getValue();
    if (bundle != null) {
      String registrationId = bundle.getString("registration_id");
      if (registrationId != null) {
        return registrationId;
      }
      String unregistered = bundle.getString("unregistered");
      if (unregistered != null) {
        return unregistered;
      }
      String error = bundle.getString("error");
      if (!"RST".equals(error)) {
        if (error != null) {
          ResponseErrors.raise(error);
          return null;
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        ResponseErrors.raise("SERVICE_NOT_AVAILABLE");
        return null;
      }
      ResponseErrors.raise("INSTANCE_ID_RESET");
      return null;
    }
    ResponseErrors.raise("SERVICE_NOT_AVAILABLE");
    return null;
  }
}

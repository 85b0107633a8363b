/*
 * Combines one-line static helpers that build messages or throw exceptions with a class that
 * implements many functional interfaces, where each method picks its behaviour from mode. The
 * implementations cover file reads, window inset padding, service factories, a delete request to
 * the diversion endpoint, parsing of AES-EAX key entries and simple mapping functions. Apart from
 * mode, instances hold no state.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.text.TextUtils;
import android.view.View;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.transition.Transition;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.datatransport.TransportRegistrar;
import com.evrizo.mobile.android.ui.MainFragmentActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.dmfs.jems2.Function;
import org.dmfs.jems2.Optional;
import org.dmfs.jems2.comparator.OptionalComparator;
import org.json.JSONObject;
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserEntity;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class MultiFunction implements KeyParsers.ParsingFunction, ValueTransformer, Supplier2, Factory2, ObservableOnSubscribe, FailableIntToDoubleFunction, IOFunction, SafeStmtPtr.SafePtrConsumer, Function, androidx.compose.foundation.text.selection.c, RealmDataAccess.ProtoEncoderConfig, Transition.f {
    public final int mode;

    public MultiFunction(int i) {
        this.mode = i;
    }

    /**
     * Always throws. The message is the text followed by the value's string form, e.g. "missing: "
     * with a/b gives "missing: a/b".
     */
    public static void throwFileNotFound(Object value, String message) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Appends both booleans with the separator and suffix, e.g. true, ", ", false, ")" appends
     * "true, false)".
     */
    public static void appendFlags(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * Returns CodedOutputStream.k of the tag plus the two sizes.
     */
    public static int sizeWithTag(int tag, int size, int extra) {
        return CodedOutputStream.k(tag) + size + extra;
    }

    public static String describeFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * For example, ("a=", 1, ", b=", 2, ")") yields a builder holding "a=1, b=2)". The builder is
     * returned unfinished, so callers can append more.
     */
    public static StringBuilder concatInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Always throws, with no message.
     */
    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Starts the group, then records the action at the slot, in that order.
     */
    public static void startAndRecord(int groupKey, ComposeRecorder recorder, int slot, RecordedAction action) {
        recorder.startGroup(groupKey);
        recorder.record(slot, action);
    }

    /**
     * Always throws, e.g. "bad size " with 7 gives the message "bad size 7".
     */
    public static void throwIllegalArgument(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * Mode 10 reads the whole file into a byte array. Every other mode reads the target of a
     * symbolic link, which throws an IOException when the path is not a link.
     */
    @Override
    public Object apply(Object obj) throws IOException {
        Path path = (Path) obj;
        switch (this.mode) {
            case 10:
                return Files.readAllBytes(path);
            default:
                return Files.readSymbolicLink(path);
        }
    }

    /**
     * Delegates to the interface's static a.
     */
    @Override
    public double applyAsDouble(int i) {
        return FailableIntToDoubleFunction.a(i);
    }

    /**
     * Builds a selection value from two results of info.c.a and a flag that is true only when
     * info's cross status is CROSSED.
     */
    public androidx.compose.foundation.text.selection.b b(final androidx.compose.foundation.text.selection.h info) {
        return new androidx.compose.foundation.text.selection.b(info.c.a(info.c.a), info.c.a(info.c.b), info.a() == CrossStatus.CROSSED);
    }

    /**
     * Mode 6 returns a summary of every NamePair instance registered in the locator, together with
     * the shared registry. Every other mode delegates to the transport registrar.
     */
    @Override
    public final Object create(ServiceLocator serviceLocator) {
        switch (this.mode) {
            case 6: {
                Set instances = serviceLocator.setOf(AnnotatedTypeKey.of(NamePair.class));
                InstanceRegistry registry = InstanceRegistry.instance;
                // The registry is read again inside the class lock, so a thread that waited for
                // the lock does not create a second registry after another thread has already set
                // one.
                if (registry == null) {
                    synchronized (InstanceRegistry.class) {
                        registry = InstanceRegistry.instance;
                        if (registry == null) {
                            registry = new InstanceRegistry();
                            InstanceRegistry.instance = registry;
                        }
                    }
                }
                return new PairSetSummary(instances, registry);
            }
            default:
                return TransportRegistrar.c(serviceLocator);
        }
    }

    /**
     * Sends a DELETE (Volley method 3) with an empty JSON body to the diversion endpoint. An empty
     * URL fails the emitter at once and sends no request. Responses and errors reach the emitter
     * through callbacks built with modes 2 and 3.
     */
    @Override
    public void subscribe(final ObservableEmitter emitter) {
        DiversionRepository.uriHelper.getClass();
        String string = DiversionRepository.endpoint.buildUri().toString();
        // A null URL string throws here instead of reaching the emptiness check.
        Objects.requireNonNull(string);
        if (TextUtils.isEmpty(string)) {
            emitter.onError(new Throwable("Request url is empty"));
            return;
        }
        com.android.volley.toolbox.JsonObjectRequest fieldsRequest = new com.android.volley.toolbox.JsonObjectRequest(3, string, new JSONObject(), new ActionRouter(emitter, 2), new MultiTypeCallback(emitter, 3));
        QueueHolder queueHolder = DiversionRepository.queueHolder;
        fieldsRequest.setRetryPolicy(DiversionRepository.defaultRetryPolicy());
        ((RequestQueue) queueHolder.queue).add(fieldsRequest);
    }

    /**
     * Pads the view by the insets from i(519). Mode 4 pads all four sides and returns the static
     * WindowInsetsCompat.b instead of the input. Other modes keep the bottom padding at 0 and
     * return the incoming insets unchanged.
     */
    @Override
    public WindowInsetsCompat applyInsetPadding(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.mode) {
            case 4: {
                InsetValues insets = windowInsetsCompat.a.i(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.b;
            }
            default: {
                int i = MainFragmentActivity.instanceCount;
                view.getClass();
                InsetValues insets = windowInsetsCompat.a.i(519);
                insets.getClass();
                view.setPadding(insets.left, insets.top, insets.right, 0);
                return windowInsetsCompat;
            }
        }
    }

    /**
     * Supplies a new insertion-ordered map on every call.
     */
    @Override
    public Object get() {
        return new LinkedHashMap();
    }

    /**
     * Clears the parameter bindings of statement handle j on the given database.
     */
    @Override
    public void run(DB db, long j) {
        db.clear_bindings(j);
    }

    /**
     * Turns a serialized key entry into an EAX key. The type URL must match the AES-EAX key type,
     * the proto must parse with version 0, the key must be 16, 24 or 32 bytes and the IV 12 or 16
     * bytes. The tag size is fixed at 16, and the variant comes from the entry's prefix type.
     */
    @Override
    public AbstractDecoder parseKey(KeyEntry keyEntry) throws GeneralSecurityException {
        if (keyEntry.keyTypeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            try {
                AesEaxKeyValue keyProto = AesEaxKeyValue.parseFrom(keyEntry.keyValue, com.google.crypto.tink.shaded.protobuf.j.a());
                if (keyProto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                // For example, a 32-byte key with a 12-byte IV passes, while a 20-byte key throws
                // InvalidAlgorithmParameterException, a subclass of GeneralSecurityException.
                int keySize = keyProto.getKeyValue().size();
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                }
                int ivSize = keyProto.getParams().getIvSize();
                if (ivSize != 12 && ivSize != 16) {
                    throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                }
                EaxParameters.Variant variant = AesEaxKeyTemplates.toVariant(keyEntry.prefixType);
                EaxParameters parameters = new EaxParameters(keySize, ivSize, 16, variant);
                EaxKey.Builder builder = new EaxKey.Builder();
                builder.keyBytes = null;
                builder.idRequirement = null;
                builder.parameters = parameters;
                builder.keyBytes = new KeyMaterialHolder(RepositoryContract.wrap(keyProto.getKeyValue().toByteArray()), 8);
                builder.idRequirement = keyEntry.idRequirement;
                return builder.build();
            } catch (InvalidProtocolBufferException e) {
                // A proto that fails to parse goes to KeyErrors.parseFailed. Null is returned only
                // if that call does not throw.
                KeyErrors.parseFailed("Parsing AesEaxcKey failed");
                return null;
            }
        }
        // Reached for any other type URL, and null is returned only if this call does not throw.
        UrlErrors.wrongTypeUrl("Wrong type URL in call to AesEaxParameters.parseParameters");
        return null;
    }

    /**
     * Passes the transition to the listener's e and ignores the reversed flag.
     */
    public void m(Transition.e listener, Transition transition, boolean reversed) {
        listener.e(transition);
    }

    /**
     * Mode 22 maps a current state event entity through StateEventDataSource.a. Every other mode
     * maps a user entity through UserDataSource.b.
     */
    @Override
    public Object map(Object obj) {
        switch (this.mode) {
            case 22:
                return StateEventDataSource.a((CurrentStateEventEntity) obj);
            default:
                return UserDataSource.b((UserEntity) obj);
        }
    }

    /**
     * Mode 19 passes the value to OptionalComparator.a. Every other mode unwraps the Optional
     * through value().
     */
    @Override
    public Object value(Object obj) {
        switch (this.mode) {
            case 19:
                return OptionalComparator.a(obj);
            default:
                return ((Optional) obj).value();
        }
    }
}

/*
 * One class implements many callback interfaces, and the kind number given at construction chooses
 * between bodies where one method serves several uses. map turns realm entities into other values.
 * The one-argument apply either streams a file's lines or reads cursor rows into backend contexts,
 * and the other apply methods forward to java.nio Files. I/O failures are rethrown unchecked
 * through sneakyThrow, so the function interfaces need no throws clause. The static helpers build
 * a message and throw, so each error path is a single call.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import androidx.transition.Transition;

import com.android.volley.VolleyError;
import com.android.volley.d;
import com.google.gson.internal.LinkedTreeMap;
import com.squareup.moshi.JsonDataException;

import io.realm.DynamicRealmObject;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.imaging.ImageWriteException;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo014;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;
import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity;
import org.gallarel.android.sdk.internal.session.contentscanner.db.RealmContentScannerStore;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask;

public final class MixedUtilityAdapter implements Supplier2, RealmQueries.ProtoEncoderConfig, IOTriFunction, IOQuadFunction, IOFunction, d.a, Encoders.EncoderBuilder, AsyncCallbacks.Listener, Transition.f, ValueFunction {
    /**
     * Only map (6 versus anything else) and the one-argument apply (10 versus anything else) read
     * it, so every other method behaves the same for every kind.
     */
    public final int kind;

    public MixedUtilityAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Object create() {
        // Each call returns a new, empty map, so callers never share one instance.
        return new LinkedTreeMap();
    }

    @Override
    public Object map(Object obj) {
        int i = this.kind;
        // Kind 6 maps an ignored-user entity; every other kind treats the input as a content scan
        // result, and an argument of the wrong type fails with ClassCastException.
        if (i != 6) {
            return RealmContentScannerStore.e((ContentScanResultEntity) obj);
        }
        return DefaultUpdateIgnoredUserIdsTask.a((IgnoredUserEntity) obj);
    }

    @Override
    public void transform(DynamicRealmObject dynamicRealmObject) {
        MigrateSessionTo014.a(dynamicRealmObject);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            // The arguments arrive untyped and are cast in order: path, attribute name, value,
            // link options.
            return Files.setAttribute((Path) obj, (String) obj2, obj3, (LinkOption[]) obj4);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        try {
            // Walks the tree under the path down to the given depth; a depth of 0 yields only the
            // start path itself.
            return Files.walk((Path) obj, ((Integer) obj2).intValue(), (FileVisitOption[]) obj3);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 10:
                    return Files.lines((Path) obj);
                default:
                    Cursor cursor = (Cursor) obj;
                    ArrayList arrayList = new ArrayList();
                    // Each row reads columns 1, 2 and 3 as the backend name, the priority number
                    // and the encoded extras; column 0 is not read.
                    while (cursor.moveToNext()) {
                        BackendContext.Builder builder = BackendContexts.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = PriorityValues.valueOf(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // A null column leaves extras null instead of decoding it; flag 0 is
                        // Base64.DEFAULT.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    // An empty cursor yields an empty list, never null.
                    return arrayList;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Failures reported to this listener are ignored.
     */
    public void onFailure(Exception exc) {}

    public void m(Transition.e eVar, Transition transition, boolean z) {
        eVar.g(transition);
    }

    public static void throwImageWriteException(String str) {
        throw sneakyThrow(new ImageWriteException(str));
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwJsonData(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new JsonDataException(sb.toString());
    }

    /**
     * Uses integer division, which truncates toward zero: srcSize 100, destSize 20, offset 10 and
     * margin 4 give 110 / 4 = 27. A margin of 0 throws ArithmeticException.
     */
    public static int scaleOffset(int srcSize, int destSize, int offset, int margin) {
        return (srcSize + destSize - offset) / margin;
    }

    public static int hashCombine(HashSource state, int seed, int multiplier) {
        // The int arithmetic wraps on overflow; a hash of 7 with seed 1 and multiplier 31 gives (7
        // + 1) * 31 = 248.
        return (state.hashCode() + seed) * multiplier;
    }

    public static String createBuilderWith(int capacity, String str) {
        // The capacity only presizes the buffer; the returned text is just str.
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBoolAndString(String str, boolean z, StringBuilder sb) {
        // The boolean is appended before str, so false and "x" add "falsex" after whatever sb
        // already held.
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        // Stores the given list under key i, replacing any earlier list for that key, then starts
        // a new list that holds str and has room for i2 entries.
        hashMap.put(Integer.valueOf(i), arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    public static void applyPair(int i, NodeComposer composer, ComposeLambda3 setter, NodeComposer target, UnaryFunction block) {
        ComposeNodes.update(composer, setter, Integer.valueOf(i));
        ComposeNodes.applyUpdate(target, block);
    }

    public static void throwSubfieldNull(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    public static void throwInvalidChar(int i, String str, Object obj) {
        // The code point is cast to a char, so 65 appears as "A" between str and obj; values above
        // 0xFFFF keep only their low 16 bits.
        throw new IllegalArgumentException(new StringBuilder(str).append((char) i).append(obj).toString());
    }

    public static void throwNoEnumValue(Object obj, int i) {
        throw new IllegalArgumentException("No enum " + obj + " with value " + i);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception passes through unchanged. The declared
        // return type lets callers write throw sneakyThrow(e), so Java treats that path as ending
        // there.
        throw (T) thrown;
    }
}

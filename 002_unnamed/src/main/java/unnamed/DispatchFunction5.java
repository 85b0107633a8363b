/*
 * Packs many unrelated single-method callbacks into one class, so one instance can serve as a file
 * writer, file-tree walker, null test, deque supplier, service factory, entity mapper, database
 * stepper or migration hook. Only c and map read kind, and each of them picks between two
 * delegates; every other method behaves the same for any kind. The static helpers build a message
 * with StringBuilder and throw it, and rethrow lets checked exceptions such as IOException leave
 * methods that do not declare them.
 */
package unnamed;

import coil3.b$b;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.realm.DynamicRealmObject;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;
import org.bson.json.JsonParseException;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo007;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class DispatchFunction5 implements ve0, Supplier2, SafeStmtPtr.SafePtrIntFunction, lj4.j, b$b, FailableLongToDoubleFunction, FailableToLongBiFunction, ProgressListener, IOTriFunction, IOQuadFunction, Factory2, IOPredicate, TaskContinuation, EncoderConfigurator.EncoderBuilder {
    /**
     * Branch selector: 14 in c and 6 in map pick the first delegate, and every other value takes
     * the second.
     */
    public final int kind;

    public DispatchFunction5(int kind) {
        this.kind = kind;
    }

    /**
     * Example: joinWithInt(3, "a", "b") gives "a3b".
     */
    public static String joinWithInt(int a, String prefix, String suffix) {
        return new StringBuilder(prefix).append(a).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder, so whatever it already held stays at the front of the
     * returned string.
     */
    public static String appendCanonicalName(Class clazz, StringBuilder sb) {
        sb.append(clazz.getCanonicalName());
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int a, char b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The checked EOFException leaves through rethrow, so the method needs no throws clause.
     */
    public static void throwEof() {
        try {
            throw new EOFException();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void throwIndexOutOfBounds(int capacity, int index, Object subject) {
        // capacity only sizes the builder and never becomes text: throwIndexOutOfBounds(16, 5,
        // "index ") throws with the message "index 5".
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(subject).append(index).toString());
    }

    /**
     * The message is str followed by err's string form, and the IOException escapes undeclared
     * through rethrow.
     */
    public static void throwIoException(Object err, String str) {
        try {
            String message = new StringBuilder(str).append(err).toString();
            throw new IOException(message);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void throwIllegalState(String s1, Object o, Object o2) {
        String s = new StringBuilder(s1).append(o).append(o2).toString();

        throw new IllegalStateException(s);
    }

    public static void throwIllegalArgument(String str, Object obj1, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj1).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwJsonParse(String str, Object[] args) {
        throw new JsonParseException(str, args);
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3) {
        Path p0_castedObj = (Path) p0;
        Set p1_castedObj = (Set) p1;
        int someInt = ((Integer) p2).intValue();
        FileVisitor p3_castedObj = (FileVisitor) p3;

        Object result;
        try {
            result = Files.walkFileTree(p0_castedObj, p1_castedObj, someInt, p3_castedObj);
        } catch (Throwable e) {
            throw rethrow(e);
        }
        return result;
    }

    @Override
    public final double applyAsDouble(long p0) {
        return FailableLongToDoubleFunction.a(p0);
    }

    @Override
    public final long applyAsLong(Object p0, Object p1) {
        return FailableToLongBiFunction.e(p0, p1);
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        Path p0_castedObj = (Path) p0;
        byte[] p1_castedObj = (byte[]) p1;
        OpenOption[] p2_castedObj = (OpenOption[]) p2;
        Object result;

        try {
            result = Files.write(p0_castedObj, p1_castedObj, p2_castedObj);
        } catch (Throwable e) {
            throw rethrow(e);
        }

        return result;
    }

    @Override
    public final Object c(ServiceLocator p0) {
        // kind 14 selects the installations registrar's factory, and any other kind selects the
        // sessions registrar's.
        switch (kind) {
        case 14: {
            return FirebaseInstallationsRegistrar.a(p0);
        }

        default: {
            return FirebaseSessionsRegistrar.a(p0);
        }
        }
    }

    @Override
    public final void cancel() {
    }

    public final boolean isDisabled() {
        return false;
    }

    @Override
    public final Object get2() {
        // Each call returns a new, empty deque, so callers never share one.
        return new ArrayDeque();
    }

    @Override
    public final Object map(Object p0) {
        // kind 6 maps a room member summary entity, and any other kind treats the input as a
        // pusher entity, so a mismatched kind fails with ClassCastException.
        switch (this.kind) {
        case 6: {
            RoomMemberSummaryEntity p0_castedObj = (RoomMemberSummaryEntity) p0;

            return DefaultMembershipService.c(p0_castedObj);
        }

        default: {
            PusherEntity p0_castedObj = (PusherEntity) p0;
            return DefaultPushersService.b(p0_castedObj);
        }
        }
    }

    @Override
    public final void migrate(DynamicRealmObject dro) {
        MigrateSessionTo007.a(dro);
    }

    public final int run(DB p0, long p1) {
        // Steps the statement whose native pointer is p1 and returns DB.step's int result
        // unchanged.
        int i = p0.step(p1);
        return i;
    }

    @Override
    public final boolean test(Object p0) {
        boolean res;
        res = Objects.isNull(p0);
        return res;
    }

    public final Object then(Task task) {
        // Returns the boxed HTTP 403 constant whatever the task holds.
        return HttpURLConnection.HTTP_FORBIDDEN;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. Callers write
        // throw rethrow(e) so the compiler sees that path end, though this method never returns
        // normally.
        throw (T) thrown;
    }
}

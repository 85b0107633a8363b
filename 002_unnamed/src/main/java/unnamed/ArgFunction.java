/*
 * Groups static helpers that build a message with StringBuilder and then either log it through
 * android.util.Log or throw it as one exception type. The class also implements two interface
 * methods: one deletes a path if present, and one returns a recurrence set's iterator.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.ResultKt;

import org.apache.commons.imaging.formats.tiff.TiffField;
import org.apache.commons.io.function.IOFunction;
import org.dmfs.jems2.Function;
import org.dmfs.rfc5545.RecurrenceSet;

/**
 * Implements single-method interfaces in one class; kind is kept but no method reads it.
 */
public final class ArgFunction implements Function, IOFunction {
    public final int kind;

    public ArgFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Logs prefix followed by suffix. The parameter order puts priority second and tag last,
     * unlike Log.println itself.
     */
    public static void logConcat(String prefix, int priority, String suffix, String tag) {
        Log.println(priority, tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logFlag(String prefix, int priority, String tag, boolean flag) {
        Log.println(priority, tag, new StringBuilder(prefix).append(flag).toString());
    }

    /**
     * Concatenates prefix and the four objects in order; a null object appears as the text "null"
     * because StringBuilder.append(Object) writes it that way.
     */
    public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Uses the caller's builder, so anything already in it leads the message, and the builder
     * keeps the appended value afterwards.
     */
    public static void appendAndThrowIllegalState(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void appendAndThrowIllegalArgument(StringBuilder builder, Object first, Object second, Object third, Object fourth, Object fifth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwUnchecked(Throwable e) {
        throw new RuntimeException(e);
    }

    /**
     * Throws the checked InvalidObjectException without a throws clause by routing it through
     * sneakyThrow. For example, prefix "bad " and value 3 give the message "bad 3.".
     */
    public static void throwInvalidObject(int value, String prefix) {
        throw sneakyThrow(new InvalidObjectException(new StringBuilder(prefix).append(value).append('.').toString()));
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Wraps e in Kotlin's Result failure form, so the returned object is only meaningful as a
     * stored Result value.
     */
    public static Object failure(Throwable e) {
        return ResultKt.createFailure(e);
    }

    /**
     * For example, '/', "a" and "b" give "a/b".
     */
    public static String joinWithChar(char separator, String first, String second) {
        return first + separator + second;
    }

    /**
     * For example, "x", 2, "..", 5 and "]" give "x2..5]".
     */
    public static String concatNumbers(String first, int firstNumber, String second, int secondNumber, String third) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third).toString();
    }

    /**
     * Returns the builder's full content after appending both strings and the field type's name;
     * the builder keeps that text.
     */
    public static String appendFieldTypeName(StringBuilder builder, String first, String second, TiffField field) {
        builder.append(first);
        builder.append(second);
        builder.append(field.getFieldType().getName());
        return builder.toString();
    }

    /**
     * Like throwInvalidObject but with IOException and no trailing period: prefix "len " and 7
     * give "len 7".
     */
    public static void throwIO(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw sneakyThrow(new IOException(message));
    }

    public static void throwNumberFormat(String message) {
        throw new NumberFormatException(message);
    }

    /**
     * Returns the Boolean from Files.deleteIfExists, which is true only when a file was actually
     * deleted; a non-Path argument fails with ClassCastException.
     */
    @Override
    public Object apply(Object p0) throws IOException {
        return Files.deleteIfExists((Path) p0);
    }

    @Override // org.dmfs.jems2.Function
    public Object value(Object p0) {
        // A non-RecurrenceSet argument fails with ClassCastException.
        return ((RecurrenceSet) p0).iterator();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) even though the
        // method never returns.
        throw (T) thrown;
    }
}

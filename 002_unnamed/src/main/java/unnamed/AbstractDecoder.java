/*
 * Abstract base that puts several roles behind one type: serialization-style decoding,
 * field-by-field encoding, database inserts and navigation between indices. Element decode methods
 * ignore their index and delegate to the plain decode of the same type. The plain float, double,
 * boolean, char and string decodes throw SerializationException unless a subclass overrides them.
 * Every visit method calls beginField with the descriptor and index before the matching write, so
 * a subclass knows the target field before it gets the value. The insert helpers prepare a
 * statement from getTag, let writeValue bind the value, step the statement and close it.
 */
package unnamed;

import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.view.ViewGroup;

import androidx.transition.Transition;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlinx.serialization.SerializationException;

public abstract class AbstractDecoder implements Decoder, CompositeDecoder, PrimitiveEncoder, ConstantVisitor, AuxiliaryBehavior {
    public static HandlerThread sHandlerThread;
    public static volatile InstanceHolder sInstance;
    public static final Object sLock = new Object();
    public static SerializerInstance sSerializer;
    /**
     * Transition snapshot keys; getVisibilityCenter reads the int array stored under the second
     * one.
     */
    public static final String[] VISIBILITY_PROPAGATION_PROPERTIES = {"android:visibilityPropagation:visibility",
            "android:visibilityPropagation:center"};

    public AbstractDecoder() {}

    public AbstractDecoder(int i) {}

    /**
     * Returns the requested element of the stored center array, or -1 when the snapshot is null or
     * holds no center; an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static int getVisibilityCenter(TransitionSnapshot transitionValues, int index) {
        if (transitionValues != null) {
            int[] center = (int[]) transitionValues.values.get("android:visibilityPropagation:center");
            if (center != null) {
                return center[index];
            }
        }
        return -1;
    }

    public int getNextIndexOf(int index) {
        return getNextIndex(index);
    }

    /**
     * Returns the previous index only if that index has a predecessor of its own. Example: with
     * getPreviousIndex(5) = 3 and getPreviousIndex(3) = -1 the result is -1, while
     * getPreviousIndex(3) = 1 would make it 3.
     */
    public int getParentIndexOf(int index) {
        int previous = getPreviousIndex(index);
        if (previous == -1) {
            return -1;
        }
        if (getPreviousIndex(previous) == -1) {
            return -1;
        }
        return previous;
    }

    /**
     * Forward counterpart of getParentIndexOf: the next index is returned only when it in turn has
     * a next index, otherwise -1.
     */
    public int getParentIndex(int index) {
        int next = getNextIndex(index);
        if (next == -1) {
            return -1;
        }
        if (getNextIndex(next) == -1) {
            return -1;
        }
        return next;
    }

    public int getPreviousIndexOf(int index) {
        return getPreviousIndex(index);
    }

    @Override
    public void visitGenericValue(DataDescriptor descriptor, int index, TypedWriter writer, Object value) {
        // The getClass calls act as null checks, throwing NullPointerException before any field is
        // begun.
        descriptor.getClass();
        writer.getClass();
        beginField(descriptor, index);
        ((PrimitiveEncoder) this).writeTo(writer, value);
    }

    /**
     * Builds the message from the Kotlin class of the runtime subclass and always throws, so no
     * caller ever continues past it.
     */
    public void throwUntypedUnsupported() {
        Class type = ((Object) this).getClass();
        String message = ReflectionFactoryHolder.factory.getKotlinClass(type) + " can't retrieve untyped values";
        throw new SerializationException(message);
    }

    @Override
    public long decodeLongElement(DataDescriptor descriptor, int index) {
        // The index is ignored: element reads consume values in the order they are requested,
        // through the subclass decodeLong.
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public int decodeIntElement(DataDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public short decodeShortElement(ArrayNameDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeShort();
    }

    @Override
    public String decodeStringElement(DataDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public float decodeFloat() {
        throwUntypedUnsupported();
        // Unreachable, as throwUntypedUnsupported always throws; the throw only satisfies the
        // method's need to produce a float.
        throw null;
    }

    @Override
    public float decodeFloatElement(ArrayNameDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeFloat();
    }

    @Override
    public void visitString(DataDescriptor descriptor, int index, String value) {
        descriptor.getClass();
        value.getClass();
        beginField(descriptor, index);
        writeString(value);
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public void visitByte(ArrayNameDescriptor descriptor, int index, byte value) {
        descriptor.getClass();
        beginField(descriptor, index);
        writeByte(value);
    }

    @Override
    public abstract short decodeShort();

    @Override
    public abstract long decodeLong();

    /**
     * Inline values are read from this same decoder, with no separate state.
     */
    @Override
    public Decoder decodeInline(DataDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public String decodeString() {
        throwUntypedUnsupported();
        throw null;
    }

    /**
     * Nested structures share this decoder, so a subclass sees one flat sequence of reads.
     */
    @Override
    public CompositeDecoder beginStructure(DataDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Every value is reported present by default, so unless a subclass overrides this,
     * decodeSerializableElement always goes on to decode.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public void visitChar(ArrayNameDescriptor descriptor, int index, char value) {
        descriptor.getClass();
        beginField(descriptor, index);
        writeChar(value);
    }

    /**
     * Begins the field, then returns an encoder narrowed to that element's own descriptor via
     * withType.
     */
    @Override
    public PrimitiveEncoder createLabel(ArrayNameDescriptor descriptor, int index) {
        descriptor.getClass();
        beginField(descriptor, index);
        return withType(descriptor.getElementDescriptor(index));
    }

    @Override
    public void visitDouble(ArrayNameDescriptor descriptor, int index, double value) {
        descriptor.getClass();
        beginField(descriptor, index);
        writeDouble(value);
    }

    /**
     * A null value is skipped before any statement is prepared. On failure closeFinally receives
     * the throwable and the original throwable is rethrown; on success it receives null.
     */
    public void encodeNonNull(DatabaseConnection connection, Object value) {
        ((Object) connection).getClass();
        if (value == null) {
            return;
        }
        DatabaseStatement statement = connection.prepare(getTag());
        try {
            writeValue(statement, value);
            statement.step();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableUtils.closeFinally(statement, throwable);
            }
        }
        CloseableUtils.closeFinally(statement, null);
    }

    /**
     * Same insert sequence as encodeNonNull but with no null check, so writeValue may receive
     * null; after closing, the last inserted row id is queried and the result discarded.
     */
    public void encodeWithCloseable(DatabaseConnection connection, Object value) {
        ((Object) connection).getClass();
        DatabaseStatement statement = connection.prepare(getTag());
        try {
            writeValue(statement, value);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(statement, e);
            }
        }
        CloseableUtils.closeFinally(statement, null);
        DatabaseUtils.getLastInsertedRowId(connection);
    }

    @Override
    public double decodeDouble() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public void visitFloat(ArrayNameDescriptor descriptor, int index, float value) {
        descriptor.getClass();
        beginField(descriptor, index);
        writeFloat(value);
    }

    @Override
    public void visitLong(DataDescriptor descriptor, int index, long value) {
        descriptor.getClass();
        beginField(descriptor, index);
        writeLong(value);
    }

    /**
     * previousValue is ignored. Null comes back only when the deserializer's descriptor is
     * non-nullable and decodeNotNullMark reports false; with the default mark of true the value is
     * always decoded.
     */
    @Override
    public Object decodeSerializableElement(DataDescriptor descriptor, int index, ValueDeserializer deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        if (!deserializer.getDescriptor().isNullable() && !((Decoder) this).decodeNotNullMark()) {
            return null;
        }
        return ((Decoder) this).decodeSerializably(deserializer);
    }

    @Override
    public boolean decodeBooleanElement(ArrayNameDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public void visitIntIndex(int index, int value, DataDescriptor descriptor) {
        descriptor.getClass();
        beginField(descriptor, index);
        writeInt(value);
    }

    @Override
    public double decodeDoubleElement(ArrayNameDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeDouble();
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public char decodeCharElement(ArrayNameDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeChar();
    }

    @Override
    public void visitObject(DataDescriptor descriptor, int index, TypedWriter writer, Object value) {
        descriptor.getClass();
        writer.getClass();
        beginField(descriptor, index);
        // A nullable writer type receives the value as is, null included; for a non-nullable one a
        // null value becomes writeNull, so writeTo only ever sees non-null values.
        if (writer.getType().isNullable()) {
            ((PrimitiveEncoder) this).writeTo(writer, value);
            return;
        }
        if (value == null) {
            ((PrimitiveEncoder) this).writeNull();
            return;
        }
        ((PrimitiveEncoder) this).writeTo(writer, value);
    }

    @Override
    public void visitShort(ArrayNameDescriptor descriptor, int index, short value) {
        descriptor.getClass();
        beginField(descriptor, index);
        writeShort(value);
    }

    @Override
    public Decoder decodeInlineElement(ArrayNameDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public char decodeChar() {
        throwUntypedUnsupported();
        throw null;
    }

    @Override
    public void visitBoolean(ArrayNameDescriptor descriptor, int index, boolean value) {
        descriptor.getClass();
        beginField(descriptor, index);
        writeBoolean(value);
    }

    @Override
    public Object decodeNullableSerializableElement(DataDescriptor descriptor, int index, ValueDeserializer deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        // Null is returned for a non-nullable descriptor whose not-null mark is false.
        if (!deserializer.getDescriptor().isNullable() && !((Decoder) this).decodeNotNullMark()) {
            return null;
        }
        return ((Decoder) this).decodeSerializably(deserializer);
    }

    /**
     * Only null-checks the descriptor; ending a structure writes nothing here.
     */
    @Override
    public void visitEnd(DataDescriptor descriptor) {
        descriptor.getClass();
    }

    /**
     * Null-checks the descriptor and passes the collection on to its y0 method.
     */
    public void setOverriddenDescriptors(CallableMemberDescriptor descriptor, Collection overridden) {
        descriptor.getClass();
        descriptor.y0(overridden);
    }

    public abstract void addFakeOverride(CallableMemberDescriptor descriptor);

    /**
     * Binds the value to the prepared statement before the insert helpers step it.
     */
    public abstract void writeValue(DatabaseStatement statement, Object value);

    public abstract Object create();

    public abstract void overrideConflict(CallableMemberDescriptor first, CallableMemberDescriptor second);

    public abstract boolean accepts(SourceItem item);

    /**
     * The returned text is what the insert helpers pass to prepare.
     */
    public abstract String getTag();

    @Override
    public abstract void writeLong(long value);

    /**
     * Called by every visit method and by createLabel just before the value is written.
     */
    public abstract void beginField(DataDescriptor descriptor, int index);

    public abstract HttpResult executeRequest(Request request, Map headers) throws IOException, AuthFailureError;

    public abstract Object convert(SourceItem item);

    public abstract CombineResult combine(CombineTarget target, List items);

    public abstract Object extract(ExtractSource source);

    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionSnapshot startValues, TransitionSnapshot endValues);

    public abstract float getFloatValue(Object object);

    public abstract Object newInstance() throws InvocationTargetException, IllegalAccessException, InstantiationException;

    /**
     * Returns -1 when there is no previous index; both parent lookups treat -1 as the end of the
     * chain.
     */
    public abstract int getPreviousIndex(int index);

    public abstract void onFontFailed(int reason);

    public abstract void onFontLoaded(Typeface typeface, boolean flag);

    /**
     * Returns -1 when there is no next index, which getParentIndex passes through.
     */
    public abstract int getNextIndex(int index);

    public abstract AbstractDecoder withEntry(String name, UnaryFunction function);

    @Override
    public abstract void writeShort(short value);

    public abstract void setFloatValue(Object object, float value);

    public abstract BindResult bindService(ConnectionConfig config, ConnectionCallback callback, String name, Executor executor);

    public abstract void unbindService(ConnectionConfig config, ServiceConnection connection);

    @Override
    public abstract void writeBoolean(boolean value);

    @Override
    public abstract void writeFloat(float value);

    @Override
    public abstract void writeDouble(double value);

    @Override
    public abstract void writeByte(byte value);

    @Override
    public abstract void writeChar(char value);

    @Override
    public abstract PrimitiveEncoder withType(DataDescriptor descriptor);

    @Override
    public abstract int decodeInt();

    @Override
    public abstract void writeInt(int value);

    @Override
    public abstract void writeString(String value);
}

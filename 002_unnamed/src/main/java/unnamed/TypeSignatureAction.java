/*
 * A one-argument action whose behaviour depends on mode. Both branches take a ChatEventSink,
 * register attributes under the stored name and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class TypeSignatureAction implements UnaryFunction {
    public final int mode;

    public final String name;

    public TypeSignatureAction(String name, int mode) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Mode 0 adds the default attribute three times under name, each time in its own
            // one-element array, and then adds the boolean primitive type. Filling the third array
            // after the first call changes nothing that is passed, since each array is filled
            // before its own call.
            case 0: {
                LogEventBuilder.EntryBuilder.ChatEventSink sink = (LogEventBuilder.EntryBuilder.ChatEventSink) obj;
                EventAttribute[] thirdAttributes = new EventAttribute[1];
                EventAttribute[] secondAttributes = new EventAttribute[1];
                EventAttribute[] firstAttributes = new EventAttribute[1];
                EventAttribute attribute = ChatConstants.DEFAULT_ATTRIBUTE;
                firstAttributes[0] = attribute;
                secondAttributes[0] = attribute;
                sink.addAttributes(this.name, firstAttributes);
                thirdAttributes[0] = attribute;
                sink.addAttributes(this.name, secondAttributes);
                sink.addAttributes(this.name, thirdAttributes);
                sink.addPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here: the default attribute is added and then removed
            // under name, each time in a separate array.
            default: {
                LogEventBuilder.EntryBuilder.ChatEventSink sink2 = (LogEventBuilder.EntryBuilder.ChatEventSink) obj;
                EventAttribute[] removedAttributes = new EventAttribute[1];
                EventAttribute[] addedAttributes = new EventAttribute[1];
                removedAttributes[0] = addedAttributes[0] = ChatConstants.DEFAULT_ATTRIBUTE;
                sink2.addAttributes(this.name, addedAttributes);
                sink2.removeAttributes(this.name, removedAttributes);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A single function class whose behavior is chosen by variant. Variant 0 adds chat log attributes
 * for a key string and a value string to a ChatEventSink. Any other variant calls an
 * IndexedFunction with an index and the list element at that index.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class LambdaAction implements UnaryFunction {
    public final int variant;
    public final Object key;
    public final Object value;

    public LambdaAction(int variant, Object key, Object value) {
        this.variant = variant;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        Object value = this.value;
        Object key = this.key;
        switch(this.variant) {
            case 0: {
                String keyName = (String)key;
                String valueName = (String)value;
                LogEventBuilder.Scope.ChatEventSink sink = (LogEventBuilder.Scope.ChatEventSink)input;
                sink.getClass();
                // The array is filled in step with the calls, so by the time the value uses it, it
                // holds LEADING, MIDDLE, MIDDLE and TRAILING. The key separately gets LEADING,
                // then MIDDLE, then TRAILING.
                LogAttribute[] attributes = new LogAttribute[4];
                attributes[0] = ChatConstants.LEADING;
                sink.addAttributes(keyName, new LogAttribute[]{ChatConstants.LEADING});
                LogAttribute middle = ChatConstants.MIDDLE;
                attributes[1] = middle;
                attributes[2] = middle;
                sink.addAttributes(keyName, new LogAttribute[]{middle});
                attributes[3] = ChatConstants.TRAILING;
                sink.addAttributes(valueName, attributes);
                sink.addAttribute(keyName, ChatConstants.TRAILING);
                return Unit.INSTANCE;
            }
            default: {
                // For example, input 2 with value list [a, b, c] calls key with (2, c); an index
                // outside the list throws IndexOutOfBoundsException.
                int index = ((Number)input).intValue();
                return ((IndexedFunction)key).invoke(Integer.valueOf(index), ((List)value).get(index));
            }
        }
    }
}

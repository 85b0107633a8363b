/*
 * Acts as a schema callback: given an event sink, it declares an entry under name, a definition
 * under key built from argument, option and result types, and a result under name, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DataLogAction implements UnaryFunction {
    public final String name;
    public final String key;

    public DataLogAction(String str, String str2) {
        this.name = str;
        this.key = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        EventSchema.Builder.ChatEventSink chatEventSink = (EventSchema.Builder.ChatEventSink) obj;
        chatEventSink.define(this.name, ChatConstants.ARGUMENT_TYPE);
        chatEventSink.define(this.key, ChatConstants.ARGUMENT_TYPE, ChatConstants.ARGUMENT_TYPE, ChatConstants.OPTION_TYPE, ChatConstants.RESULT_TYPE);
        // The result is registered under the same name as the first definition, so name identifies
        // both entries.
        chatEventSink.defineResult(this.name, ChatConstants.RESULT_TYPE);
        return Unit.INSTANCE;
    }
}

/*
 * Applies log calls to a ChatEventSink, chosen by the index given at construction. Index 0 logs
 * the tag twice with the default attribute and then logs an event with the SMS error context. Any
 * other index makes only the two default-attribute log calls. Both branches return Unit, so the
 * object can serve as a one-argument function.
 */
package unnamed;

import kotlin.Unit;

public final class PolicyConfigurer implements OneArgFunction {

    public final int index;
    public final String tag;

    public PolicyConfigurer(String tag, int i) {
        this.index = i;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                ChatEventConfig.Builder.ChatEventSink chatEventSink = (ChatEventConfig.Builder.ChatEventSink) obj;
                // getClass forces a null check on the sink before it is used.
                chatEventSink.getClass();
                String a = this.tag;

                // Each log call gets its own one-element attribute array.
                LogAttribute [] sms_error_all =  { ChatConstants.DEFAULT_ATTRIBUTE };

                chatEventSink.log(a, sms_error_all);

                LogAttribute [] sms_error =  { ChatConstants.DEFAULT_ATTRIBUTE };

                chatEventSink.log(a, sms_error);

                String str = this.tag;
                chatEventSink.logEvent(str, ChatConstants.SMS_ERROR_CONTEXT);

                return Unit.INSTANCE;
            }

            default: {
                ChatEventConfig.Builder.ChatEventSink chatEventSink = (ChatEventConfig.Builder.ChatEventSink) obj;
                chatEventSink.getClass();


                LogAttribute [] warn_all =  { ChatConstants.DEFAULT_ATTRIBUTE };


                chatEventSink.log(this.tag, warn_all);

                LogAttribute [] warn =  { ChatConstants.DEFAULT_ATTRIBUTE };


                chatEventSink.log(this.tag, warn);
                return Unit.INSTANCE;
            }
        }
    }
}

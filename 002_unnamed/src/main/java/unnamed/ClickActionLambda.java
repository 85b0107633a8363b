/*
 * Given a chat event sink, reports the stored tag with PRIMARY_OPTION. Index 0 calls handle, and
 * any other index calls handleWithDetail, which also passes SECONDARY_OPTION. Both paths return
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ClickActionLambda implements UnaryFunction {

	public final int index;
	public final String tag;

	public ClickActionLambda(String str, int i) {
		this.index = i;
		this.tag = str;
	}

	@Override
	public final Object invoke(Object receiver) {
		String str = this.tag;
		switch (this.index) {
			case 0:
				ChatEventHub.Sinks.ChatEventSink s = (ChatEventHub.Sinks.ChatEventSink) receiver;
				s.handle(str, ChatConstants.PRIMARY_OPTION);
				return Unit.INSTANCE;
			default:
				ChatEventHub.Sinks.ChatEventSink s2 = (ChatEventHub.Sinks.ChatEventSink) receiver;
				s2.handleWithDetail(str, ChatConstants.PRIMARY_OPTION, ChatConstants.SECONDARY_OPTION);
				return Unit.INSTANCE;
		}
	}
}

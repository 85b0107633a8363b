/*
 * Recomposition callback that holds captured composable arguments and re-invokes one of two
 * composables. The constructor used fixes kind: the content-scope constructor sets 0 and calls
 * ScopeContent.render, while the modifier constructor sets 1 and calls MessageItemView.render.
 * Both pass along the Composer received as the first argument.
 */
package unnamed;

import com.evrizo.mobile.android.chat.data.MessageWrapper;

import kotlin.Unit;

public final class ComposeMessageLambda implements ComposeLambda3 {
    /**
     * Captured arguments whose types depend on kind: scope, value and extra argument for kind 0;
     * modifier, contact and message for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Flags captured at creation; kind 1 ORs them with 1 before passing them through
     * updateChangedFlags.
     */
    public final int flags;
    public final int kind;

    public ComposeMessageLambda(ContentScope first, Object second, int flags, Object third, int kind) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                int value = ComposeHashUtils.updateChangedFlags(1);
                ScopeContent.render(scope, this.second, this.flags, this.third, composer, value);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) first;
                ChatContact contact = (ChatContact) this.second;
                MessageWrapper message = (MessageWrapper) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The second invoke argument must be an Integer, or the cast fails.
                MessageItemView.render(modifier, contact, message, composer, ComposeHashUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeMessageLambda(androidx.compose.ui.b modifier2, ChatContact contact, MessageWrapper message, int flags) {
        this.kind = 1;
        this.first = modifier2;
        this.second = contact;
        this.third = message;
        this.flags = flags;
    }
}

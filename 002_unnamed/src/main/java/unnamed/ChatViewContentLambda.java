/*
 * Captures the arguments of one chat message text call and replays them: invoke casts its first
 * argument to Composer and calls ChatViewUiKt.MessageText with the stored text, mine flag and
 * padding.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.ChatViewUiKt;

import kotlin.Unit;

public final class ChatViewContentLambda implements tu2 {
    public final String text;
    public final boolean mine;
    public final int maxLines;
    public final int padding;

    public ChatViewContentLambda(String text, int maxLines, int padding, boolean mine) {
        this.text = text;
        this.mine = mine;
        this.maxLines = maxLines;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast; the flags passed on come from se5.a0 applied to maxLines with
        // bit 0 set, e.g. 6 | 1 = 7.
        int changed = se5.a0(this.maxLines | 1);
        ChatViewUiKt.MessageText(this.text, this.mine, composer, changed, this.padding);
        return Unit.INSTANCE;
    }
}

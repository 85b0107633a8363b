/*
 * Adapts a chat Compose call to a two-argument function. invoke casts the composer and calls
 * ChatComposeKt.Compose with the stored participant string, modifier and callback, plus a key from
 * ComposeHashUtils.keyFor(49), and returns Unit.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.ChatComposeKt;

import kotlin.Unit;

public final class ChatComposeCallback implements TwoArgFunction {

    public final String participant;
    public final ComposeModifier onCompose;
    public final OneArgFunction callback;

    public ChatComposeCallback(String conversation_id,
                               ComposeModifier participant,
                               OneArgFunction callback, int index) {
        this.participant = conversation_id;
        this.onCompose = participant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerContext cp = (ComposerContext) composer;
        ((Integer) changed).getClass();
        ChatComposeKt.Compose(this.participant, this.onCompose, this.callback, cp
                , ComposeHashUtils.keyFor(49));
        return Unit.INSTANCE;
    }
}

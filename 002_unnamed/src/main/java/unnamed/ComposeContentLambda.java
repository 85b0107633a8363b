package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

public final class ComposeContentLambda implements BinaryFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeContentLambda(ChatViewModel chatViewModel, androidx.compose.ui.b modifier, UnaryFunction unaryFunction, int i) {
        this.variant = 0;
        this.first = chatViewModel;
        this.second = modifier;
        this.third = unaryFunction;
    }

    public ComposeContentLambda(Object obj, int i, Object obj2, Object obj3) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ComposeHashUtils.updateChangedFlags(49);
                AddParticipantsViewUiKt.AddParticipantsView((ChatViewModel) this.first, (androidx.compose.ui.b) this.second, (UnaryFunction) this.third, composer, changedFlags);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CompositionLocalProviders.provide(ThemeLocals.contentColor.provides(ColorValue.box(((ColorValue) ((ThemeState) this.first).getValue()).value)), ComposableLambdas.rememberLambda(-869936862, new ThemedContent((ComposeScope) this.second, (ComposableLambdaImpl) this.third), composer2), composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Producer producer = (Producer) this.first;
                    ComposeModifier composeModifier = (ComposeModifier) this.second;
                    boolean changed = composer3.changed(producer) | composer3.changed(composeModifier);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Companion.Empty) {
                        remembered = new ProducerCall(0, producer, composeModifier);
                        composer3.updateRememberedValue(remembered);
                    }
                    Buttons.textButton((Producer) remembered, null, null, ComposableLambdas.rememberLambda(216657750, new LabelContent((String) this.third, 0), composer3), composer3, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}

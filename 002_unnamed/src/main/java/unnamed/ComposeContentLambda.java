package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeContentLambda(ChatViewModel chatViewModel, Modifier modifier, Function1 unaryFunction, int i) {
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
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                AddParticipantsViewUiKt.AddParticipantsView((ChatViewModel) this.first, (Modifier) this.second, (Function1) this.third, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CompositionLocalProviders.provide(ThemeLocals.contentColor.provides(ColorValue.box(((ColorValue) ((State) this.first).getValue()).value)), ComposableLambdaKt.rememberComposableLambda(-869936862, true, new ThemedContent((ComposeScope) this.second, (ComposableLambdaImpl) this.third), composer2, 54), composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Function0 producer = (Function0) this.first;
                    ComposeModifier composeModifier = (ComposeModifier) this.second;
                    boolean changed = composer3.changed(producer) | composer3.changed(composeModifier);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Companion.Empty) {
                        remembered = new ProducerCall(0, producer, composeModifier);
                        composer3.updateRememberedValue(remembered);
                    }
                    Buttons.textButton((Function0) remembered, null, null, ComposableLambdaKt.rememberComposableLambda(216657750, true, new LabelContent((String) this.third, 0), composer3, 54), composer3, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

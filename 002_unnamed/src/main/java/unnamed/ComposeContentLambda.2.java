package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

/**
 * kind selects which composable is rendered. first and second are cast to different types per
 * kind.
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ChatViewModel viewModel = (ChatViewModel) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composeComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                AddParticipantsViewUiKt.AddParticipantsView(viewModel, modifier, composeComposer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                Function2 leading = (Function2) this.first;
                Function2 trailing = (Function2) this.second;
                Composer composeComposer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SlotLayouts.render(leading, trailing, composeComposer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                ComposeModifier modifier2 = (ComposeModifier) this.first;
                String zipCode = (String) this.second;
                Composer composeComposer3 = (Composer) obj;
                int changedBits = ((Integer) obj2).intValue();
                // When shouldExecute is false the body is skipped. skipToGroupEnd keeps the
                // composer's groups aligned.
                if (composeComposer3.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                    boolean changedInstance = composeComposer3.changedInstance(modifier2);
                    Object remembered = composeComposer3.rememberedValue();
                    // A new ActionLambda is stored only when modifier2 changed or nothing was
                    // remembered yet. Otherwise the previous one is reused.
                    if (changedInstance || remembered == Composer.Companion.EMPTY) {
                        remembered = new ActionLambda(modifier2, 1);
                        composeComposer3.updateRememberedValue(remembered);
                    }
                    ActionComponents.render((Function0) remembered, null, null, ComposableLambdaKt.rememberComposableLambda(-1507950572, true, new TextContentLambda(zipCode), composeComposer3, 54), composeComposer3, 510);
                } else {
                    composeComposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 content = (Function0) this.first;
                Function0 footer = (Function0) this.second;
                Composer composeComposer4 = (Composer) obj;
                int changedBits2 = ((Integer) obj2).intValue();
                if (composeComposer4.shouldExecute((changedBits2 & 3) != 2, changedBits2 & 1)) {
                    // The background colour is resolved again on every execution.
                    long backgroundColor = ColorResources_androidKt.colorResource(R.color.backgroundSecondary, composeComposer4, 0);
                    ScaffoldLayout.show(ModifierDefaults.DEFAULT, null, ComposableLambdaKt.rememberComposableLambda(-2057329361, true, new ContentLambda(content, 3), composeComposer4, 54), ComposableLambdaKt.rememberComposableLambda(-382824424, true, new FooterLambda(footer, 1), composeComposer4, 54), backgroundColor, 0L, 0.0f, composeComposer4, 3462, 98);
                } else {
                    composeComposer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * In this overload kind comes from the second int.
     */
    public ComposeContentLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    public ComposeContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}

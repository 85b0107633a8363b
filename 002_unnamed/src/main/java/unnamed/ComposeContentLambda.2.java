package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

/**
 * kind selects which composable is rendered. first and second are cast to different types per
 * kind.
 */
public final class ComposeContentLambda implements ComposeLambda3 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ChatViewModel viewModel = (ChatViewModel) this.first;
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.second;
                ComposeComposer composeComposer = (ComposeComposer) obj;
                ((Integer) obj2).getClass();
                AddParticipantsViewUiKt.AddParticipantsView(viewModel, modifier, composeComposer, ComposeFlags.updateChangedFlags(49));
                return Unit.a;
            case 1:
                ComposeLambda3 leading = (ComposeLambda3) this.first;
                ComposeLambda3 trailing = (ComposeLambda3) this.second;
                ComposeComposer composeComposer2 = (ComposeComposer) obj;
                ((Integer) obj2).getClass();
                SlotLayouts.render(leading, trailing, composeComposer2, ComposeFlags.updateChangedFlags(7));
                return Unit.a;
            case 2:
                ComposeModifier modifier2 = (ComposeModifier) this.first;
                String zipCode = (String) this.second;
                ComposeComposer composeComposer3 = (ComposeComposer) obj;
                int changedBits = ((Integer) obj2).intValue();
                // When shouldExecute is false the body is skipped. skipToGroupEnd keeps the
                // composer's groups aligned.
                if (composeComposer3.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
                    boolean changedInstance = composeComposer3.changedInstance(modifier2);
                    Object remembered = composeComposer3.rememberedValue();
                    // A new ActionLambda is stored only when modifier2 changed or nothing was
                    // remembered yet. Otherwise the previous one is reused.
                    if (changedInstance || remembered == ComposeComposer.Companion.EMPTY) {
                        remembered = new ActionLambda(modifier2, 1);
                        composeComposer3.updateRememberedValue(remembered);
                    }
                    ActionComponents.render((Producer) remembered, null, null, ComposableLambdas.remember(-1507950572, new TextContentLambda(zipCode), composeComposer3), composeComposer3, 510);
                } else {
                    composeComposer3.skipToGroupEnd();
                }
                return Unit.a;
            default:
                Producer content = (Producer) this.first;
                Producer footer = (Producer) this.second;
                ComposeComposer composeComposer4 = (ComposeComposer) obj;
                int changedBits2 = ((Integer) obj2).intValue();
                if (composeComposer4.shouldExecute(changedBits2 & 1, (changedBits2 & 3) != 2)) {
                    // The background colour is resolved again on every execution.
                    long backgroundColor = ComposeColors.resolveColor(composeComposer4, R.color.backgroundSecondary);
                    ScaffoldLayout.show(ModifierDefaults.DEFAULT, null, ComposableLambdas.remember(-2057329361, new ContentLambda(content, 3), composeComposer4), ComposableLambdas.remember(-382824424, new FooterLambda(footer, 1), composeComposer4), backgroundColor, 0L, 0.0f, composeComposer4, 3462, 98);
                } else {
                    composeComposer4.skipToGroupEnd();
                }
                return Unit.a;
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

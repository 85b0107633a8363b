package unnamed;

import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class GroupEditContent implements ComposableFunction {
    public final CreateEditGroupViewModel viewModel;
    public final UnaryFunction onSave;
    public final ObservableValue tint;
    public final ValueHolder titleState;
    public final ObservableValue colors;
    public final ValueHolder onDiscard;
    public final Producer onBack;

    /**
     * colors is cast to ObservableValue, so a WritableValue that is not also one fails here.
     * onDiscard is kept as a ValueHolder.
     */
    public GroupEditContent(CreateEditGroupViewModel viewModel, ObservableValue titleState, WritableValue colors, Producer onBack, ObservableValue tint, UnaryFunction onSave, ObservableValue onDiscard) {
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.colors = (ObservableValue) colors;
        this.onBack = onBack;
        this.tint = tint;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeContext composer = (ComposeContext) o;
        final int intValue = (Integer) o2;
        // The composer receives the low flag bit and whether the low two bits differ from 2. When
        // it declines, the whole group is skipped.
        if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
            final long background = ComposeColors.resolveColor(composer, 2131099677);
            final CreateEditGroupViewModel viewModel = this.viewModel;
            // The three lambdas are remembered under fixed keys. Those keys must stay the same
            // across recompositions to reuse the stored lambdas.
            ScreenScaffold.render(ComposableLambdas.remember(-915904169, new SharedComposableLambda(1, viewModel, titleState), composer), null,
                    ComposableLambdas.remember(-625559531, new GroupEditorBody(viewModel, colors, this.onBack, tint), composer),
                    ComposableLambdas.remember(1996659404, new GroupEditorFooter(viewModel, onSave, onDiscard), composer),
                    background, 0L, 0.0F, composer, 3462, 98);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Packs several Compose content lambdas into one Function2 that takes a Composer and an Integer of
 * changed bits and returns Unit. The constructor chosen fixes the composable that runs. The
 * constructors that take a variant set kind to -1 and dispatch on variant. The two int-first
 * constructors set variant to -1 and route every call to invokeByKind. The three Object slots hold
 * the arguments that each branch casts back, so a slot's runtime type must match the branch it
 * selects. Branches that read the changed bits skip their body through skipToGroupEnd when the
 * composer reports nothing to redo.
 */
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
import androidx.compose.ui.res.ColorResources_androidKt;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    public final int variant;
    // kind picks the composable of the constructors that take it (their variant is -1)
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds variant 0, which renders AddParticipantsView with the view model, the modifier and a
     * one-argument callback.
     */
    public ComposeContentLambda(ChatViewModel chatViewModel, Modifier modifier, Function1 unaryFunction, int i) {
        this.variant = 0;
        this.kind = -1;
        this.first = chatViewModel;
        this.second = modifier;
        this.third = unaryFunction;
    }

    /**
     * General form: i selects the variant branch, and obj, obj2 and obj3 fill first, second and
     * third in that order.
     */
    public ComposeContentLambda(Object obj, int i, Object obj2, Object obj3) {
        this.variant = i;
        this.kind = -1;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A negative variant marks instances made by the kind constructors.
        if (this.variant < 0) {
            return invokeByKind(obj, obj2);
        }
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The child's changed flags come from the constant 49, not from the incoming bits,
                // so the Integer argument is only cast and checked for null.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                AddParticipantsViewUiKt.AddParticipantsView((ChatViewModel) this.first, (Modifier) this.second, (Function1) this.third, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is false only when the low two bits are exactly 2. For
                // example, bits 2 or 6 give false, while 0, 1 or 3 give true, and bit 0 is passed
                // along as the second argument.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reading the State in first during composition ties this branch to that
                    // colour. Its value becomes the provided content colour, and a ThemedContent
                    // built from second and third is rendered under it.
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
                    // Uses the non-short-circuit | so both changed checks run and the composer
                    // records both inputs on every pass.
                    boolean changed = composer3.changed(producer) | composer3.changed(composeModifier);
                    Object remembered = composer3.rememberedValue();
                    // Builds the ProducerCall click handler only when an input changed or nothing
                    // was remembered yet, so the same handler instance survives recompositions.
                    if (changed || remembered == Composer.Companion.Empty) {
                        remembered = new ProducerCall(0, producer, composeModifier);
                        composer3.updateRememberedValue(remembered);
                    }
                    // Renders a text button that runs the remembered handler on click and shows
                    // the String in third as its label.
                    Buttons.textButton((Function0) remembered, null, null, ComposableLambdaKt.rememberComposableLambda(216657750, true, new LabelContent((String) this.third, 0), composer3, 54), composer3, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Serves instances built by the kind constructors, which leave third null, so these branches
     * read only first and second.
     */
    private Object invokeByKind(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ChatViewModel viewModel = (ChatViewModel) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composeComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Renders the same participants view as variant 0 but without a callback argument,
                // again with flags from the constant 49.
                AddParticipantsViewUiKt.AddParticipantsView(viewModel, modifier, composeComposer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                Function2 leading = (Function2) this.first;
                Function2 trailing = (Function2) this.second;
                Composer composeComposer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Renders the two slot lambdas through SlotLayouts.render, with changed flags
                // taken from the constant 7.
                SlotLayouts.render(leading, trailing, composeComposer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                ComposeModifier modifier2 = (ComposeModifier) this.first;
                String zipCode = (String) this.second;
                Composer composeComposer3 = (Composer) obj;
                int changedBits = ((Integer) obj2).intValue();
                if (composeComposer3.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                    // changedInstance compares by identity, so any new ComposeModifier instance
                    // rebuilds the remembered ActionLambda.
                    boolean changedInstance = composeComposer3.changedInstance(modifier2);
                    Object remembered = composeComposer3.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.EMPTY) {
                        remembered = new ActionLambda(modifier2, 1);
                        composeComposer3.updateRememberedValue(remembered);
                    }
                    // The action component gets the remembered handler and a remembered label
                    // lambda that shows the zip code string.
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
                    // Resolves the backgroundSecondary colour resource during composition and uses
                    // it as the scaffold background.
                    long backgroundColor = ColorResources_androidKt.colorResource(R.color.backgroundSecondary, composeComposer4, 0);
                    // The scaffold takes the default modifier, the content and footer lambdas
                    // wrapped as remembered composables, the background colour, and then 0L and
                    // 0.0f for the parameters that follow.
                    ScaffoldLayout.show(ModifierDefaults.DEFAULT, null, ComposableLambdaKt.rememberComposableLambda(-2057329361, true, new ContentLambda(content, 3), composeComposer4, 54), ComposableLambdaKt.rememberComposableLambda(-382824424, true, new FooterLambda(footer, 1), composeComposer4, 54), backgroundColor, 0L, 0.0f, composeComposer4, 3462, 98);
                } else {
                    composeComposer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The second int becomes kind; obj and obj2 fill first and second, and third stays null.
     */
    public ComposeContentLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.variant = -1;
        this.third = null;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind-only form: i selects the invokeByKind branch directly.
     */
    public ComposeContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.variant = -1;
        this.third = null;
        this.first = obj;
        this.second = obj2;
    }
}

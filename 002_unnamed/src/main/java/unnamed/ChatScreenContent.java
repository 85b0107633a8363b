package unnamed;

import androidx.compose.runtime.g;
import androidx.compose.ui.platform.InspectableValueKt;

import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

public final class ChatScreenContent implements ComposableFunction2 {
    public final ChatViewModel model;
    public final ScreenCallback dialogCallback;
    public final ScreenCallback topBarCallback;
    public final ScreenCallback contentCallback;

    public ChatScreenContent(ChatViewModel model, ScreenCallback dialogCallback, ScreenCallback topBarCallback, ScreenCallback contentCallback) {
        this.model = model;
        this.dialogCallback = dialogCallback;
        this.topBarCallback = topBarCallback;
        this.contentCallback = contentCallback;
    }

    @Override
    public final Object invoke(Object comp, Object flags) {
        Composer composer = (Composer) comp;
        int intFlags = (Integer) flags;

        if (composer.o(intFlags & 1, (intFlags & 3) != 2)) {
            ChatViewModel model = this.model;
            AnimatedValueState appState = model.dialogVisible;
            ObservedState statusBarModifier = g.b(model.primaryFlow, composer);
            ObservedState navBarModifier = g.b(model.secondaryFlow, composer);

            // Confirmation dialog is only composed while its state is set
            if ((Boolean) appState.getValue()) {
                composer.K(1895464756);
                ComposeFunctions.alertDialog(
                        ResourceStrings.get(composer, 2131952046),
                        ResourceStrings.get(composer, 2131952045),
                        ResourceStrings.get(composer, 2131951764),
                        (ObservedState) model.dialogVisible,
                        dialogCallback,
                        null,
                        composer,
                        0,
                        32);
                composer.D();
            } else {
                composer.K(1895831858);
                composer.D();
            }

            ComposeModifier customModifier = ModifierDefaults.base;
            InspectorCallback nestedScrollModifier = InspectableValueKt.a;

            Scaffolds.scaffold(
                    ComposeAudioUtils.withPointerCallbacks(
                            ComposeAudioUtils.withPointerCallbacks(customModifier, nestedScrollModifier, ComposeAudioUtils.withPointerSafely),
                            nestedScrollModifier,
                            ComposeAudioUtils.withPointerFallback
                    ),
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(
                            1371917240,
                            new ChatScreenSlot(0, model, topBarCallback),
                            composer
                    ),
                    0,
                    false,
                    null,
                    0.0F,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    ComposableLambdas.rememberLambda(
                            1224182958,
                            new ChatScreenBody(model, contentCallback, navBarModifier, statusBarModifier),
                            composer
                    ),
                    composer,
                    196608,
                    131038
            );
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Composable body for the chat screen. It checks the composer flags first and, if the check fails,
 * takes the else branch that calls composer.B(). Otherwise it turns the model's primaryFlow and
 * secondaryFlow into ObservedState values, and shows an alert dialog only while
 * model.dialogVisible is true. It then builds a scaffold whose top bar slot is a ChatScreenSlot
 * and whose content slot is a ChatScreenBody. The body receives both observed states together with
 * the model and the content callback.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.g;
import androidx.compose.ui.platform.InspectableValueKt;

import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

/**
 * Keeps the view model and three callbacks: one for the dialog, one for the top bar slot and one
 * for the body slot.
 */
public final class ChatScreenContent implements Function2 {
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

        // The low two bits of the flags go to composer.o: bit 0 is passed on its own, and the
        // second argument is false only when those two bits equal 2.
        if (composer.o(intFlags & 1, (intFlags & 3) != 2)) {
            ChatViewModel model = this.model;
            AnimatedValueState appState = model.dialogVisible;
            // Both observed states are made on every composition that reaches this branch, and
            // they are passed to ChatScreenBody in the order navBarModifier, then
            // statusBarModifier.
            ObservedState statusBarModifier = g.b(model.primaryFlow, composer);
            ObservedState navBarModifier = g.b(model.secondaryFlow, composer);

            // Confirmation dialog is only composed while its state is set
            if ((Boolean) appState.getValue()) {
                // Each branch wraps its work in composer.K with its own distinct key and a
                // matching composer.D, so both branches have the same call shape.
                composer.K(1895464756);
                // The title, text and button labels come from three string resources, and the same
                // dialogVisible state is passed in so the dialog works on the flag that controls
                // whether it is shown.
                ComposeFunctions.alertDialog(
                        StringResources_androidKt.stringResource(2131952046, composer, 0),
                        StringResources_androidKt.stringResource(2131952045, composer, 0),
                        StringResources_androidKt.stringResource(2131951764, composer, 0),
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

            // The modifier wraps ModifierDefaults.base twice with the same inspector callback,
            // first with withPointerSafely and then with withPointerFallback. The top bar lambda
            // is the sixth argument and the body lambda is the last slot before the composer.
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
                    ComposableLambdaKt.rememberComposableLambda(
                            1371917240, true, new ChatScreenSlot(0, model, topBarCallback), composer, 54),
                    0,
                    false,
                    null,
                    0.0F,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    ComposableLambdaKt.rememberComposableLambda(
                            1224182958, true, new ChatScreenBody(model, contentCallback, navBarModifier, statusBarModifier), composer, 54),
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

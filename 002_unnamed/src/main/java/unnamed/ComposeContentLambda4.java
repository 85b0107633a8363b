/*
 * Several composable bodies and one plain callback share this class; kind picks which body invoke
 * runs against the stored target. Kind 0 draws ChatComposables.content for a modifier, 1 wraps a
 * ChatScreenContent for a fragment in AppTheme, 2 draws ChatComponents.stateContent, 3 draws a
 * bitmap image and 4 draws the profile screen from a view model's state. Any other kind calls the
 * target as a UnaryFunction with the first argument and discards its result. Kinds 0 and 2 pass
 * fixed masks from updateChangedFlags, while 1, 3 and 4 ask the composer and may skip.
 */
package unnamed;

import android.graphics.Bitmap;

import com.evrizo.mobile.android.ui.chat.ChatViewFragment;

import kotlin.Unit;

public final class ComposeContentLambda4 implements ComposeLambda3 {
    public final int kind;
    public final Object target;

    public ComposeContentLambda4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fills the same two fields as the two-argument form, with kind given before target.
     */
    public ComposeContentLambda4(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ComposeLambda3
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean fallback = false;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.b modifier = (androidx.compose.ui.b) target;
                    Composer composer = (Composer) obj;
                    // There is no skip check here: the body always calls content, with the mask
                    // from updateChangedFlags(1).
                    ChatComposables.content(modifier, composer, RecomposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ChatViewFragment fragment = (ChatViewFragment) target;
                    Composer composer = (Composer) obj;
                    int dirty = (Integer) obj2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        AppTheme.themed(false, ComposableLambdas.rememberLambda(1871587954, new ChatScreenContent(fragment, 0), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposeModifier state = (ComposeModifier) target;
                    Composer composer = (Composer) obj;
                    com.evrizo.mobile.android.ui.chat.compose.ChatComponents.stateContent(state, composer, RecomposeFlags.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Bitmap bitmap = (Bitmap) target;
                    Composer composer = (Composer) obj;
                    int dirty = (Integer) obj2;
                    // fallback is always false here, so the second argument equals (dirty & 3) !=
                    // 2.
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2 ? true : fallback)) {
                        // The image gets fillMax with 1.0 and passes 16.0 as the fourth padding
                        // value, with 7 as the last argument to paddingDefault.
                        ImageComposables.bitmapImage(new BitmapImage(bitmap), "",
                                MetadataUtil.paddingDefault(SizeModifiers.fillMax(androidx.compose.ui.b.a.b, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7), ContentScaling.Modes.defaultScale, composer,
                                25008);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ProfileViewModel viewModel = (ProfileViewModel) target;
                    Composer composer = (Composer) obj;
                    int dirty = (Integer) obj2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        // uiState is read on every run that is not skipped and is passed straight
                        // to profileContent.
                        ProfileUiState uiState = viewModel.uiState;
                        boolean changed = composer.changedInstance(viewModel);
                        Object action = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.Empty;
                        // Each callback has its own remembered slot and is rebuilt only when the
                        // view model instance changes or the slot is still Empty.
                        if (changed || action == emptyMarker) {
                            action = new ProfileAction(viewModel, 9);
                            composer.updateRememberedValue(action);
                        }
                        UnaryFunction onAction = (UnaryFunction) action;
                        boolean changed2 = composer.changedInstance(viewModel);
                        Object callback = composer.rememberedValue();
                        if (changed2 || callback == emptyMarker) {
                            callback = new ProfileCallback(viewModel, 12);
                            composer.updateRememberedValue(callback);
                        }
                        ProfileScreenKt.profileContent(uiState, onAction, (Producer) callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 to 4 lands here, so target must be a UnaryFunction.
                    UnaryFunction function = (UnaryFunction) target;
                    Unit unit = (Unit) obj2;
                    function.invoke(obj);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Composable lambda for the onboarding screen. invoke takes the composer as its first argument and
 * calls OnBoardingUIKt.OnBoardingScreen with the two enabled flags, the action and the modifier
 * captured at construction, then returns Unit.
 */
package unnamed;

import com.evrizo.mobile.android.ui.fragments.compose.OnBoardingUIKt;

import kotlin.Unit;

public final class OnBoardingComposable implements ComposeLambda3 {
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final Producer onAction;
    public final androidx.compose.ui.b modifier;

    public OnBoardingComposable(boolean primaryEnabled, boolean secondaryEnabled, Producer onAction, androidx.compose.ui.b modifier, int changed) {
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // The changed-flags argument is built from 1 by updateChangedFlags on every call.
        OnBoardingUIKt.OnBoardingScreen(this.primaryEnabled, this.secondaryEnabled, this.onAction, this.modifier, composer, ComposeHashUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

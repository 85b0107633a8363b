/*
 * A Compose lambda that calls OnBoardingContent again with the stored state and the given
 * composer, passing the captured change flags with bit 0 set and normalized through
 * ComposeHashUtils. The changedArg argument is ignored, and the lambda returns Unit.
 */
package unnamed;

import com.evrizo.mobile.android.ui.fragments.compose.OnBoardingUIKt;

import kotlin.Unit;

public final class OnBoardingUiLambda implements ComposeLambda3 {
  public final OnBoardingState composition;
  public final int changed;

  public OnBoardingUiLambda(OnBoardingState composition, int changed) {
    this.composition = composition;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    e11 composer = (e11) composerArg;
    int i = ComposeHashUtils.normalizeFlags(this.changed | 0x1);
    OnBoardingUIKt.OnBoardingContent(this.composition, composer, i);
    return Unit.INSTANCE;
  }
}

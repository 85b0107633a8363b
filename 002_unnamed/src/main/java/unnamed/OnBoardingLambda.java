/*
 * Recomposition callback that redraws the onboarding StepIndicator with the captured step and
 * three integer arguments, using the Composer received as its first argument. The fourth integer
 * is not passed directly: it is ORed with 1 and run through updateChangedFlags before the call.
 * The second invoke argument must be an Integer, or the cast fails.
 */
package unnamed;

import com.evrizo.mobile.android.ui.fragments.compose.OnBoardingUIKt;

import kotlin.Unit;

public final class OnBoardingLambda implements ComposeLambda3 {
    public final OnBoardingStep modifier;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;

    public OnBoardingLambda(OnBoardingStep modifier, int firstInt, int secondInt, int thirdInt, int fourthInt) {
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int i2 = ComposeHashUtils.updateChangedFlags(this.fourthInt | 1);
        OnBoardingUIKt.StepIndicator(this.modifier, this.firstInt, this.secondInt, this.thirdInt, composer, i2);
        return Unit.INSTANCE;
    }
}

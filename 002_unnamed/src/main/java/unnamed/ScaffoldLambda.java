/*
 * Two-argument composable lambda whose mode decides what it draws. Mode 0 draws PlayButton with
 * content; any other mode draws a top app bar whose third argument is a remembered composable
 * lambda wrapping content in a SwitchingComposable.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;

public final class ScaffoldLambda implements Function2 {
    public final int mode;
    public final Function0 content;

    /**
     * Any mode other than 0, not only 1, takes the default branch.
     */
    public ScaffoldLambda(int mode, Function0 content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Function0 content = this.content;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Mode 0 only unboxes the incoming flags and passes updateChangedFlags(1) to
                // PlayButton instead of the caller's value.
                MediaComposables2.PlayButton(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The default branch skips to B() when bits 0–1 of the flags equal 2. For example,
                // 2 skips and 3 renders.
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    TopAppBars.topAppBar(ComposableSingletons.appBarTitle, null, ComposableLambdaKt.rememberComposableLambda(-2014282744, true, new SwitchingComposable(content, 3), composer, 54), null, ColorResources_androidKt.colorResource(2131099677, composer, 0), 0L, 0.0F, composer, 390, 106);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always produces mode 1.
     */
    public ScaffoldLambda(Function0 content) {
        this.mode = 1;
        this.content = content;
    }
}

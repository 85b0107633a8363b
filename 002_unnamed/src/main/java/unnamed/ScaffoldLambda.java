package unnamed;

import kotlin.Unit;

/**
 * One class serves two composables. Mode 0 draws a play button for content, and any other mode
 * draws the top app bar.
 */
public final class ScaffoldLambda implements ComposeLambda3 {
    public final int mode;
    public final Producer content;

    public ScaffoldLambda(int mode, Producer content) {
        this.mode = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Producer content = this.content;
        switch (mode) {
            // This branch ignores the changed argument and always passes updateChangedFlags(1) on.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MediaComposables2.PlayButton(content, composer, ComposeHashUtils.updateChangedFlags(1));
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    // content is wrapped in a remembered composable lambda with a fixed key, then
                    // passed as the app bar's third argument.
                    TopAppBars.topAppBar(ComposableSingletons.appBarTitle, null, ComposableLambdas.rememberComposableLambda(-2014282744, new SwitchingComposable(content, 3), composer), null, ComposeColors.resolveColor(composer, 2131099677), 0L, 0.0F, composer, 390, 106);
                } else {
                    composer.B();
                }
                return Unit.a;
            }
        }
    }

    /**
     * This constructor is the only one that produces mode 1.
     */
    public ScaffoldLambda(Producer content) {
        this.mode = 1;
        this.content = content;
    }
}

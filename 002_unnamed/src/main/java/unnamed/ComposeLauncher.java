/*
 * A composable lambda that renders an ActionButton whose click action is a remembered
 * CopyToClipboard. That action is rebuilt only when the context or tag changes. When the composer
 * reports that the group can be skipped, it skips to the group end instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;

import kotlin.Unit;

public final class ComposeLauncher implements TernaryFunction {
    public final Context context;
    public final String tag;
    public final StateRef dispatcher;

    public ComposeLauncher(Context context, String tag, StateRef dispatcher) {
        this.context = context;
        this.tag = tag;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        ComposeScope composeScope = (ComposeScope)scope;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        composeScope.getClass();
        // The first argument is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 gives 16 & 0x11 = 16, which may skip, while flags 17 gives 17, which executes.
        if(composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            String tag = this.tag;
            boolean changed = contextChanged | composer.changed(tag);
            Object remembered = composer.rememberedValue();
            // The dispatcher is not compared here, so a changed dispatcher alone keeps the old
            // CopyToClipboard instance.
            if(changed || remembered == Composer.ComposerEmptyMarker.EMPTY) {
                remembered = new CopyToClipboard(context, tag, this.dispatcher);
                composer.updateRememberedValue(remembered);
            }

            ActionButton.render(((Provider)remembered), null, false, null, ComposableSingletons.iconContent, composer, 196608);
        }
        else {
            // Skipping leaves the previously emitted button and remembered action in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

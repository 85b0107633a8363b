/*
 * Holds one of four composable rendering jobs as a Function2 taking a Composer and a changed-flags
 * integer. The kind passed at construction picks the job, and the two stored arguments are cast to
 * whatever that job needs. Kinds 0 and 3 call their renderer directly with fixed flags. Kinds 1
 * and 2 first ask the composer whether to run, and otherwise call composer.B.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.graphics.drawable.Icon;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.tooling.PreviewActivity;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;

import kotlin.Unit;

public final class ComposeRenderer implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public ComposeRenderer(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * The first integer is ignored and kind comes from the second, so both constructors give the
     * same behaviour for the same kind.
     */
    public ComposeRenderer(int i2, int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        switch (this.kind) {
            // Kind 0 passes the stored listener and producer to AddParticipantsViewUiKt.f and
            // ignores the incoming flags.
            case 0:
                Listener listener = (Listener) this.firstArg;
                Function0 producer = (Function0) this.secondArg;
                Composer composer = (Composer) obj;
                AddParticipantsViewUiKt.f(listener, producer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = PreviewActivity.b;
                // The second argument is true unless the low two flag bits equal 2. For flags 2 it
                // is false, while flags 3 or 0 give true.
                if (composer2.o(intValue & 1, (intValue & 3) != 2)) {
                    StreamUtils.invokeComposable(str, str2, composer2, new Object[0]);
                } else {
                    composer2.B();
                }
                return Unit.INSTANCE;
            // Kind 2 wraps the stored function and lambda in a remembered ThemedContentLambda,
            // then provides it with the body style read from the current typography local.
            case 2:
                Function2 async = (Function2) this.firstArg;
                ComposableLambdaImpl stateFactoryMarker = (ComposableLambdaImpl) this.secondArg;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (composer3.o(intValue2 & 1, z)) {
                    StyledContent.provide(((TypographyTheme) composer3.G(TypographyLocals.localTypography)).bodyStyle, ComposableLambdaKt.rememberComposableLambda(1789628237, true, new ThemedContentLambda(async, stateFactoryMarker), composer3, 54), composer3, 48);
                } else {
                    composer3.B();
                }
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here, so the stored arguments must be an
            // IconPainter and an Icon.
            default:
                IconPainter iconPainter = (IconPainter) this.firstArg;
                Icon icon = (Icon) this.secondArg;
                Composer composer4 = (Composer) obj;
                iconPainter.paint(icon, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}

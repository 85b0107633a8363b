/*
 * Recomposition callback that redraws inline spaced text with every argument captured at
 * construction, so Compose can rerun the composable from this object alone. It forwards the stored
 * modifier, text, spacing, color, size, line and layout values and callbacks to
 * MediaComposables2.InlineSpacedText with adjusted change masks.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextComposableLambda implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.ui.text.AnnotatedString text;

    public final Function1 onClick;

    public final long letterSpacing;

    public final long color;

    public final long fontSize;

    public final long lineHeight;

    public final int maxLines;

    public final boolean softWrap;

    public final int overflow;

    public final long width;

    public final long height;

    public final Function1 onTextLayout;

    /**
     * The three change masks keep the caller's original flags, so each rerun starts from the same
     * values.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    public TextComposableLambda(Modifier modifier, androidx.compose.ui.text.AnnotatedString text, Function1 onClick, long letterSpacing, long color, long fontSize, long lineHeight, int maxLines, boolean softWrap, int overflow, long width, long height, Function1 onTextLayout, int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.letterSpacing = letterSpacing;
        this.color = color;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.width = width;
        this.height = height;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 is set on the first mask only; for example changed=6 becomes 7 before
        // updateChangedFlags. changed1 is updated without it, and changed2 is passed on unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);

        MediaComposables2.InlineSpacedText(modifier, text, onClick, letterSpacing, color, fontSize, lineHeight, maxLines, softWrap,
                overflow, width, height, onTextLayout, composer, updatedChanged, updatedChanged1, changed2);

        // The text is emitted through the composer; Unit only meets the Function2 return contract.
        return Unit.INSTANCE;
    }
}

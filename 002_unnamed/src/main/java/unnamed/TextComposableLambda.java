package unnamed;

import kotlin.Unit;

public final class TextComposableLambda implements ComposeLambda3 {
    public final androidx.compose.ui.b modifier;
    public final androidx.compose.ui.text.b text;

    public final UnaryFunction onClick;

    public final long letterSpacing;

    public final long color;

    public final long fontSize;

    public final long lineHeight;

    public final int maxLines;

    public final boolean softWrap;

    public final int overflow;

    public final long width;

    public final long height;

    public final UnaryFunction onTextLayout;

    public final int changed;

    public final int changed1;

    public final int changed2;

    public TextComposableLambda(androidx.compose.ui.b modifier, androidx.compose.ui.text.b text, UnaryFunction onClick, long letterSpacing, long color, long fontSize, long lineHeight, int maxLines, boolean softWrap, int overflow, long width, long height, UnaryFunction onTextLayout, int changed, int changed1, int changed2) {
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
        e11 composer = (e11) obj;
        int intValue = ((Integer) obj2).intValue();
        int updatedChanged = se5.a0(changed | 1);
        int updatedChanged1 = se5.a0(changed1);

        MediaComposables2.InlineSpacedText(modifier, text, onClick, letterSpacing, color, fontSize, lineHeight, maxLines, softWrap,
                overflow, width, height, onTextLayout, composer, updatedChanged, updatedChanged1, changed2);

        return Unit.a;
    }
}

package unnamed;

import kotlin.Unit;

public final class ComposableLabelLambda implements ComposeLambda3 {
    public final String title;
    public final String text;

    public final UnaryFunction onChange;

    public final Producer onClick;

    public final androidx.compose.ui.b modifier;

    public ComposableLabelLambda(String title, String text, UnaryFunction onChange, Producer onClick, androidx.compose.ui.b modifier, int changed) {
        this.title = title;
        this.text = text;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e11 composer = (e11) obj;
        int intValue = ((Integer) obj2).intValue();
        int updatedChanged = se5.a0(28033);
        ProfileScreenKt.LabelRow(title, text, onChange, onClick, modifier, composer, updatedChanged);
        return Unit.a;
    }
}

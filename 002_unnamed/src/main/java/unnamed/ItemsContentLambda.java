package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Item-scope content that builds a list-content lambda and keeps reusing it until one of its six
 * inputs changes.
 */
public final class ItemsContentLambda implements vu2 {
    public final List items;
    public final String title;
    public final fu2 onSelect;
    public final du2 onDismiss;
    public final long startMillis;
    public final long endMillis;

    public ItemsContentLambda(List items, String title, fu2 onSelect, du2 onDismiss, long startMillis, long endMillis) {
        this.items = items;
        this.title = title;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        fw0 itemScope = (fw0) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        ((Object) itemScope).getClass();
        if (!composer.o(intValue & 1, (intValue & 17) != 16)) {
            composer.B();
        } else {
            androidx.compose.ui.b modifier = rc6.e(rc6.c(androidx.compose.ui.b.a.b, 1.0f), 0.0f, 1);
            m25 padding = ga5.i(1, 0.0f);
            List list = this.items;
            // Uses | rather than || so that every one of these composer calls runs on each pass,
            // even after an earlier one already reported a change.
            boolean changed = composer.v(list) | composer.J(this.title);
            String str = this.title;
            fu2 onSelect = this.onSelect;
            boolean selectChanged = changed | composer.J(onSelect);
            du2 onDismiss = this.onDismiss;
            boolean dismissChanged = selectChanged | composer.J(onDismiss);
            long start = this.startMillis;
            boolean startChanged = dismissChanged | composer.e(start);
            long end = this.endMillis;
            boolean anyChanged = composer.e(end) | startChanged;
            Object remembered = composer.u();
            // The lambda is rebuilt when any input changed or nothing was stored yet. Otherwise
            // the stored instance is passed on unchanged.
            if (anyChanged || remembered == Composer.a.a) {
                remembered = new ListContentLambda(list, str, onSelect, onDismiss, start, end);
                composer.p(remembered);
            }
            xv3.a(modifier, null, padding, false, null, null, null, false, null, (fu2) remembered, composer, 390, 506);
        }
        return Unit.a;
    }
}

/*
 * Item content for a list: when the composer reports the group must run, it builds a modifier and
 * padding, reuses or rebuilds a ListContentLambda from the captured items, title, callbacks and
 * time range, and hands it to xv3.a; otherwise it calls composer.B().
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;

public final class ItemsContentLambda implements Function3 {
    public final List items;
    public final String title;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final long startMillis;
    public final long endMillis;

    public ItemsContentLambda(List items, String title, Function1 onSelect, Function0 onDismiss, long startMillis, long endMillis) {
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
        // Only bits 0 and 4 of changedArg are read: 16 makes the second argument false, while 0 or
        // 17 make it true.
        if (!composer.o(intValue & 1, (intValue & 17) != 16)) {
            composer.B();
        } else {
            Modifier modifier = rc6.e(rc6.c(Modifier.Companion, 1.0f), 0.0f, 1);
            m25 padding = ga5.i(1, 0.0f);
            List list = this.items;
            // The checks are joined with | rather than ||, so every comparison call on the
            // composer runs on each pass even after one reports a change.
            boolean changed = composer.v(list) | composer.J(this.title);
            String str = this.title;
            Function1 onSelect = this.onSelect;
            boolean selectChanged = changed | composer.J(onSelect);
            Function0 onDismiss = this.onDismiss;
            boolean dismissChanged = selectChanged | composer.J(onDismiss);
            long start = this.startMillis;
            boolean startChanged = dismissChanged | composer.e(start);
            long end = this.endMillis;
            boolean anyChanged = composer.e(end) | startChanged;
            Object remembered = composer.u();
            // A new ListContentLambda is built and stored with composer.p only when an input
            // changed or composer.u() returned the Composer.a.a marker; otherwise the instance
            // from u() is reused.
            if (anyChanged || remembered == Composer.a.a) {
                remembered = new ListContentLambda(list, str, onSelect, onDismiss, start, end);
                composer.p(remembered);
            }
            xv3.a(modifier, null, padding, false, null, null, null, false, null, (Function1) remembered, composer, 390, 506);
        }
        return Unit.INSTANCE;
    }
}

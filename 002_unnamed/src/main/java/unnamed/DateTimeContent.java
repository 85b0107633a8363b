/*
 * Three-argument callback whose kind picks one of two jobs. Kind 0 treats payload as a Date, emits
 * a layout node through the composer, and inside it emits a text of
 * ChatUtil.formatMessageDate(date, false) with colours read through composer.G(colorsLocal). Any
 * other kind treats payload as an m0 and calls it with the Throwable passed first.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.chat.util.ChatUtil;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.d;

public final class DateTimeContent implements vu2 {
    public final int kind;
    public final Object payload;

    public DateTimeContent(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // In kind 0, first is the scope, second the Composer and third the Integer flags;
                // each is cast or null-checked, so a wrong type throws before anything is emitted.
                Date date = (Date) payload;
                qk scope = (qk) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                ((Object) scope).getClass();
                dk2 fillModifier = rc6.c;
                eb4 measurePolicy = y40.d(kc.a.b, false);
                // Long.hashCode folds composer.k() into an int as (int)(v ^ (v >>> 32)), e.g. 5
                // stays 5; the boxed value is later passed to xg1.P with
                // ComposeUiNode.Companion.f.
                int hashCode = Long.hashCode(composer.k());
                q65 m = composer.m();
                androidx.compose.ui.b c = ComposedModifierKt.c(composer, fillModifier);
                ((Object) ComposeUiNode.q).getClass();
                du2 constructor = ComposeUiNode.Companion.b;
                // When composer.j() is null, xg1.C() runs and is followed by throw null, which
                // raises NullPointerException if C returns, so no node is emitted.
                if (composer.j() == null) {
                    xg1.C();
                    throw null;
                }
                composer.z();
                if (composer.f()) {
                    composer.w(constructor);
                } else {
                    composer.n();
                }
                xg1.P(composer, ComposeUiNode.Companion.e, measurePolicy);
                xg1.P(composer, ComposeUiNode.Companion.d, m);
                xg1.P(composer, ComposeUiNode.Companion.f, Integer.valueOf(hashCode));
                xg1.O(composer, ComposeUiNode.Companion.g);
                xg1.P(composer, ComposeUiNode.Companion.c, c);
                String formatMessageDate = ChatUtil.formatMessageDate(date, false);
                ri6 colorsLocal = zv0.a;
                long a = ((xv0) composer.G(colorsLocal)).a();
                ax5 shape = bx5.a(3.0f);
                androidx.compose.ui.b modifier = androidx.compose.ui.b.a.b;
                dv6.b(formatMessageDate, ga5.H(xg1.f(modifier, a, shape), 6.0f, 4.0f), ((xv0) composer.G(colorsLocal)).f(), 0L, null, 0L, null, 0L, 0, false, 0, 0, new xv6(0L, 0L, cr2.i, 0L, 0, 0L, 16777211), composer, 0, 1572864, 65528);
                composer.q();
                return Unit.INSTANCE;
            }
            default: {
                m0 handler = (m0) payload;
                Throwable th = (Throwable) first;
                d continuation = (d) third;
                handler.invoke(th);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * One adapter object implementing many callback interfaces, each forwarding to a helper or method
 * on the single stored target, which every method casts to the type it needs. The kind field
 * matters only in apply: 7 appends a character to an Appendable, and any other value hands a byte
 * array to an UncheckedFilterInputStream helper. Callers must pair the interface they invoke with
 * a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.squareup.moshi.JsonAdapter;
import com.evrizo.mobile.android.ui.fragments.ProfileViewFragment;

import io.realm.DynamicRealmObject;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.output.UncheckedFilterWriter;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.function.ToBooleanBiFunction;
import org.gallarel.android.sdk.internal.auth.db.migration.MigrateAuthTo004;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class DelegatingCallback implements SafeStmtPtr.SafePtrConsumer, lj4.j, ja4.d, fo5.c, ActivityResultCallback, hx1,
        ToBooleanBiFunction, IOFunction, IOTriConsumer {
    public final int kind;
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean applyAsBoolean(Object obj, Object obj2) {
        // Delegates to the stored Strings instance, so whether the match ignores case depends on
        // which instance was supplied as target.
        return ((Strings) this.target).contains((CharSequence) obj, (CharSequence) obj2);
    }

    @Override
    public final Object map(Object obj) {
        return DefaultProfileService.b((DefaultProfileService) this.target, (PendingThreePidEntity) obj);
    }

    @Override
    public final void n(DynamicRealmObject realmObject) {
        MigrateAuthTo004.a((JsonAdapter) this.target, realmObject);
    }

    @Override
    public final void run(DB db, long j) {
        DB.d((DB) this.target, db, j);
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        switch (kind) {
            case 7:
                // Returns whatever Appendable.append returns, usually the same appendable, so the
                // result can be chained.
                return ((Appendable) target).append(((Character) obj).charValue());
            default:
                return UncheckedFilterInputStream.f((UncheckedFilterInputStream) target, (byte[]) obj);
        }
    }

    @Override
    public final void accept(Object obj, Object obj2, Object obj3) {
        UncheckedFilterWriter.b((UncheckedFilterWriter) this.target, (char[]) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
    }

    // Piecewise curve: linear below e, power function from e upwards.
    @Override
    public final double s(double x) {
        q07 curve = (q07) this.target;
        double b = curve.b;
        double c = curve.c;
        double d = curve.d;
        double e = curve.e;
        double f = curve.f;
        double g = curve.g;
        double a = curve.a;
        // Example with a=2, b=1, c=0, f=0, e=0.5: x=1 takes the power branch and gives
        // (1*1+0)^2+0=1, while x=0.25 falls below e and gives d*0.25+g.
        if (x >= e) {
            return Math.pow(((x * b) + c), a) + f;
        }
        return (d * x) + g;
    }

    public final void a(Object obj) {
        ProfileViewFragment fragment = (ProfileViewFragment) this.target;
        Boolean bool = (Boolean) obj;
        // Only a true result with a stored pending URI leads to handleUri; false or a null URI
        // does nothing, and a null Boolean would throw on unboxing.
        if (bool.booleanValue()) {
            Uri uri = fragment.pendingUri;
            if (uri != null) {
                fragment.handleUri(uri);
            }
        }
    }
}

/*
 * Given a wl4, builds one aq3 per type parameter of the captured ro3, in iteration order and using
 * each parameter's name, and sets each result's k to jj7.A(eh6.b).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.KVariance;

public final class TypeParameterMapper implements fu2 {
    public final ro3 kotlinType;
    public final zr2 variance;

    public TypeParameterMapper(zr2 variance, ro3 kotlinType) {
        this.kotlinType = kotlinType;
        this.variance = variance;
    }

    @Override
    public final Object invoke(Object obj) {
        ro3 klass = this.kotlinType;
        zr2 variance = this.variance;
        wl4 typeTable = (wl4) obj;
        typeTable.getClass();
        Iterable typeParameters = (Iterable) klass.getTypeParameters();
        ArrayList arrayList = new ArrayList(su0.T(10, typeParameters));
        Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            // Variance comes only from the captured value, so every parameter in one list gets the
            // same one: OUT when it equals fh6.a.J or fh6.a.I, otherwise INVARIANT.
            aq3 parameter = new aq3(typeTable, ((yp3) it.next()).getName(), (wf3.a(variance, fh6.a.J) || wf3.a(variance, fh6.a.I)) ? KVariance.OUT : KVariance.INVARIANT);
            parameter.k = jj7.A(eh6.b);
            arrayList.add(parameter);
        }
        return arrayList;
    }
}

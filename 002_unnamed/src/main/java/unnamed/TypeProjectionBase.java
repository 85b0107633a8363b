/*
 * Gives type projections equality, hashing and display text, built from the star flag, the
 * projection kind and the type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TypeProjection && this.isStarProjection() == ((TypeProjection)o).isStarProjection() && this.getProjectionKind() == ((TypeProjection)o).getProjectionKind() && this.getType().equals(((TypeProjection)o).getType()));
    }
    
    public final int hashCode() {
        int n = this.getProjectionKind().hashCode();
        // Types for which TypeUtils.noExpectedType holds hash to kind*31+19. Star projections hash
        // to kind*31+17, and all other projections mix in the type's own hash.
        if (TypeUtils.noExpectedType(this.getType())) {
            n = n * 31 + 19;
        }
        else {
            n = n * 31 + (this.isStarProjection() ? 17 : this.getType().hashCode());
        }
        return n;
    }
    
    public final String toString() {
        if (this.isStarProjection()) {
            return "*";
        }
        if (this.getProjectionKind() == Variance.INVARIANT) {
            return this.getType().toString();
        }
        // A kind other than INVARIANT prints before the type, so a kind printing "out" with type
        // String gives "out String".
        return this.getProjectionKind() + " " + this.getType();
    }
}

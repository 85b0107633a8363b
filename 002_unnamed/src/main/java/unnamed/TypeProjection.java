/*
 * Describes one Kotlin type argument: its variance, its type, whether it is a star projection, and
 * a refine step that returns a projection adjusted by a type refiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeProjection extends TypeArgumentMarker {
   Variance getProjectionKind();

   KotlinType getType();

   boolean isStarProjection();

   TypeProjection refine(KotlinTypeRefiner refiner);
}

package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * A type argument: its variance, its type, and whether it is a star projection.
 */
public interface TypeProjection extends ProjectionMarker {
   Variance getProjectionKind();

   KotlinTypeRef getType();

   boolean isStarProjection();

   TypeProjection refine(kotlin.reflect.jvm.internal.impl.types.checker.c refiner);
}

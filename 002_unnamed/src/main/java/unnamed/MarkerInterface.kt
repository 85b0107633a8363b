/*
 * Adds no members; it only extends the reflection KotlinTypeMarker interface.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

interface MarkerInterface : KotlinTypeMarker

/*
 * Holds a variance and a type as one value, with equality, hash and string form based on both
 * fields. STAR is the shared instance with both fields null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmType

import kotlin.reflect.jvm.internal.impl.km.KmVariance

class TypeProjection2(@JvmField val variance: KmVariance?, @JvmField val type: KmType?) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TypeProjection2) return false
        val that: TypeProjection2 = o
        // Identity comparison is enough here because KmVariance is an enum, so each constant
        // exists only once.
        if (variance !== that.variance) return false
        if (type != that.type) return false
        return true
    }

    override fun hashCode(): Int {
        // When both fields are null the hash is 0, so STAR hashes to 0.
        var result = variance?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KmTypeProjection(" +
                "variance=" + variance +
                ", type=" + type +
                ")"
    }

    companion object {
        @JvmField
        val STAR: TypeProjection2 = TypeProjection2(null, null)
    }
}

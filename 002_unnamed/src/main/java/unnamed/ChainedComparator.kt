package unnamed

import java.util.Comparator

/**
 * T is never used, and elements are compared as Any?.
 */
class ChainedComparator<T>(val primary: DescendingByValueComparator) : Comparator<Any?> {
    /**
     * Compara dos elementos con el comparador principal.
     * Si el resultado es 0, desempata por la clave (key).
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        // 1. COMPARACIÓN PRIMARIA
        val valueComparison: Int = primary.compare(o1, o2)
        if (valueComparison != 0) {
            return valueComparison // Si difieren, terminamos aquí
        }

        // 2. COMPARACIÓN DE DESEMPATE: por clave
        val c1: ReactionOption = o1 as ReactionOption
        val c2: ReactionOption = o2 as ReactionOption
        return Comparisons.compare(c1.key, c2.key)
    }
}

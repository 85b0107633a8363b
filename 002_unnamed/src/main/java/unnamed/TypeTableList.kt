/*
 * Exposes a protobuf TypeTable's types by index, rebuilding each type at or after firstNullable
 * with nullable set; for example, firstNullable 2 over four types marks indices 2 and 3. Without
 * firstNullable the original list is used unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class TypeTableList(typeTable: ProtoBuf.TypeTable) {
    val types: List<ProtoBuf.Type>

    init {
        val originalTypes = typeTable.typeList
        this.types =
            if (typeTable.hasFirstNullable()) {
                val firstNullable = typeTable.firstNullable
                typeTable.typeList.mapIndexed { i, type ->
                    if (i >= firstNullable) {
                        type.toBuilder().setNullable(true).build()
                    } else {
                        type
                    }
                }
            } else {
                originalTypes
            }
    }

    operator fun get(index: Int): ProtoBuf.Type = types[index]
}

/*
 * Holds a Gson-mapped paging scope: index, items, total count, language tag and sort strategy. It
 * has value equality and hashing over all five fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ContactScope {
    @SerializedName(value = "index")
    private var index: Int = 0
    @SerializedName(value = "items")
    private var items: Int = 0
    /**
     * totalItems is the only field readable from outside; the rest show only in toString and
     * equals.
     */
    @SerializedName(value = "totalItems")
    var totalItems: Int = 0
    @SerializedName(value = "languageTag")
    private var languageTag: String? = null
    @SerializedName(value = "sortStrategy")
    private var sortStrategy: List<Any>? = null

    override fun toString(): String {
        return "ContactScope(index=${this.index}, items=${this.items}, totalItems=${this.totalItems}, languageTag=${this.languageTag}, sortStrategy=${this.sortStrategy})"
    }

    override fun hashCode(): Int {
        val hashCode = totalItems.hashCode()
        val hashCode2 = items.hashCode()
        val hashCode3 = index.hashCode()
        val hashCode4 = languageTag?.hashCode() ?: 0
        // The null-safe hashCode gives 0 when sortStrategy is null.
        val hashCode5 = sortStrategy.hashCode()
        // Folds the fields as (((index·31+items)·31+totalItems)·31+tagHash)·31+sortHash. For index
        // 1, items 2, totalItems 3 and both nullables null: (33·31+3)=1026, ·31=31806, ·31=985986.
        return hashCode5 + ((hashCode4 + ((hashCode + ((hashCode2 + (hashCode3 * 31)) * 31)) * 31)) * 31)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ContactScope -> false
            this.index != other.index -> false
            this.items != other.items -> false
            totalItems != other.totalItems -> false
            languageTag != other.languageTag -> false
            sortStrategy != other.sortStrategy -> false
            else -> true
        }
    }
}

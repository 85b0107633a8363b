package unnamed

/**
 * Exposes a type's qualified name, classifier, arguments, rawness and display text.
 */
interface FileSource : TypeModel {

    fun qualifiedName(): String

    fun classifier(): TypeClassifier

    fun isRaw(): Boolean

    fun typeArguments(): ArrayList<*>

    fun presentableText(): String
}

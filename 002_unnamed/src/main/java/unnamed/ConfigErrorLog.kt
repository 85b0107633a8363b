package unnamed

/** Throw and message helpers shared by the copies. */
object ConfigErrorLog {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun failNull(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun noMoreElements(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun format(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}

package unnamed

/** The failure of a Safe Args class whose argument type is neither Parcelable nor Serializable. */
fun throwUnsupported(message: String): Nothing = throw UnsupportedOperationException(message)

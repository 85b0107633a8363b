/*
 * Holds the number and name arguments. Each is nullable but defaults to a single space, not null.
 */
package unnamed

data class ExternalNumberDetailsFragmentArgs(

    val number: String? = " ",

    val name: String? = " "

)

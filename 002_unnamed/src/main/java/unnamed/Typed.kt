/*
 * An annotated element that also exposes its TypeInfo.
 */
package unnamed

interface Typed : Annotated {
    val type: TypeInfo
}

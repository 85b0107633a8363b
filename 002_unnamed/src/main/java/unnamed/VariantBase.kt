/*
 * Defines nine singleton subclasses with no members of their own, each a distinct VariantBase
 * constant.
 */
package unnamed

abstract class VariantBase : NamedType() {
    object Variant1 : VariantBase()
    object Variant2 : VariantBase()
    object Variant3 : VariantBase()
    object Variant4 : VariantBase()
    object Variant5 : VariantBase()
    object Variant6 : VariantBase()
    object Variant7 : VariantBase()
    object Variant8 : VariantBase()
    object Variant9 : VariantBase()
}

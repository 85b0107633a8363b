/*
 * Declares ModifierNode as a subclass of androidx.compose.ui.b.c that also implements
 * ModifierNodeTrait, adding no members.
 */
package unnamed

 class ModifierNode : androidx.compose.ui.b.c(), ModifierNodeTrait

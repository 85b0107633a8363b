/*
 * Composable body that is invoked with a Composer and an Int of flags. It passes its captured
 * text, colors, line settings and measured size into MediaComposables2.InlineSpacedText. The
 * text-change callback is kept in a remembered slot across recompositions and rebuilt only when
 * its inputs change.
 */
package unnamed

import kotlin.jvm.internal.Ref

 class TextFieldContent(val modifier: androidx.compose.ui.b, val text: androidx.compose.ui.text.b,  val backgroundColor: Long, val textColor: Long, val selectionColor: Long, val cursorColor: Long, val maxLines: Int, val softWrap: Boolean, val overflow: Int, val density: LayoutDensity, val measurePolicy: androidx.compose.ui.layout.p, val onTextChanged: Producer, val textStyle: TextStyleSpec, val textRef: Ref.ObjectRef<*>) :
  BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, arg: Int) {
        // Both arguments come from the low bits of arg. arg 2 passes 0 and false, while arg 3
        // passes 1 and true. When shouldExecute declines, the else branch skips the group.
        if (composer.shouldExecute(arg and 0x1, (arg and 0x3) != 0x2)) {
            val measurable = ObjectRefLambda(textRef, 4)
            // The cast requires density to also implement LayoutDensityScope, otherwise it throws
            // ClassCastException.
            val measureMaximum = (density as LayoutDensityScope).toSp(measurePolicy.a)
            val maximumColor = TextDefaults.defaultColor
            // Uses the non-short-circuit or so that all three change checks run on every
            // composition, keeping the composer's per-slot comparisons in step.
            val changed = composer.changed(onTextChanged) or composer.changed(text) or composer.changedInstance(textStyle)
            // The callback is remembered and only recreated when one of its inputs changes
            var callback = composer.rememberedValue()
            if (changed || callback === Composer.Companion.Empty) {
                callback = TextActionLambda(onTextChanged, 1, text, textStyle)
                composer.updateRememberedValue(callback)
            }
            MediaComposables2.InlineSpacedText(
                modifier,
                text,
                measurable,
                backgroundColor,
                textColor,
                selectionColor,
                cursorColor,
                maxLines,
                softWrap,
                overflow,
                measureMaximum,
                maximumColor,
                callback as UnaryFunction<*, *>,
                composer,
                0,
                1572864,
                0
            )
        } else {
            // Leaves the previously emitted content of this group in place.
            composer.skipToGroupEnd()
        }
    }
}

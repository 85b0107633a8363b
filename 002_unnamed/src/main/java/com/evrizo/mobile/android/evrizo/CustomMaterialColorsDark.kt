/*
 * Overrides only the primary, secondary and secondaryVariant accessors of ColorPalette with fixed
 * colours; secondaryVariant equals secondary.
 */
package com.evrizo.mobile.android.evrizo

import androidx.compose.ui.graphics.Color

import unnamed.ColorPalette

object CustomMaterialColorsDark : ColorPalette(
) {
    private val primary: Color = Color(0xFF121212)

    private val secondary: Color = Color(0xFF3CAEB6)

    private val secondaryVariant: Color = Color(0xFF3CAEB6)

    override fun primaryColor(): Color = primary
    override fun secondaryColor(): Color = secondary
    override fun secondaryVariantColor(): Color = secondaryVariant

}

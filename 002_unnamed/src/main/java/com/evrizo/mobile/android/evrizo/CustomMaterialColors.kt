/*
 * Supplies fixed theme colours by overriding the ThemeColors accessors with private values; both
 * on-colours share one value.
 */
package com.evrizo.mobile.android.evrizo

import androidx.compose.ui.graphics.Color

import unnamed.ThemeColors

object CustomMaterialColors : ThemeColors(
) {
    private val primary: Color = Color(0xFF00727A)

    private val onPrimary: Color = Color(0xFFFFFFFF)

    private val secondary: Color = Color(0xFF00626A)

    private val onSecondary: Color = Color(0xFFFFFFFF)

    /**
     * Same value as secondary, so both accessors return one colour.
     */
    private val secondaryVariant: Color = Color(0xFF00626A)

    override fun primaryColor(): Color = primary
    override fun onPrimaryColor(): Color = onPrimary
    override fun secondaryColor(): Color = secondary
    override fun onSecondaryColor(): Color = onSecondary
    override fun secondaryVariantColor(): Color = secondaryVariant

}

/*
 * Passes each collected Boolean to applyVisibility, which shows the bound indicator on true and
 * hides it on false.
 */
package com.evrizo.mobile.android.ui

import com.google.android.material.progressindicator.LinearProgressIndicator

import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector<T>(val indicator: LinearProgressIndicator) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LinearProgressIndicatorHelper.applyVisibility(indicator, value)
    }
}

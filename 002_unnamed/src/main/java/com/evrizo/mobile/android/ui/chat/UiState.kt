package com.evrizo.mobile.android.ui.chat

/** The state of a load a screen observes: loading, its data, its error message, or nothing asked. */
sealed class UiState<out T> {
    object IsLoading : UiState<Nothing>()

    data class Success<out T>(val data: T) : UiState<T>()

    data class Error(val message: String) : UiState<Nothing>()

    object Idle : UiState<Nothing>()
}

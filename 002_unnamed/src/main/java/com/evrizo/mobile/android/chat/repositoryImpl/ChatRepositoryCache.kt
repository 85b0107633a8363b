package com.evrizo.mobile.android.chat.repositoryImpl

/** The app component's chat cache slot; nothing reads it yet. */
class ChatRepositoryCache

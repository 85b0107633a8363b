package org.gallarel.android.sdk.api.securestorage


interface SecureStorageService

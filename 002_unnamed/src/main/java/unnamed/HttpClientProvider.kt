package unnamed

import okhttp3.OkHttpClient

/** The app's one OkHttp client for plain downloads (chat media). */
object HttpClientProvider {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun get(): OkHttpClient = client
}

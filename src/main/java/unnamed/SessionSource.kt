package unnamed

/**
 * Where SignedRequestSender takes the HTTP client of the moment: [current] is the session's
 * [okhttp3.OkHttpClient], or null while there is none (offline). The relay HTTP client, TimeoutConfig, is
 * the one the container serves (BindingFactory 5).
 */
interface SessionSource {
    fun current(): Any?
}

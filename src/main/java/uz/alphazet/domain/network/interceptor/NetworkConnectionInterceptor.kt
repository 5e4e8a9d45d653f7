/*
 * OkHttp interceptor that stops every request early when no network is connected. Otherwise it
 * adds Device-Id and Accept-Language headers from AppCache and passes the request on.
 */
package uz.alphazet.domain.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.getSystemService
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import uz.alphazet.domain.cache.AppCache
import uz.alphazet.domain.utils.getDeviceIdentity

/**
 * Fails the call without a connection; otherwise tells the backend which device asks, and in
 * which language.
 */
class NetworkConnectionInterceptor(
    private val context: Context,
    private val appCache: AppCache
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        @Suppress("DEPRECATION")
        if (context.getSystemService<ConnectivityManager>()?.activeNetworkInfo?.isConnected != true)
            // This is an IOException, so BaseRepo.handle returns it as an Error, and BaseActivity
            // sends it to its no-connection message.
            throw NoConnectivityException()
        // Device-Id prefers the cached device id, then ANDROID_ID, and falls back to an empty
        // value.
        val request = chain.request().newBuilder()
            .header("Device-Id", appCache.deviceID ?: context.getDeviceIdentity() ?: "")
            .header("Accept-Language", appCache.lang)
            .build()
        return chain.proceed(request)
    }

    class NoConnectivityException : IOException("No internet connection")
}

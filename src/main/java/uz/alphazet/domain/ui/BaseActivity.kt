/*
 * Base for the app's activities. It injects AppCache, watches the default network while started,
 * launches coroutines on its own lifecycle, and unpacks UIResource results so every failure passes
 * through onRemoteError before the caller's own handler. Subclasses override a callback to change
 * how one kind of failure is shown, and override onAvailableNetwork to react when the network
 * comes back.
 */
package uz.alphazet.domain.ui

import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import uz.alphazet.data.UIResource
import uz.alphazet.domain.R
import uz.alphazet.domain.cache.AppCache
import uz.alphazet.domain.network.RemoteErrorListener
import uz.alphazet.data.collect as collectResource

/**
 * Each failed request reaches the RemoteErrorListener callback of its kind; by default they show
 * their message.
 */
abstract class BaseActivity : LocaleAwareCompatActivity(), View.OnClickListener,
    RemoteErrorListener {

    val cache: AppCache by inject()

    /**
     * Set on loss and cleared on the next availability. So onAvailable reports only a network that
     * returns after a loss, not the one already present when the callback is registered.
     */
    private var isNetworkLost = false
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (!isNetworkLost) return
            isNetworkLost = false
            // Network callbacks arrive off the main thread, while the subclass hook may touch
            // views, so the hook is posted to the UI thread.
            runOnUiThread { onAvailableNetwork(network) }
        }

        override fun onLost(network: Network) {
            isNetworkLost = true
        }
    }

    override fun onStart() {
        super.onStart()
        getSystemService<ConnectivityManager>()?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStop() {
        // Unregistering in onStop matches each registration made in onStart. Registering the same
        // callback again while it is still registered throws.
        getSystemService<ConnectivityManager>()?.unregisterNetworkCallback(networkCallback)
        super.onStop()
    }

    /**
     * The job is cancelled when the activity is destroyed.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)

    /**
     * A null resource does nothing. On failure, onRemoteError runs first and then the caller's
     * onError, so a screen adds its own handling on top of the default message.
     */
    fun <T> collect(
        resource: UIResource<T>?,
        onError: (Throwable) -> Unit = {},
        onSuccess: (T?) -> Unit
    ) = resource?.collectResource(onError = { onRemoteError(it); onError(it) }, onSuccess = onSuccess)

    /**
     * Shorthand with only a success handler; failures get only the default handling.
     */
    fun <T> UIResource<T>.collect(onSuccess: (T?) -> Unit) = collect(this, onSuccess = onSuccess)

    fun onRemoteError(throwable: Throwable) {
        // IOExceptions, the interceptor's NoConnectivityException among them, never reach the
        // status-code switch.
        if (throwable is IOException) return onConnectionErrorException(throwable.message)
        // Anything that is not an HttpException gets -1 and falls through to onRemoteException.
        // For example, a 503 goes to onServerErrorException and a 418 goes to onRemoteException.
        val code = (throwable as? HttpException)?.code() ?: -1
        val message = throwable.message
        when (code) {
            400 -> onBadRequestException(message, code)
            401 -> onUnauthorizedException(message, code)
            402 -> onPaymentException(message, code)
            403 -> onForbiddenException(message, code)
            404 -> onNotFoundException(message, code)
            409 -> onConflictException(message, code)
            422 -> onValidationException(message, code)
            428 -> onPreconditionRequiredException(message, code)
            429 -> onTooManyRequestException(message, code)
            in 500..599 -> onServerErrorException(message, code)
            else -> onRemoteException(message, code)
        }
    }

    fun showErrorMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onClick(view: View) {}

    open fun onAvailableNetwork(network: Network) {}

    override fun onBadRequestException(message: String?, code: Int) = showErrorMessage(message)

    override fun onConflictException(message: String?, code: Int) = showErrorMessage(message)

    override fun onNotFoundException(message: String?, code: Int) = showErrorMessage(message)

    override fun onPaymentException(message: String?, code: Int) = showErrorMessage(message)

    override fun onUnauthorizedException(message: String?, code: Int) = showErrorMessage(message)

    override fun onPreconditionRequiredException(message: String?, code: Int) =
        showErrorMessage(message)

    override fun onForbiddenException(message: String?, code: Int) = showErrorMessage(message)

    override fun onTooManyRequestException(message: String?, code: Int) = showErrorMessage(message)

    override fun onValidationException(message: String?, code: Int) = showErrorMessage(message)

    override fun onServerErrorException(message: String?, code: Int) = showErrorMessage(message)

    /**
     * The exception's own text is ignored; the localized no-connection string is shown instead.
     */
    override fun onConnectionErrorException(message: String?) =
        showErrorMessage(getString(R.string.no_internet_connection))

    override fun onRemoteException(message: String?, code: Int) = showErrorMessage(message)
}

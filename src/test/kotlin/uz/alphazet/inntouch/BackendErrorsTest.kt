/*
 * Checks how backend failures are handled. Recorder records which BaseActivity callback
 * onRemoteError picks for each HTTP status and for a refused connection. The other tests run the
 * whole app in three cases: a device whose guest becomes unauthorized, a base URL on a closed
 * port, and network callbacks that drop and then return. Outcomes are read from host.activity,
 * cache and the latest toast.
 */
package uz.alphazet.inntouch

import android.net.ConnectivityManager
import java.net.ServerSocket
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.inntouch.ui.intro.CheckOutDeviceScreen
import uz.alphazet.inntouch.ui.intro.WelcomeScreen
import uz.alphazet.inntouch.ui.main.MainActivity

class BackendErrorsTest : AppTest() {

    /**
     * Each override appends a tag with the name and code to calls, so a single list comparison
     * checks both which callback ran and in what order.
     */
    class Recorder : BaseActivity() {
        val calls = ArrayList<String>()
        override fun onBadRequestException(message: String?, code: Int) { calls += "badRequest $code" }
        override fun onUnauthorizedException(message: String?, code: Int) { calls += "unauthorized $code" }
        override fun onPaymentException(message: String?, code: Int) { calls += "payment $code" }
        override fun onForbiddenException(message: String?, code: Int) { calls += "forbidden $code" }
        override fun onNotFoundException(message: String?, code: Int) { calls += "notFound $code" }
        override fun onConflictException(message: String?, code: Int) { calls += "conflict $code" }
        override fun onValidationException(message: String?, code: Int) { calls += "validation $code" }
        override fun onPreconditionRequiredException(message: String?, code: Int) { calls += "precondition $code" }
        override fun onTooManyRequestException(message: String?, code: Int) { calls += "tooMany $code" }
        override fun onServerErrorException(message: String?, code: Int) { calls += "server $code" }
        override fun onRemoteException(message: String?, code: Int) { calls += "remote $code" }
        override fun onConnectionErrorException(message: String?) { calls += "connection" }
    }

    @Test
    fun eachHttpFailureReachesTheCallbackOfItsCode() {
        val activity = Robolectric.buildActivity(Recorder::class.java).setup().get()
        // 418 has no callback of its own in Recorder, so it is expected to fall through to
        // onRemoteException.
        val codes = listOf(400, 401, 402, 403, 404, 409, 422, 428, 429, 503, 418)
        // Response.error builds a failed response with the given status and a "{}" body, and
        // HttpException wraps it as a Retrofit error.
        codes.forEach { activity.onRemoteError(HttpException(Response.error<Any>(it, "{}".toResponseBody()))) }
        // A refused connection carries no status, so it is expected to reach
        // onConnectionErrorException, which takes no code.
        activity.onRemoteError(java.net.ConnectException("refused"))
        assertEquals(
            listOf(
                "badRequest 400", "unauthorized 401", "payment 402", "forbidden 403", "notFound 404",
                "conflict 409", "validation 422", "precondition 428", "tooMany 429", "server 503",
                "remote 418", "connection"
            ),
            activity.calls
        )
    }

    @Test
    fun unauthorizedGuestIsClearedAndTheNextGuestLeadsToWelcome() {
        startMainScreen()
        // The test data answers "tv-103" as unauthorized. Recreating the activity reloads under
        // that id, and the test expects the cached guest to be cleared while MainActivity stays on
        // screen.
        cache.deviceID = "tv-103"
        host.act { host.activity.recreate() }
        assertNull(cache.userData)
        assertTrue(host.activity is MainActivity)
        cache.deviceID = "tv-101"
        // With "tv-101" again there is no cached guest, so the reload is expected to land on
        // WelcomeScreen.
        host.act { host.activity.recreate() }
        assertTrue(host.activity is WelcomeScreen)
    }

    @Test
    fun noConnectionShowsItsMessage() {
        // ServerSocket(0) binds a free port and use closes it at once, leaving a known port with
        // nothing listening on it.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The base URL is set before start, so the app's first requests are expected to be
        // refused.
        System.setProperty("inntouch.base_url", "http://127.0.0.1:$closedPort/api/")
        start()
        assertTrue(host.activity is CheckOutDeviceScreen)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertTrue("Retry" in host.texts())
    }

    @Test
    fun networkComingBackRefreshesTheMainScreen() {
        startMainScreen()
        // The cached guest is cleared first, so the refresh that follows the network's return is
        // expected to route to WelcomeScreen.
        cache.userData = null
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // Inside host.act, each registered callback gets onLost and then onAvailable for the
        // current network, the same as a drop followed by a reconnect.
        host.act { shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network); it.onAvailable(network) } }
        assertTrue(host.activity is WelcomeScreen)
    }
}

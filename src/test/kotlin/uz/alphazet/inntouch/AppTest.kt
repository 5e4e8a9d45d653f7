package uz.alphazet.inntouch

import android.view.KeyEvent
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.Host
import stubs.BackendStandIn
import uz.alphazet.domain.cache.AppCache

/**
 * Runs the app as the start command does: the stand-in on a free port, the launcher from the
 * manifest, keys through the host.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val server = BackendStandIn(File("stubs/data.json"))
    val host = Host(server)
    val cache: AppCache get() = GlobalContext.get().get()

    @Before
    fun startBackend() {
        server.start()
        System.setProperty("inntouch.base_url", server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    fun start(device: String = "tv-101") {
        host.boot(device)
        host.launch()
        host.settle()
    }

    /** Has the stand-in take the parts of its data that this JSON gives, as the start's data=FILE key does. */
    fun loadData(json: String) = server.load(File.createTempFile("data", ".json").apply { writeText(json) })

    fun press(vararg codes: Int) = codes.forEach(host::press)

    /** The guest's way to the main screen: Start, which sends a new guest back once, and Start. */
    fun startMainScreen(device: String = "tv-101") {
        host.boot(device)
        host.acceptHomeRole()
        host.launch()
        host.settle()
        repeat(2) { press(RIGHT, RIGHT, RIGHT, OK) }
    }

    companion object {
        const val UP = KeyEvent.KEYCODE_DPAD_UP
        const val DOWN = KeyEvent.KEYCODE_DPAD_DOWN
        const val LEFT = KeyEvent.KEYCODE_DPAD_LEFT
        const val RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT
        const val OK = KeyEvent.KEYCODE_DPAD_CENTER
        const val BACK = KeyEvent.KEYCODE_BACK
    }
}

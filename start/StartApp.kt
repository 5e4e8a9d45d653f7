/*
 * The start: runs the backend stand-in on this machine, then the app under Robolectric, its host
 * here (the app's own Application class and the launcher activity from its manifest), and plays
 * the remote-control keys given in -Dkeys. After each step it prints the foreground activity, the
 * texts its visible views show and the focused view, and saves target/start/step-N.png.
 * Keys: up down left right ok back home menu play pause playpause stop chup chdown, or any
 * KeyEvent name (MEDIA_NEXT); "accept-home" is the guest accepting the home-screen request;
 * "data=FILE" has the stand-in take the parts of its data that FILE gives.
 * -Ddevice (default tv-101), -Ddata (default stubs/data.json), -Dinntouch.base_url (default the
 * stand-in) set the TV's identity, the stand-in's data and the backend.
 */
package start

import android.view.KeyEvent
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val keys = mapOf(
        "up" to KeyEvent.KEYCODE_DPAD_UP, "down" to KeyEvent.KEYCODE_DPAD_DOWN,
        "left" to KeyEvent.KEYCODE_DPAD_LEFT, "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
        "ok" to KeyEvent.KEYCODE_DPAD_CENTER, "back" to KeyEvent.KEYCODE_BACK,
        "home" to KeyEvent.KEYCODE_HOME, "menu" to KeyEvent.KEYCODE_MENU,
        "play" to KeyEvent.KEYCODE_MEDIA_PLAY, "pause" to KeyEvent.KEYCODE_MEDIA_PAUSE,
        "playpause" to KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "stop" to KeyEvent.KEYCODE_MEDIA_STOP,
        "chup" to KeyEvent.KEYCODE_CHANNEL_UP, "chdown" to KeyEvent.KEYCODE_CHANNEL_DOWN
    )

    @Test
    fun start() {
        val server = BackendStandIn(File(System.getProperty("data", "stubs/data.json"))).start()
        System.setProperty("inntouch.base_url", System.getProperty("inntouch.base_url") ?: server.baseUrl)
        val host = Host(server, ::println)
        host.boot(System.getProperty("device", "tv-101"))
        host.launch()
        show(host, 0, "start")
        host.settle()
        show(host, 1, "settled")
        System.getProperty("keys", "").split(' ', ',').filter { it.isNotBlank() }.forEachIndexed { i, key ->
            when {
                key == "accept-home" -> host.acceptHomeRole().also { host.settle() }
                key.startsWith("data=") -> server.load(File(key.removePrefix("data=")))
                else -> host.press(keys[key] ?: KeyEvent.keyCodeFromString("KEYCODE_" + key.uppercase()))
            }
            show(host, i + 2, key)
        }
        server.stop()
    }

    private fun show(host: Host, step: Int, key: String) {
        println("[$step] $key -> ${host.activity.javaClass.simpleName}")
        println("    texts: " + host.texts().joinToString(" | "))
        println("    focus: " + host.focusedText())
        ShadowToast.getTextOfLatestToast()?.let { println("    message: $it") }
        host.screenshot(File("target/start/step-$step.png"))
    }
}

/*
 * The host's part under Robolectric: what Android's system does for the app on a TV, and no more.
 * It starts the launcher activity from the manifest, starts each activity the app asks for and
 * reports the system's own screens (settings, role request, market, installer), drops finished
 * activities, delivers remote-control keys to the top window (moving focus as the window manager
 * does when the app leaves an arrow key unhandled), lets the app settle, and shows the screen as
 * texts and a PNG.
 */
package start

import android.app.Activity
import android.app.Application
import android.app.role.RoleManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.BackendStandIn

class Host(private val network: BackendStandIn, private val out: (String) -> Unit = {}) {

    val app: Application get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    val activity: Activity get() = stack.last().get()

    /** The activities started, in order. */
    val opened = ArrayList<Class<out Activity>>()

    /** Intents the app handed to the system rather than to itself. */
    val systemIntents = ArrayList<Intent>()

    /** A TV: its identity, its clock, no touch screen, and the home role the guest may be asked to give. */
    fun boot(deviceId: String) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The guest accepts the request to make this app the home screen. */
    fun acceptHomeRole() =
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_HOME)

    /** Starts an activity as the system does for the app. */
    fun open(intent: Intent) {
        stack.lastOrNull()?.takeUnless { it.get().isFinishing }?.let { stopped += it.pause().stop() }
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        opened += type
        stack += network.holding {
            Robolectric.buildActivity(type, intent).setup()
                .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
    }

    /** Runs the app's main thread and the system's part for a while, and on until the network has been calm a while. */
    fun settle(rounds: Int = 25) {
        var round = 0
        var calm = 0
        while (round++ < 300 && (round <= rounds || calm < 3)) {
            step()
            calm = if (network.isBusy(300) || calling()) 0 else calm + 1
        }
    }

    /** Whether the app's HTTP client still has calls on the way or a response body still being read. */
    private fun calling() = GlobalContext.getOrNull()?.getOrNull<OkHttpClient>()?.let {
        it.dispatcher.runningCallsCount() + it.dispatcher.queuedCallsCount() > 0 ||
            it.connectionPool.connectionCount() > it.connectionPool.idleConnectionCount()
    } == true

    /** The main thread runs the app while answers wait, so that none comes back before the code after its call has run. */
    private fun step() {
        Thread.sleep(30)
        network.holding { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); system() }
    }

    private fun system() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.packageName == app.packageName) open(intent)
            else systemIntents += intent.also { out("system: $it") }
        }
        val finished = stack.filter { it.get().isFinishing }
        finished.forEach { it.pause().stop().destroy() }
        stack.removeAll(finished)
        stack.lastOrNull()?.takeIf { finished.isNotEmpty() && stopped.remove(it) }?.restart()?.resume()
    }

    /** The dialog on top, else the activity's own window. */
    private fun topWindow(): View {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing } }
        return dialogs.lastOrNull()?.window?.decorView ?: activity.window.decorView
    }

    /** Runs app code as the system does (a key, a configuration change, a network callback), then lets the app settle. */
    fun act(block: () -> Unit) = network.holding(block).also { settle() }

    fun press(code: Int) = act {
        val root = topWindow()
        if (!root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))) {
            val direction = directions[code]
            val focused = root.findFocus()
            if (direction != null && focused == null) root.restoreDefaultFocus()
            else if (direction != null) focused?.focusSearch(direction)?.requestFocus(direction)
        }
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    /** Texts the visible views show, top window last. */
    fun texts(): List<String> = roots().flatMap { root ->
        root.descendants().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
            .map { it.text.toString() }
    }

    fun focusedText(): String? = topWindow().findFocus()?.let { focus ->
        (listOf(focus) + focus.descendants()).filterIsInstance<TextView>().firstOrNull()?.text?.toString()
            ?: focus.id.takeIf { it != View.NO_ID }?.let { runCatching { focus.resources.getResourceEntryName(it) }.getOrNull() }
            ?: focus.javaClass.simpleName
    }

    private fun roots() = listOf(activity.window.decorView, topWindow()).distinct()

    private fun View.descendants(): List<View> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).let { c -> listOf(c) + c.descendants() } }
        else emptyList()

    fun screenshot(file: File, width: Int = 960, height: Int = 540) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots()) {
            val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
            val dialog = root !== activity.window.decorView
            val w = if (dialog && root.width > 0) minOf(width, root.width) else width
            val h = if (dialog && root.height > 0) minOf(height, root.height) else height
            root.measure(exactly(w), exactly(h))
            root.layout(0, 0, w, h)
            canvas.save()
            canvas.translate((width - w) / 2f, (height - h) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        val directions = mapOf(
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT
        )
    }
}

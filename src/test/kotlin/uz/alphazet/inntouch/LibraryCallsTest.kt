/*
 * Checks shared helpers from the domain module directly on Robolectric, without the app's screens.
 * They cover key listeners for views, adapters and pages, display and volume conversions, media
 * track names and play/pause, Dexter-based permission checks, TV inputs and app tile drawables.
 * The key tests hand KeyEvents straight to onKey and record callbacks in calls. Time moves only
 * through advance, so timeouts are crossed without real waiting.
 */
package uz.alphazet.inntouch

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.data.models.system_models.App
import uz.alphazet.domain.media3.getNameWithLabel
import uz.alphazet.domain.media3.getOnlyShortName
import uz.alphazet.domain.media3.togglePlayPause
import uz.alphazet.domain.permission.PermissionManagerImpl
import uz.alphazet.domain.resolver.InputResolver
import uz.alphazet.domain.ui.BasePage
import uz.alphazet.domain.ui.rv.BasePagingAdapter
import uz.alphazet.domain.ui.rv.BaseVH
import uz.alphazet.domain.ui.rv.RvItemKeyEventListener
import uz.alphazet.domain.utils.Display
import uz.alphazet.domain.utils.Display.percentToVolume
import uz.alphazet.domain.utils.Display.volumeToPercentage
import uz.alphazet.domain.utils.OnDpadKeyEventListener
import uz.alphazet.domain.utils.ViewKeyEventListener
import uz.alphazet.domain.utils.createDrawable
import uz.alphazet.inntouch.ui.main.ModuleAdapter

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val view = View(app)
    /**
     * JUnit builds a new instance for each test method, so calls starts empty in every test.
     */
    private val calls = ArrayList<String>()

    @After
    fun stop() = stopKoin()

    private fun down(code: Int) = KeyEvent(KeyEvent.ACTION_DOWN, code)
    private fun up(code: Int) = KeyEvent(KeyEvent.ACTION_UP, code)
    /**
     * idleFor moves the main looper's clock forward by the given milliseconds and runs the tasks
     * that fall due.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun dpadKeyUpIsAClickOnlyAfterItsOwnDownWithinTwoSeconds() {
        val listener = OnDpadKeyEventListener()
        listener.setOnKeyEventListener(object : ViewKeyEventListener() {
            override fun onDpadUpClickListener(v: View) { calls += "up" }
            override fun onDpadOkClickListener(v: View) { calls += "ok" }
            override fun onDpadUpReturns(v: View) = true
            override fun onOtherKeyListener(v: View, keyCode: Int) { calls += "other $keyCode" }
        })
        // onDpadUpReturns is true, so the UP down and its up are both consumed, and this pair
        // records "up".
        assertTrue(listener.onKey(view, KeyEvent.KEYCODE_DPAD_UP, down(KeyEvent.KEYCODE_DPAD_UP)))
        assertTrue(listener.onKey(view, KeyEvent.KEYCODE_DPAD_UP, up(KeyEvent.KEYCODE_DPAD_UP)))
        listener.onKey(view, KeyEvent.KEYCODE_DPAD_UP, down(KeyEvent.KEYCODE_DPAD_UP))
        // An ENTER up with no ENTER down before it, after a different key's down, is not a click
        // and is not consumed.
        assertFalse(listener.onKey(view, KeyEvent.KEYCODE_ENTER, up(KeyEvent.KEYCODE_ENTER)))
        listener.onKey(view, KeyEvent.KEYCODE_ENTER, down(KeyEvent.KEYCODE_ENTER))
        // 2100 ms is past the two-second window, so this ENTER up records no "ok".
        advance(2100)
        listener.onKey(view, KeyEvent.KEYCODE_ENTER, up(KeyEvent.KEYCODE_ENTER))
        // MENU goes to onOtherKeyListener with its code, but onKey still returns false.
        assertFalse(listener.onKey(view, KeyEvent.KEYCODE_MENU, down(KeyEvent.KEYCODE_MENU)))
        advance(1900)
        // The 1900 ms waited beforehand does not count. The window starts at this down, and the
        // 200 ms press records "up".
        listener.onKey(view, KeyEvent.KEYCODE_DPAD_UP, down(KeyEvent.KEYCODE_DPAD_UP))
        advance(200)
        listener.onKey(view, KeyEvent.KEYCODE_DPAD_UP, up(KeyEvent.KEYCODE_DPAD_UP))
        assertEquals(listOf("up", "other ${KeyEvent.KEYCODE_MENU}", "up"), calls)
    }

    @Test
    fun adapterItemKeysClickAfterTheirOwnDownAndBlockedKeysAreConsumed() {
        val adapter = ModuleAdapter()
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener<ModuleItemData>() {
            override fun onItemLeftKeyClickListener(position: Int) { calls += "left $position" }
            override fun onItemDownKeyClickListener(position: Int) { calls += "down $position" }
            // Even positions block LEFT. Position 0 is blocked, 1 is not, and -1 % 2 is -1 in
            // Kotlin, so -1 is not blocked either.
            override fun isDpadLeftKeyBlocked(position: Int) = position % 2 == 0
        })
        // OnItemKeyListener takes a lambda that gives the row position, fixed here at 0.
        val first = adapter.OnItemKeyListener { 0 }
        assertTrue(first.onKey(view, KeyEvent.KEYCODE_DPAD_LEFT, down(KeyEvent.KEYCODE_DPAD_LEFT)))
        // A blocked key has both its down and its up consumed, and the up still records "left 0".
        assertTrue(first.onKey(view, KeyEvent.KEYCODE_DPAD_LEFT, up(KeyEvent.KEYCODE_DPAD_LEFT)))
        assertFalse(adapter.OnItemKeyListener { 1 }.onKey(view, KeyEvent.KEYCODE_DPAD_LEFT, down(KeyEvent.KEYCODE_DPAD_LEFT)))
        first.onKey(view, KeyEvent.KEYCODE_DPAD_DOWN, down(KeyEvent.KEYCODE_DPAD_DOWN))
        // A BACK down between the DOWN down and the DOWN up is expected to cancel the pending
        // DOWN, so no "down 0" is recorded.
        first.onKey(view, KeyEvent.KEYCODE_BACK, down(KeyEvent.KEYCODE_BACK))
        first.onKey(view, KeyEvent.KEYCODE_DPAD_DOWN, up(KeyEvent.KEYCODE_DPAD_DOWN))
        assertFalse(adapter.OnItemKeyListener { -1 }.onKey(view, KeyEvent.KEYCODE_DPAD_LEFT, down(KeyEvent.KEYCODE_DPAD_LEFT)))
        assertEquals(listOf("left 0"), calls)
    }

    @Test
    fun clickOnARowWithNoPositionIsDropped() {
        val adapter = ModuleAdapter()
        adapter.setOnItemClickListener { calls += "clicked" }
        // A view holder that was never bound has no adapter position, so its click must not reach
        // the listener.
        adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0)).itemView.performClick()
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun pagingAdapterCountsADownClickOnce() {
        val adapter = object : BasePagingAdapter<ModuleItemData>() {
            override fun onCreateViewHolder(view: View, viewType: Int): BaseVH = throw UnsupportedOperationException()
            override fun getItemViewType(position: Int) = 0
        }
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener<ModuleItemData>() {
            override fun onItemDownKeyClickListener(position: Int) { calls += "down $position" }
            override fun isDpadDownKeyBlocked(position: Int) = true
        })
        val listener = adapter.OnItemKeyListener { 3 }
        // The blocked DOWN down is consumed. Of the two ups, only the first follows its own down,
        // so "down 3" is recorded once.
        assertTrue(listener.onKey(view, KeyEvent.KEYCODE_DPAD_DOWN, down(KeyEvent.KEYCODE_DPAD_DOWN)))
        listener.onKey(view, KeyEvent.KEYCODE_DPAD_DOWN, up(KeyEvent.KEYCODE_DPAD_DOWN))
        listener.onKey(view, KeyEvent.KEYCODE_DPAD_DOWN, up(KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals(listOf("down 3"), calls)
    }

    @Test
    fun pageConsumesSideKeysAndClicksOnlyWithinASecondOfTheirDown() {
        val page = object : BasePage() {
            override fun initialize() {}
            override fun onKeyListener(v: View?, keyCode: Int) { calls += "key $keyCode" }
        }
        // RIGHT is consumed on down and on up, and this quick pair calls onKeyListener.
        assertTrue(page.onKey(view, KeyEvent.KEYCODE_DPAD_RIGHT, down(KeyEvent.KEYCODE_DPAD_RIGHT)))
        assertTrue(page.onKey(view, KeyEvent.KEYCODE_DPAD_RIGHT, up(KeyEvent.KEYCODE_DPAD_RIGHT)))
        page.onKey(view, KeyEvent.KEYCODE_DPAD_LEFT, down(KeyEvent.KEYCODE_DPAD_LEFT))
        // 1100 ms is past the one-second window, so this LEFT up makes no call.
        advance(1100)
        page.onKey(view, KeyEvent.KEYCODE_DPAD_LEFT, up(KeyEvent.KEYCODE_DPAD_LEFT))
        // UP is not a side key, so the page does not consume it.
        assertFalse(page.onKey(view, KeyEvent.KEYCODE_DPAD_UP, down(KeyEvent.KEYCODE_DPAD_UP)))
        assertEquals(listOf("key ${KeyEvent.KEYCODE_DPAD_RIGHT}"), calls)
    }

    @Test
    fun displaySizesDpAndVolume() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(960, Display.getDisplayWidthInPx(activity))
        assertEquals(540, Display.getDisplayHeightInPx(activity))
        // xhdpi has density 2, so 10 dp is 20 px. The qualifiers change only after the activity's
        // sizes are read.
        RuntimeEnvironment.setQualifiers("xhdpi")
        assertEquals(20, Display.dpToPx(10))
        assertEquals(46, 7.volumeToPercentage())
        // A null volume gives 0 percent.
        assertEquals(0, (null as Int?).volumeToPercentage())
        assertEquals(7, 50.percentToVolume())
    }

    @Test
    fun trackGroupsAreNamedByLanguageAndLabelElseByNumber() {
        val english = TrackGroup(Format.Builder().setLanguage("en").setLabel("Commentary").build())
        // A language and a label give the language's display name joined to the label with " - ".
        // getOnlyShortName gives the language code alone.
        assertEquals("English - Commentary", english.getNameWithLabel(C.TRACK_TYPE_AUDIO, 0))
        assertEquals("en", english.getOnlyShortName())
        val unnamed = TrackGroup(Format.Builder().build())
        // Without a language, audio and text tracks are numbered from one, index + 1, so index 2
        // gives "#3". A video track gives an empty name.
        assertEquals("Audio Track #1", unnamed.getNameWithLabel(C.TRACK_TYPE_AUDIO, 0))
        assertEquals("Subtitle Track #3", unnamed.getNameWithLabel(C.TRACK_TYPE_TEXT, 2))
        assertEquals("", unnamed.getNameWithLabel(C.TRACK_TYPE_VIDEO, 0))
    }

    @Test
    fun togglePlayPauseStartsAPlayerThatIsNotPlayingAndPausesOneThatIs() {
        val playerView = PlayerView(app)
        val player = ExoPlayer.Builder(app).build()
        playerView.player = player
        // A freshly built player is not playing, so the toggle is expected to set playWhenReady.
        playerView.togglePlayPause()
        assertTrue(player.playWhenReady)
        // ForwardingPlayer reports isPlaying as true and passes the other calls to the real
        // player, so the toggle's pause shows on player.playWhenReady.
        playerView.player = object : ForwardingPlayer(player) {
            override fun isPlaying() = true
        }
        playerView.togglePlayPause()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun permissionChecksAskDexterAndReachAllowOrDeny() {
        // CAMERA is granted beforehand, so its check is expected to reach onAllow. Idling runs the
        // posted callback.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val permissions = PermissionManagerImpl(app)
        permissions.checkCameraPermission(onDeny = { calls += "camera denied" }, onAllow = { calls += "camera" })
        shadowOf(Looper.getMainLooper()).idle()
        permissions.checkCallPhonePermission(onDeny = { calls += "phone denied" }, onAllow = { calls += "phone" })
        // CALL_PHONE is not granted, so Dexter starts its own activity. deny answers it, and that
        // activity is expected to finish.
        assertTrue(deny(Manifest.permission.CALL_PHONE).isFinishing)
        permissions.checkFineCoarseLocationPermission(onDeny = { calls += "location denied" }, onAllow = { calls += "location" })
        // Both location permissions are denied in one answer, which yields a single "location
        // denied".
        deny(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(listOf("camera", "phone denied", "location denied"), calls)
    }

    /** The guest denies the permissions in the request that Dexter's activity makes. */
    private fun deny(vararg permissions: String): Activity {
        // nextStartedActivity gives the intent that Dexter started, and the activity class is
        // built from its component name.
        val request = shadowOf(app).nextStartedActivity
        val dexter = Robolectric.buildActivity(Class.forName(request.component!!.className).asSubclass(Activity::class.java), request).setup().get()
        // Every given permission is answered PERMISSION_DENIED. The looper then idles so the
        // onDeny callbacks run before the test checks calls.
        dexter.onRequestPermissionsResult(42, arrayOf(*permissions), IntArray(permissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        return dexter
    }

    @Test
    fun inputsAreEmptyWithoutTheTvInputService() {
        // No TV inputs are set up in this environment, so an empty list is expected.
        assertEquals(emptyList<Any>(), InputResolver().getInputs(app))
    }

    @Test
    fun tileDrawableIsTheBannerOfTheLaunchIntentElseTheDefaultIcon() {
        val component = ComponentName(app.packageName, "uz.alphazet.inntouch.Tile")
        // Registers an activity with a banner for the tile component, so that component resolves
        // and has a drawable to return.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            packageName = app.packageName
            name = component.className
            banner = R.drawable.logo_inn_touch_landscape
            applicationInfo = app.applicationInfo
        })
        val tile = Intent().setComponent(component).toUri(0)
        val unknown = Intent().setComponent(ComponentName("org.unknown", "org.unknown.Main")).toUri(0)
        // With the unresolvable intent first, the result is expected to be a GradientDrawable.
        // With the tile intent first, it is expected to be something else, whatever the second
        // argument is.
        assertTrue(App(unknown, tile).createDrawable(app) is GradientDrawable)
        assertFalse(App(tile, unknown).createDrawable(app) is GradientDrawable)
    }
}

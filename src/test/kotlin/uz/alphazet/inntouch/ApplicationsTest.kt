/*
 * Tests the Applications module page (module 6) for device "tv-101". Each test first shapes the
 * shadow package manager, then opens the page through choose and reads the last intent in
 * host.systemIntents. An installed player is expected to launch through its launcher or leanback
 * activity. When a market package is present, the player's market page opens. An app without a
 * market page is downloaded, then sent through the unknown-sources settings to an install view.
 * The failing case replaces the backend data with loadData before the page opens.
 */
package uz.alphazet.inntouch

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.alphazet.inntouch.ui.modules.ModulesActivity

class ApplicationsTest : AppTest() {

    /**
     * A getter, so each use asks shadowOf for the shadow of the package manager that host.app has
     * at that moment.
     */
    private val packages get() = shadowOf(host.app.packageManager)

    /**
     * The PackageInfo carries only the package name, which makes the package count as installed
     * while it has no activities.
     */
    private fun install(name: String) = packages.installPackage(PackageInfo().apply { packageName = name })

    /** Opens the Applications page and chooses its first app (Media Player) or, with RIGHT, the second. */
    private fun choose(vararg extra: Int) {
        host.boot("tv-101")
        host.open(Intent(host.app, ModulesActivity::class.java).putExtra("module_id", 6))
        // Settles before any key is pressed, so the list of apps is on screen when the keys
        // arrive.
        host.settle()
        press(RIGHT, *extra, OK)
    }

    /** Installs the first app (Media Player) with one activity, which the launcher category starts. */
    private fun installPlayer(category: String) = ComponentName("org.example.player", "org.example.player.Main").also {
        install(it.packageName)
        packages.addActivityIfNotPresent(it)
        // The ACTION_MAIN filter with the given category is what lets the package manager resolve
        // a launch intent for this component.
        packages.addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(category) })
    }

    @Test
    fun installedAppIsLaunched() {
        val main = installPlayer(Intent.CATEGORY_LAUNCHER)
        choose()
        assertEquals(main, host.systemIntents.last().component)
    }

    @Test
    fun tvOnlyAppIsLaunchedThroughItsLeanbackEntry() {
        val main = installPlayer(Intent.CATEGORY_LEANBACK_LAUNCHER)
        choose()
        assertEquals(main, host.systemIntents.last().component)
    }

    @Test
    fun marketPageOpensWhenAMarketIsInstalled() {
        install("com.android.vending")
        choose()
        // The player itself is not installed here, so choosing it is expected to open its market
        // details URI.
        assertEquals("market://details?id=org.example.player", host.systemIntents.last().dataString)
    }

    @Test
    fun appWithoutMarketPageIsDownloadedThenInstalled() {
        install("com.android.vending")
        choose(RIGHT)
        // Passes the joined texts as the failure message, so a mismatch shows what was on screen.
        host.texts().let { assertTrue(it.toString(), it.containsAll(listOf("Radio", "Download finished  100%", "Install"))) }
        assertEquals("Install", host.focusedText())
        val apk = host.app.getExternalFilesDir("Download")!!.resolve("Radio.apk")
        // The downloaded file is expected to hold 64 × 1024 = 65536 bytes.
        assertEquals(64 * 1024L, apk.length())
        press(OK)
        // Install permission is not granted yet, so this OK is expected to open the
        // unknown-app-sources settings instead of installing.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, host.systemIntents.last().action)
        packages.setCanRequestPackageInstalls(true)
        // After the grant, the same button is expected to send an ACTION_VIEW intent for the
        // downloaded file's content URI.
        press(OK)
        val install = host.systemIntents.last()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content://uz.alphazet.inntouch.provider/downloads/Radio.apk", install.dataString)
    }

    @Test
    fun failedDownloadIsShown() {
        // The only entry, Maps, points its apk at a file the test expects the server not to have,
        // so its download fails.
        loadData("""{"applications": [{"module_id": 6, "applicationId": 43, "applicationName": "Maps", "packageName": "org.example.maps", "files": {"apkFileUrl": "{base}files/missing"}}]}""")
        choose()
        host.texts().let { assertTrue(it.toString(), it.containsAll(listOf("Maps", "Download failed"))) }
    }
}

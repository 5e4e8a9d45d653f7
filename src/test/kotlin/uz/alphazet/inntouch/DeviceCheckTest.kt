/*
 * Checks the device activation step started by start with a device id. An active device has its
 * id, tenant and active flag cached and moves on, to WelcomeScreen or, after its first start, to
 * MainActivity. An unknown device shows its id, a Retry button and a settings button. A retry then
 * succeeds once the backend lists the device as active.
 */
package uz.alphazet.inntouch

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.alphazet.inntouch.ui.intro.CheckOutDeviceScreen
import uz.alphazet.inntouch.ui.intro.WelcomeScreen
import uz.alphazet.inntouch.ui.main.MainActivity

class DeviceCheckTest : AppTest() {

    @Test
    fun activeDeviceIsStoredAndGoesOnToWelcome() {
        start("tv-101")
        assertTrue(host.activity is WelcomeScreen)
        assertEquals("tv-101", cache.deviceID)
        assertEquals("7", cache.tenantId)
        assertTrue(cache.isActive)
    }

    @Test
    fun activeDeviceAfterItsFirstStartGoesToTheMainScreen() {
        cache.isFirstTime = false
        start("tv-101")
        // host.opened[1] is the second screen opened, the one after the device check.
        assertEquals(MainActivity::class.java, host.opened[1])
    }

    @Test
    fun unknownDeviceShowsItsIdAndRetriesOnRequest() {
        start("tv-999")
        assertTrue(host.activity is CheckOutDeviceScreen)
        assertTrue(host.texts().containsAll(listOf("This device is not active", "ID: tv-999", "Retry")))
        // RIGHT moves from Retry to the button that opens the wireless settings.
        press(RIGHT, OK)
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, host.systemIntents.last().action)
        press(LEFT)
        assertEquals("Retry", host.focusedText())
        // The backend data is replaced so that the next Retry finds "tv-999" active with tenant
        // "8".
        loadData("""{"devices": [{"deviceId": "tv-999", "isActive": true, "tenantId": "8"}]}""")
        press(OK)
        assertTrue(host.activity is WelcomeScreen)
        assertEquals("8", cache.tenantId)
    }
}

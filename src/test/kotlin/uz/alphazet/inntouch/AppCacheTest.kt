/*
 * Robolectric tests that write AppCache values through one AppCacheImpl and read them back through
 * a new one over the same preferences. Each check therefore proves a value was persisted, not just
 * held in memory. The tests also pin down what clearTokens and clearData keep and what they reset.
 */
package uz.alphazet.inntouch

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.alphazet.data.models.UserData
import uz.alphazet.domain.cache.AppCacheImpl
import uz.alphazet.domain.di.Modules

@RunWith(RobolectricTestRunner::class)
class AppCacheTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val guest = UserData(1_700_000_000, 1_700_400_000, "Aziz", "Karimov", 101, 11)

    /** A new AppCacheImpl over the same preferences, as after a restart of the app. */
    private fun restarted() = AppCacheImpl(Modules.provideAppCacheSharedPreferences(context))

    /**
     * The Robolectric application starts Koin for every test; stopping Koin afterwards lets the
     * next test start it again.
     */
    @org.junit.After
    fun stop() = stopKoin()

    @Test
    fun everyValueIsKeptAcrossARestart() {
        restarted().apply {
            lang = "uz"; isFirstTime = false; userData = guest; hotelLogo = "logo"; hotelBgImage = "bg"
            // The access token passed to saveTokens is expected to read back as deviceID.
            tenantId = "7"; isActive = true; fcmToken = "fcm"; saveTokens("tv-101", "refresh", 60)
        }
        restarted().apply {
            // The values are compared as one list, so a failure shows every mismatch at once.
            assertEquals(listOf("uz", "logo", "bg", "7", "fcm", "tv-101"), listOf(lang, hotelLogo, hotelBgImage, tenantId, fcmToken, deviceID))
            assertEquals(guest, userData)
            assertFalse(isFirstTime)
            assertTrue(isActive)
        }
    }

    @Test
    fun clearTokensForgetsTheDeviceButKeepsTheGuestAndLanguage() {
        restarted().apply { lang = "en"; userData = guest; deviceID = "tv-101"; tenantId = "7"; isActive = true }
        restarted().clearTokens()
        restarted().apply {
            assertNull(deviceID)
            assertNull(tenantId)
            assertFalse(isActive)
            assertFalse(isFirstTime)
            assertEquals("en", lang)
            assertEquals(guest, userData)
        }
    }

    @Test
    fun clearDataReturnsEveryValueToItsDefault() {
        restarted().apply { lang = "en"; userData = guest; isFirstTime = false; hotelLogo = "logo" }
        restarted().clearData()
        restarted().apply {
            // The defaults expected after clearing: "ru" as the language, first run, no guest and
            // no logo.
            assertEquals("ru", lang)
            assertTrue(isFirstTime)
            assertNull(userData)
            assertNull(hotelLogo)
        }
    }
}

/*
 * Walks through the guest's screens. The welcome screen offers a language choice and asks for the
 * home role. The main screen shows the stay, the weather and the module tiles, along with the My
 * information, language and settings controls. Each test moves focus with press and checks the
 * texts on screen, the cache, the opened screens and the last system intent. The Russian strings
 * are the hotel texts expected while cache.lang is "ru".
 */
package uz.alphazet.inntouch

import android.app.role.RoleManager
import android.provider.Settings
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.inntouch.ui.home.my_inforamation.MyInformationDialog
import uz.alphazet.inntouch.ui.intro.WelcomeScreen
import uz.alphazet.inntouch.ui.main.MainActivity
import uz.alphazet.inntouch.ui.modules.ModulesActivity
import uz.alphazet.inntouch.ui.tv_channels.TVChannelsPlayerScreen

class GuestScreensTest : AppTest() {

    @Test
    fun welcomeShowsTheHotelAndAppliesTheChosenLanguage() {
        start()
        assertTrue(host.texts().containsAll(listOf("Добро пожаловать в Grand Castle", "Мы рады видеть вас.")))
        // RIGHT then OK picks Russian, and LEFT then OK goes back to Uzbek, as the cache.lang
        // checks show.
        press(RIGHT, OK)
        assertEquals("ru", cache.lang)
        assertTrue("Начать" in host.texts())
        press(LEFT, OK)
        assertEquals("uz", cache.lang)
        assertTrue(host.texts().containsAll(listOf("Tilni tanlang", "Boshlash")))
    }

    @Test
    fun startAsksForTheHomeRoleThenOpensTheMainScreenOnceHeld() {
        start()
        // Three RIGHTs reach the start button. While the home role is not held, it sends
        // REQUEST_ROLE and the screen stays with isFirstTime still true.
        press(RIGHT, RIGHT, RIGHT, OK)
        assertEquals("android.app.role.action.REQUEST_ROLE", host.systemIntents.last().action)
        assertTrue(host.activity is WelcomeScreen && cache.isFirstTime)
        host.acceptHomeRole()
        // With the role held, the same OK clears isFirstTime and opens MainActivity as the third
        // screen, host.opened[2].
        press(OK)
        assertFalse(cache.isFirstTime)
        assertEquals(MainActivity::class.java, host.opened[2])
    }

    @Test
    fun mainScreenShowsTheGuestWeatherAndModules() {
        startMainScreen()
        assertTrue(host.activity is MainActivity)
        assertTrue(
            host.texts().containsAll(
                listOf("Welcome, Aziz Karimov", "Room 101 · 2 days left", "22º C", "About hotel", "TV channels")
            )
        )
        // BACK on the main screen is expected to leave it in place.
        press(BACK)
        assertTrue(host.activity is MainActivity)
        // DOWN moves into the module tiles, and the second tile opens ModulesActivity with
        // module_id 4.
        press(DOWN, RIGHT, OK)
        assertEquals(ModulesActivity::class.java, host.opened.last())
        assertEquals(4, host.activity.intent.getIntExtra("module_id", -1))
        press(BACK, BACK)
        assertTrue(host.activity is MainActivity)
        // The fifth tile opens the TV channels player.
        press(DOWN, RIGHT, RIGHT, RIGHT, RIGHT, OK)
        assertTrue(host.activity is TVChannelsPlayerScreen)
    }

    @Test
    fun departureFurtherThanTwoDaysShowsItsDate() {
        startMainScreen("tv-102")
        // The "tv-102" stay ends more than two days ahead, so the text gives a date rather than a
        // day count.
        val date = host.texts().single { it.startsWith("Room 102 · until ") }
        // The regex checks only the shape: a day of one or two digits, a month word and a
        // four-digit year. The test therefore does not depend on today's date.
        assertTrue(date, Regex("Room 102 · until \\d{1,2} \\w+ \\d{4}").matches(date))
    }

    @Test
    fun threeQuickUpsOnMyInformationToggleTheSettingsButton() {
        startMainScreen()
        // The presses come with no time passing between them. Two UPs are not enough, the third
        // shows Settings, and three more hide it again.
        press(UP, UP)
        assertFalse("Settings" in host.texts())
        press(UP)
        assertTrue("Settings" in host.texts())
        press(UP, UP, UP)
        assertFalse("Settings" in host.texts())
    }

    @Test
    fun myInformationShowsTheCachedStayOnceAndOkClosesIt() {
        startMainScreen()
        press(OK)
        assertTrue(host.texts().containsAll(listOf("Aziz Karimov", "OK")))
        assertTrue(host.texts().any { it.startsWith("Check-out: ") })
        // Showing the dialog again while it is open must not add a second one, so exactly one
        // MyInformationDialog fragment is expected.
        MyInformationDialog.showMyInformationDialog(host.activity as BaseActivity)
        host.settle()
        val dialogs = (host.activity as AppCompatActivity).supportFragmentManager.fragments
        assertEquals(1, dialogs.filterIsInstance<MyInformationDialog>().size)
        press(OK)
        assertFalse("Aziz Karimov" in host.texts())
    }

    @Test
    fun languageDialogChecksTheStoredLanguageAndStoresTheChosenOne() {
        startMainScreen()
        press(RIGHT, OK)
        // single() relies on the language dialog being the only fragment. Russian is checked
        // because the stored language is "ru".
        val checked = (host.activity as AppCompatActivity).supportFragmentManager.fragments.single().requireView()
            .findViewById<CheckedTextView>(R.id.russian).isChecked
        assertTrue(checked)
        // Two DOWNs from Russian reach English, and choosing it is expected to close the dialog.
        press(DOWN, DOWN, OK)
        assertEquals("en", cache.lang)
        assertFalse("Select language" in host.texts())
    }

    @Test
    fun settingsButtonAsksForTheHomeRoleOrOpensSystemSettings() {
        startMainScreen()
        // Three UPs reveal Settings, and two RIGHTs reach it. The first OK is expected to open the
        // system settings.
        press(UP, UP, UP, RIGHT, RIGHT, OK)
        assertEquals(Settings.ACTION_SETTINGS, host.systemIntents.last().action)
        // Dropping the held home role and making it available is expected to turn the same button
        // into a role request.
        shadowOf(host.app.getSystemService(RoleManager::class.java)).apply {
            removeHeldRole(RoleManager.ROLE_HOME)
            addAvailableRole(RoleManager.ROLE_HOME)
        }
        press(OK)
        assertEquals("android.app.role.action.REQUEST_ROLE", host.systemIntents.last().action)
    }
}

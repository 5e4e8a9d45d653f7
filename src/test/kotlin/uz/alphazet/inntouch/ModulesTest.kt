/*
 * Opens ModulesActivity with a module_id for "tv-101". The tests check the menu of modules, the
 * page fragment for the focused module, focus movement between menu and page, and the detail
 * screens that page items open. They also check WhereToGoPlacesScreen on its own. page() expects
 * exactly one fragment at a time.
 */
package uz.alphazet.inntouch

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.alphazet.inntouch.ui.about_hotel.AboutHotelDetailScreen
import uz.alphazet.inntouch.ui.modules.ModulesActivity
import uz.alphazet.inntouch.ui.services.ServiceDetailScreen
import uz.alphazet.inntouch.ui.services.ServicesScreen
import uz.alphazet.inntouch.ui.where_to_go.PlaceDetailScreen
import uz.alphazet.inntouch.ui.where_to_go.PlacesScreen
import uz.alphazet.inntouch.ui.where_to_go.WhereToGoPlacesScreen

class ModulesTest : AppTest() {

    private fun openModule(id: Int) {
        host.boot("tv-101")
        host.open(Intent(host.app, ModulesActivity::class.java).putExtra("module_id", id))
        host.settle()
    }

    private fun page() = (host.activity as AppCompatActivity).supportFragmentManager.fragments.single()

    @Test
    fun menuFillsThePageOfTheFocusedModuleAndKeysMoveBetweenThem() {
        openModule(4)
        // The first four texts are the menu. Laundry and Taxi are the items of the Services page
        // that module 4 shows.
        assertEquals(listOf("About hotel", "Services", "Places", "Applications", "Laundry", "Taxi"), host.texts())
        assertTrue(page() is ServicesScreen)
        assertEquals(4, page().requireArguments().getInt("module_id"))
        // Moving focus in the menu replaces the page with the one for the newly focused module.
        press(DOWN)
        assertTrue(page() is PlacesScreen)
        // UP returns to Services, then two RIGHTs go through the page's items to Taxi.
        press(UP, RIGHT, RIGHT)
        assertEquals("Taxi", host.focusedText())
        press(LEFT)
        assertEquals("Laundry", host.focusedText())
        // LEFT from the first item of the page returns focus to its menu entry.
        press(LEFT)
        assertEquals("Services", host.focusedText())
        // BACK from a page item is expected to return focus to the menu entry. A second BACK
        // finishes the activity, so reading host.activity fails.
        press(RIGHT, BACK)
        assertEquals("Services", host.focusedText())
        press(BACK)
        assertTrue(runCatching { host.activity }.isFailure)
    }

    @Test
    fun aboutHotelItemOpensItsDetail() {
        openModule(1)
        assertTrue(host.texts().containsAll(listOf("Restaurant", "Pool", "Spa")))
        // The first RIGHT enters the list at Restaurant, and the second reaches Pool, whose detail
        // is opened.
        press(RIGHT, RIGHT, OK)
        assertTrue(host.activity is AboutHotelDetailScreen)
        assertEquals(listOf("Swimming pool", "Open daily from 8 to 22."), host.texts())
        press(BACK)
        assertTrue(host.activity is ModulesActivity)
    }

    @Test
    fun serviceItemOpensItsDetail() {
        openModule(4)
        press(RIGHT, OK)
        assertTrue(host.activity is ServiceDetailScreen)
        assertEquals(listOf("Laundry service", "Leave your clothes in the bag before 10."), host.texts())
    }

    @Test
    fun placeItemOpensItsDetail() {
        openModule(5)
        press(RIGHT, RIGHT, OK)
        assertTrue(host.activity is PlaceDetailScreen)
        assertEquals(listOf("Tashkent TV tower", "A view over the city from 100 m."), host.texts())
    }

    @Test
    fun whereToGoListShowsThePlacesAndOpensTheirDetail() {
        host.boot("tv-101")
        host.open(Intent(host.app, WhereToGoPlacesScreen::class.java).putExtra("module_id", 5))
        host.settle()
        assertEquals(listOf("Places you can find nearby", "Old city", "TV tower"), host.texts())
        // DOWN moves from the heading into the list, and RIGHT moves to the TV tower entry.
        press(DOWN, RIGHT, OK)
        assertTrue(host.activity is PlaceDetailScreen)
        assertEquals("Tashkent TV tower", host.texts().first())
    }
}

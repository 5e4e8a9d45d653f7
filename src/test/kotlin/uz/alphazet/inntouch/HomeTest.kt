/*
 * Opens HomeActivity for "tv-101" and checks several results. The hotel logo and background URLs
 * are expected in the cache under server.baseUrl. The five buttons and the about-hotel list,
 * backed by AboutHotelAdapter, must appear. RIGHT then OK must open the language dialog.
 */
package uz.alphazet.inntouch

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.alphazet.inntouch.ui.about_hotel.AboutHotelAdapter
import uz.alphazet.inntouch.ui.home.HomeActivity

class HomeTest : AppTest() {

    @Test
    fun homeScreenOpensWithTheHotelsLogoAndItsButtons() {
        host.boot("tv-101")
        host.open(Intent(host.app, HomeActivity::class.java))
        host.settle()
        assertEquals(server.baseUrl + "files/logo.png", cache.hotelLogo)
        assertEquals(server.baseUrl + "files/hotel.png", cache.hotelBgImage)
        assertTrue(host.texts().containsAll(listOf("My information", "Language", "About the hotel", "Our services", "Applications")))
        assertTrue(host.activity.findViewById<RecyclerView>(R.id.about_hotel_rv).adapter is AboutHotelAdapter)
        press(RIGHT, OK)
        assertTrue(host.texts().containsAll(listOf("Select language", "English")))
    }
}

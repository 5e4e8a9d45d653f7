/*
 * Plays TV channels for module 15 on "tv-101". The test checks the stream URL and prepared state
 * of the PlayerView's player as channels change. It checks the playing mark in the channel list
 * and that the content frame holds one SurfaceView. Leaving for another screen and pressing BACK
 * must keep the stream. Channel up must leave the player idle.
 */
package uz.alphazet.inntouch

import android.content.Intent
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.alphazet.inntouch.ui.tv_channels.TVChannelsPlayerScreen
import uz.alphazet.inntouch.ui.where_to_go.PlaceDetailScreen

class TvChannelsTest : AppTest() {

    /**
     * A getter, because host.activity changes between steps and the player must come from the
     * screen currently shown.
     */
    private val player: Player get() = host.activity.findViewById<PlayerView>(R.id.playerView).player!!

    private fun streamUrl() = player.currentMediaItem?.localConfiguration?.uri.toString()

    /**
     * Any state other than STATE_IDLE counts as prepared.
     */
    private fun prepared() = player.playbackState != Player.STATE_IDLE

    @Test
    fun firstChannelOfTheFirstCountryPlaysAndOkSwitches() {
        host.boot("tv-101")
        host.open(Intent(host.app, TVChannelsPlayerScreen::class.java).putExtra("module_id", 15))
        host.settle()
        assertTrue(host.texts().containsAll(listOf("O'zbekiston", "Sport")))
        assertEquals(server.baseUrl + "hls/51.m3u8", streamUrl())
        assertTrue(prepared())
        val rows = host.activity.findViewById<RecyclerView>(R.id.channelsRv)
        // The Lottie mark is expected on the playing first row only, not on the second.
        val marks = (0..1).map { rows.getChildAt(it).findViewById<LottieAnimationView>(R.id.lottie).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), marks)
        press(DOWN, OK)
        assertEquals(server.baseUrl + "hls/52.m3u8", streamUrl())
        assertTrue(prepared())
        // After the switch, the content frame must still hold exactly one SurfaceView.
        assertEquals(1, host.activity.findViewById<ViewGroup>(R.id.exo_content_frame).children.count { it is SurfaceView })
        host.open(Intent(host.app, PlaceDetailScreen::class.java).putExtra("id", 31))
        press(BACK)
        assertEquals(server.baseUrl + "hls/52.m3u8", streamUrl())
        assertTrue(prepared())
        // Channel up is expected to leave the player in STATE_IDLE.
        press(KeyEvent.KEYCODE_CHANNEL_UP)
        assertFalse(prepared())
    }
}

/*
 * Inflates each listed layout and binds it through its generated view-binding class, found by name
 * through reflection. Each binding's root must be the very view that was inflated. The test runs
 * on Robolectric without opening any screen, and stopKoin runs after it.
 */
package uz.alphazet.inntouch

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * Clears any Koin context left from this run, so the next test can start one again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // Wraps the application context in AppTheme so that theme attributes in the layouts
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Maps each layout name to its resource id by reading the static int fields of R.layout.
        val layouts = R.layout::class.java.fields.map { it.name to it.getInt(null) }.toMap()
        val bindings = listOf(
            "activity_tv_channels_player", "controller_player_channels", "dialog_download_state",
            "dialog_my_information", "dialog_select_language", "item_app", "item_channel",
            "item_module", "item_place", "item_service", "screen_about_hotel_detail",
            "screen_about_hotels", "screen_applications", "screen_check_out_device", "screen_home",
            "screen_main", "screen_modules", "screen_place_detail", "screen_places",
            "screen_service_detail", "screen_services", "screen_welcome", "screen_where_to_go_list"
        )
        for (name in bindings) {
            // The class name comes from the snake-case layout name, so "item_app" becomes
            // "uz.alphazet.inntouch.databinding.ItemAppBinding".
            val binding = Class.forName(
                "uz.alphazet.inntouch.databinding." +
                    name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            )
            // The FrameLayout supplies layout params. attachToRoot is false, so the returned view
            // is the layout's own root.
            val root = inflater.inflate(layouts.getValue(name), FrameLayout(context), false)
            val bound = binding.getMethod("bind", View::class.java).invoke(null, root)
            // The layout name is the failure message, which names the layout whose binding root
            // differs.
            assertSame(name, root, binding.getMethod("getRoot").invoke(bound))
        }
    }
}

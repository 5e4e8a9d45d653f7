/*
 * Converts dp to pixels, converts between a 0–100 percentage and a volume level, and reports the
 * screen size in pixels. The screen size is read from the activity's default display on the first
 * request and kept in object-level fields, so later calls with any activity return that first
 * reading. Two caches exist: a nullable pair for the Activity getters and a -1 pair for the
 * FragmentActivity extensions, and each fills on its own.
 */
package uz.alphazet.domain.utils

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.math.roundToInt

object Display {
    /**
     * Null until the first Activity getter call; setupDisplayMetrics then fills width and height
     * together.
     */
    private var displayWidthInPx: Int? = null
    private var displayHeightInPx: Int? = null
    /**
     * -1 marks unread, and any value of 0 or less makes the matching extension read the display
     * again.
     */
    private var windowHeight = -1
    private var windowWidth = -1

    fun getDisplayWidthInPx(activity: Activity): Int = run {
        if (displayWidthInPx == null) setupDisplayMetrics(activity)
        displayWidthInPx!!
    }

    fun getDisplayHeightInPx(activity: Activity): Int = run {
        if (displayHeightInPx == null) setupDisplayMetrics(activity)
        displayHeightInPx!!
    }

    private fun setupDisplayMetrics(activity: Activity) {
        val displayMetrics = DisplayMetrics()
        val display = activity.windowManager.defaultDisplay
        display.getMetrics(displayMetrics)

        displayWidthInPx = displayMetrics.widthPixels
        displayHeightInPx = displayMetrics.heightPixels
    }

    fun Fragment.toPx(dp: Float): Float {
        val scale: Float = resources.displayMetrics.density
        // A float needs no rounding offset, so 10dp at density 2 returns 20.
        return dp * scale
    }

    fun Fragment.toPx(dp: Int): Int {
        val scale: Float = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest for non-negative results, so 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Converts density independent pixels to device specific pixels.
     *
     * @return The rounded pixel value equivalent to the given dp value
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()


    fun Int?.volumeToPercentage(maxVolume: Float = 15f): Int {
        // Null counts as 0; 7 with the default max of 15 gives 46.67, truncated to 46.
        return if (this == null) 0 else ((this / maxVolume) * 100).toInt()
    }

    fun Int.percentToVolume(maxVolume: Float = 15f): Int {
        // This truncates rather than rounds, so 46% maps back to 6.9 and then to 6, not to the
        // original 7.
        return ((this / 100f) * maxVolume).toInt()
    }

    fun FragmentActivity.getDisplayHeight(): Int {
        if (windowHeight <= 0) {
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            windowHeight = displayMetrics.heightPixels
        }
        return windowHeight
    }

    fun FragmentActivity.getDisplayWidth(): Int {
        if (windowWidth <= 0) {
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            windowWidth = displayMetrics.widthPixels
        }
        return windowWidth
    }
}

/*
 * View and formatting helpers: visibility, focus-driven scale and fade animations, window
 * position, date text and opening a URL in a browser.
 */
package uz.alphazet.domain.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.widget.NestedScrollView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.enable() {
    isEnabled = true
}

/**
 * Jumps to the start scale before animating, so each animation begins from a known value.
 */
fun View.scaleView(from: Float, to: Float, duration: Long) {
    scaleX = from
    scaleY = from
    animate().scaleX(to).scaleY(to).setDuration(duration).start()
}

/**
 * Grows the view to the given scale while it has focus.
 */
fun View.onFocusScaleAnimButton(to: Float = 1.1f, duration: Long = 200) {
    // Replaces any focus listener already set on the view.
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) scaleView(1f, to, duration) else scaleView(to, 1f, duration)
    }
}

fun View.alphaAnim(from: Float, to: Float, duration: Long) {
    alpha = from
    animate().alpha(to).setDuration(duration).start()
}

fun NestedScrollView.smoothScrollToXY(x: Int, y: Int, duration: Int) = smoothScrollTo(x, y, duration)

/**
 * getLocationInWindow fills x and y relative to the window; index 1 is y.
 */
fun View.getYInRoot(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

/**
 * Epoch seconds as a date such as "5 March 2026".
 */
fun Long.getDateDMMMMYYYY(): String =
    SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(Date(this * 1000))

/**
 * Throws ActivityNotFoundException when no installed app handles the URL.
 */
fun intentToBrowser(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/*
 * Scrolls the next grid to mid-display, waits 150 ms, then focuses it.
 */
package uz.alphazet.inntouch.ui.home

import androidx.leanback.widget.HorizontalGridView
import kotlinx.coroutines.delay
import uz.alphazet.domain.utils.Display.getDisplayHeight
import uz.alphazet.domain.utils.getYInRoot

suspend fun HomeActivity.focusServiceItemDown(nextView: HorizontalGridView) {
    val nextCenterY = nextView.getYInRoot() + (nextView.height / 2)
    // Subtracting half the display height centers the grid rather than aligning its top.
    val y = nextCenterY - (getDisplayHeight() / 2)
    smoothScrollTo(0, y)
    delay(150)
    nextView.requestFocus()
}

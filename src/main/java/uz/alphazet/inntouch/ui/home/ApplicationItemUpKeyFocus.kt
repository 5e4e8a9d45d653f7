/*
 * Scrolls the next grid to the display's vertical middle, waits 150 ms, then gives it focus.
 */
package uz.alphazet.inntouch.ui.home

import androidx.leanback.widget.HorizontalGridView
import kotlinx.coroutines.delay
import uz.alphazet.domain.utils.Display.getDisplayHeight
import uz.alphazet.domain.utils.getYInRoot

suspend fun HomeActivity.focusApplicationItemUp(nextView: HorizontalGridView) {
    val nextCenterY = nextView.getYInRoot() + (nextView.height / 2)
    // y goes negative when the grid's center sits above mid-display.
    val y = nextCenterY - (getDisplayHeight() / 2)
    smoothScrollTo(0, y)
    delay(150)
    nextView.requestFocus()
}

/*
 * Scrolls so the next grid sits vertically centered on the display, pauses 150 ms, then focuses
 * it.
 */
package uz.alphazet.inntouch.ui.home

import androidx.leanback.widget.HorizontalGridView
import kotlinx.coroutines.delay
import uz.alphazet.domain.utils.Display.getDisplayHeight
import uz.alphazet.domain.utils.getYInRoot

suspend fun HomeActivity.focusAboutHotelItemDown(nextView: HorizontalGridView) {
    val nextCenterY = nextView.getYInRoot() + (nextView.height / 2)
    // A grid at 1000 with height 300 on a 1080 display gives 1150 - 540 = 610.
    val y = nextCenterY - (getDisplayHeight() / 2)
    smoothScrollTo(0, y)
    delay(150)
    nextView.requestFocus()
}

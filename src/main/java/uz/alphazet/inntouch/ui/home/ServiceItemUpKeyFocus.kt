/*
 * Returns the scroll to the top, waits 150 ms, then focuses the grid.
 */
package uz.alphazet.inntouch.ui.home

import androidx.leanback.widget.HorizontalGridView
import kotlinx.coroutines.delay

suspend fun HomeActivity.focusServiceItemUp(nextView: HorizontalGridView) {
    smoothScrollTo(0, 0)
    delay(150)
    nextView.requestFocus()
}

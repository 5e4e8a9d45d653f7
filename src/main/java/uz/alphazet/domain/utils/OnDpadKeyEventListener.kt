/*
 * Turns raw key callbacks on a View into per-direction D-pad events for one registered
 * ViewKeyEventListener. For each of the four arrows and for centre/enter, an event fires the
 * matching down or up callback. It also fires a click callback when an up matches the last
 * remembered down, and the listener's Returns method supplies the consumed flag. Other keys only
 * report downs through onOtherKeyListener and are never consumed. The remembered down is kept in
 * lastKeyEvent and cleared by a Handler after 2 s.
 */
package uz.alphazet.domain.utils

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener

/***
 * [ViewKeyEventListener] Use this Listener with [setOnKeyListener] to implement [onDpadUpActionDown][],
 * [onDpadUpActionUp][], [onDpadUpClickListener][] and same functions for Left, Right, Down and Ok Keys
 */

class OnDpadKeyEventListener : OnKeyListener {

    /**
     * Null until setOnKeyEventListener is called; until then every callback is skipped and onKey
     * returns false.
     */
    private var keyEventListener: ViewKeyEventListener? = null
    /**
     * Holds the code and action of the latest ACTION_DOWN, but only the code is compared when an
     * up arrives.
     */
    private var lastKeyEvent: Pair<Int, Int>? = null

    override fun onKey(v: View, code: Int, event: KeyEvent?): Boolean {
        var isClicked = false
        // A null event skips both this step and the up check but still reaches the when below,
        // where the Returns callback alone decides the result for a handled key.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            setLastKeyEvent(code to event.action)
        }
        // A click needs an up with the same code while the down is still remembered. The latest
        // down is forgotten after 2 s, so an up later than that gives no click.
        if (event?.action == KeyEvent.ACTION_UP) {
            lastKeyEvent?.let {
                // Matching is by code only, so a down on Left and then an up on Left is a click,
                // while a down on Left and then an up on Right is not.
                if (it.first == code) isClicked = true
            }
        }

        when (code) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    keyEventListener?.onDpadDownActionDown(v)
                } else if (event?.action == KeyEvent.ACTION_UP) {
                    keyEventListener?.onDpadDownActionUp(v)
                }
                if (isClicked) keyEventListener?.onDpadDownClickListener(v)
                return keyEventListener?.onDpadDownReturns(v) ?: false
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    keyEventListener?.onDpadLeftActionDown(v)
                } else if (event?.action == KeyEvent.ACTION_UP) {
                    keyEventListener?.onDpadLeftActionUp(v)
                }
                if (isClicked) keyEventListener?.onDpadLeftClickListener(v)
                return keyEventListener?.onDpadLeftReturns(v) ?: false
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    keyEventListener?.onDpadUpActionDown(v)
                } else if (event?.action == KeyEvent.ACTION_UP) {
                    keyEventListener?.onDpadUpActionUp(v)
                }
                if (isClicked) keyEventListener?.onDpadUpClickListener(v)
                return keyEventListener?.onDpadUpReturns(v)?:false
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    keyEventListener?.onDpadRightActionDown(v)
                } else if (event?.action == KeyEvent.ACTION_UP) {
                    keyEventListener?.onDpadRightActionUp(v)
                }
                if (isClicked) keyEventListener?.onDpadRightClickListener(v)
                return keyEventListener?.onDpadRightReturns(v) ?: false
            }
            // Centre and Enter share the Ok callbacks but have different codes, so a down on
            // Centre and then an up on Enter gives no click.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    keyEventListener?.onDpadOkActionDown(v)
                } else if (event?.action == KeyEvent.ACTION_UP) {
                    keyEventListener?.onDpadOkActionUp(v)
                }
                if (isClicked) keyEventListener?.onDpadOkClickListener(v)
                return keyEventListener?.onDpadOkReturns(v) ?: false
            }
            else -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    keyEventListener?.onOtherKeyListener(v, code)
                }
                // Returning false here means the view's default handling still runs for these
                // keys.
                return false
            }
        }
    }

    /**
     * The no-argument constructor binds this handler to the Looper of the thread that constructs
     * this listener, so the 2 s reset runs on that thread.
     */
    private val handler = Handler()

    private fun setLastKeyEvent(value: Pair<Int, Int>) {
        // Each down overwrites the pair, so after a down on Up and then a down on Down, only Down
        // can match an up.
        lastKeyEvent = value
        // Each down cancels the earlier down's timeout, so only the latest one clears it.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            lastKeyEvent = null
        }, 2000)
    }

    /**
     * Replaces any earlier listener, so only one listener receives callbacks at a time.
     */
    fun setOnKeyEventListener(l: ViewKeyEventListener) {
        keyEventListener = l
    }
}

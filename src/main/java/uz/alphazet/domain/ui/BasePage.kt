/*
 * Base fragment for pages driven by remote keys: onKey consumes left, right and voice-assist keys
 * and reports a press to onKeyListener only on the key-up that follows a recent key-down.
 * Subclasses override the focus, shown, back and key hooks, and a stored left-item listener can be
 * fired through invokeLeftClickListener.
 */
package uz.alphazet.domain.ui

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View

abstract class BasePage : BaseFragment, View.OnKeyListener {

    constructor()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    open var hasFocusableView = false
    private var onItemLeftClickedListener: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private var isClicked = false
    /**
     * Runs one second after the latest key-down and drops the pending press, so a later key-up
     * does nothing.
     */
    private val clickTimeOut =
        Runnable {
            isClicked = false
        }


    open fun requestInitialFocus() {

    }

    open fun onShown() {

    }

    open fun onBackPressed() : Boolean {
        return false
    }

    fun setOnItemLeftClickedListener(l : () -> Unit) {
        onItemLeftClickedListener = l
    }

    fun invokeLeftClickListener() {
        onItemLeftClickedListener?.invoke()
    }

    open fun onKeyListener(v: View?, keyCode: Int) {

    }

    override fun onKey(v: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        when(keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_VOICE_ASSIST -> {
                // A key-up only counts as a click if its key-down came within the timeout
                if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
                    isClicked = true
                    // Removing before posting restarts the one-second window on every key-down, so
                    // repeated downs from a held key keep the press pending.
                    handler.removeCallbacks(clickTimeOut)
                    handler.postDelayed(clickTimeOut, 1000)
                } else if (keyEvent?.action == KeyEvent.ACTION_UP && isClicked) {
                    isClicked = false
                    onKeyListener(v, keyCode)
                }
                return true
            }
        }
        // Every other key returns false, so the view's normal key handling still runs.
        return false
    }
}

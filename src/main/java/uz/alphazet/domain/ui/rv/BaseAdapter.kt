/*
 * Base ListAdapter for rows built by view type: it inflates each row, wires a click that passes
 * the current item to onItemClickedListener, and leaves binding to the holder. Its inner
 * OnItemKeyListener turns D-pad events on a row into calls on RvItemKeyEventListener: each
 * key-down gives a throttled long-click call and a down call, and each key-up gives an up call
 * plus a click call when the stored key-down was the same key. Two timers on the listener clear
 * the long-click throttle after 300 ms and the stored key-down after 2000 ms.
 */
package uz.alphazet.domain.ui.rv

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uz.alphazet.data.rv.BaseItem
import uz.alphazet.data.rv.baseItemDiffUtil

abstract class BaseAdapter<T : BaseItem> : ListAdapter<T, BaseVH>(baseItemDiffUtil()) {
    /**
     * Gets the item at the clicked row's current adapter position; while null, clicks are ignored.
     */
    var onItemClickedListener: ((T) -> Unit)? = null
    var itemEventListener: RvItemKeyEventListener<T>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // The view type value is handed straight to inflate, so getItemViewType in subclasses must
        // return a value inflate accepts.
        val view = parent.inflate(viewType)
        val vh = onCreateViewHolder(view, viewType)
        vh.itemView.setOnClickListener {
            // A row being removed has no position, and its click is dropped.
            if (vh.absoluteAdapterPosition != RecyclerView.NO_POSITION)
                onItemClickedListener?.invoke(getItem(vh.absoluteAdapterPosition))
        }
        return vh
    }

    abstract override fun getItemViewType(position: Int): Int

    abstract fun onCreateViewHolder(view: View, viewType: Int): BaseVH

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Neither the position nor the item is passed to bind().
        holder.bind()
    }

    fun setOnItemClickListener(l : (T) -> Unit) {
        onItemClickedListener = l
    }

    fun setItemKeyEventListener(l: RvItemKeyEventListener<T>?) {
        itemEventListener = l
    }

    /**
     * Key handler for one row; getPosition is read on every event so a recycled or moved row
     * reports its current position.
     */
    inner class OnItemKeyListener(
        private val getPosition: () -> Int
    ) : View.OnKeyListener {
        /**
         * Handler() binds to the looper of the thread that creates this listener, so both timers
         * fire there.
         */
        private val handler = Handler()
        private val longClickHandler = Handler()
        /**
         * Last recorded key-down as (keyCode, action); a key-up triggers the click callback only
         * when its code matches the first value.
         */
        private var itemKeyEvent: Pair<Int, Int>? = null
        // Forgets the last key-down after a while so a late key-up is not taken as a click
        private val runnable =
            Runnable {
                if (itemKeyEvent != null) {
                    setItemKeyEvent(null)
                }
            }
        /**
         * Throttle for the long-click callbacks, set on a key-down and cleared 300 ms later by
         * longClickRunnable.
         */
        private var isCalled = false
        private var position = -1
        private val longClickRunnable =
            Runnable {
                isCalled = false
            }

        override fun onKey(v: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
            // -1 is RecyclerView.NO_POSITION, so keys on a row without a position pass through
            // unhandled.
            if (getPosition() == -1) return false
            return when (keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        // Example: holding DOWN with repeats every 50 ms calls the long-click at 0
                        // ms, skips the repeats until the flag clears at 300 ms, then calls it
                        // again on the next repeat.
                        if (!isCalled) {
                            itemEventListener?.onItemDownLongClickListener(getPosition())
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadDownActionDown(getPosition())
                        setItemKeyEvent(Pair(keyCode, keyEvent.action))
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadDownActionUp(getPosition())
                        // Example: a down on UP followed by an up on DOWN gives the DOWN up call
                        // but no click.
                        if (itemKeyEvent?.first == keyCode) {
                            itemEventListener?.onItemDownKeyClickListener(getPosition())
                        }
                    }

                    // Whether the key is consumed comes from isDpadDownKeyBlocked for both down
                    // and up; with no listener it returns false.
                    itemEventListener?.isDpadDownKeyBlocked(getPosition()) ?: false
                }

                // Same flow as DPAD_DOWN, using the up-key callbacks and isDpadUpKeyBlocked.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        if (isCalled.not()) {
                            itemEventListener?.onItemUpLongClickListener(getPosition())
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadUpActionDown(getPosition())
                        setItemKeyEvent(Pair(keyCode, keyEvent.action))
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadUpActionUp(getPosition())
                        if (itemKeyEvent?.first == keyCode) {
                            itemEventListener?.onItemUpKeyClickListener(getPosition())
                        }
                    }

                    itemEventListener?.isDpadUpKeyBlocked(getPosition()) ?: false
                }

                // Same flow as DPAD_DOWN, using the left-key callbacks and isDpadLeftKeyBlocked.
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemLeftLongClickListener(getPosition())
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadLeftActionDown(getPosition())
                        setItemKeyEvent(Pair(keyCode, keyEvent.action))
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadLeftActionUp(getPosition())
                        if (itemKeyEvent?.first == keyCode) {
                            itemEventListener?.onItemLeftKeyClickListener(getPosition())
                        }
                    }

                    itemEventListener?.isDpadLeftKeyBlocked(getPosition()) ?: false
                }

                // Same flow as DPAD_DOWN, using the right-key callbacks and isDpadRightKeyBlocked.
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemRightLongClickListener(getPosition())
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadRightActionDown(getPosition())
                        setItemKeyEvent(Pair(keyCode, keyEvent.action))
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadRightActionUp(getPosition())
                        if (itemKeyEvent?.first == keyCode) {
                            itemEventListener?.onItemRightKeyClickListener(getPosition())
                        }
                    }

                    itemEventListener?.isDpadRightKeyBlocked(getPosition()) ?: false
                }

                else -> {
                    // Other keys only report their key-down, but recording it replaces any stored
                    // D-pad key-down, so a following D-pad key-up gives no click; these keys are
                    // never consumed.
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        itemEventListener?.onOtherKeyDown(getPosition(), keyCode)
                        setItemKeyEvent(Pair(keyCode, keyEvent.action))
                    }
                    false
                }
            }
        }

        /**
         * Every call, including the one with null from runnable, restarts the 2000 ms timer, so a
         * stored key-down lasts 2 s after the latest set.
         */
        private fun setItemKeyEvent(value: Pair<Int, Int>?) {
            itemKeyEvent = value
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 2000)
        }

        /**
         * Only setting true schedules the 300 ms reset; removing first means a new set restarts
         * that delay.
         */
        private fun setCalled(value: Boolean) {
            isCalled = value
            if (isCalled) {
                longClickHandler.removeCallbacks(longClickRunnable)
                longClickHandler.postDelayed(longClickRunnable, 300)
            }
        }
    }
}

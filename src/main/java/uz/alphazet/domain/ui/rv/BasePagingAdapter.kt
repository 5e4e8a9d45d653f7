/*
 * Base for a paged RecyclerView adapter whose rows are inflated from the view type and bind
 * themselves, plus a key listener that turns D-pad events on a row into calls on an
 * RvItemKeyEventListener. The adapter wires row clicks itself, while OnItemKeyListener has to be
 * set as a row's View.OnKeyListener elsewhere. That listener reads the adapter's current
 * itemEventListener on every event, so a listener set later still takes effect. Each
 * OnItemKeyListener instance keeps two timed states: a 300 ms long-click throttle and a 2 s memory
 * of the last pressed key.
 */
package uz.alphazet.domain.ui.rv

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import uz.alphazet.data.rv.BaseItem
import uz.alphazet.data.rv.baseItemDiffUtil

abstract class BasePagingAdapter<T : BaseItem> :
    PagingDataAdapter<T, BaseVH>(baseItemDiffUtil()) {

    abstract fun onCreateViewHolder(view: View, viewType: Int): BaseVH
    /**
     * The returned value is passed to inflate as a layout resource, so each view type must be a
     * layout ID.
     */
    abstract override fun getItemViewType(position: Int): Int
    private var onItemClickListener: ((T?, Int) -> Unit)? = null
    var itemEventListener: RvItemKeyEventListener<T>? = null

    /**
     * No item or position is passed, so the holder must get its data by itself.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val vh = onCreateViewHolder(parent.inflate(viewType), viewType)
        // The position is read at click time rather than at creation, because holders are reused
        // for other positions.
        // A row being removed has no position, and its click is dropped.
        vh.itemView.setOnClickListener {
            if (vh.absoluteAdapterPosition != RecyclerView.NO_POSITION)
                // getItem can return null, for example for a placeholder row, which is why the
                // listener takes a nullable T.
                onItemClickListener?.invoke(getItem(vh.absoluteAdapterPosition), vh.absoluteAdapterPosition)
        }
        return vh
    }

    fun setOnItemClickListener(l: (T?, Int) -> Unit) {
        onItemClickListener = l
    }
    
    fun setItemKeyEventListener(l: RvItemKeyEventListener<T>?){
        itemEventListener = l
    }

    /**
     * Timing state belongs to the instance, so rows that share one instance also share the
     * throttle and the remembered key.
     */
    inner class OnItemKeyListener(
        private val positionProvider: () -> Int
    ) : View.OnKeyListener {
        /**
         * The provider is re-run on every read, so the value follows a holder that has been
         * rebound to another row.
         */
        private val position: Int
            get() = positionProvider.invoke()
        /**
         * While this is true, repeated ACTION_DOWN events skip the long-click callback.
         */
        private var isCalled = false
        /**
         * Holds the key code and action of the last stored ACTION_DOWN; an arrow ACTION_UP counts
         * as a key click only when its key code matches the stored one.
         */
        private var itemKeyEvent: Pair<Int, Int>? = null
        // Stores the last key event and clears it again after 2 seconds
        private fun setItemKeyEvent(value: Pair<Int, Int>?) {
            itemKeyEvent = value
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 2000)
        }
        // Marks a long click as fired and resets the flag after 300 ms
        private fun setCalled(value: Boolean) {
            isCalled = value
            if (isCalled) {
                longClickHandler.removeCallbacks(longClickRunnable)
                longClickHandler.postDelayed(longClickRunnable, 300)
            }

        }
        /**
         * Handler() binds to the looper of the constructing thread, so the listener must be
         * created on a looper thread such as the main thread.
         */
        private val handler = Handler()
        private val longClickHandler = Handler()
        /**
         * Clearing through setItemKeyEvent posts this runnable once more; that second run finds
         * null and stops.
         */
        private val runnable = Runnable {
            if (itemKeyEvent != null)
                setItemKeyEvent(null)
        }
        private val longClickRunnable = Runnable {
            isCalled = false
        }

        /**
         * Returns false, leaving the event unconsumed, when the row has no position. For arrow
         * keys it returns the listener's blocked flag, and true stops further handling of the
         * event, such as the default focus move.
         */
        override fun onKey(v: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
            return if (position == RecyclerView.NO_POSITION) false else when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        // A held key repeats ACTION_DOWN. A press at 0 ms fires the long-click
                        // callback, repeats before the 300 ms reset skip it, and the first repeat
                        // after the reset fires it again. It fires on a short press too.
                        if (!isCalled) {
                            itemEventListener?.onItemUpLongClickListener(position)
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadUpActionDown(position)
                        // Each repeat restarts the 2 s timer, and a press of any other key
                        // overwrites this one, which cancels the key click on release.
                        setItemKeyEvent(keyCode to keyEvent.action)
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadUpActionUp(position)
                        // Example: press at 0 ms and release at 150 ms, and the key click fires.
                        // If the release comes more than 2 s after the last stored press, the
                        // memory has been cleared and no click fires.
                        if (itemKeyEvent?.first == keyCode)
                            itemEventListener?.onItemUpKeyClickListener(position)
                    }
                    return itemEventListener?.isDpadUpKeyBlocked(position) ?: false
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemDownLongClickListener(position)
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadDownActionDown(position)
                        setItemKeyEvent(keyCode to keyEvent.action)
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadDownActionUp(position)
                        if (itemKeyEvent?.first == keyCode) {
                            itemEventListener?.onItemDownKeyClickListener(position)
                            // After this, a second ACTION_UP for this key fires no key click until
                            // a new ACTION_DOWN is stored.
                            setItemKeyEvent(null)
                        }
                    }
                    return itemEventListener?.isDpadDownKeyBlocked(position) ?: false
                }
                // Left and right follow the same steps as up, with their own callbacks and blocked
                // flags.
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemLeftLongClickListener(position)
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadLeftActionDown(position)
                        setItemKeyEvent(keyCode to keyEvent.action)
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadLeftActionUp(position)
                        if (itemKeyEvent?.first == keyCode) {
                            itemEventListener?.onItemLeftKeyClickListener(position)
                        }
                    }
                    return itemEventListener?.isDpadLeftKeyBlocked(position) ?: false
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemRightLongClickListener(position)
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadRightActionDown(position)
                        setItemKeyEvent(keyCode to keyEvent.action)
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadRightActionUp(position)
                        if (itemKeyEvent?.first == keyCode) {
                            itemEventListener?.onItemRightKeyClickListener(position)
                        }
                    }
                    return itemEventListener?.isDpadRightKeyBlocked(position) ?: false
                }
                else -> {
                    // Other keys are reported on ACTION_DOWN only, and they are never consumed.
                    if(keyEvent.action == KeyEvent.ACTION_DOWN){
                        itemEventListener?.onOtherKeyDown(position, keyCode)
                        setItemKeyEvent(keyCode to keyEvent.action)
                    }
                    false
                }
            }
        }
    }



}

/*
 * Callback set for key and focus events on list rows. Every method has an empty body or returns
 * false, so a subclass overrides only what it needs. OnItemKeyListener calls the arrow-key
 * methods: ActionDown and ActionUp for each raw event, LongClick at most about once per 300 ms
 * while a key is pressed, KeyClick on release after a matching press within 2 s, and
 * onOtherKeyDown for other keys.
 */
package uz.alphazet.domain.ui.rv

import android.view.View

abstract class RvItemKeyEventListener<T> {

    open fun onItemRightKeyClickListener(position: Int){}

    open fun onItemLeftKeyClickListener(position: Int){}

    open fun onItemUpKeyClickListener(position: Int){}

    open fun onItemDownKeyClickListener(position: Int){}

    open fun onItemRightLongClickListener(position: Int){}

    open fun onItemLeftLongClickListener(position: Int){}

    open fun onItemUpLongClickListener(position: Int){}

    open fun onItemDownLongClickListener(position: Int){}

    open fun onItemFocused(view: View ,position: Int){}

    /**
     * Asked after the callbacks on every up-arrow event, press or release. Returning true reports
     * the event as consumed.
     */
    open fun isDpadUpKeyBlocked(position: Int): Boolean = false

    open fun isDpadDownKeyBlocked(position: Int): Boolean = false

    open  fun isDpadRightKeyBlocked(position: Int): Boolean = false

    open fun isDpadLeftKeyBlocked(position: Int): Boolean = false

    open fun onItemDpadOkActionUp(position: Int) {}

    open fun onItemDpadOkActionDown(position: Int) {}

    open fun onItemDpadHomeActionUp(position: Int) {}

    open fun onItemDpadHomeActionDown(position: Int) {}

    open fun onItemDpadExitActionUp(position: Int) {}

    open fun onItemDpadExitActionDown(position: Int) {}

    open fun onItemDpadLeftActionUp(position: Int) {}

    open fun onItemDpadLeftActionDown(position: Int) {}

    open fun onItemDpadRightActionUp(position: Int) {}

    open fun onItemDpadRightActionDown(position: Int) {}

    open fun onItemDpadDownActionUp(position: Int) {}

    open fun onItemDpadDownActionDown(position: Int) {}

    open fun onItemDpadUpActionUp(position: Int) {}

    open fun onItemDpadUpActionDown(position: Int) {}

    open fun onOtherKeyDown(position: Int, keyCode: Int){}
}

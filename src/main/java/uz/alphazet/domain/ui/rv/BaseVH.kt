/*
 * Holder that binds itself without receiving an item or position.
 */
package uz.alphazet.domain.ui.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH(v: View) : RecyclerView.ViewHolder(v) {

    abstract fun bind()
}

/*
 * Shows application items as image tiles, all built from the item_app layout. Each view holder
 * sets its key, click and focus listeners once in init. Those listeners look up the item through
 * absoluteAdapterPosition when the event fires, so they follow the holder when it is reused for
 * another row. A focused tile scales from 1.0 to 1.15 over 400 ms and shrinks back when focus
 * leaves.
 */
package uz.alphazet.inntouch.ui.apps

import android.view.View
import coil.load
import uz.alphazet.data.models.ApplicationItemData
import uz.alphazet.domain.ui.rv.BaseAdapter
import uz.alphazet.domain.ui.rv.BaseVH
import uz.alphazet.domain.utils.scaleView
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ItemAppBinding

class AppAdapter : BaseAdapter<ApplicationItemData>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return VH(ItemAppBinding.bind(view))
    }

    /**
     * Every position reports the same layout id as its view type, so all rows share one holder
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_app
    }

    inner class VH(val binding: ItemAppBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnClickListener {
                // The click listener is given the item at the holder's current position, looked up
                // at click time.
                onItemClickedListener?.invoke(getItem(absoluteAdapterPosition))
            }
            itemView.setOnFocusChangeListener { view, hasFocus ->
                itemEventListener?.onItemFocused(
                    view, absoluteAdapterPosition
                )
                if (hasFocus) itemView.scaleView(1.0f, 1.15f, 400L)
                else itemView.scaleView(1.15f, 1.0f, 400L)
            }
        }

        override fun bind() {
            // When getItem yields null for this position, nothing is loaded and the tile keeps
            // whatever image it already shows.
            val item = getItem(absoluteAdapterPosition) ?: return
            binding.image.load(item.files?.imageUrl)
        }
    }
}

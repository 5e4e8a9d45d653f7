/*
 * Adapter for about-hotel items with a single view type. Each holder sets its key and focus
 * listeners once, and binds the item's name, icon and picture each time it is bound.
 */
package uz.alphazet.inntouch.ui.about_hotel

import android.view.View
import coil.load
import uz.alphazet.data.models.AboutHotelItemData
import uz.alphazet.domain.ui.rv.BaseAdapter
import uz.alphazet.domain.ui.rv.BaseVH
import uz.alphazet.domain.utils.scaleView
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ItemServiceBinding

/**
 * About-hotel items share the service card: icon, picture and name.
 */
class AboutHotelAdapter : BaseAdapter<AboutHotelItemData>() {

    override fun getItemViewType(position: Int): Int = R.layout.item_service

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH =
        VH(ItemServiceBinding.bind(view))

    inner class VH(val binding: ItemServiceBinding) : BaseVH(binding.root) {

        init {
            // The position is read when an event fires, not when the holder is created, so a
            // recycled holder reports its current item.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { view, hasFocus ->
                itemEventListener?.onItemFocused(view, absoluteAdapterPosition)
                // Focus enlarges the card to 1.15 over 400 ms and loss of focus shrinks it back;
                // the listener is told in both cases.
                if (hasFocus) itemView.scaleView(1f, 1.15f, 400)
                else itemView.scaleView(1.15f, 1f, 400)
            }
        }

        override fun bind() {
            // When getItem gives null, nothing is bound.
            val item = getItem(absoluteAdapterPosition) ?: return
            binding.title.text = item.aboutHotelName
            binding.icon.load(item.files?.iconUrl)
            binding.image.load(item.files?.imageUrl)
        }
    }
}

/*
 * Shows places as focusable cards of a single layout type. VH sets its key and focus listeners
 * once, when the holder is created. bind fills the image and name from the item at the holder's
 * current position. Gaining focus grows a card to 1.1 scale over 250 and reports it to
 * itemEventListener, and losing focus shrinks it back.
 */
package uz.alphazet.inntouch.ui.where_to_go

import android.view.View

import coil.imageLoader
import coil.request.ImageRequest

import uz.alphazet.data.models.PlaceItemData
import uz.alphazet.domain.ui.rv.BaseAdapter
import uz.alphazet.domain.ui.rv.BaseVH
import uz.alphazet.domain.utils.scaleView
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ItemPlaceBinding

class PlacesAdapter : BaseAdapter<PlaceItemData>() {
    override fun getItemViewType(position: Int): Int = R.layout.item_place

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ItemPlaceBinding.bind(view)
        return VH(binding)
    }

    inner class VH(val binding: ItemPlaceBinding) : BaseVH(binding.root) {

        init {
            // The position lambda is evaluated each time the listener calls it, so it gives the
            // holder's current position rather than the one at creation.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { _, isFocused ->
                if (isFocused) {
                    itemView.scaleView(1f, 1.1f, 250)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                } else {
                    itemView.scaleView(1.1f, 1f, 250)
                }
            }
        }

        override fun bind() {
            // If getItem returns null, bind returns before touching the views, so a recycled
            // holder keeps its previous image and name.
            val item = getItem(absoluteAdapterPosition) ?: return
            val imageLoader = binding.image.context.imageLoader
            val request = ImageRequest.Builder(binding.image.context)
                .data(item.files?.imageUrl)
                .target(binding.image)
                .build()
            imageLoader.enqueue(request)
            binding.name.text = item.whereToGoName
        }
    }
}

/*
 * Shows services as focusable tiles, each with a title and an icon loaded by Coil, suited to key
 * or remote navigation. Each view holder fills its tile from the item at its current position and
 * reports clicks, keys and focus changes to the adapter's listeners. The position is read when
 * each event happens, so a recycled holder reports its current item.
 */
package uz.alphazet.inntouch.ui.services

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import uz.alphazet.data.models.ServiceItemData
import uz.alphazet.domain.ui.rv.BaseAdapter
import uz.alphazet.domain.ui.rv.BaseVH
import uz.alphazet.domain.utils.scaleView
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ItemServiceBinding

class ServiceAdapter : BaseAdapter<ServiceItemData>() {

    /**
     * Returning the layout id as the view type ties every row to item_service.
     */
    override fun getItemViewType(position: Int): Int =
        R.layout.item_service

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH =
        VH(ItemServiceBinding.bind(view))

    inner class VH(val binding: ItemServiceBinding) :
        BaseVH(binding.root) {

        override fun bind() {

            // Nothing is drawn when getItem gives null for this position.
            getItem(absoluteAdapterPosition)?.let {
                binding.title.text = it.serviceName

                val icon = binding.icon
                val request = ImageRequest.Builder(icon.context)
                    .data(it.files?.iconUrl)
                    .target(icon)
                    .build()
                Coil.imageLoader(icon.context).enqueue(request)
            }

        }

        init {
            itemView.apply {
                setOnKeyListener(OnItemKeyListener {
                    absoluteAdapterPosition
                })
                setOnClickListener {
                    onItemClickedListener?.invoke(getItem(absoluteAdapterPosition))
                }
                onFocusChangeListener =
                    View.OnFocusChangeListener { view, hasFocus ->
                        itemEventListener?.onItemFocused(view, absoluteAdapterPosition)
                        // Focus enlarges the tile from 1.0 to 1.15 over 400 ms, and losing focus
                        // shrinks it back, so only the focused tile stands out.
                        if (hasFocus) itemView.scaleView(
                            1.0f,
                            1.15f,
                            400L
                        ) else itemView.scaleView(
                            1.15f,
                            1.0f,
                            400L
                        )
                    }
            }
        }

    }
}

/*
 * Shows TV channels as focusable rows and marks one channel as selected with a Lottie animation
 * that follows playback. setSelectedID and setIsPlaying change adapter-wide state and then ask for
 * the affected rows to be rebound. VH.bind reads that state to draw each row.
 */
package uz.alphazet.inntouch.ui.tv_channels

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import uz.alphazet.data.models.ChannelItemData
import uz.alphazet.domain.ui.rv.BaseAdapter
import uz.alphazet.domain.ui.rv.BaseVH
import uz.alphazet.domain.utils.scaleView
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ItemChannelBinding

class ChannelsAdapter : BaseAdapter<ChannelItemData>() {

    /**
     * Holds the channel id of the marked row. It stays -1 until setSelectedID finds a match, and
     * rows with a null channelId never match.
     */
    private var selectedID = -1
    /**
     * One flag for the whole adapter: bind plays or pauses every row's animation by it, but only
     * the selected row shows the animation.
     */
    var isPlaying = false

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_channel
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ItemChannelBinding.bind(view)
        return VH(binding)
    }

    /**
     * The old row is refreshed even when id is absent, but selectedID changes only when id is
     * found. For example, with channels 3 and 7 and 3 selected, calling this with 7 rebinds both
     * rows, while calling it with 9 rebinds row 3 and keeps 3 selected.
     */
    fun setSelectedID(id: Int) {
        val oldSelectedIndex = currentList.indexOfFirst {
            it.channelId != null && it.channelId == selectedID
        }
        val newSelectedIndex = currentList.indexOfFirst {
            it.channelId != null && it.channelId == id
        }

        if (oldSelectedIndex != -1) notifyItemChanged(oldSelectedIndex)
        if (newSelectedIndex != -1) {
            notifyItemChanged(newSelectedIndex)
            selectedID = id
        }
    }

    /**
     * When no row holds the selected id, this does nothing and does not even store play.
     */
    fun setIsPlaying(play: Boolean) {
        val index = currentList.indexOfFirst {
            it.channelId != null && it.channelId == selectedID
        }
        if (index != -1) {
            this.isPlaying = play
            notifyItemChanged(index)
        }
    }

    inner class VH(val binding: ItemChannelBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })

            // A focused row grows to 1.1x over 250 ms and reports its position; losing focus
            // shrinks it back.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemView.scaleView(1F, 1.1F, duration = 250)
                    itemEventListener?.onItemFocused(itemView, this.absoluteAdapterPosition)
                } else {
                    itemView.scaleView(1.1F, 1F, duration = 250)
                }
            }
        }

        override fun bind() {
            // A null item leaves the row's previous contents in place.
            val itemData = getItem(this.absoluteAdapterPosition) ?: return

            val imageView = binding.image
            val data = itemData.files?.imageUrl
            val imageLoader = Coil.imageLoader(imageView.context)
            // Coil loads the image into the view asynchronously, and a null imageUrl is passed on
            // unchanged.
            val request = ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .build()
            with(imageLoader) {
                enqueue(request)
            }

            binding.name.text = itemData.channelName
            binding.lottie.visibility =
                if (itemData.channelId != null && itemData.channelId == selectedID) View.VISIBLE else View.GONE

            if (isPlaying) {
                binding.lottie.playAnimation()
            } else {
                binding.lottie.pauseAnimation()
            }

        }
    }
}

/*
 * Shows a list of module cards, each with the item's module name as its title and its files' image
 * URL loaded into the icon via Coil. Every card is built from the same layout, and its view holder
 * looks up its item by absoluteAdapterPosition for clicks, key events, focus changes and binding.
 * A card grows to 1.15 times its size while it has focus.
 */
package uz.alphazet.inntouch.ui.main

import android.view.View
import coil.load
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.domain.ui.rv.BaseAdapter
import uz.alphazet.domain.ui.rv.BaseVH
import uz.alphazet.domain.utils.scaleView
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ItemModuleBinding

class ModuleAdapter : BaseAdapter<ModuleItemData>() {
    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH =
        VH(ItemModuleBinding.bind(view))

    override fun getItemViewType(position: Int): Int = R.layout.item_module

    inner class VH(private val binding: ItemModuleBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnClickListener {
                onItemClickedListener?.invoke(getItem(absoluteAdapterPosition))
            }
            itemView.setOnFocusChangeListener { view, hasFocus ->
                itemEventListener?.onItemFocused(view, absoluteAdapterPosition)
                // Gaining focus scales from 1 to 1.15 over 400, and losing it runs the reverse, so
                // only the focused card stays enlarged.
                if (hasFocus) itemView.scaleView(1f, 1.15f, 400)
                else itemView.scaleView(1.15f, 1f, 400)
            }
        }

        override fun bind() {
            // A null item skips binding, so a recycled view keeps whatever title and icon it
            // showed before.
            getItem(absoluteAdapterPosition)?.let {
                binding.title.text = it.moduleName
                binding.icon.load(
                    it.files?.imageUrl
                )
            }
        }
    }
}

/*
 * Non-paged counterpart of the paging base adapter: view types double as layout IDs for inflation,
 * holders bind themselves, and every row shares one click callback.
 */
package uz.alphazet.domain.ui.rv

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRVAdapter :
    RecyclerView.Adapter<BaseVH>() {

    abstract fun onCreateViewHolder(view: View, viewType: Int): BaseVH
    abstract override fun getItemViewType(position: Int): Int
    private var onItemClickListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val vh = onCreateViewHolder(parent.inflate(viewType), viewType)
        // The callback gets neither an item nor a position, so it cannot tell rows apart. It is
        // read at click time, so setting it later still applies.
        vh.itemView.setOnClickListener { onItemClickListener?.invoke() }
        return vh
    }

    fun setOnItemClickListener(l: () -> Unit) {
        onItemClickListener = l
    }
}

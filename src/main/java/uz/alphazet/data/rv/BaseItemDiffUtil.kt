package uz.alphazet.data.rv

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their uniqueId matches, and unchanged when they are equal.
 */
fun <T : BaseItem> baseItemDiffUtil() = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.uniqueId == newItem.uniqueId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

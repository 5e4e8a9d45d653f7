/*
 * Holder variant whose bind receives the row position as an argument.
 */
package uz.alphazet.domain.ui.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVHPos(view: View) : RecyclerView.ViewHolder(view){
    abstract fun bind(position: Int)
}

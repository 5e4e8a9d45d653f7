/*
 * Inflates a layout with this group's layout params but leaves it unattached, so the RecyclerView
 * attaches it itself.
 */
@file:JvmName("BaseRVAdapterKt")

package uz.alphazet.domain.ui.rv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layout: Int): View {
    return LayoutInflater.from(context).inflate(layout, this, false)
}

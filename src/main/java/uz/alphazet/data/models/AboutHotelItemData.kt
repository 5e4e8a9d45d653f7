/*
 * Describes a hotel-information list item with its name, image and icon URLs, visibility flag,
 * priority, tenant and type, and gives its id as its list identity.
 */
package uz.alphazet.data.models

import uz.alphazet.data.rv.BaseItem

data class AboutHotelItemData(
    val aboutHotelId: Int?,
    val aboutHotelName: String?,
    val files: Files?,
    val params: Params?,
    val priority: Int?,
    val tenantId: Int?,
    val type: String?
) : BaseItem {
    /**
     * A null id turns into the string "null", so every item that lacks an id gets the same unique
     * id.
     */
    override fun getUniqueId(): String = aboutHotelId.toString()

    data class Files(
        val imageUrl: String?,
        val iconUrl: String?
    )

    data class Params(
        val isVisible: Boolean?
    )
}

/*
 * Describes one place as a list item, with priority, tenant, type, image URL and visibility flag.
 */
package uz.alphazet.data.models

import uz.alphazet.data.rv.BaseItem

data class PlaceItemData(
    val files: Files?,
    val params: Params?,
    val priority: Int?,
    val tenantId: Int?,
    val type: String?,
    val whereToGoId: Int?,
    val whereToGoName: String?
) : BaseItem {
    data class Files(
        val imageUrl: String?
    )

    data class Params(
        val isVisible: Boolean?
    )

    /**
     * The id comes from whereToGoId, and a null whereToGoId gives the string "null".
     */
    override fun getUniqueId() = whereToGoId.toString()
}

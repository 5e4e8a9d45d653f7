/*
 * Holds one channel entry, with its image under Files and its age limit, visibility and quality
 * label under Params.
 */
package uz.alphazet.data.models

import uz.alphazet.data.rv.BaseItem

data class ChannelItemData(
    val channelId: Int?,
    val channelName: String?,
    val files: Files?,
    val params: Params?,
    val priority: Int?,
    val tenantId: Int?
) : BaseItem {

    data class Files(
        val imageUrl: String?
    )

    data class Params(
        val ageLimit: Int?,
        val isVisible: Boolean?,
        val qualityLabel: String?
    )

    /**
     * A null channelId gives the identifier "null", which every item lacking an id shares.
     */
    override fun getUniqueId(): String = channelId.toString()
}

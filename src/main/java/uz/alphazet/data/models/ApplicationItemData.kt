/*
 * Holds one application entry whose fields are all nullable, grouping its URL fields under Files
 * and its visibility flag under Params, and exposes an identifier as a BaseItem.
 */
package uz.alphazet.data.models

import uz.alphazet.data.rv.BaseItem

data class ApplicationItemData(
    val applicationId: Int?,
    val applicationName: String?,
    val packageName: String?,
    val files: Files?,
    val params: Params?,
    val priority: Int?,
    val tenantId: Int?
) : BaseItem {
    data class Files(
        val apkFileUrl: String?,
        val marketUrl: String?,
        val imageUrl: String?,
        val iconUrl: String?
    )

    data class Params(val isVisible: Boolean?)

    /**
     * A null applicationId gives the identifier "null", so every item without an id shares the
     * same identifier.
     */
    override fun getUniqueId(): String = applicationId.toString()
}

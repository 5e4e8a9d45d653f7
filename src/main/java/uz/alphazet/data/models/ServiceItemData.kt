/*
 * Holds one service entry parsed by Gson from the JSON keys named in the annotations, with nested
 * image and icon URLs and a visibility flag, and exposes a key through BaseItem.
 */
package uz.alphazet.data.models

import com.google.gson.annotations.SerializedName
import uz.alphazet.data.rv.BaseItem

data class ServiceItemData(
    @SerializedName("files")
    val files: Files?,
    @SerializedName("params")
    val params: Params?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("serviceId")
    val serviceId: Int?,
    @SerializedName("tenantId")
    val tenantId: Int?
) : BaseItem {
    /**
     * The key is the service id as text. A null serviceId becomes the string "null", so services
     * without an id would share one key.
     */
    override fun getUniqueId(): String {
        return serviceId.toString()
    }

    data class Files(
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("iconUrl")
        val iconUrl: String?,
    )

    data class Params(
        @SerializedName("isVisible")
        val isVisible: Boolean?
    )
}

/*
 * Holds one device record for Gson, with each property bound to the JSON key in its SerializedName
 * annotation.
 */
package uz.alphazet.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and the id is read from the capitalized key "Id".
 */
data class DeviceData(
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("deviceIp")
    val deviceIp: String?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("roomId")
    val roomId: Int?,
    @SerializedName("tenantId")
    val tenantId: String?
)

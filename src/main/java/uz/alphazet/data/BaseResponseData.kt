/*
 * Wraps a server reply in the fields that Gson fills from the named JSON keys. The payload may be
 * null, while the message, status and code are declared non-null.
 */
package uz.alphazet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponseData<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Boolean,
    @SerializedName("code") val code: Int
)

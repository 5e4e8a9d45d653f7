/*
 * Holds the welcome title, slogan and text for one language, plus logo and background image URLs,
 * mapped by Gson from the annotated JSON keys.
 */
package uz.alphazet.data.models

import com.google.gson.annotations.SerializedName

data class WelcomeData(
    @SerializedName("language")
    val language: String?,
    @SerializedName("slogan")
    val slogan: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("files")
    val files: Files?
) {
    data class Files(
        @SerializedName("logoUrl")
        val logoUrl: String?,
        @SerializedName("backgroundUrl")
        val backgroundUrl: String?
    )
}

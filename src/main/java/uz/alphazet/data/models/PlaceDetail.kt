/*
 * Carries one place's title, description, type and image URL, each nullable.
 */
package uz.alphazet.data.models

data class PlaceDetail(
    val files: Files?,
    val type: String?,
    val whereToGoDescription: String?,
    val whereToGoId: Int?,
    val whereToGoTitle: String?
) {
    data class Files(
        val imageUrl: String?
    )
}

/*
 * Holds one hotel-information entry's id, title, description and nested image URL, and any of them
 * may be null.
 */
package uz.alphazet.data.models

data class AboutHotelDetail(
    val aboutHotelDescription: String?,
    val aboutHotelId: Int?,
    val aboutHotelTitle: String?,
    val files: Files?
) {
    data class Files(
        val imageUrl: String?
    )
}

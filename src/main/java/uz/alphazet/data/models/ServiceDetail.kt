/*
 * Carries one service's title, description, id and image URL, each nullable.
 */
package uz.alphazet.data.models

data class ServiceDetail(
    val files: Files?,
    val serviceDescription: String?,
    val serviceTitle: String?,
    val servicelId: Int?
) {
    data class Files(
        val imageUrl: String?
    )
}

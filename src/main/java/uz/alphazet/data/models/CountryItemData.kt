/*
 * Holds a country's id, name and nested image URL, all nullable.
 */
package uz.alphazet.data.models

data class CountryItemData(
    val countryId: Int?,
    val countryName: String?,
    val files: Files?
) {
    data class Files(
        val imageUrl: String?
    )
}

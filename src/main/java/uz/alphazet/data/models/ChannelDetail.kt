/*
 * Holds a channel's title, stream URL and nested image URL, all nullable.
 */
package uz.alphazet.data.models

data class ChannelDetail(
    val channelId: Int?,
    val channelTitle: String?,
    val files: Files?,
    val streamUrl: String?,
) {
    data class Files(
        val imageUrl: String?
    )
}

/*
 * A download is in one of three states: in progress with an integer progress, finished with its
 * file, or failed.
 */
package uz.alphazet.data

import java.io.File

sealed class DownloadState {
    data class Downloading(val progress: Int) : DownloadState()
    data class Finished(val file: File) : DownloadState()
    object Failed : DownloadState()
}

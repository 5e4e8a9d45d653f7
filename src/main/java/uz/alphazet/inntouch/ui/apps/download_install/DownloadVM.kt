/*
 * Exposes the repository's APK download to the dialog as a Flow of DownloadState, passing fileName
 * and url through unchanged.
 */
package uz.alphazet.inntouch.ui.apps.download_install

import kotlinx.coroutines.flow.Flow

import uz.alphazet.data.DownloadState
import uz.alphazet.domain.repositories.DownloadRepo
import uz.alphazet.domain.ui.vm.BaseVM

class DownloadVM(
    private val downloadRepo: DownloadRepo
) : BaseVM() {

    suspend fun downloadAPKFile(fileName: String, url: String): Flow<DownloadState> {
        return downloadRepo.downloadAPKFile(fileName = fileName, url = url)
    }

}

/*
 * Downloads an APK through DownloadService and streams it into the app's external Downloads folder
 * as a flow of DownloadState. downloadAPKFile makes the network call at once and turns a failed
 * call into a one-item Failed flow. The flow from saveFile writes only when collected and runs on
 * Dispatchers.IO. It reports Downloading percentages, then Finished with the file, or Failed.
 */
package uz.alphazet.domain.repositories

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import uz.alphazet.data.DownloadState
import uz.alphazet.data.services.DownloadService
import uz.alphazet.domain.network.BaseRepo

class DownloadRepo(
    private val context: Context,
    private val downloadService: DownloadService
) : BaseRepo() {

    suspend fun downloadAPKFile(
        fileName: String,
        url: String
    ):Flow<DownloadState>{
        // The request runs when this suspend function is called, not when the returned flow is
        // collected.
        val response = try {
            downloadService.downloadFile(url)
        } catch (e: Exception) {
            return flowOf(DownloadState.Failed)
        }
        return saveFile(response,fileName)
    }

    private fun saveFile(body: ResponseBody, filename: String): Flow<DownloadState> {
        return flow {
            emit(DownloadState.Downloading(0))
            val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            // The name gets an .apk suffix, so "update" becomes update.apk in that folder.
            val destinationFile = File("$path/$filename.apk")

            try {
                body.byteStream().use { input ->
                    FileOutputStream(destinationFile).use { output ->
                        val max = body.contentLength()
                        val buffer = ByteArray(8 * 1024)
                        var progress = 0L
                        var read = input.read(buffer)
                        // For example, with max 20000 bytes, one full 8192-byte chunk gives
                        // 8192*100/20000 = 40 percent. distinctUntilChanged below drops repeats of
                        // the same percent.
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            progress += read
                            read = input.read(buffer)
                            // Without a known length (-1) no percentage can be given
                            if (max > 0) emit(DownloadState.Downloading(((progress * 100) / max).toInt()))
                        }
                    }
                }
                // Reached only after both streams have been closed by use.
                emit(DownloadState.Finished(destinationFile))
            } catch (e: Exception) {
                emit(DownloadState.Failed)
            }
        }.flowOn(Dispatchers.IO)
            .distinctUntilChanged()
    }
}

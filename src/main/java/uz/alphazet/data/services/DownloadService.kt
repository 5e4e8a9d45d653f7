/*
 * Streams a file from any absolute URL; the caller must close the returned body after reading it.
 */
package uz.alphazet.data.services

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): ResponseBody
}

/*
 * Fetches the detail of one about-hotel entry by its id, wrapped in the backend's BaseResponseData
 * envelope.
 */
package uz.alphazet.data.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import uz.alphazet.data.BaseResponseData
import uz.alphazet.data.models.AboutHotelDetail

interface AboutHotelService {
    @GET("v1/about-hotel/show")
    suspend fun getAboutHotelDetail(@Query("id") id: Int): Response<BaseResponseData<AboutHotelDetail>>
}

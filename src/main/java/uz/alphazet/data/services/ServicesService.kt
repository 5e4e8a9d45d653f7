/*
 * Fetches one service's detail by its id, in the backend's BaseResponseData envelope.
 */
package uz.alphazet.data.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import uz.alphazet.data.BaseResponseData
import uz.alphazet.data.models.ServiceDetail

interface ServicesService {
    @GET("v1/services/show")
    suspend fun getServiceDetail(@Query("id") id: Int): Response<BaseResponseData<ServiceDetail>>
}

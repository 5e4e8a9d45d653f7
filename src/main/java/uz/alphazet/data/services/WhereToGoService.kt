/*
 * Places to visit: the list for a module and one place's detail by its id. WhereToGoRepo reads
 * both and turns each Response into a UIResource.
 */
package uz.alphazet.data.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import uz.alphazet.data.BaseResponseData
import uz.alphazet.data.models.PlaceDetail
import uz.alphazet.data.models.PlaceItemData

interface WhereToGoService {
    @GET("v1/where-to-go/get-list")
    suspend fun getWhereToGoList(@Query("module_id") moduleId: Int): Response<BaseResponseData<List<PlaceItemData>>>

    @GET("v1/where-to-go/show")
    suspend fun getWhereToGoDetail(@Query("id") id: Int): Response<BaseResponseData<PlaceDetail>>
}

/*
 * TV channel endpoints, meant to be called in order: the countries of a module, then a country's
 * channels page by page, then one channel's detail by its id.
 */
package uz.alphazet.data.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import uz.alphazet.data.BaseResponseData
import uz.alphazet.data.models.ChannelDetail
import uz.alphazet.data.models.ChannelItemData
import uz.alphazet.data.models.CountryItemData

interface TVChannelService {
    @GET("v1/countries/get-list")
    suspend fun getCountries(@Query("module_id") moduleId: Int): Response<BaseResponseData<List<CountryItemData>>>

    /**
     * Paged: each call asks for one page, holding itemsPerPage channels of the given country.
     */
    @GET("v1/channels/get-list")
    suspend fun getChannels(@Query("country_id") countryId: Int, @Query("items_per_page") itemsPerPage: Int, @Query("page") page: Int): Response<BaseResponseData<List<ChannelItemData>>>

    @GET("v1/channels/show")
    suspend fun getChannelDetail(@Query("id") id: Int): Response<BaseResponseData<ChannelDetail>>
}

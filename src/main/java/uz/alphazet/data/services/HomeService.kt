/*
 * Retrofit endpoints behind the home screen: the module list, then per-module lists of about-hotel
 * entries, services and applications, plus the weather and the current user. Each answer is a
 * Response holding BaseResponseData, so BaseRepo.handle can tell an HTTP failure from a success.
 */
package uz.alphazet.data.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import uz.alphazet.data.BaseResponseData
import uz.alphazet.data.models.AboutHotelItemData
import uz.alphazet.data.models.ApplicationItemData
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.data.models.ServiceItemData
import uz.alphazet.data.models.UserData
import uz.alphazet.data.models.WeatherData

interface HomeService {
    @GET("v1/modules/get-list")
    suspend fun getModules(): Response<BaseResponseData<List<ModuleItemData>>>

    /**
     * moduleId is an id taken from getModules; all three list calls send it as the module_id query
     * parameter.
     */
    @GET("v1/about-hotel/get-list")
    suspend fun getAboutHotelList(@Query("module_id") moduleId: Int): Response<BaseResponseData<List<AboutHotelItemData>>>

    @GET("v1/services/get-list")
    suspend fun getServices(@Query("module_id") moduleId: Int): Response<BaseResponseData<List<ServiceItemData>>>

    @GET("v1/applications/get-list")
    suspend fun getApplications(@Query("module_id") moduleId: Int): Response<BaseResponseData<List<ApplicationItemData>>>

    @GET("v1/weather/get-weather")
    suspend fun getWeather(): Response<BaseResponseData<WeatherData>>

    @GET("v1/user/get-me")
    suspend fun getUserData(): Response<BaseResponseData<UserData>>
}

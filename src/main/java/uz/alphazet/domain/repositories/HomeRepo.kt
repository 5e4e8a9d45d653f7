/*
 * Exposes the home screen's remote data to callers as suspend functions. Each one hands exactly
 * one HomeService call to the handle block inherited from BaseRepo and returns the result typed as
 * UIResource. The repository keeps no state beyond the injected service, so its calls are
 * independent of each other.
 */
package uz.alphazet.domain.repositories

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.AboutHotelItemData
import uz.alphazet.data.models.ApplicationItemData
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.data.models.ServiceItemData
import uz.alphazet.data.models.UserData
import uz.alphazet.data.models.WeatherData
import uz.alphazet.data.services.HomeService
import uz.alphazet.domain.network.BaseRepo

class HomeRepo(private val service: HomeService) : BaseRepo(){

    suspend fun getModules(): UIResource<List<ModuleItemData>> {
        return handle { service.getModules() }
    }

    /**
     * The moduleId is passed through unchanged, with no check here; getAboutHotelList and
     * getApplications do the same.
     */
    suspend fun getServices(moduleId: Int): UIResource<List<ServiceItemData>> {
        return handle { service.getServices(moduleId) }
    }

    suspend fun getAboutHotelList(moduleId: Int): UIResource<List<AboutHotelItemData>> {
        return handle { service.getAboutHotelList(moduleId) }
    }

    suspend fun getApplications(moduleId: Int): UIResource<List<ApplicationItemData>> {
        return handle { service.getApplications(moduleId) }
    }

    suspend fun getUserData(): UIResource<UserData> {
        return handle { service.getUserData() }
    }

    suspend fun getWeather(): UIResource<WeatherData> {
        return handle { service.getWeather() }
    }

}

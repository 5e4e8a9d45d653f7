/*
 * Exposes home-screen data from two repositories to the UI as streams of UIResource values. Each
 * private MutableSharedFlow has a read-only SharedFlow view, and one fetch method feeds it by
 * starting a coroutine through BaseVM's launch and handing the repository call to load. Results
 * therefore arrive on the flow, not as return values. The flows keep no replay, so a screen must
 * already be collecting before it calls a fetch method, or those emissions are lost.
 */
package uz.alphazet.inntouch.ui.home

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.AboutHotelItemData
import uz.alphazet.data.models.ApplicationItemData
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.data.models.ServiceItemData
import uz.alphazet.data.models.UserData
import uz.alphazet.data.models.WeatherData
import uz.alphazet.data.models.WelcomeData
import uz.alphazet.domain.repositories.HomeRepo
import uz.alphazet.domain.repositories.RegisterRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

class HomeVM(
    private val repo: HomeRepo,
    private val registerRepo: RegisterRepo
) : BaseVM() {

    /**
     * Created with no replay and no buffer, so each emit suspends until every current collector
     * has taken the value.
     */
    private val modulesEmitter = MutableSharedFlow<UIResource<List<ModuleItemData>>>()
    val modulesFlow: SharedFlow<UIResource<List<ModuleItemData>>> get() = modulesEmitter
    fun getModules() {
        launch { modulesEmitter.load { repo.getModules() } }
    }

    private val servicesEmitter = MutableSharedFlow<UIResource<List<ServiceItemData>>>()
    val servicesFlow: SharedFlow<UIResource<List<ServiceItemData>>> get() = servicesEmitter
    /**
     * Each call starts a new coroutine, and calls for different moduleId values all emit onto this
     * one shared flow.
     */
    fun getServices(moduleId: Int) {
        launch { servicesEmitter.load { repo.getServices(moduleId) } }
    }

    private val aboutHotelListEmitter = MutableSharedFlow<UIResource<List<AboutHotelItemData>>>()
    val aboutHotelListFlow: SharedFlow<UIResource<List<AboutHotelItemData>>> get() = aboutHotelListEmitter
    fun getAboutHotelList(moduleId: Int) {
        launch { aboutHotelListEmitter.load { repo.getAboutHotelList(moduleId) } }
    }

    private val applicationsEmitter = MutableSharedFlow<UIResource<List<ApplicationItemData>>>()
    val applicationsFlow: SharedFlow<UIResource<List<ApplicationItemData>>> get() = applicationsEmitter
    fun getApplications(moduleId: Int) {
        launch { applicationsEmitter.load { repo.getApplications(moduleId) } }
    }

    private val userDataEmitter = MutableSharedFlow<UIResource<UserData>>()
    val userDataFlow: SharedFlow<UIResource<UserData>> get() = userDataEmitter

    fun getUserData() {
        launch { userDataEmitter.load { repo.getUserData() } }
    }

    private val weatherDataEmitter = MutableSharedFlow<UIResource<WeatherData>>()
    val weatherDataFlow: SharedFlow<UIResource<WeatherData>> get() = weatherDataEmitter

    fun getWeather() {
        launch { weatherDataEmitter.load { repo.getWeather() } }
    }

    private val welcomeDataEmitter = MutableSharedFlow<UIResource<WelcomeData>>()
    val welcomeDataFlow: SharedFlow<UIResource<WelcomeData>> get() = welcomeDataEmitter

    /**
     * Unlike the other fetches, this one reads from registerRepo rather than repo.
     */
    fun getWelcomeData() {
        launch { welcomeDataEmitter.load { registerRepo.getWelcomeData() } }
    }

}

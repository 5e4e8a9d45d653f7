package uz.alphazet.inntouch.ui.home

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.domain.repositories.HomeRepo
import uz.alphazet.domain.repositories.RegisterRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

/**
 * Each data set has its own private emitter and read-only flow, filled by the matching get call.
 */
class HomeVM(
    private val repo: HomeRepo,
    private val registerRepo: RegisterRepo
) : BaseVM() {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * values emitted while nothing collects are dropped, so start collecting before calling
     * getModules.
     */
    private val modulesEmitter = MutableSharedFlow<Any>()
    /**
     * Typed as SharedFlow so observers can only collect, not emit.
     */
    val modulesFlow: SharedFlow<Any> get() = modulesEmitter
    fun getModules() {
        launch { modulesEmitter.load { repo.getModules() } }
    }

    private val servicesEmitter = MutableSharedFlow<Any>()
    val servicesFlow: SharedFlow<Any> get() = servicesEmitter
    fun getServices(moduleId: Int) {
        launch { servicesEmitter.load { repo.getServices(moduleId) } }
    }

    private val aboutHotelListEmitter = MutableSharedFlow<Any>()
    val aboutHotelListFlow: SharedFlow<Any> get() = aboutHotelListEmitter
    fun getAboutHotelList(moduleId: Int) {
        launch { aboutHotelListEmitter.load { repo.getAboutHotelList(moduleId) } }
    }

    private val applicationsEmitter = MutableSharedFlow<Any>()
    val applicationsFlow: SharedFlow<Any> get() = applicationsEmitter
    fun getApplications(moduleId: Int) {
        launch { applicationsEmitter.load { repo.getApplications(moduleId) } }
    }

    private val userDataEmitter = MutableSharedFlow<Any>()
    val userDataFlow: SharedFlow<Any> get() = userDataEmitter

    fun getUserData() {
        launch { userDataEmitter.load { repo.getUserData() } }
    }

    private val weatherDataEmitter = MutableSharedFlow<Any>()
    val weatherDataFlow: SharedFlow<Any> get() = weatherDataEmitter

    fun getWeather() {
        launch { weatherDataEmitter.load { repo.getWeather() } }
    }

    private val welcomeDataEmitter = MutableSharedFlow<Any>()
    val welcomeDataFlow: SharedFlow<Any> get() = welcomeDataEmitter

    fun getWelcomeData() {
        // Only welcome data comes from registerRepo; everything else uses repo.
        launch { welcomeDataEmitter.load { registerRepo.getWelcomeData() } }
    }

}

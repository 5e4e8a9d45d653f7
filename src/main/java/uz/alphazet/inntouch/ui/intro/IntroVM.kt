/*
 * Fetches device info and welcome data from the register repository when asked, and publishes each
 * result to its own shared flow for the screen to collect.
 */
package uz.alphazet.inntouch.ui.intro

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.DeviceData
import uz.alphazet.data.models.WelcomeData
import uz.alphazet.domain.repositories.RegisterRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

class IntroVM(private val repo: RegisterRepo) : BaseVM() {

    /**
     * Created with no replay, so a collector that subscribes after getDeviceInfo's result is
     * emitted never receives it; welcomeDataEmitter behaves the same.
     */
    private val deviceDataEmitter = MutableSharedFlow<UIResource<DeviceData>>()
    val deviceDataFlow: SharedFlow<UIResource<DeviceData>> = deviceDataEmitter
    private val welcomeDataEmitter = MutableSharedFlow<UIResource<WelcomeData>>()
    val welcomeDataFlow: SharedFlow<UIResource<WelcomeData>> = welcomeDataEmitter


    fun getDeviceInfo() {
        launch { deviceDataEmitter load { repo.getDeviceInfo() } }
    }

    fun getWelcomeData() {
        launch { welcomeDataEmitter load { repo.getWelcomeData() } }
    }

}

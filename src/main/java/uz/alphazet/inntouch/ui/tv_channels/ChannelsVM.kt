package uz.alphazet.inntouch.ui.tv_channels

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.domain.repositories.TVChannelRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

class ChannelsVM(private val repo: TVChannelRepo) : BaseVM() {

    /**
     * These flows keep no replay, so a result emitted before anyone collects is lost.
     */
    private val countriesEmitter = MutableSharedFlow<Any>()
    private val channelsEmitter = MutableSharedFlow<Any>()
    private val channelDetailEmitter = MutableSharedFlow<Any>()

    /**
     * -1 means unset; each getter reads its id when the load runs, so set it first.
     */
    var countryId = -1
    var channelId = -1
    var moduleId = -1

    val countriesFlow: SharedFlow<Any>
        get() = countriesEmitter
    val channelsFlow: SharedFlow<Any>
        get() = channelsEmitter
    val channelDetailFlow: SharedFlow<Any>
        get() = channelDetailEmitter

    fun getCountries() {
        launch {
            countriesEmitter.load {
                repo.getCountries(moduleId)
            }
        }
    }

    fun getChannels() {
        launch {
            channelsEmitter.load {
                repo.getChannels(countryId)
            }
        }
    }

    fun getChannelDetail() {
        launch {
            channelDetailEmitter.load {
                repo.getChannelDetail(channelId)
            }
        }
    }
}

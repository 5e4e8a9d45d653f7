/*
 * Loads countries, channels and one channel's details from TVChannelRepo, and publishes each
 * result on its own SharedFlow. Callers set moduleId, countryId or channelId before calling the
 * matching get method, because the load block reads the id when it runs. Any id that was never set
 * is sent as -1.
 */
package uz.alphazet.inntouch.ui.tv_channels

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ChannelDetail
import uz.alphazet.data.models.ChannelItemData
import uz.alphazet.data.models.CountryItemData
import uz.alphazet.domain.repositories.TVChannelRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

class ChannelsVM(private val repo: TVChannelRepo) : BaseVM() {

    /**
     * A MutableSharedFlow created with default settings keeps no replay, so results emitted while
     * nothing is collecting are lost.
     */
    private val countriesEmitter = MutableSharedFlow<UIResource<List<CountryItemData>>>()
    private val channelsEmitter = MutableSharedFlow<UIResource<List<ChannelItemData>>>()
    private val channelDetailEmitter = MutableSharedFlow<UIResource<ChannelDetail>>()

    /**
     * Inputs for the get methods, read when each load block runs; -1 means not set.
     */
    var countryId = -1
    var channelId = -1
    var moduleId = -1

    /**
     * Read-only views of the emitters, so only this class can emit.
     */
    val countriesFlow: SharedFlow<UIResource<List<CountryItemData>>>
        get() = countriesEmitter
    val channelsFlow: SharedFlow<UIResource<List<ChannelItemData>>>
        get() = channelsEmitter
    val channelDetailFlow: SharedFlow<UIResource<ChannelDetail>>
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

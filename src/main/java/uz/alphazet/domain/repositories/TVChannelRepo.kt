/*
 * Wraps TV channel lookups in the inherited handle block, each returning a UIResource: countries
 * by module, channels by country and one channel's detail by id.
 */
package uz.alphazet.domain.repositories

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ChannelDetail
import uz.alphazet.data.models.ChannelItemData
import uz.alphazet.data.models.CountryItemData
import uz.alphazet.data.services.TVChannelService
import uz.alphazet.domain.network.BaseRepo

class TVChannelRepo(private val service: TVChannelService) : BaseRepo() {
    suspend fun getCountries(moduleId: Int): UIResource<List<CountryItemData>> {
        return handle { service.getCountries(moduleId) }
    }

    /**
     * Callers supply only the country id. The second and third arguments are fixed here at 200 and
     * 1, so no caller can change them.
     */
    suspend fun getChannels(countryId: Int): UIResource<List<ChannelItemData>> {
        return handle { service.getChannels(countryId, 200, 1) }
    }

    suspend fun getChannelDetail(channelId: Int): UIResource<ChannelDetail> {
        return handle { service.getChannelDetail(channelId) }
    }
}

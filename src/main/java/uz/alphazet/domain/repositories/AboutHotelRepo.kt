/*
 * Fetches a hotel's detail by id from AboutHotelService, wrapped by BaseRepo's handle so callers
 * receive a UIResource.
 */
package uz.alphazet.domain.repositories

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.AboutHotelDetail
import uz.alphazet.data.services.AboutHotelService
import uz.alphazet.domain.network.BaseRepo

class AboutHotelRepo(private val api: AboutHotelService): BaseRepo() {

    suspend fun getAboutHotelDetail(id:Int): UIResource<AboutHotelDetail> = handle {
        api.getAboutHotelDetail(id)
    }
}

/*
 * Holds the about-hotel detail stream: each getAboutHotelDetail call starts a coroutine that
 * passes the repository call for that id through load into a shared flow that the screen collects.
 */
package uz.alphazet.inntouch.ui.about_hotel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.AboutHotelDetail
import uz.alphazet.domain.repositories.AboutHotelRepo
import uz.alphazet.domain.ui.vm.BaseVM
import uz.alphazet.domain.ui.vm.load

class AboutHotelVM(
    private val repo: AboutHotelRepo
) : BaseVM() {

    /**
     * Built with default settings, so late collectors get no earlier value.
     */
    private val aboutHotelEmitter = MutableSharedFlow<UIResource<AboutHotelDetail>>()

    val aboutHotelFlow: SharedFlow<UIResource<AboutHotelDetail>> = aboutHotelEmitter

    fun getAboutHotelDetail(id: Int) {
        launch {
            aboutHotelEmitter.load {
                repo.getAboutHotelDetail(id)
            }
        }
    }
}

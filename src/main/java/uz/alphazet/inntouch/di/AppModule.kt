/*
 * Koin module that builds each screen's view model on request, filling every constructor argument
 * with get(), which Koin resolves by type from the modules loaded alongside this one.
 */
package uz.alphazet.inntouch.di

import org.koin.dsl.module
import uz.alphazet.inntouch.ui.about_hotel.AboutHotelVM
import uz.alphazet.inntouch.ui.apps.download_install.DownloadVM
import uz.alphazet.inntouch.ui.home.HomeVM
import uz.alphazet.inntouch.ui.intro.IntroVM
import uz.alphazet.inntouch.ui.modules.ModulesVM
import uz.alphazet.inntouch.ui.services.ServiceVM
import uz.alphazet.inntouch.ui.tv_channels.ChannelsVM
import uz.alphazet.inntouch.ui.where_to_go.WhereToGoVM

object AppModule {

    /**
     * Every binding is a factory, so each injection creates a fresh instance instead of sharing
     * one.
     */
    val viewModelModule = module {
        factory {
            IntroVM(
                get()
            )
        }

        factory {
            // Each get() resolves by its own parameter type, so both types must be registered.
            HomeVM(
                get(),
                get()
            )
        }

        factory {
            ModulesVM(
                get()
            )
        }
        factory {
            AboutHotelVM(
                get()
            )
        }
        factory{
            ServiceVM(
                get()
            )
        }

        factory {
            DownloadVM(
                get()
            )
        }
        factory{
            ChannelsVM(
                get()
            )

        }
        factory{
            WhereToGoVM(
                get()
            )
        }


    }


}

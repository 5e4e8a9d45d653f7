/*
 * Application that starts Koin once per process. It gives Koin's definitions the app Context and
 * loads the utility, API, repository and view model modules in that order.
 */
package uz.alphazet.inntouch

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import uz.alphazet.domain.di.Modules
import uz.alphazet.inntouch.di.AppModule

class InnTouchApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@InnTouchApp)
            modules(
                Modules.utilsModule,
                Modules.apiModule,
                Modules.repositoryModule,
                AppModule.viewModelModule
            )
        }
    }
}

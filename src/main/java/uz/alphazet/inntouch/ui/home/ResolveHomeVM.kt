package uz.alphazet.inntouch.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [HomeVM] from this activity's Koin scope and view model store.
 *
 * @param qualifier of the ViewModel in Koin definition
 * @param extrasProducer provides the creation extras; the activity's default extras are used when it is null or yields null
 * @param parameters injection parameters definition
 */
@KoinInternalApi
inline fun ComponentActivity.resolveHomeVM(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras?)? = null,
    noinline parameters: ParametersDefinition? = null,
): HomeVM = resolveViewModel(
        HomeVM::class,
        viewModelStore,
        extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters,
)

/*
 * Looks up a DefaultLauncherHelper in this component's Koin scope, forwarding the optional
 * qualifier and parameters.
 */
package uz.alphazet.inntouch.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import uz.alphazet.domain.utils.DefaultLauncherHelper

/**
 * Resolves immediately on each call rather than lazily.
 */
inline fun ComponentCallbacks.injectDefaultLauncherHelper(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
)  = getKoinScope().get<DefaultLauncherHelper>(qualifier, parameters)

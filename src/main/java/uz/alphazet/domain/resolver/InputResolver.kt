/*
 * Turns the system's registered TV inputs into Input models: getInputs reads the TvInputManager
 * list and maps each TvInputInfo, keeping its raw id plus a prefixed id, its preferred label,
 * owning package, type and a switch intent URI.
 */
package uz.alphazet.domain.resolver

import android.content.Context
import android.media.tv.TvInputInfo
import android.media.tv.TvInputManager
import androidx.core.content.getSystemService
import uz.alphazet.data.models.system_models.Input
import uz.alphazet.data.models.system_models.InputType
import uz.alphazet.domain.utils.createSwitchIntent
import uz.alphazet.domain.utils.getInputType
import uz.alphazet.domain.utils.loadPreferredLabel

class InputResolver {

    fun getInputs(context: Context): List<Input> {
        val tvInputManager = context.getSystemService<TvInputManager>()

        // If the TvInputManager service is unavailable, the result is an empty list rather than an
        // error.
        val tvInputs = tvInputManager?.tvInputList ?: emptyList()

        return tvInputs.map {
            it.toInput(context)
        }
    }

    /**
     * For an input whose id is X, the model id becomes "input:X" while inputId keeps X.
     */
    private fun TvInputInfo.toInput(context: Context): Input = Input(
        id = "$INPUT_ID_PREFIX${id}",
        inputId = id,
        displayName = loadPreferredLabel(context),
        packageName = serviceInfo?.packageName,
        type = getInputType(),
        switchIntentUri = createSwitchIntent().toUri(0)
    )

    companion object {
        const val INPUT_ID_PREFIX = "input:"
    }
}

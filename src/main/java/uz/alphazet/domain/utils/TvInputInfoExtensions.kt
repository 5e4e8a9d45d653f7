package uz.alphazet.domain.utils

import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.media.tv.TvInputInfo
import uz.alphazet.data.models.system_models.InputType

/**
 * TvInputInfo's TYPE_ constants number the kinds in InputType's order.
 */
fun TvInputInfo.getInputType(): InputType = when (type) {
    TvInputInfo.TYPE_TUNER -> InputType.TUNER
    TvInputInfo.TYPE_COMPOSITE -> InputType.COMPOSITE
    TvInputInfo.TYPE_SVIDEO -> InputType.SVIDEO
    TvInputInfo.TYPE_SCART -> InputType.SCART
    TvInputInfo.TYPE_COMPONENT -> InputType.COMPONENT
    TvInputInfo.TYPE_VGA -> InputType.VGA
    TvInputInfo.TYPE_DVI -> InputType.DVI
    TvInputInfo.TYPE_HDMI -> InputType.HDMI
    TvInputInfo.TYPE_DISPLAY_PORT -> InputType.DISPLAY_PORT
    else -> InputType.OTHER
}

fun TvInputInfo.createSwitchIntent(): Intent =
    Intent(Intent.ACTION_VIEW, TvContract.buildChannelUriForPassthroughInput(id))

/**
 * The label the user gave the input, else the one its service gives.
 */
fun TvInputInfo.loadPreferredLabel(context: Context): String =
    (loadCustomLabel(context) ?: loadLabel(context)).toString()

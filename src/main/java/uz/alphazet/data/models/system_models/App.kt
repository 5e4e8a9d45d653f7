package uz.alphazet.data.models.system_models

/**
 * An installed app's tile: its launch intents as URIs, the leanback one when it has one.
 */
data class App(
    val launchIntentUriDefault: String,
    val launchIntentUriLeanback: String?
)

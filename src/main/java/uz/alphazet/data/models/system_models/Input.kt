/*
 * Holds one input's identifiers, display name, type and optional switch URI.
 */
package uz.alphazet.data.models.system_models

data class Input(
    val id: String,
    val inputId: String,
    val displayName: String,
    val packageName: String?,
    val type: InputType,
    val switchIntentUri: String?
)

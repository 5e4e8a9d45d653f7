/*
 * Builds display names for a track group from its first format's language and label, falling back
 * to numbered audio or subtitle names.
 */
package uz.alphazet.domain.media3

import androidx.media3.common.C
import androidx.media3.common.TrackGroup
import java.util.Locale

/**
 * @param trackType can be taken from C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT
 * @param index position in the track list
 * @return Formatted name of track
 */
fun TrackGroup.getNameWithLabel(trackType: Int, index: Int): String {
    val format = getFormat(0)
    val language = format.language
    val label = format.label
    return buildString {
        if (language != null && language != C.LANGUAGE_UNDETERMINED) {
            append(Locale(language).displayLanguage)
        }
        if (label != null) append(" - $label")
        // The fallback applies only when neither language nor label added text; index 0 gives
        // "Audio Track #1", and other track types return an empty string.
        if (isEmpty()) {
            when (trackType) {
                C.TRACK_TYPE_AUDIO -> append("Audio Track #${index + 1}")
                C.TRACK_TYPE_TEXT -> append("Subtitle Track #${index + 1}")
            }
        }
    }
}

fun TrackGroup.getOnlyShortName(): String {
    val format = getFormat(0)
    val language = format.language
    return buildString {
        if (language != null && language != C.LANGUAGE_UNDETERMINED) {
            // Keeps the raw language tag rather than the display name used above.
            append(language)
        }
    }
}

/*
 * Switches the attached player between paused and playing; a null player leaves playback
 * unchanged.
 */
package uz.alphazet.domain.media3

import androidx.media3.ui.PlayerView

fun PlayerView.togglePlayPause() {
    setControllerAutoShow(isControllerFullyVisible)
    if (player?.isPlaying == true) {
        player?.pause()
    } else {
        player?.play()
    }
}

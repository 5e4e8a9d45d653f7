package uz.alphazet.inntouch.ui.home

import java.io.File

/**
 * Callback that accepts a file and does nothing with it.
 */
object IgnoreFileAction : (File) -> Unit {
    /**
     * A single shared instance, so callers need not allocate their own no-op.
     */
    override fun invoke(file: File) {}
}

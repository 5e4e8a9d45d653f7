/*
 * Downloads one app's APK and walks the user through installing it, inside a dialog. On start, the
 * dialog collects the download flow from DownloadVM and maps each state to the progress text and
 * bar. When a Finished state arrives, the install button is enabled. Clicking it first reports the
 * file path to the caller. Then, if installs from this app are allowed, it opens the APK through a
 * FileProvider URI; otherwise it opens the unknown-sources settings screen. The companion helpers
 * show the dialog from an activity or a page, and the fixed tag keeps it from opening twice.
 */
package uz.alphazet.inntouch.ui.apps.download_install

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import coil.load

import java.io.File

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.alphazet.data.DownloadState
import uz.alphazet.data.models.ApplicationItemData
import uz.alphazet.domain.permission.PermissionManager
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.ui.BaseDialog
import uz.alphazet.domain.ui.BasePage
import uz.alphazet.domain.ui.viewbinding.viewBinding
import uz.alphazet.domain.utils.enable
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.DialogDownloadStateBinding

class DownloadStateDialog(
    private val appData: ApplicationItemData,
    private val onInstallClicked: (apkPath: String) -> Unit
) : BaseDialog(R.layout.dialog_download_state) {
    private val binding by viewBinding(DialogDownloadStateBinding::bind)
    private val viewModel by viewModel<DownloadVM>()
    private val permissionManager: PermissionManager by inject()
    /**
     * Registered as a field so the launcher exists before the fragment reaches STARTED, as the
     * Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    override fun initialize() {
        binding.title.setText(appData.applicationName)
        binding.image.load(appData.files?.imageUrl)
        // Collection runs in the dialog's lifecycleScope, so it is cancelled when the dialog is
        // destroyed. collectLatest drops the handling of an older state when a newer one arrives.
        lifecycleScope.launch {
            viewModel.downloadAPKFile(
                fileName = appData.applicationName ?: "unknown",
                url = appData.files?.apkFileUrl ?: ""
            ).collectLatest { state ->
                when (state) {
                    is DownloadState.Downloading -> {
                        binding.progressText.setText("Downloading...  ${state.progress}%")
                        binding.progress.setProgress(state.progress)
                    }

                    is DownloadState.Finished -> {
                        binding.progressText.setText("Download finished  100%")
                        // The install button becomes usable only after a Finished state; focus
                        // moves to it so it can be activated at once.
                        binding.install.enable()
                        binding.install.requestFocus()
                        binding.install.setOnClickListener {
                            // The callback runs on every click, before the permission check, so
                            // the caller is told even when the click only leads to the settings
                            // screen.
                            onInstallClicked(state.file.path)
                            // Before Android 8.0 installs from unknown sources are a system-wide setting
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || requireActivity().packageManager.canRequestPackageInstalls()) {
                                installAPK(state.file)
                            } else {
                                // Ask the user to allow installs from this app
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    Uri.parse("package:${requireContext().packageName}")
                                )
                                // The launcher's result is not acted on, so after granting
                                // permission the user must press install again to pass the check
                                // above.
                                permissionLauncher.launch(intent)
                            }
                        }
                    }

                    else -> {
                        // Every state other than Downloading or Finished ends up here.
                        binding.progressText.setText("Download failed")
                    }
                }
            }
        }
    }

    /**
     * The APK is opened only if the downloaded file is still on disk.
     */
    private fun installAPK(file: File) {
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "uz.alphazet.inntouch.provider",
                file
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Without this grant, the installer could not read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                setData(uri)
            }

            requireActivity().startActivity(intent)
            // Closes the dialog once the installer has been started.
            dismiss()
        } else {
            Toast.makeText(requireContext(), "installing", Toast.LENGTH_LONG).show()
        }
    }

    companion object {

        /**
         * The lookup by tag stops a second dialog from stacking when this is called again while
         * one is still showing.
         */
        fun BaseActivity.showDownloadStateDialog(
            appData: ApplicationItemData,
            onInstallClicked: (apkPath: String) -> Unit
        ) {
            val alreadyExists =
                supportFragmentManager.findFragmentByTag("DownloadStateDialog") != null
            if (!alreadyExists)
                DownloadStateDialog(appData, onInstallClicked).show(
                    supportFragmentManager,
                    "DownloadStateDialog"
                )
        }

        /**
         * Uses the page's childFragmentManager, so the dialog belongs to the page, and the
         * duplicate check is scoped to that page.
         */
        fun BasePage.showDownloadStateDialog(
            appData: ApplicationItemData,
            onInstallClicked: (apkPath: String) -> Unit
        ) {
            val alreadyExists =
                childFragmentManager.findFragmentByTag("DownloadStateDialog") != null
            if (!alreadyExists)
                DownloadStateDialog(appData, onInstallClicked).show(
                    childFragmentManager,
                    "DownloadStateDialog"
                )
        }
    }
}

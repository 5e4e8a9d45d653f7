/*
 * Lists one module's applications in a two-column grid and opens, shows in the store, or downloads
 * the chosen one. initialize attaches the adapter, starts collecting the view model's applications
 * flow, and then asks the view model to load the list for the module id. Each result is sent to
 * the adapter through collect. On a click, an installed app is launched. Otherwise its market page
 * is opened when the Play Store is installed and the item has a market URL, and if not, the
 * download dialog is shown. Pressing left on the left column and pressing back both call
 * invokeLeftClickListener.
 */
package uz.alphazet.inntouch.ui.apps

import android.content.pm.PackageManager
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ApplicationItemData
import uz.alphazet.domain.ui.BasePage
import uz.alphazet.domain.ui.rv.RvItemKeyEventListener
import uz.alphazet.domain.ui.viewbinding.viewBinding
import uz.alphazet.domain.utils.Constants
import uz.alphazet.domain.utils.getLaunchOrLeanbackIntent
import uz.alphazet.domain.utils.intentToBrowser
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenApplicationsBinding
import uz.alphazet.inntouch.ui.apps.download_install.DownloadStateDialog.Companion.showDownloadStateDialog
import uz.alphazet.inntouch.ui.home.HomeVM

class ApplicationsScreen : BasePage(R.layout.screen_applications) {

    val binding by viewBinding(ScreenApplicationsBinding::bind)
    private val viewModel by viewModel<HomeVM>()
    private val adapter = AppAdapter()

    override fun initialize() {
        binding.apply {
            appsRv.adapter = adapter
            appsRv.setNumColumns(2)
        }

        // A missing argument gives -1, which is passed to getApplications unchanged.
        val moduleId = requireArguments().getInt(Constants.MODULE_ID, -1)

        launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            viewModel.applicationsFlow.collectLatest {
                collectApps(it)
            }
        }
        viewModel.getApplications(moduleId)

        adapter.setOnItemClickListener {
            // A null package name is checked, and launched, as an empty string.
            if (isPackageInstalled(it.packageName ?: "")) {
                // If no launch or leanback intent is found, the click does nothing.
                requireActivity().packageManager.getLaunchOrLeanbackIntent(it.packageName ?: "")?.let(::startActivity)
            } else {
                // Open the market page when possible, otherwise download the app directly
                if (isHavePlayMarket() && !it.files?.marketUrl.isNullOrEmpty())
                    intentToBrowser(requireActivity(), it.files?.marketUrl ?: "")
                else showDownloadStateDialog(it) {
                }
            }
        }

        adapter.setItemKeyEventListener(object : RvItemKeyEventListener<ApplicationItemData>() {
            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                // With two columns, even positions are the left column, for example position 4 is
                // the first tile of the third row, so left there is blocked in the grid.
                return position % 2 == 0
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                // A blocked left press hands control to the page's left click listener.
                invokeLeftClickListener()
            }
        })
    }

    private fun collectApps(resource: UIResource<List<ApplicationItemData>>) {
        collect(resource) {
            adapter.submitList(it)
            // hasFocusableView is set only for a non-empty list and is never set back to false
            // here.
            if (!it.isNullOrEmpty()) hasFocusableView = true
        }
    }

    override fun requestInitialFocus() {
        binding.appsRv.requestFocus()
    }

    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        // Back always calls the left click listener and always returns true.
        return true
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // Flags of 0 request only basic package info. A NameNotFoundException is the only
            // signal that the package is missing.
            requireActivity().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isHavePlayMarket(): Boolean {
        // com.android.vending is the Play Store package, so this checks whether the store is
        // installed.
        return isPackageInstalled("com.android.vending")
    }
}

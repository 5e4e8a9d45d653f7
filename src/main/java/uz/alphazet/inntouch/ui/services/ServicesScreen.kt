/*
 * Shows one module's services in a two-column grid: it collects HomeVM's services flow into the
 * adapter, requests the services for the module id from the arguments, and opens
 * ServiceDetailScreen with a clicked item's id. Left-key presses from the left column and back
 * presses both go to the page's left-click listener.
 */
package uz.alphazet.inntouch.ui.services

import android.content.Intent
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ServiceItemData
import uz.alphazet.domain.ui.BasePage
import uz.alphazet.domain.ui.rv.RvItemKeyEventListener
import uz.alphazet.domain.ui.viewbinding.viewBinding
import uz.alphazet.domain.utils.Constants
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenServicesBinding
import uz.alphazet.inntouch.ui.home.HomeVM

class ServicesScreen : BasePage(R.layout.screen_services) {
    private val binding by viewBinding(ScreenServicesBinding::bind)
    private val viewModel: HomeVM by viewModel()

    override fun initialize() {
        binding.servicesRv.adapter = adapter
        binding.servicesRv.setNumColumns(2)
        // If the argument is absent, -1 is passed to getServices unchanged.
        val moduleId = requireArguments().getInt(Constants.MODULE_ID, -1)
        launch {
            viewModel.servicesFlow.collectLatest { collectServices(it) }
        }
        viewModel.getServices(moduleId)
        adapter.setOnItemClickListener {
            val intent = Intent(requireActivity(), ServiceDetailScreen::class.java)
            // A null serviceId is sent as -1.
            intent.putExtra("id", it.serviceId ?: -1)
            startActivity(intent)
        }

        adapter.itemEventListener = object : RvItemKeyEventListener<ServiceItemData>() {
            // Items in the left column of the two-column grid hand the left key to the page
            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                // With two columns, positions 0, 2 and 4 are the left column, while position 3
                // gives 1 and stays in the grid.
                return position % 2 == 0
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }
        }
    }

    private val adapter = ServiceAdapter()
    private fun collectServices(resource: UIResource<List<ServiceItemData>>) {
        collect(resource) {
            adapter.submitList(it)
            // hasFocusableView is only ever set to true here, so a later empty list leaves it
            // true.
            if (!it.isNullOrEmpty()) {
                hasFocusableView = true
            }
        }
    }

    override fun requestInitialFocus() {
        binding.servicesRv.requestFocus()
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks back as handled after passing control to the left-click listener.
        invokeLeftClickListener()
        return true
    }

}

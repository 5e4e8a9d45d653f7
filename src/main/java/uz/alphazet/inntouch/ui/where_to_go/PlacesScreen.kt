/*
 * Shows a two-column grid of places for the module whose id comes from the fragment arguments (-1
 * when missing), loaded through the view model's places flow. The flow is collected before
 * getPlaceList is called, so the result of that request reaches the adapter. Each successful
 * result replaces the adapter's list, and a non-empty one marks the page as having focusable
 * content. Clicking an item opens PlaceDetailScreen with its whereToGoId, or -1 when that is null.
 */
package uz.alphazet.inntouch.ui.where_to_go

import android.content.Intent

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.PlaceItemData
import uz.alphazet.domain.ui.BasePage
import uz.alphazet.domain.ui.rv.RvItemKeyEventListener
import uz.alphazet.domain.ui.viewbinding.viewBinding
import uz.alphazet.domain.utils.Constants
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenPlacesBinding

class PlacesScreen : BasePage(R.layout.screen_places) {

    private val binding: ScreenPlacesBinding by viewBinding(ScreenPlacesBinding::bind)
    private val viewModel by viewModel<WhereToGoVM>()
    private val adapter = PlacesAdapter()

    override fun initialize() {
        binding.placesRv.adapter = adapter
        binding.placesRv.setNumColumns(2)

        launch {
            viewModel.placesFlow.collectLatest {
                collectPlaceList(it)
            }
        }
        viewModel.getPlaceList(requireArguments().getInt(Constants.MODULE_ID, -1))

        adapter.setOnItemClickListener {
            startActivity(Intent(requireActivity(), PlaceDetailScreen::class.java)
                .putExtra("id", it.whereToGoId ?: -1))
        }

        adapter.setItemKeyEventListener(object : RvItemKeyEventListener<PlaceItemData>(){
            // Even positions form the left column of the two-column grid set above (position 4
            // gives 4 % 2 = 0), so the left D-pad key is blocked only there.
            override fun isDpadLeftKeyBlocked(position: Int): Boolean = (position % 2) == 0

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }
        })
    }

    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        // Runs the same left action as the grid's left edge, and returning true marks the back
        // press as handled.
        return true
    }

    private fun collectPlaceList(resource: UIResource<List<PlaceItemData>>) {
        resource.collect(onSuccess = {
            adapter.submitList(it)
            if (!it.isNullOrEmpty()) {
                hasFocusableView = true
            }
        })
    }

    override fun requestInitialFocus() {
        binding.placesRv.requestFocus()
    }
}

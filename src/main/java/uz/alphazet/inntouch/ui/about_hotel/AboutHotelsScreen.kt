/*
 * Shows a two-column grid of hotel info items for the module id in the fragment arguments, loading
 * them through HomeVM's flow and starting AboutHotelDetailScreen when an item is clicked. The
 * collector is launched before getAboutHotelList is called. Left-column items and the back key
 * both go to invokeLeftClickListener.
 */
package uz.alphazet.inntouch.ui.about_hotel

import android.content.Intent
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.AboutHotelItemData
import uz.alphazet.domain.ui.BasePage
import uz.alphazet.domain.ui.rv.RvItemKeyEventListener
import uz.alphazet.domain.ui.viewbinding.viewBinding
import uz.alphazet.domain.utils.Constants
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenAboutHotelsBinding
import uz.alphazet.inntouch.ui.home.HomeVM

class AboutHotelsScreen : BasePage(R.layout.screen_about_hotels) {

    private val binding by viewBinding(ScreenAboutHotelsBinding::bind)
    private val viewModel: HomeVM by viewModel()
    private val adapter = AboutHotelAdapter()

    override fun initialize() {

        binding.aboutHotelRv.apply {
            setAdapter(this@AboutHotelsScreen.adapter)
            setNumColumns(2)
        }

        // If no module id is in the arguments, -1 is used and passed to getAboutHotelList
        // unchanged.
        val moduleId = requireArguments().getInt(Constants.MODULE_ID, -1)

        launch {
            viewModel.aboutHotelListFlow.collectLatest(::collectData)
        }
        viewModel.getAboutHotelList(moduleId)

        adapter.setOnItemClickListener {
            val intent = Intent(requireActivity(), AboutHotelDetailScreen::class.java)
            // A null aboutHotelId is sent as -1 under the "id" extra.
            intent.putExtra("id", it.aboutHotelId ?: -1)
            startActivity(intent)
        }

        // Two columns: items in the left column pass the left key on to the menu
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener<AboutHotelItemData>() {
            // With two columns, even positions form the left column: position 4 is blocked,
            // position 5 is not.
            override fun isDpadLeftKeyBlocked(position: Int) = position % 2 == 0
            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }
        })
    }

    private fun collectData(resource: UIResource<List<AboutHotelItemData>>) {
        collect(resource) {
            adapter.submitList(it)
            // hasFocusableView is set only when items arrive; an empty or null list leaves it as
            // it was.
            if (!it.isNullOrEmpty()) hasFocusableView = true
        }
    }

    override fun requestInitialFocus() {
        binding.aboutHotelRv.requestFocus()
    }

    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        // Returning true marks back as handled after invoking the left-click listener.
        return true
    }
}

/*
 * Shows the place list in an activity, over the hotel background image taken from the cache. The
 * places flow is collected before getPlaceList runs with the module id from the intent extra (-1
 * when absent). Each successful result replaces the adapter's list. Clicking an item opens
 * PlaceDetailScreen with its whereToGoId, or -1 when that is null.
 */
package uz.alphazet.inntouch.ui.where_to_go

import android.content.Intent
import android.os.Bundle

import coil.load

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.PlaceItemData
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.utils.Constants
import uz.alphazet.inntouch.databinding.ScreenWhereToGoListBinding

class WhereToGoPlacesScreen : BaseActivity() {

    private lateinit var binding: ScreenWhereToGoListBinding
    private val viewModel by viewModel<WhereToGoVM>()
    private val adapter = PlacesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenWhereToGoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.placesRv.adapter = adapter

        binding.image.load(cache.hotelBgImage)
        launch {
            viewModel.placesFlow.collectLatest {
                collectPlaceList(it)
            }
        }
        viewModel.getPlaceList(intent.getIntExtra(Constants.MODULE_ID, -1))

        adapter.setOnItemClickListener {
            startActivity(Intent(this@WhereToGoPlacesScreen, PlaceDetailScreen::class.java)
                .putExtra("id", it.whereToGoId ?: -1))
        }
    }

    /**
     * Only the success case is handled here, and unlike PlacesScreen no focus flag is set for
     * empty or non-empty data.
     */
    fun collectPlaceList(resource: UIResource<List<PlaceItemData>>) {
        resource.collect(onSuccess = {
            adapter.submitList(it)
        })
    }
}

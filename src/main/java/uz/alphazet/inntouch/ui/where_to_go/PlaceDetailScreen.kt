/*
 * Shows one place's image, title and description. onCreate inflates the layout, starts collecting
 * the view model's placeDetailFlow, and then asks the view model to load the id passed in the
 * intent. Each emitted resource goes through collectData into collect, whose block fills the
 * views.
 */
package uz.alphazet.inntouch.ui.where_to_go

import android.os.Bundle

import coil.imageLoader
import coil.request.ImageRequest

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.alphazet.data.UIResource
import uz.alphazet.data.models.PlaceDetail
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.inntouch.databinding.ScreenPlaceDetailBinding

class PlaceDetailScreen : BaseActivity() {
    val viewModel: WhereToGoVM by viewModel()
    /**
     * Falls back to -1 when the intent has no "id" extra, and that value is still passed to
     * getPlaceDetail.
     */
    private val itemID: Int by lazy { intent.getIntExtra("id", -1) }
    lateinit var binding: ScreenPlaceDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenPlaceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        launch {
            // collectLatest cancels a collectData call that is still running when a newer resource
            // arrives.
            viewModel.placeDetailFlow.collectLatest { collectData(it) }
        }
        viewModel.getPlaceDetail(itemID)
    }

    private fun collectData(resource: UIResource<PlaceDetail>) {
        // The item may be null, so each field is read with safe calls.
        collect(resource) {
            val imageLoader = binding.image.context.imageLoader
            val request = ImageRequest.Builder(binding.image.context)
                .data(it?.files?.imageUrl)
                .target(binding.image)
                .build()
            imageLoader.enqueue(request)
            binding.title.text = it?.whereToGoTitle
            binding.description.text = it?.whereToGoDescription
        }
    }
}

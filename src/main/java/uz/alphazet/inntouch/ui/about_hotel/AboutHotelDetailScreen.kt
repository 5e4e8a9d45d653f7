/*
 * Shows one hotel info entry: it reads an id from the intent, subscribes to the view model's
 * detail flow, then asks the view model to load that id, and each emitted resource fills the
 * image, title and description.
 */
package uz.alphazet.inntouch.ui.about_hotel

import android.os.Bundle
import coil.load
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.AboutHotelDetail
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.inntouch.databinding.ScreenAboutHotelDetailBinding

class AboutHotelDetailScreen : BaseActivity() {

    private lateinit var binding: ScreenAboutHotelDetailBinding

    private val viewModel by viewModel<AboutHotelVM>()

    /**
     * Read once on first use; with no "id" extra this is -1, which is still passed to the request
     * unchanged.
     */
    private val itemID by lazy {
        intent.getIntExtra("id", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenAboutHotelDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Collection is launched before the request because the view model's flow keeps no replay,
        // so a value emitted before a collector exists is lost.
        launch {
            viewModel.aboutHotelFlow.collectLatest {
                collectData(it)
            }
        }
        viewModel.getAboutHotelDetail(itemID)
    }

    fun collectData(resource: UIResource<AboutHotelDetail>) {
        // The block gets a detail that may be null; safe calls turn a null detail or null files
        // into a null URL and null texts.
        resource.collect {
            binding.image.load(
                it?.files?.imageUrl
            )
            binding.title.text = it?.aboutHotelTitle
            binding.description.text = it?.aboutHotelDescription
        }
    }

}

/*
 * Shows one service's image, title and description, fetched through ServiceVM for the id in the
 * launching intent. onCreate starts collecting the detail flow and then requests the detail,
 * passing each resource to collect with a block that fills the views.
 */
package uz.alphazet.inntouch.ui.services

import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ServiceDetail
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.inntouch.databinding.ScreenServiceDetailBinding

class ServiceDetailScreen : BaseActivity() {
    lateinit var binding: ScreenServiceDetailBinding

    val viewModel: ServiceVM by viewModel()

    private val itemID: Int by lazy {
        // Gives -1 when the intent has no "id" extra, and that value is still requested.
        intent.getIntExtra("id", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenServiceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Collection starts before the request, so a collector is already in place when results
        // arrive; collectLatest drops work on an older result once a newer one comes.
        launch {
            viewModel.serviceDetailFlow.collectLatest { collectData(it) }
        }

        viewModel.getServiceDetail(itemID)
    }

    private fun collectData(resource: UIResource<ServiceDetail>) {
        collect(resource) {

            val image = binding.image
            val request = ImageRequest.Builder(image.context)
                .data(it?.files?.imageUrl)
                .target(image)
                .build()
            Coil.imageLoader(image.context).enqueue(request)

            binding.title.text = it?.serviceTitle
            binding.description.text = it?.serviceDescription

        }
    }
}

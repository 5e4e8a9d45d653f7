/*
 * Dialog that fills its views from AppCache.userData once its view is created. It dismisses on OK,
 * which takes focus so the remote lands on it.
 */
package uz.alphazet.inntouch.ui.home.my_inforamation

import org.koin.android.ext.android.inject
import uz.alphazet.domain.R as DomainR
import uz.alphazet.domain.cache.AppCache
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.ui.BaseDialog
import uz.alphazet.domain.ui.viewbinding.viewBinding
import uz.alphazet.domain.utils.getDateDMMMMYYYY
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.DialogMyInformationBinding

/**
 * The cached guest's name and stay.
 */
class MyInformationDialog : BaseDialog(R.layout.dialog_my_information) {

    /**
     * Bound lazily on first use in initialize, after the view exists.
     */
    private val binding by viewBinding(DialogMyInformationBinding::bind)
    private val cache by inject<AppCache>()

    override fun initialize() {
        val user = cache.userData
        // A missing name becomes empty, so with no cached user the name shows as a single space.
        binding.userName.text = "${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}"
        // Arrival and departure are epoch seconds turned into dates. When one is missing, only its
        // label and colon are shown.
        binding.checkInDate.text =
            "${getString(DomainR.string.check_in)}: ${user?.arrivalTime?.getDateDMMMMYYYY().orEmpty()}"
        binding.checkOutDate.text =
            "${getString(DomainR.string.check_out)}: ${user?.departureTime?.getDateDMMMMYYYY().orEmpty()}"
        binding.ok.setOnClickListener { dismiss() }
        binding.ok.requestFocus()
    }

    companion object {
        /**
         * Shows the dialog under a fixed tag on the activity's fragment manager.
         */
        fun showMyInformationDialog(activity: BaseActivity) {
            // While one is attached, repeated calls show no second one.
            if (activity.supportFragmentManager.findFragmentByTag("MyInformationDialog") == null)
                MyInformationDialog().show(activity.supportFragmentManager, "MyInformationDialog")
        }
    }
}

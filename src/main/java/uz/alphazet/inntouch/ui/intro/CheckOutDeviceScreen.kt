/*
 * Requests the device record through IntroVM and reacts to each result arriving on its flow. Retry
 * asks again, and the next result on the flow decides again.
 */
package uz.alphazet.inntouch.ui.intro

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.DeviceData
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.utils.getDeviceIdentity
import uz.alphazet.domain.utils.getIpAddress
import uz.alphazet.domain.utils.visible
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenCheckOutDeviceBinding
import uz.alphazet.inntouch.ui.main.MainActivity
import uz.alphazet.domain.R as DomainR

/**
 * The launcher: asks the backend who this device is. An active device goes on; any other answer
 * shows its id and address with Retry and Network settings.
 */
class CheckOutDeviceScreen : BaseActivity() {

    private lateinit var binding: ScreenCheckOutDeviceBinding
    private val viewModel: IntroVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenCheckOutDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.retry.setOnClickListener(this)
        binding.networkSettings.setOnClickListener(this)

        // Collection starts before the first request so the result has a subscriber. collectLatest
        // stops handling a result once a newer one arrives.
        launch { viewModel.deviceDataFlow.collectLatest(::collectDeviceData) }
        viewModel.getDeviceInfo()
    }

    private fun collectDeviceData(resource: UIResource<DeviceData>) =
        collect(resource, onError = { showNotActive(null) }) {
            if (it?.isActive == true) {
                // The cached deviceID is sent as the Device-Id header on later requests.
                cache.deviceID = it.deviceId
                cache.tenantId = it.tenantId
                cache.isActive = true
                // isFirstTime sends a new guest to the welcome flow and anyone else to the main
                // screen.
                val next = if (cache.isFirstTime) WelcomeScreen::class.java else MainActivity::class.java
                startActivity(Intent(this, next))
                // Finishing removes this screen from the back stack.
                finish()
            } else showNotActive(it)
        }

    private fun showNotActive(device: DeviceData?) {
        cache.isActive = false
        binding.title.setText(DomainR.string.device_not_active)
        // Without a record, the ANDROID_ID and the device's first IPv4 address are shown instead.
        binding.deviceId.text = "ID: ${device?.deviceId ?: getDeviceIdentity()}"
        binding.ipAddress.text = "IP: ${device?.deviceIp ?: getIpAddress()}"
        binding.retry.visible()
        binding.networkSettings.visible()
        binding.retry.requestFocus()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.retry -> {
                // Retry and Network settings stay visible while the check runs again.
                binding.title.setText(DomainR.string.checking_identity)
                viewModel.getDeviceInfo()
            }

            R.id.network_settings -> startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }
}

/*
 * Home screen that shows the hotel logo and background, a welcome line with room and departure
 * details, the current temperature and a list of modules, and opens a module's screen when it is
 * picked. Each onCreate request to the view model comes back through a flow to one collect
 * function, which fills the views and updates the shared cache. The cache links launches: a stored
 * logo skips the welcome request, and the stored user is compared with each new load to decide
 * between showing it and going back to WelcomeScreen. D-pad events from the three top buttons pass
 * through one key listener into viewKeyEventListener.
 */
package uz.alphazet.inntouch.ui.main

import android.content.Intent
import android.net.Network
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import coil.load
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.data.models.UserData
import uz.alphazet.data.models.WeatherData
import uz.alphazet.data.models.WelcomeData
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.utils.Constants
import uz.alphazet.domain.utils.DefaultLauncherHelper
import uz.alphazet.domain.utils.OnDpadKeyEventListener
import uz.alphazet.domain.utils.ViewKeyEventListener
import uz.alphazet.domain.utils.gone
import uz.alphazet.domain.utils.getDateDMMMMYYYY
import uz.alphazet.domain.utils.onFocusScaleAnimButton
import uz.alphazet.domain.utils.visible
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenMainBinding
import uz.alphazet.inntouch.ui.main.SelectLanguageDialog.Companion.showSelectLanguageDialog
import uz.alphazet.inntouch.ui.home.HomeVM
import uz.alphazet.inntouch.ui.home.my_inforamation.MyInformationDialog
import uz.alphazet.inntouch.ui.intro.WelcomeScreen
import uz.alphazet.inntouch.ui.modules.ModulesActivity
import uz.alphazet.inntouch.ui.tv_channels.TVChannelsPlayerScreen
import kotlin.math.roundToInt
import uz.alphazet.domain.R as DomainR

class MainActivity : BaseActivity() {

    /**
     * Set in onCreate before any collector or listener can use it.
     */
    lateinit var binding: ScreenMainBinding

    private val viewModel: HomeVM by viewModel()

    private val defaultLauncherHelper: DefaultLauncherHelper by inject()

    private val moduleAdapter = ModuleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.moduleRv.adapter = moduleAdapter

        // Collectors start before the first requests. The view model flows keep no value for a
        // later collector.
        launch { viewModel.modulesFlow.collectLatest { collectModules(it) } }
        launch { viewModel.userDataFlow.collectLatest { collectUserData(it) } }
        launch { viewModel.weatherDataFlow.collectLatest { collectWeatherData(it) } }
        launch { viewModel.welcomeDataFlow.collectLatest { collectWelcomeData(it) } }

        // Welcome data is fetched only when no logo is cached; otherwise both images come from the
        // cache, and the background is not refreshed.
        if (cache.hotelLogo.isNullOrEmpty()) {
            viewModel.getWelcomeData()
        } else {
            binding.hotelLogo.load(cache.hotelLogo)
            binding.backgroundImage.load(cache.hotelBgImage)
        }
        viewModel.getWeather()
        viewModel.getModules()

        // One listener is shared by the three top buttons and forwards their D-pad events to
        // viewKeyEventListener, which is already built because property initializers run before
        // onCreate.
        val onDpadKeyEventListener = OnDpadKeyEventListener()

        binding.myInformation.setOnKeyListener(onDpadKeyEventListener)
        binding.appSettings.setOnKeyListener(onDpadKeyEventListener)
        binding.language.setOnKeyListener(onDpadKeyEventListener)

        onDpadKeyEventListener.setOnKeyEventListener(viewKeyEventListener)

        binding.myInformation.setOnClickListener(this)
        binding.appSettings.setOnClickListener(this)
        binding.language.setOnClickListener(this)

        binding.myInformation.onFocusScaleAnimButton()
        binding.appSettings.onFocusScaleAnimButton()
        binding.language.onFocusScaleAnimButton()

        moduleAdapter.setOnItemClickListener {
            // Module 15 opens the TV channel player and any other module opens ModulesActivity; a
            // null moduleId is passed as -1.
            if (it.moduleId == 15) {
                startActivity(Intent(this, TVChannelsPlayerScreen::class.java).apply {
                    putExtra(Constants.MODULE_ID, it.moduleId ?: -1)
                })
            } else {
                startActivity(Intent(this, ModulesActivity::class.java).apply {
                    putExtra(Constants.MODULE_ID, it.moduleId ?: -1)
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // User data is reloaded each time the screen returns to the front, so a change of guest is
        // caught by collectUserData.
        viewModel.getUserData()
    }

    /**
     * Back presses are swallowed, so this screen is not closed by the back key.
     */
    override fun onBackPressed() {}

    private fun collectUserData(resource: UIResource<UserData?>) {
        resource.collect {
            // The screen is filled only if the loaded user equals the cached one; otherwise it
            // opens WelcomeScreen and finishes. The cache is then overwritten in both cases, and
            // onUnauthorizedException sets it to null so the next load redirects.
            if (cache.userData == it) {
                binding.welcomeTitle.text = getString(
                    DomainR.string.label_welcome_user_name, it?.firstName, it?.lastName
                )
                // Departure time is compared in seconds. Integer division truncates: departure
                // 129600 s ahead gives 1 day and the days-left text; 3 days ahead, a past
                // departure or a null one (taken as 0) gives a negative or larger count and the
                // date text.
                val startTime = System.currentTimeMillis() / 1000L
                val endTime = it?.departureTime ?: 0L
                val diffTime = endTime - startTime
                val days = diffTime / (24 * 60 * 60)
                if (days in 1..2) {
                    binding.roomNumber.text =
                        getString(
                            DomainR.string.label_room_number_left_days,
                            it?.roomNumber.toString(),
                            days.toString()
                        )
                } else {
                    binding.roomNumber.text =
                        getString(
                            DomainR.string.label_room_number_to_date,
                            it?.roomNumber.toString(),
                            it?.departureTime?.getDateDMMMMYYYY()
                        )
                }
            } else {
                startActivity(Intent(this, WelcomeScreen::class.java))
                finish()
            }
            cache.userData = it
        }
    }

    private fun collectModules(resource: UIResource<List<ModuleItemData>?>) {
        resource.collect {
            moduleAdapter.submitList(it)
        }
    }

    private fun collectWeatherData(resource: UIResource<WeatherData?>) {
        resource.collect {
            // The temperature is rounded to the nearest whole degree, so 21.6 shows as 22º C.
            binding.weather.text = "${it?.main?.temp?.roundToInt()}º C"
        }
    }

    private fun collectWelcomeData(resource: UIResource<WelcomeData?>) {
        resource.collect {
            binding.hotelLogo.load(it?.files?.logoUrl)
            binding.backgroundImage.load(it?.files?.backgroundUrl)
            // Storing the URLs lets the next onCreate load the images from the cache and skip the
            // welcome request.
            cache.hotelLogo = it?.files?.logoUrl
            cache.hotelBgImage = it?.files?.backgroundUrl
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.my_information -> {
                MyInformationDialog.showMyInformationDialog(this)
            }

            R.id.app_settings -> {
                // If the launcher role cannot be requested, the button does nothing; if this app
                // is not yet the default launcher it asks to become one, otherwise it opens system
                // settings in a new task.
                if (defaultLauncherHelper.canRequestDefaultLauncher()) {
                    if (!defaultLauncherHelper.isDefaultLauncher()) {
                        defaultLauncherHelper.requestDefaultLauncherIntent()?.let {
                            startActivityForResult(it, 0)
                        }
                    } else {
                        startActivity(Intent(Settings.ACTION_SETTINGS).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                }
            }

            R.id.language -> {
                showSelectLanguageDialog { updateLocale(it) }
            }
        }
    }

    /**
     * A restored network reloads user data, weather and modules, but not the welcome images.
     */
    override fun onAvailableNetwork(network: Network) {
        viewModel.getUserData()
        viewModel.getWeather()
        viewModel.getModules()
    }

    override fun onUnauthorizedException(message: String?, code: Int) {
        super.onUnauthorizedException(message, code)
        cache.userData = null
    }

    /**
     * Press count and start time of the current up-press series on my_information, with the 5000
     * ms window in which three presses must fall.
     */
    private var clickCount: Int = 0
    private var firstClickTime: Long = 0
    private val timeout = 5000L

    private val viewKeyEventListener = object : ViewKeyEventListener() {
        override fun onDpadDownClickListener(view: View?) {
            // Down from any of the three top buttons moves focus to the module list.
            if (view?.id == R.id.my_information || view?.id == R.id.app_settings || view?.id == R.id.language) {
                binding.moduleRv.requestFocus()
            }
        }

        // Three up-presses on my_information within the timeout toggle the settings button.
        override fun onDpadUpClickListener(view: View?) {
            if (view?.id == R.id.my_information) {
                val currentTime = System.currentTimeMillis()
                // A series restarts when none is running or the window has passed: presses at 0,
                // 2000 and 4000 ms reach 3 and toggle, but presses at 0 and 6000 ms leave the
                // count at 1.
                if (clickCount == 0 || currentTime - firstClickTime > timeout) {
                    firstClickTime = currentTime
                    clickCount = 1
                } else {
                    clickCount++
                }
                if (clickCount >= 3) {
                    // The count is reset so that the next toggle again needs three presses.
                    clickCount = 0
                    binding.appSettings.clearAnimation()
                    if (binding.appSettings.isVisible) {
                        binding.appSettings.gone()
                    } else {
                        binding.appSettings.visible()
                    }
                }
            }
        }

        override fun onDpadRightReturns(view: View?): Boolean = view?.id == R.id.app_settings
        override fun onDpadDownReturns(view: View?): Boolean = true
        override fun onDpadUpReturns(view: View?): Boolean = true
    }
}

/*
 * Runs the hotel TV home screen: three rows (about-hotel entries, services, apps) and a top bar
 * with information, settings and language buttons. onCreate attaches adapters and starts one
 * collector per view-model flow. Each collect* method pushes its result into an adapter, a text
 * view or the image views. D-pad handling moves focus between the top bar and the rows, changing
 * row height and alpha as it goes. The cache is shared across launches: it holds the hotel images
 * and the last user data, which decides whether the welcome flow must run again.
 */
package uz.alphazet.inntouch.ui.home

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Network
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import coil.load
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.AboutHotelItemData
import uz.alphazet.data.models.ApplicationItemData
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.data.models.ServiceItemData
import uz.alphazet.data.models.UserData
import uz.alphazet.data.models.WeatherData
import uz.alphazet.data.models.WelcomeData
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.ui.rv.RvItemKeyEventListener
import uz.alphazet.domain.utils.DefaultLauncherHelper
import uz.alphazet.domain.utils.OnDpadKeyEventListener
import uz.alphazet.domain.utils.ViewKeyEventListener
import uz.alphazet.domain.utils.alphaAnim
import uz.alphazet.domain.utils.getDateDMMMMYYYY
import uz.alphazet.domain.utils.getLaunchOrLeanbackIntent
import uz.alphazet.domain.utils.onFocusScaleAnimButton
import uz.alphazet.domain.utils.smoothScrollToXY
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenHomeBinding
import uz.alphazet.inntouch.ui.about_hotel.AboutHotelAdapter
import uz.alphazet.inntouch.ui.about_hotel.AboutHotelDetailScreen
import uz.alphazet.inntouch.ui.apps.AppAdapter
import uz.alphazet.inntouch.ui.apps.download_install.DownloadStateDialog.Companion.showDownloadStateDialog
import uz.alphazet.inntouch.ui.home.my_inforamation.MyInformationDialog
import uz.alphazet.inntouch.ui.intro.WelcomeScreen
import uz.alphazet.inntouch.ui.main.ModuleAdapter
import uz.alphazet.inntouch.ui.main.SelectLanguageDialog.Companion.showSelectLanguageDialog
import uz.alphazet.inntouch.ui.services.ServiceAdapter
import uz.alphazet.inntouch.ui.services.ServiceDetailScreen
import uz.alphazet.inntouch.ui.tv_channels.TVChannelsPlayerScreen
import uz.alphazet.inntouch.ui.where_to_go.WhereToGoPlacesScreen

class HomeActivity : BaseActivity() {
    lateinit var binding: ScreenHomeBinding

    val viewModel by viewModel<HomeVM>()

    /**
     * Used only by the app-settings button, to check and request the default-launcher role.
     */
    val defaultLauncherHelper by inject<DefaultLauncherHelper>()

    private val moduleAdapter = ModuleAdapter()
    private val aboutHotelAdapter = AboutHotelAdapter()
    private val servicesAdapter = ServiceAdapter()
    private val appsAdapter = AppAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.aboutHotelRv.adapter = aboutHotelAdapter
        binding.servicesRv.adapter = servicesAdapter
        binding.appsRv.adapter = appsAdapter

        // Each flow gets its own coroutine, so a slow collector does not hold up the others.
        // collectLatest drops an unfinished handler when a newer value arrives.
        launch { viewModel.modulesFlow.collectLatest { collectModules(it) } }
        launch { viewModel.aboutHotelListFlow.collectLatest { collectAboutHotelList(it) } }
        launch { viewModel.servicesFlow.collectLatest { collectServices(it) } }
        launch { viewModel.applicationsFlow.collectLatest { collectApps(it) } }
        launch { viewModel.userDataFlow.collectLatest { collectUserData(it) } }
        launch { viewModel.weatherDataFlow.collectLatest { collectWeatherData(it) } }
        launch { viewModel.welcomeDataFlow.collectLatest { collectWelcomeData(it) } }

        // Welcome data is fetched only when no logo is cached. Once collectWelcomeData stores the
        // URLs, later launches load the images from the cache and make no request.
        if (cache.hotelLogo.isNullOrEmpty()) {
            viewModel.getWelcomeData()
        } else {
            binding.hotelLogo.load(cache.hotelLogo)
            binding.backgroundImage.load(cache.hotelBgImage)
        }

        // A single listener serves all three top-bar buttons. It hands each key event to
        // viewKeyEventListener, which handles them by view id.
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

        aboutHotelAdapter.setItemKeyEventListener(aboutHotelItemDataRvItemKeyEventListener)
        servicesAdapter.setItemKeyEventListener(serviceItemDataRvItemKeyEventListener)
        appsAdapter.setItemKeyEventListener(applicationItemDataRvItemKeyEventListener)

        aboutHotelAdapter.setOnItemClickListener {
            // Only the three known type strings start a screen. Any other type, or a null one,
            // makes the click do nothing.
            when (it.type) {
                "general" -> {
                    val intent = Intent(this, AboutHotelDetailScreen::class.java)
                    // A missing id is sent as -1, so the detail screen always receives an "id"
                    // extra.
                    intent.putExtra("id", it.aboutHotelId ?: -1)
                    startActivity(intent)
                }

                "tv" -> {
                    val intent = Intent(this, TVChannelsPlayerScreen::class.java)
                    startActivity(intent)
                }

                "whereToGo" -> {
                    val intent = Intent(this, WhereToGoPlacesScreen::class.java)
                    startActivity(intent)
                }
            }
        }
        servicesAdapter.setOnItemClickListener {
            val intent = Intent(this, ServiceDetailScreen::class.java)
            intent.putExtra("id", it.serviceId ?: -1)
            startActivity(intent)
        }
        appsAdapter.setOnItemClickListener {
            // A null package name is passed as an empty string. getLaunchOrLeanbackIntent may
            // return null, and in that case no activity starts even though the package is
            // installed.
            if (isPackageInstalled(it.packageName ?: "")) {
                applicationContext.packageManager.getLaunchOrLeanbackIntent(it.packageName ?: "")?.let(::startActivity)
            } else {
                // A package that is not installed opens the download dialog instead. The
                // completion callback is empty.
                showDownloadStateDialog(it) {}
            }
        }
    }

    override fun onAvailableNetwork(network: Network) {

    }

    /**
     * Because super is not called, pressing Back never finishes this screen.
     */
    override fun onBackPressed() {
    }

    fun collectUserData(resource: UIResource<UserData?>) {
        collect(resource) { userData ->
            if (cache.userData != userData) {
                val intent = Intent(this, WelcomeScreen::class.java)
                startActivity(intent)
                finish()
            } else {
                binding.welcomeTitle.text = getString(uz.alphazet.domain.R.string.label_welcome_user_name, userData?.firstName, userData?.lastName)
                // Days left until departure (times are in seconds)
                val currentTime = System.currentTimeMillis() / 1000
                val departureTime = userData?.departureTime ?: 0L
                // Integer division rounds toward zero. For example, a departure 200000 s from now
                // gives 200000 / 86400 = 2, so the room line shows the days-left text. A departure
                // 50000 s away gives 0, and the date text is shown instead.
                val timeDifferenceDays = (departureTime - currentTime) / 86400

                // Only 1 or 2 whole days pick the days-left label. Zero, negative values (such as
                // a null departure read as 0) and 3 or more days fall back to the departure-date
                // label.
                if (timeDifferenceDays in 1..2)
                    binding.roomNumber.text = getString(uz.alphazet.domain.R.string.label_room_number_left_days, userData?.roomNumber.toString(), timeDifferenceDays.toString())
                else
                    binding.roomNumber.text = getString(uz.alphazet.domain.R.string.label_room_number_to_date, userData?.roomNumber.toString(), userData?.departureTime?.getDateDMMMMYYYY())
            }
            // The cache is written on both branches. After a switch to WelcomeScreen, the next
            // matching value will therefore show the greeting.
            cache.userData = userData
        }
    }

    fun collectModules(resource: UIResource<List<ModuleItemData>?>) {
        collect(resource) {
            moduleAdapter.submitList(it)
        }
    }

    fun collectAboutHotelList(resource: UIResource<List<AboutHotelItemData>?>) {
        collect(resource) {
            aboutHotelAdapter.submitList(it)
        }
    }

    fun collectApps(resource: UIResource<List<ApplicationItemData>?>) {
        collect(resource) {
            appsAdapter.submitList(it)
        }
    }

    fun collectServices(resource: UIResource<List<ServiceItemData>?>) {
        collect(resource) {
            servicesAdapter.submitList(it)
        }
    }

    fun collectWeatherData(resource: UIResource<WeatherData?>?) {
        collect(resource) {
            // The temperature is rounded to the nearest whole degree. For example, 23.6 is shown
            // as 24º C.
            binding.weather.text = "${it?.main?.temp?.roundToInt()}º C"
        }
    }

    fun collectWelcomeData(resource: UIResource<WelcomeData?>) {
        collect(resource) {
            binding.hotelLogo.load(it?.files?.logoUrl)
            binding.backgroundImage.load(it?.files?.backgroundUrl)

            // Saving both URLs lets the next onCreate skip getWelcomeData.
            cache.hotelLogo = it?.files?.logoUrl
            cache.hotelBgImage = it?.files?.backgroundUrl
        }
    }

    // ------------------

    private val viewKeyEventListener = object : ViewKeyEventListener() {
        // Returns true for Down on every top-bar button.
        override fun onDpadDownReturns(view: View?) = true

        override fun onDpadRightReturns(view: View?): Boolean {
            // Right returns true only on the app-settings button.
            return view?.id == R.id.app_settings
        }

        override fun onDpadDownClickListener(view: View?) {
            when (view?.id) {
                // Pressing Down on any top-bar button opens the about-hotel row. The row is grown
                // to the expanded height, faded to full alpha and given focus right away.
                R.id.my_information, R.id.app_settings, R.id.language -> {
                    expandView(binding.aboutHotelRv)
                    binding.aboutHotelRv.alphaAnim(minAlpha, maxAlpha, animationTime)

                    binding.aboutHotelRv.requestFocus()
                }
            }
        }
    }

    private val aboutHotelItemDataRvItemKeyEventListener = object : RvItemKeyEventListener<AboutHotelItemData>() {
        // Both vertical keys are blocked at every position. Vertical moves therefore go only
        // through the two handlers below, not through the default focus search.
        override fun isDpadUpKeyBlocked(position: Int) = true

        override fun isDpadDownKeyBlocked(position: Int) = true

        override fun onItemUpKeyClickListener(position: Int) {
            // Going up from the about-hotel row shrinks and dims it, then puts focus back on the
            // information button.
            collapseView(binding.aboutHotelRv)
            binding.aboutHotelRv.alphaAnim(maxAlpha, minAlpha, animationTime)

            binding.myInformation.requestFocus()
        }

        override fun onItemDownKeyClickListener(position: Int) {
            // The about-hotel row collapses and dims while the services row brightens.
            collapseView(binding.aboutHotelRv)
            binding.servicesRv.alphaAnim(minAlpha, maxAlpha, animationTime)
            binding.aboutHotelRv.alphaAnim(maxAlpha, minAlpha, animationTime)

            val nextView = binding.servicesRv
            // Focus moves only after animationTime, so the services row takes focus once both 250
            // ms animations have finished.
            launch {
                delay(animationTime)
                nextView.requestFocus()
            }
        }
    }

    private val serviceItemDataRvItemKeyEventListener = object : RvItemKeyEventListener<ServiceItemData>() {
        override fun isDpadUpKeyBlocked(position: Int) = true

        override fun isDpadDownKeyBlocked(position: Int) = true

        override fun onItemUpKeyClickListener(position: Int) {
            // Going up from services re-expands the about-hotel row. The services row's height is
            // never changed; only its alpha is.
            expandView(binding.aboutHotelRv)
            binding.aboutHotelRv.alphaAnim(minAlpha, maxAlpha, animationTime)
            binding.servicesRv.alphaAnim(maxAlpha, minAlpha, animationTime)
            val nextView = binding.aboutHotelRv
            launch {
                delay(animationTime)
                nextView.requestFocus()
            }
        }

        override fun onItemDownKeyClickListener(position: Int) {
            // Services and apps swap alpha. Apps gets focus after the same 250 ms delay.
            binding.servicesRv.alphaAnim(maxAlpha, minAlpha, animationTime)
            binding.appsRv.alphaAnim(minAlpha, maxAlpha, animationTime)
            val nextView = binding.appsRv
            launch {
                delay(animationTime)
                nextView.requestFocus()
            }
        }
    }

    private val applicationItemDataRvItemKeyEventListener = object : RvItemKeyEventListener<ApplicationItemData>() {
        // Down and Up are blocked for every app item. Up is handled below, and Down has no handler
        // here, so it goes nowhere.
        override fun isDpadDownKeyBlocked(position: Int) = true

        override fun isDpadUpKeyBlocked(position: Int) = true

        override fun onItemFocused(view: View, position: Int) {

        }

        override fun onItemUpKeyClickListener(position: Int) {
            // This reverses the services-to-apps move: services brightens, apps dims, and services
            // takes focus after the animation.
            binding.servicesRv.alphaAnim(minAlpha, maxAlpha, animationTime)
            binding.appsRv.alphaAnim(maxAlpha, minAlpha, animationTime)
            val nextView = binding.servicesRv
            launch {
                delay(animationTime)
                nextView.requestFocus()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.my_information -> {
                MyInformationDialog.showMyInformationDialog(this)
            }

            R.id.app_settings -> {
                // When the launcher role cannot be requested, this button does nothing. Otherwise,
                // a device where this app is not the default launcher gets the role request
                // (request code 0). A device where it already is the default opens the system
                // settings.
                if (defaultLauncherHelper.canRequestDefaultLauncher()) {
                    if (!defaultLauncherHelper.isDefaultLauncher())
                        defaultLauncherHelper.requestDefaultLauncherIntent()?.let { intent -> startActivityForResult(intent, 0) }
                    else {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        // FLAG_ACTIVITY_NEW_TASK starts system settings in a task of its own.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                        startActivity(intent)
                    }
                }
            }

            R.id.language -> showSelectLanguageDialog {
                // The language chosen in the dialog is passed straight to updateLocale.
                updateLocale(it)
            }
        }
    }

    fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is absent. Reaching
            // the next line therefore means the package is installed.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // --------------------

    fun smoothScrollTo(x: Int, y: Int, duration: Int = 250) {
        binding.nested.smoothScrollToXY(x, y, animationTime.toInt())
    }

    fun expandView(view: View) {
        // Starts from the current measured height, so expanding a row that is already expanded
        // animates between equal values.
        val valueAnimator = ValueAnimator.ofInt(view.measuredHeight, maxAppsExpandHeight)
        animateView(view, valueAnimator)
    }

    fun collapseView(view: View) {
        // The collapsed height comes from the from_300px dimension and the expanded one from
        // from_330px. The row therefore moves by the difference between those two sizes.
        val valueAnimator = ValueAnimator.ofInt(view.measuredHeight, minAppsExpandHeight)
        animateView(view, valueAnimator)
    }

    // Animates the view's height between the animator's values
    fun animateView(view: View, valueAnimator: ValueAnimator) {
        valueAnimator.addUpdateListener { animation ->
            view.layoutParams.height = animation.animatedValue as Int
            // Setting layoutParams.height alone does nothing until the next layout pass.
            // requestLayout triggers that pass on each animation frame.
            view.requestLayout()
        }
        // AccelerateInterpolator starts the height change slowly and speeds it up toward the end
        // of the 250 ms.
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.duration = animationTime
        valueAnimator.start()
    }

    // --------------------

    private val minAlpha = 0.65f
    /**
     * minAlpha (0.65) marks a row without focus and maxAlpha marks the focused one. Every alpha
     * animation above moves between these two values.
     */
    private val maxAlpha = 1f
    /**
     * Computed lazily so the resources are read only after the activity has its context, not while
     * its fields are being set up.
     */
    val maxAppsExpandHeight by lazy { resources.getDimension(uz.alphazet.domain.R.dimen.from_330px).roundToInt() }
    val minAppsExpandHeight by lazy { resources.getDimension(uz.alphazet.domain.R.dimen.from_300px).roundToInt() }
    /**
     * Sets the duration in milliseconds for the height animations, the alpha animations and the
     * focus delays, so they all finish together.
     */
    private val animationTime: Long = 250
}

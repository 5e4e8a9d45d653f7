/*
 * Shows a welcome screen where the user picks an interface language and then continues only once
 * the app is the default launcher. onCreate inflates the layout, gives every button a focus
 * animation, routes their clicks to onClick, then starts collecting the view model's welcome data
 * before asking for it. Loaded title, text and images fill the views, and both image URLs are
 * saved in cache. Language buttons store the code in cache, apply the locale and focus the start
 * button, which checks the launcher state.
 */
package uz.alphazet.inntouch.ui.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.WelcomeData
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.utils.DefaultLauncherHelper
import uz.alphazet.domain.utils.onFocusScaleAnimButton
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenWelcomeBinding
import uz.alphazet.inntouch.ui.main.MainActivity
import java.util.Locale

class WelcomeScreen : BaseActivity() {

    lateinit var binding: ScreenWelcomeBinding
    private val viewModel: IntroVM by viewModel()
    private val defaultLauncherHelper by lazy { DefaultLauncherHelper(this) }
    /**
     * The result callback is empty, so after the system prompt closes nothing is checked until
     * start is pressed again.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.uzbek.onFocusScaleAnimButton()
        binding.russian.onFocusScaleAnimButton()
        binding.english.onFocusScaleAnimButton()
        binding.start.onFocusScaleAnimButton()

        binding.uzbek.setOnClickListener(this)
        binding.russian.setOnClickListener(this)
        binding.english.setOnClickListener(this)
        binding.start.setOnClickListener(this)

        // Collection starts before the request so results of getWelcomeData reach
        // collectWelcomeData; collectLatest cancels unfinished handling when a newer resource
        // arrives.
        launch { viewModel.welcomeDataFlow.collectLatest(::collectWelcomeData) }
        viewModel.getWelcomeData()
    }

    /**
     * The data may be null, and then both texts and both cached URLs are set to null.
     */
    private fun collectWelcomeData(resource: UIResource<WelcomeData?>) = collect(resource) {
        binding.welcomeTitle.text = it?.title
        binding.description.text = it?.text
        binding.logo.load(it?.files?.logoUrl)
        binding.hotelImage.load(it?.files?.backgroundUrl)
        cache.hotelLogo = it?.files?.logoUrl
        cache.hotelBgImage = it?.files?.backgroundUrl
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.uzbek -> {
                cache.lang = "uz"
                updateLocale(Locale("uz"))
                // Focus moves to start so the next press after a language choice continues the
                // flow.
                binding.start.requestFocus()
            }
            R.id.english -> {
                cache.lang = "en"
                updateLocale(Locale("en"))
                binding.start.requestFocus()
            }
            R.id.russian -> {
                cache.lang = "ru"
                updateLocale(Locale("ru"))
                binding.start.requestFocus()
            }
            R.id.start -> openDefaultLauncherIntent()
        }
    }

    /**
     * cache.isFirstTime is cleared only once this app is already the default launcher, so the
     * welcome flow keeps appearing until then.
     */
    fun openDefaultLauncherIntent() {
        // When no request is possible, pressing start does nothing and the screen stays open.
        if (!defaultLauncherHelper.canRequestDefaultLauncher()) return
        if (defaultLauncherHelper.isDefaultLauncher()) {
            cache.isFirstTime = false
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes the welcome screen from the back stack.
            finish()
        } else defaultLauncherHelper.requestDefaultLauncherIntent()?.let { resultLauncher.launch(it) }
    }
}

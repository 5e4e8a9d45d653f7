/*
 * Hosts a D-pad driven module menu: a radio group of module buttons beside a fragment container.
 * Module data from the view model flow becomes radio buttons, and each button loads its icon with
 * Coil. Focusing a button checks it, and checking it builds that module's page and swaps it in
 * after a short debounce. A right press moves focus from the checked button into the visible page,
 * while the page's left-click callback and the group's own focus listener send focus back to the
 * checked button. Back either leaves the activity or goes to the visible page, depending on where
 * focus is.
 */
package uz.alphazet.inntouch.ui.modules

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.load
import coil.request.ImageRequest
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ModuleItemData
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.ui.BasePage
import uz.alphazet.domain.utils.OnDpadKeyEventListener
import uz.alphazet.domain.utils.ViewKeyEventListener
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ScreenModulesBinding
import uz.alphazet.inntouch.ui.about_hotel.AboutHotelsScreen
import uz.alphazet.inntouch.ui.apps.ApplicationsScreen
import uz.alphazet.inntouch.ui.services.ServicesScreen
import uz.alphazet.inntouch.ui.where_to_go.PlacesScreen
import uz.alphazet.domain.R as DomainR

class ModulesActivity : BaseActivity() {

    companion object {
        private const val EXTRA_MODULE_ID = "module_id"
    }

    val viewModel: ModulesVM by viewModel()

    private lateinit var binding: ScreenModulesBinding

    /**
     * Module to preselect, read once from the launching intent, or 0 when the extra is absent. In
     * collectModules, a button gets focus only when its module id equals this value.
     */
    val moduleId by lazy { intent.getIntExtra(EXTRA_MODULE_ID, 0) }

    /**
     * Each job field holds the latest pending coroutine, so a new request cancels the previous
     * one; replaceScreenJob is what debounces page swaps.
     */
    private var requestFocusJob: Job? = null
    private var replaceScreenJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenModulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.load(cache.hotelBgImage)

        launch {
            viewModel.getModulesFlow().collectLatest { collectModules(it) }
        }
        viewModel.getModules()

        // When focus lands on the group itself, it is passed to a child. getChildAt takes an
        // index, and the checked id works as one because collectModules assigns ids 0, 1, 2 in the
        // order buttons are added. With nothing checked (-1), the first button gets focus.
        binding.menuRG.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.menuRG.checkedRadioButtonId != -1)
                    binding.menuRG.getChildAt(binding.menuRG.checkedRadioButtonId)?.requestFocus()
                else
                    binding.menuRG.getChildAt(0)?.requestFocus()
            }
        }
    }

    /**
     * Back leaves the screen only while the menu has focus; otherwise it is handed to the visible
     * page, and nothing happens if no BasePage is visible.
     */
    override fun onBackPressed() {
        if (binding.menuRG.hasFocus()) {
            super.onBackPressed()
        } else {
            currentPage?.onBackPressed()
        }
    }

    /**
     * On success, turns the module list into menu buttons, and a null list adds nothing. Example:
     * modules 1, 15 and 4 give two buttons, with ids 0 and 1 for modules 1 and 4.
     */
    private fun collectModules(resource: UIResource<List<ModuleItemData>>) {
        resource.collect(
            onSuccess = {
                // ids follow the order of the added buttons, skipped modules get none
                var buttonId = 0
                it?.forEach { moduleItemData ->
                    if (moduleItemData.moduleId != 15) {
                        val view =
                            layoutInflater.inflate(R.layout.item_burger_menu, null) as? RadioButton
                        view?.id = buttonId
                        view?.text = moduleItemData.moduleName
                        val size =
                            resources.getDimension(DomainR.dimen.from_48px).roundToInt()
                        val loader = ImageLoader(this@ModulesActivity)
                        // The check icon is shown while the request runs and is replaced by the
                        // downloaded image, sized to from_48px, once it loads.
                        val request = ImageRequest.Builder(this@ModulesActivity)
                            .data(moduleItemData.files?.imageUrl)
                            .size(size, size)
                            .target(onSuccess = { result ->
                                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    result,
                                    null,
                                    null,
                                    null
                                )
                            })
                            .listener(onStart = {
                                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    DomainR.drawable.ic_check,
                                    0,
                                    0,
                                    0
                                )
                            })
                            .build()
                        loader.enqueue(request)

                        // Listeners are attached before the button joins the group, so the focus
                        // request below already checks it and opens its page.
                        view?.onChangeListener(
                            moduleItemData.moduleId ?: 0,
                            moduleItemData.moduleName.orEmpty()
                        )
                        binding.menuRG.addView(view)
                        // Height is set after addView because a view inflated with a null parent
                        // has no layout params until the group supplies them.
                        val params = view?.layoutParams
                        if (params != null) {
                            params.height = resources.getDimension(DomainR.dimen.from_112px).roundToInt()
                            view?.layoutParams = params
                        }
                        // Requesting focus fires the focus listener set in onChangeListener, which
                        // checks the button and so opens the requested module's page.
                        if (moduleItemData.moduleId == moduleId)
                            view?.requestFocus()
                        buttonId++
                    }
                }
            }
        )
    }

    /**
     * Wires one menu button: focus checks it, checking opens its page, and D-pad keys go through
     * the shared viewKeyEventListener.
     */
    fun RadioButton.onChangeListener(moduleID: Int, moduleTitle: String) {
        // focused button becomes the checked one
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                isChecked = true
            }

        }
        setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // change page
                val page = getFragmentByData(moduleID, moduleTitle)
                replaceSelectedFragment(page, moduleTitle)

                // Gives the new page a way to hand focus back; the group's focus listener then
                // forwards focus to the checked button.
                page.setOnItemLeftClickedListener {
                    requestFocusJob?.cancel()
                    requestFocusJob = launch {
                        binding.menuRG.requestFocus()
                    }

                }
            }
        }
        // key listener
        val onDpadKeyEventListener = OnDpadKeyEventListener()
        setOnKeyListener(onDpadKeyEventListener)
        onDpadKeyEventListener.setOnKeyEventListener(viewKeyEventListener)
    }

    /**
     * Left and right always report true. Up and down report true only at the first or last button,
     * found by comparing the checked id with the edge child's id.
     */
    private val viewKeyEventListener = object : ViewKeyEventListener() {
        override fun onDpadRightReturns(view: View): Boolean {
            return true
        }

        override fun onDpadLeftReturns(view: View): Boolean {
            return true
        }

        override fun onDpadDownReturns(view: View): Boolean {
            // With three buttons, ids 0 to 2, this is true only while id 2 is checked.
            return (binding.menuRG.children.last().id == binding.menuRG.checkedRadioButtonId)
        }

        override fun onDpadUpReturns(view: View): Boolean {
            return (binding.menuRG.children.first().id == binding.menuRG.checkedRadioButtonId)
        }

        // Moves focus into the page only from the checked button and only when the visible page
        // has something focusable. Any earlier pending focus request is cancelled first.
        override fun onDpadRightClickListener(view: View) {
            if (binding.menuRG.children.contains(view)) {
                if (view is RadioButton) {
                    if (view.isChecked && currentPage != null) {
                        if (currentPage?.hasFocusableView == true) {
                            requestFocusJob?.cancel()
                            requestFocusJob = launch {
                                currentPage?.requestInitialFocus()
                            }
                        }
                    }
                }
            }
        }

        override fun onDpadLeftClickListener(view: View) {
            if (binding.menuRG.children.contains(view)) {

            }
        }

    }


    /**
     * The first visible fragment, or null when none is visible or that fragment is not a BasePage.
     */
    val currentPage: BasePage?
        get() = supportFragmentManager.fragments.find { it.isVisible } as? BasePage


    /**
     * Ids 1, 4, 5 and 6 map to their screens, and any other id, such as 3, falls back to
     * AboutHotelsScreen. Each call creates a new instance and passes it the module id under the
     * same extra key.
     */
    fun getFragmentByData(moduleID: Int, moduleTitle: String): BasePage {
        return when (moduleID) {
            1 -> {
                AboutHotelsScreen()
            }
            4 -> {
                ServicesScreen()
            }
            5 -> {
                PlacesScreen()
            }



            6 -> {
                ApplicationsScreen()
            }
            else -> {
                AboutHotelsScreen()
            }
        }.also {
            it.arguments = Bundle().apply {
                putInt(EXTRA_MODULE_ID, moduleID)
            }
        }

    }


    /**
     * Each call cancels the pending swap and waits 400 ms, so moving through three buttons within
     * that time commits only the last page. onShown runs only for a page that is already resumed,
     * and the tag argument is not used.
     */
    fun replaceSelectedFragment(fragment: Fragment, tag: String) {
        replaceScreenJob?.cancel()
        replaceScreenJob = launch {
            delay(400)
            val tr = supportFragmentManager.beginTransaction()
            tr.replace(R.id.catalogContainer, fragment)
            if (fragment is BasePage && fragment.isResumed) {
                fragment.onShown()
            }
            tr.commit()
        }

    }


}

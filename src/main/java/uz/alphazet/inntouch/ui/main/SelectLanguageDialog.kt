/*
 * Shows a dialog for choosing Uzbek, English or Russian. On opening it checks the option that
 * matches the code stored in AppCache. A click on an option stores the new code, passes the
 * matching Locale to the callback and closes the dialog. The companion extension shows the dialog
 * from a BaseActivity only when no fragment with its tag is already attached, so repeated calls do
 * not stack copies.
 */
package uz.alphazet.inntouch.ui.main

import android.view.View
import java.util.Locale
import org.koin.android.ext.android.inject
import uz.alphazet.domain.cache.AppCache
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.ui.BaseDialog
import uz.alphazet.domain.ui.viewbinding.viewBinding
import uz.alphazet.domain.utils.onFocusScaleAnimButton
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.DialogSelectLanguageBinding

class SelectLanguageDialog(private val onLocaleSelected: (locale: Locale) -> Unit = {}) :
    BaseDialog(R.layout.dialog_select_language), View.OnClickListener {

    val binding by viewBinding(DialogSelectLanguageBinding::bind)
    private val cache by inject<AppCache>()

    override fun initialize() {

        // Any other stored value leaves all three options unchecked.
        when (cache.lang) {
            "uz" -> {
                binding.uzbek.isChecked = true
            }
            "en" -> {
                binding.english.isChecked = true
            }
            "ru" -> {
                binding.russian.isChecked = true
            }
        }
        binding.uzbek.setOnClickListener(this)
        binding.english.setOnClickListener(this)
        binding.russian.setOnClickListener(this)
        binding.uzbek.onFocusScaleAnimButton(to = 1.05f)
        binding.english.onFocusScaleAnimButton(to = 1.05f)
        binding.russian.onFocusScaleAnimButton(to = 1.05f)
    }

    override fun onClick(view: View?) {
        // A null view, or an id other than the three options, changes nothing and leaves the
        // dialog open.
        view?.let {
            when (it.id) {
                R.id.uzbek -> {
                    // The cache is written before the callback runs, so a callback that reads
                    // cache.lang already sees the new code.
                    cache.lang = "uz"
                    onLocaleSelected.invoke(Locale("uz"))
                    dismiss()
                }

                R.id.english -> {
                    cache.lang = "en"
                    onLocaleSelected.invoke(Locale("en"))
                    dismiss()
                }

                R.id.russian -> {
                    cache.lang = "ru"
                    onLocaleSelected.invoke(Locale("ru"))
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun BaseActivity.showSelectLanguageDialog(onLocaleSelected: (locale: Locale) -> Unit) {
            val dialog =
                supportFragmentManager.findFragmentByTag("SelectLanguageDialog")
            if (dialog == null) {
                val d = SelectLanguageDialog(onLocaleSelected)
                d.show(supportFragmentManager, "SelectLanguageDialog")
            }
        }
    }
}

/*
 * Dialog fragment inflated from the given layout. It calls initialize once its view exists, so
 * subclasses bind and read their views there.
 */
package uz.alphazet.domain.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

abstract class BaseDialog(contentLayoutId: Int) : DialogFragment(contentLayoutId) {

    abstract fun initialize()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }
}

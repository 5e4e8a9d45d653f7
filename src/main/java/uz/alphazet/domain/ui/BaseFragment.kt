/*
 * Base fragment whose helpers run coroutines on the view's lifecycle and hand UIResource results
 * to the host activity's collect.
 */
package uz.alphazet.domain.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.alphazet.data.UIResource

/**
 * Builds its screen in initialize once the view exists; failed requests go to the BaseActivity
 * that holds it.
 */
abstract class BaseFragment : Fragment {

    constructor()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    abstract fun initialize()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Uses the view's lifecycle, so it can only be called while the view exists, and its jobs end
     * with the view.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) =
        viewLifecycleOwner.lifecycleScope.launch(block = block)

    /**
     * The host must be a BaseActivity; any other host throws ClassCastException.
     */
    fun <T> collect(resource: UIResource<T>?, onSuccess: (T?) -> Unit) =
        (requireActivity() as BaseActivity).collect(resource, onSuccess = onSuccess)

    /**
     * Renamed on the JVM because this extension and the member collect above compile to the same
     * signature.
     */
    @JvmName("collectResource")
    fun <T> UIResource<T>.collect(onSuccess: (T?) -> Unit) = collect(this, onSuccess)
}

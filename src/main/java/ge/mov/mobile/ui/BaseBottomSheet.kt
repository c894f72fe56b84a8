/*
 * Base class for bottom-sheet dialogs. onCreateView inflates the constructor's layout,
 * onViewCreated wraps it through getBinding and then calls onReady, and onStart opens the sheet
 * fully. Injection runs in onAttach, before any view exists, so onReady can use injected members.
 * The binding is available from onViewCreated until onDestroy.
 */
package ge.mov.mobile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import ge.mov.mobile.R

/**
 * Subclasses pass the layout resource, and getBinding wraps the inflated view. onReady runs once
 * the binding is set. Like BaseFragment, it also stands in for Hilt's generated superclass.
 */
abstract class BaseBottomSheet<VB : ViewBinding>(private val layout: Int) :
  BottomSheetDialogFragment(), HiltFragment {
  override val componentManager by lazy { FragmentComponentManager(this) }
  private var _binding: VB? = null

  /**
   * Throws if read before onViewCreated or after onDestroy, because _binding is null then.
   */
  val binding get() = _binding!!

  abstract fun getBinding(view: View): VB

  abstract fun onReady()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Done in onAttach so injection finishes before onCreateView and onReady run.
    injectEntryPoint(this, ::generatedComponent)
  }

  override val defaultViewModelProviderFactory
    get() = hiltViewModelFactory(super.defaultViewModelProviderFactory)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the dialog attaches the returned view itself.
    return inflater.inflate(layout, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must precede onReady, since onReady reads binding.
    _binding = getBinding(view)
    onReady()
  }

  override fun getTheme(): Int = R.style.BottomSheetDialogTheme

  override fun onStart() {
    super.onStart()
    // The nullable cast gives null when there is no dialog, and the let below is then skipped.
    val bottomSheet = (dialog as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet)
    bottomSheet?.let {
      val behavior = BottomSheetBehavior.from(it)
      // Opens the sheet at full height instead of its peek height.
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cleared in onDestroy, whereas BaseFragment clears its binding in onDestroyView.
    _binding = null
  }
}

// The sheets' other names for this base.
typealias BaseBottomFragment<VB> = BaseBottomSheet<VB>
typealias ViewBindingBottomSheet<VB> = BaseBottomSheet<VB>

package ge.mov.mobile.ui.new_design.fragment.discussion

import androidx.viewbinding.ViewBinding
import ge.mov.mobile.ui.BaseFragment

// Hilt's generated superclasses; the base does their work.
abstract class Hilt_DiscussionsFragment<VB : ViewBinding>(layout: Int) : BaseFragment<VB>(layout)

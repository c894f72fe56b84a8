/*
 * Declares three abstract fragment bases that pass their layout id straight to BaseFragment and
 * add nothing, so their subclasses keep BaseFragment's behaviour.
 */
package ge.mov.mobile.ui.new_design.fragment

import androidx.viewbinding.ViewBinding
import ge.mov.mobile.ui.BaseFragment

// Hilt's generated superclasses; the base does their work.
abstract class Hilt_HomeFragment<VB : ViewBinding>(layout: Int) : BaseFragment<VB>(layout)
abstract class Hilt_MoviesFragment<VB : ViewBinding>(layout: Int) : BaseFragment<VB>(layout)
abstract class Hilt_SavedFragment<VB : ViewBinding>(layout: Int) : BaseFragment<VB>(layout)

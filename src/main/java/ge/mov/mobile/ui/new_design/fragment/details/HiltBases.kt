package ge.mov.mobile.ui.new_design.fragment.details

import androidx.viewbinding.ViewBinding
import ge.mov.mobile.ui.BaseFragment

// Hilt's generated superclasses; the base does their work.
abstract class Hilt_MovieFilesFragment<VB : ViewBinding>(layout: Int) : BaseFragment<VB>(layout)
abstract class Hilt_SimilarMoviesFragment<VB : ViewBinding>(layout: Int) : BaseFragment<VB>(layout)

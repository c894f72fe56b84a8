package ge.mov.mobile.ui.tv.fragment

import androidx.viewbinding.ViewBinding
import ge.mov.mobile.ui.BaseBottomSheet

// Hilt's generated superclasses; the base does their work.
abstract class Hilt_BottomMovieOptionsTVFragment<VB : ViewBinding>(layout: Int) : BaseBottomSheet<VB>(layout)

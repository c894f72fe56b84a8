package ge.mov.mobile.ui.tv.activity

import androidx.viewbinding.ViewBinding
import ge.mov.mobile.ui.tv.BaseTVActivity

// Hilt's generated superclasses; the base does their work.
abstract class Hilt_SearchTVActivity<VB : ViewBinding> : BaseTVActivity<VB>()
abstract class Hilt_WatchTVActivity<VB : ViewBinding> : BaseTVActivity<VB>()

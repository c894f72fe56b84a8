package ge.mov.mobile.ui.new_design.activity.discussion

import androidx.viewbinding.ViewBinding
import ge.mov.mobile.ui.BaseActivity

// Hilt's generated superclasses; the base does their work.
abstract class Hilt_PostDetailsNewActivity<VB : ViewBinding> : BaseActivity<VB>()

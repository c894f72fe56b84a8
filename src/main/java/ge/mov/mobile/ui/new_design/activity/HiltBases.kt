/*
 * Declares four abstract activity bases, each a BaseActivity with the same view-binding type and
 * nothing added, so their subclasses get BaseActivity's behaviour unchanged.
 */
package ge.mov.mobile.ui.new_design.activity

import androidx.viewbinding.ViewBinding
import ge.mov.mobile.ui.BaseActivity

// Hilt's generated superclasses; the base does their work.
abstract class Hilt_MainActivity2<VB : ViewBinding> : BaseActivity<VB>()
abstract class Hilt_DownloadsActivity<VB : ViewBinding> : BaseActivity<VB>()
abstract class Hilt_MovieDetailsNewActivity<VB : ViewBinding> : BaseActivity<VB>()
abstract class Hilt_OurTeamMemberDetailsActivity<VB : ViewBinding> : BaseActivity<VB>()

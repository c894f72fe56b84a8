package ge.mov.mobile.ui

import ge.mov.mobile.ui.tv.BaseTVActivity

// The phone screens' names for the one view-binding activity base.
typealias BaseActivity<VB> = BaseTVActivity<VB>
typealias BaseViewBindingActivity<VB> = BaseTVActivity<VB>
typealias BindingActivity<VB> = BaseTVActivity<VB>
typealias BaseBindingActivity<VB> = BaseTVActivity<VB>
typealias BaseVBActivity<VB> = BaseTVActivity<VB>

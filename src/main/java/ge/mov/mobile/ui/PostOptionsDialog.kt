package ge.mov.mobile.ui

import android.os.Bundle
import android.view.View
import ge.mov.mobile.R
import ge.mov.mobile.databinding.DialogPostOptionsBinding

/**
 * Edit and delete options for the caller's own comment; each runs its callback and closes. The
 * defaults give the system the no-argument constructor it restores a sheet with.
 */
class PostOptionsDialog(
    private val edit: () -> Unit = {},
    private val delete: () -> Unit = {}
) : BaseBottomSheet<DialogPostOptionsBinding>(R.layout.dialog_post_options) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after a rotation or process death, the sheet has lost its callbacks and closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getBinding(view: View) = DialogPostOptionsBinding.bind(view)

    override fun onReady() {
        binding.btnEdit.setOnClickListener {
            edit()
            dismiss()
        }
        binding.btnDelete.setOnClickListener {
            delete()
            dismiss()
        }
    }
}

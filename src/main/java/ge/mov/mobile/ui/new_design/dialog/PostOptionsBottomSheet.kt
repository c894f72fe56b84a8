/*
 * Shows a bottom sheet with edit and delete buttons, each shown or hidden by a flag. Callers set
 * showEdit and showDelete and register actions through onEdit and onDelete. A tap runs the
 * registered action and then closes the sheet.
 */
package ge.mov.mobile.ui.new_design.dialog

import android.view.View
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.R
import ge.mov.mobile.core.util.Role
import ge.mov.mobile.databinding.BottomDialogCommentOptionsBinding
import ge.mov.mobile.ui.BaseBottomSheet

class PostOptionsBottomSheet :
    BaseBottomSheet<BottomDialogCommentOptionsBinding>(
        R.layout.bottom_dialog_comment_options
    ) {

    var role : Role = Role.USER
    var showEdit = true
    var showDelete = true
    var user: FirebaseUser? = Firebase.auth.currentUser
    /**
     * Both actions default to no-ops, so a button tapped before a callback is registered only
     * dismisses the sheet.
     */
    private var onEditClick: () -> Unit = {}
    private var onDeleteClick: () -> Unit = {}

    override fun getBinding(view: View): BottomDialogCommentOptionsBinding {
        return BottomDialogCommentOptionsBinding.bind(view)
    }

    override fun onReady() {
        // The flags are read only here, so changing them after onReady has run does not update the
        // buttons.
        binding.btnEdit.visibility = if (showEdit) View.VISIBLE else View.GONE
        binding.btnDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        binding.btnEdit.setOnClickListener {
            onEditClick()
            dismiss()
        }
        binding.btnDelete.setOnClickListener {
            onDeleteClick()
            dismiss()
        }
    }

    fun onEdit(onEdit: () -> Unit) {
        this.onEditClick = onEdit
    }

    fun onDelete(onDelete: () -> Unit) {
        this.onDeleteClick = onDelete
    }
}

/*
 * Collects the registration fields and passes them to AuthViewModel.signUp when the button is
 * pressed. observeRequest closes the screen once the user request succeeds, or toasts its error.
 * The birth date comes from a bottom-sheet date picker and is kept in birthDate until
 * registration.
 */
package ge.mov.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.toDate
import ge.mov.mobile.databinding.ActivityRegisterBinding
import ge.mov.mobile.databinding.BottomDatePickerBinding
import ge.mov.mobile.presentation.viewmodel.AuthViewModel
import java.util.Calendar

/** Creates an account with names, email, password and an optional birth date, then closes. */
@AndroidEntryPoint
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Null until a date is picked, and sent to signUp as null in that case. It is a plain field,
     * so it is not kept if the activity is recreated.
     */
    private var birthDate: Long? = null

    override val bindingFactory: (LayoutInflater) -> ActivityRegisterBinding =
        ActivityRegisterBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        observeRequest(viewModel.user) { finish() }
        binding.tvBirthDate.setOnClickListener { pickBirthDate() }
        binding.btnRegister.setOnClickListener {
            viewModel.signUp(
                binding.etEmail.text.toString(),
                binding.etPassword.text.toString(),
                binding.etFirstName.text.toString(),
                binding.etLastName.text.toString(),
                birthDate
            )
        }
    }

    private fun pickBirthDate() {
        val picker = BottomDatePickerBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this).apply { setContentView(picker.root) }
        picker.btnOk.setOnClickListener {
            // This is midnight of the picked day in the default time zone. The month passes
            // straight through because DatePicker and Calendar both count months from 0, so 5
            // March 1990 gives month 2. set leaves the milliseconds of the current time in place.
            birthDate = with(picker.datePicker) {
                Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }.timeInMillis
            }
            binding.tvBirthDate.text = birthDate?.toDate()
            dialog.dismiss()
        }
        dialog.show()
    }
}

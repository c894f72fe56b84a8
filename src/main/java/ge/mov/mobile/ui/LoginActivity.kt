/*
 * Connects the sign-in screen's buttons to AuthViewModel and reacts to two of its request LiveData
 * through observeRequest. A successful user request closes the screen, and a successful password
 * reset shows a success toast. The sign-up buttons open RegisterActivity and finish this screen,
 * while skip only finishes it. observeRequest is shared with RegisterActivity and hides the
 * progress before acting on success or error.
 */
package ge.mov.mobile.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.onState
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.State
import ge.mov.mobile.databinding.ActivityLoginBinding
import ge.mov.mobile.presentation.viewmodel.AuthViewModel

/**
 * Signs in with email and password or a Google account; a signed-in user returns to the screen
 * that opened this one, which reads the account again when it resumes.
 */
@AndroidEntryPoint
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private val viewModel: AuthViewModel by viewModels()

    override val bindingFactory: (LayoutInflater) -> ActivityLoginBinding =
        ActivityLoginBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        observeRequest(viewModel.user) { finish() }
        observeRequest(viewModel.reset) { toast(getString(R.string.success)) }

        binding.loginBtn.setOnClickListener {
            viewModel.signIn(email(), binding.loginPassword.text.toString())
        }
        binding.signInWithGoogleBtn.setOnClickListener { viewModel.signInWithGoogle(this) }
        // Reset reads the same email field as sign-in, so the user types the address only once.
        binding.btnResetPassword.setOnClickListener { viewModel.resetPassword(email()) }
        binding.btnSignUp.setOnClickListener { openRegister() }
        binding.signupbtn.setOnClickListener { openRegister() }
        binding.skipLoginBtn.setOnClickListener { finish() }
        binding.termsAndConditions.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_url))))
        }
    }

    private fun email() = binding.loginEmail.text.toString()

    /**
     * Finishing after starting the register screen takes this one off the back stack, so pressing
     * back from register does not return here.
     */
    private fun openRegister() {
        startActivity(Intent(this, RegisterActivity::class.java))
        finish()
    }
}

/** Shows an account request's progress, then runs [onDone], or shows the error as a toast. */
internal fun <T> BaseActivity<*>.observeRequest(request: LiveData<State<T>>, onDone: () -> Unit) {
    // Observed with the activity as owner, so updates stop once it is destroyed. An error state
    // with a null message shows an empty toast.
    request.observe(this) { state ->
        onState(
            state.status,
            onSuccess = {
                hideProgress()
                onDone()
            },
            onError = {
                hideProgress()
                toast(state.message ?: "")
            }
        )
    }
}

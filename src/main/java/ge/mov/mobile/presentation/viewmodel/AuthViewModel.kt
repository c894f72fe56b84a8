/*
 * Each login, sign-up and password-reset request runs as a coroutine in the view model's scope.
 * Every State its repository flow emits is written to LiveData. Both holders start as
 * State.empty(), so observers get a value before any call.
 */
package ge.mov.mobile.presentation.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The login and register screens: [user] follows sign-in and sign-up, [reset] the password reset.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {
    /**
     * Sign-in, Google sign-in and sign-up all write here, so if two run at once the most recent
     * emission from either flow is what observers see.
     */
    private val _user = MutableLiveData<State<User>>(State.empty())
    val user: LiveData<State<User>> = _user

    /**
     * This is kept apart from the user state so that a reset result never overwrites it.
     */
    private val _reset = MutableLiveData<State<Boolean>>(State.empty())
    val reset: LiveData<State<Boolean>> = _reset

    fun signIn(email: String, password: String) = viewModelScope.launch {
        authRepository.signIn(email, password).collect { _user.value = it }
    }

    fun signInWithGoogle(activity: Activity) = viewModelScope.launch {
        authRepository.signInWithGoogle(activity).collect { _user.value = it }
    }

    fun signUp(email: String, password: String, firstName: String, lastName: String, birthDate: Long?) = viewModelScope.launch {
        authRepository.signUp(email, password, firstName, lastName, birthDate).collect { _user.value = it }
    }

    fun resetPassword(email: String) = viewModelScope.launch {
        authRepository.resetPassword(email).collect { _reset.value = it }
    }
}

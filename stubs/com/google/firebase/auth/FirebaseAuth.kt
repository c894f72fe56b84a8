// Stand-in for firebase-auth's FirebaseAuth: email/password accounts kept in memory for this process.
// No mail leaves the machine: a reset mail is only accepted for a known address.
package com.google.firebase.auth

import android.accounts.AccountManager
import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID

class FirebaseAuth private constructor() {

    // A null password: an account made by Google sign-in, which no password opens.
    private class Account(val password: String?, val user: FirebaseUser)

    private val accounts = mutableListOf<Account>()

    /**
     * Held only in memory, so a new process starts signed out, whereas the Firebase library
     * restores the last signed-in user from disk.
     */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /**
     * Tasks come back already complete, whereas the library's calls go over the network and finish
     * later.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(accounts) {
        when {
            '@' !in email -> failure("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            find(email) != null -> failure("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
            password.length < 6 -> failure("ERROR_WEAK_PASSWORD", "Password should be at least 6 characters.")
            else -> {
                val user = FirebaseUser(newUid(), email)
                accounts += Account(password, user)
                signedIn(user)
            }
        }
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(accounts) {
        val account = find(email)
        when {
            account == null -> failure("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
            account.password != password -> failure("ERROR_WRONG_PASSWORD", "The password is invalid.")
            else -> signedIn(account.user)
        }
    }

    /** Google sign-in: the device's first Google account, made here on its first sign-in. */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        synchronized(accounts) {
            // No web sign-in flow opens, unlike the library, which starts one from the activity;
            // the device's first Google account is signed in directly.
            val email = AccountManager.get(activity).getAccountsByType("com.google").firstOrNull()?.name
                ?: return failure("ERROR_WEB_CONTEXT_CANCELED", "No Google account on this device.")
            val account = find(email) ?: Account(null, FirebaseUser(newUid(), email)).also { accounts += it }
            signedIn(account.user)
        }

    fun sendPasswordResetEmail(email: String): Task<Void> = synchronized(accounts) {
        if (find(email) == null) failure("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        else Tasks.forResult(null)
    }

    fun signOut() {
        currentUser = null
    }

    internal fun changeEmail(user: FirebaseUser, email: String): Task<Void> = synchronized(accounts) {
        when {
            '@' !in email -> failure("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            find(email).let { it != null && it.user !== user } ->
                failure("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
            else -> {
                user.email = email
                Tasks.forResult(null)
            }
        }
    }

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    private fun find(email: String) = accounts.firstOrNull { it.user.email.equals(email, ignoreCase = true) }

    private fun signedIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    private fun <T> failure(code: String, message: String): Task<T> = Tasks.forException(FirebaseAuthException(code, message))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

/**
 * errorCode is dropped, so unlike the library's FirebaseAuthException this one has no
 * getErrorCode.
 */
class FirebaseAuthException(errorCode: String, message: String) : FirebaseException(message)

/** A sign-in provider, e.g. "google.com". */
class OAuthProvider private constructor(val providerId: String) {
    class Builder internal constructor(private val providerId: String) {
        fun build() = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

package ge.mov.mobile.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.R
import ge.mov.mobile.core.di.module.AppModule
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.domain.repository.AuthRepository_Factory
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

// What the screen tests share. The sign-in stand-in lives as long as the process, so each account
// starts from signed out.

const val PASSWORD = "secret1"

/** Signs out, then makes and signs in a new account (with its users/{uid} document) as the register screen does. */
fun newAccount(name: String): User = runBlocking {
    Firebase.auth.signOut()
    AuthRepository_Factory.newInstance(AppModule.providePreferenceManager(RuntimeEnvironment.getApplication()))
        .signUp("$name.${System.nanoTime()}@localhost", PASSWORD, name, "T.", null).last().data!!
}

fun userDoc(uid: String) = Firebase.firestore.collection("users").document(uid).get().result!!

/** Chooses a bottom tab of the launcher and gives the tab's fragment. */
@Suppress("UNCHECKED_CAST")
fun <F> MainActivity2.tab(id: Int): F {
    findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = id
    shadowOf(Looper.getMainLooper()).idle()
    return (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as F
}

/**
 * The list's rows, each bound as the list binds it, apart from the screen: the rebuilt layouts
 * place some lists below the screen's height.
 */
@Suppress("UNCHECKED_CAST")
private fun RecyclerView.rows(): Sequence<View> {
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).asSequence().map { position ->
        adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
}

/** The row whose [textId] view shows [text], waiting for it. */
fun RecyclerView.row(textId: Int, text: String): View {
    var row: View? = null
    waitUntil(text) { row = rows().firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }; row != null }
    return row!!
}

/** What the rows' [textId] views show, in order. */
fun RecyclerView.texts(textId: Int) = rows().map { it.findViewById<TextView>(textId).text.toString() }.toList()

/** The next screen the app asked for, past the launcher's permission requests. */
fun Activity.started(): Intent = generateSequence { shadowOf(this).nextStartedActivity }
    .first { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

/** Answers yes to the alert on screen. */
fun confirmAlert() {
    shadowOf(Looper.getMainLooper()).idle()
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

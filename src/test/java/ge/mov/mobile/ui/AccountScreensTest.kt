package ge.mov.mobile.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.R
import ge.mov.mobile.Viux
import ge.mov.mobile.core.util.Constants
import ge.mov.mobile.data.remote.dto.LocaleModel
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.presentation.waitFor
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.new_design.activity.billing.MyCardsActivity
import ge.mov.mobile.ui.new_design.activity.billing.SubscriptionStatusActivity
import ge.mov.mobile.ui.new_design.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/** The account screens as the settings tab opens them: sign-up, sign-in, logout, profile, cards, membership, settings. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    private val prefs get() = (RuntimeEnvironment.getApplication() as Viux).preferenceManager

    @Test
    fun registerThenLogoutThenLoginRefusesAWrongPassword() {
        Firebase.auth.signOut()
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val settings = main.tab<SettingsFragment>(R.id.navSettings)
        settings.binding.head.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, main.started()).setup().get()
        login.binding.btnSignUp.performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, login.started()).setup().get()
        val email = "ana.${System.nanoTime()}@localhost"
        with(register.binding) {
            etFirstName.setText("Ana"); etLastName.setText("G."); etEmail.setText(email); etPassword.setText(PASSWORD)
            btnRegister.performClick()
        }
        waitFor { register.isFinishing }
        val uid = Firebase.auth.currentUser!!.uid
        assertEquals("Ana", userDoc(uid).get("firstName"))

        settings.binding.head.performClick()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, main.started()).setup().get()
        profile.binding.btnLogout.performClick()
        confirmAlert()
        waitFor { Firebase.auth.currentUser == null }
        // The screen's permission request may come first; the home follows when the logout completes.
        var toMain: Intent? = null
        waitFor {
            toMain = generateSequence { shadowOf(profile).nextStartedActivity }
                .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            toMain != null
        }
        assertEquals(MainActivity2::class.java.name, toMain?.component?.className)
        assertNull(Firebase.auth.currentUser)

        settings.binding.head.performClick()
        val again = Robolectric.buildActivity(LoginActivity::class.java, main.started()).setup().get()
        again.binding.loginEmail.setText(email)
        again.binding.loginPassword.setText("wrong-password")
        again.binding.loginBtn.performClick()
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertFalse(again.isFinishing)
        assertNull(Firebase.auth.currentUser)
        again.binding.loginPassword.setText(PASSWORD)
        again.binding.loginBtn.performClick()
        waitFor { again.isFinishing }
        assertEquals(uid, Firebase.auth.currentUser?.uid)
    }

    @Test
    fun profileEditSavesNamesAndEmail() {
        val user = newAccount("Editor")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor { profile.binding.tvFullName.text.toString() == "Editor T." }
        val email = "eliso.${System.nanoTime()}@localhost"
        with(profile.binding) {
            btnEditMode.performClick()
            etFirstName.setText("Eliso"); etEmail.setText(email)
            btnSaveChanges.performClick()
        }
        waitFor { profile.binding.tvFullName.text.toString() == "Eliso T." }
        val saved = userDoc(user.id!!)
        assertEquals(listOf("Eliso", email), listOf(saved.get("firstName"), saved.get("email")))
        assertEquals(email, Firebase.auth.currentUser!!.email)
    }

    @Test
    fun unpaidCardIsRejectedAndMembershipStaysFree() {
        val user = newAccount("Payer")
        val cards = Robolectric.buildActivity(MyCardsActivity::class.java).setup().get()
        waitFor { cards.binding.nocards.visibility == View.VISIBLE }
        cards.binding.btnAddCard.performClick()
        val web = shadowOf(cards.binding.webView)
        waitFor { web.lastLoadedUrl?.startsWith("${StubServers.payze.url}pay/") == true }
        // No page runs in Robolectric's WebView: the payment page's redirect is handed to the screen's client.
        val transaction = web.lastLoadedUrl.substringAfterLast('/')
        cards.binding.webView.webViewClient.onPageStarted(
            cards.binding.webView, "${StubServers.payze.url}success?payment_transaction_id=$transaction", null
        )
        waitFor { cards.binding.webView.visibility == View.GONE }
        assertEquals(View.VISIBLE, cards.binding.nocards.visibility)
        assertTrue(Firebase.firestore.collection("users").document(user.id!!).collection("cards").get().result!!.isEmpty)

        val status = Robolectric.buildActivity(SubscriptionStatusActivity::class.java).setup().get()
        waitFor { status.binding.rlNotSubscribed.visibility == View.VISIBLE && status.binding.transactionsProgress.visibility == View.GONE }
        status.binding.btnSubscribe.performClick()
        confirmAlert()
        // The card sheet opens with no card to pay with.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(status.binding.SelectCardBottomSheet).state)
        assertEquals(0, status.binding.rvCards.adapter!!.itemCount)
        assertEquals(View.GONE, status.binding.rlSubscribed.visibility)
        assertEquals(MembershipType.FREE, prefs.UserSettings().membershipType)
        assertNull(userDoc(user.id!!).get("activeSubscriptionId"))
    }

    @Test
    fun settingsStoreThePlayerAndApplyTheLanguage() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup()
        val settings = main.get().tab<SettingsFragment>(R.id.navSettings)
        assertTrue(settings.binding.btnGeo.isSelected)
        settings.binding.btnSystemPlayer.performClick()
        settings.binding.btnEng.performClick()
        waitFor { main.get() !== settings.activity }

        // The screen was built again in English, and shows what was stored.
        val again = main.get().tab<SettingsFragment>(R.id.navSettings)
        assertEquals(LocaleModel.ENGLISH to Constants.Player.TYPE_DEVICE, prefs.UserSettings().language to prefs.AppSettings().player)
        assertEquals("en", main.get().resources.configuration.locales[0].language)
        assertEquals(LocaleModel.ENGLISH, Viux.language)
        assertTrue(again.binding.btnEng.isSelected && again.binding.btnSystemPlayer.isSelected)
    }
}

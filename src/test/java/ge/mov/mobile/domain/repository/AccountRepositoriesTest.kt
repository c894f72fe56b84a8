/*
 * Drives the account and billing repositories through an AppGraph built for each test instance,
 * reading the final State of each repository flow with last().
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.billing.payze.TransactionStatus
import ge.mov.mobile.data.remote.dto.user.MembershipType
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountRepositoriesTest {
    private val graph = AppGraph()

    @Test
    fun signUpThenSignInRefusesAWrongPassword() = runBlocking {
        // A new address on each run means sign-up never meets an account left over from before.
        val email = "ana.${System.nanoTime()}@localhost"
        val made = graph.auth.signUp(email, AppGraph.PASSWORD, "Ana", "G.", null).last().data!!
        assertEquals("Ana", graph.users.getUserById(made.id!!)!!.firstName)
        // Signing up again with the same address fails, whatever the password and names.
        assertEquals(State.Status.FAILURE, graph.auth.signUp(email, "another1", "A", "B", null).last().status)
        graph.auth.signOut()

        // A wrong password fails and leaves no signed-in user, while the right one returns the
        // same id and signs that user in.
        assertEquals(State.Status.FAILURE, graph.auth.signIn(email, "wrong-password").last().status)
        assertNull(Firebase.auth.currentUser)
        assertEquals(made.id, graph.auth.signIn(email, AppGraph.PASSWORD).last().data!!.id)
        assertEquals(made.id, Firebase.auth.currentUser!!.uid)
        assertEquals(State.Status.SUCCESS, graph.auth.resetPassword(email).last().status)
    }

    @Test
    fun cardsAndSubscriptionStayUnpaid() = runBlocking {
        val user = graph.signUp("Payer")
        val card = graph.billing.addCard()!!
        // The card's save is rejected, so the card is not listed, subscribing with it returns
        // null, and the user stays FREE with no active subscription or transactions.
        assertEquals(TransactionStatus.REJECTED, graph.billing.getSaveCardStatus(card.cardId, card.transactionId)!!.status)
        assertTrue(graph.billing.getCards().isEmpty())

        assertNull(graph.billing.createSubscription(1L, card.cardId))
        assertEquals(MembershipType.FREE, graph.prefs.UserSettings().membershipType)
        assertNull(graph.users.getUserById(user.id!!)!!.activeSubscriptionId)
        assertNull(graph.billing.getSubscriptionTransactions())
    }
}

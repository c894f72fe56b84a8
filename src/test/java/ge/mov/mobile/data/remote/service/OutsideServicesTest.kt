package ge.mov.mobile.data.remote.service

import android.app.Application
import ge.mov.mobile.core.util.RemoteSettingsUtil
import ge.mov.mobile.data.remote.dto.billing.payze.RequestMethod
import ge.mov.mobile.data.remote.dto.billing.payze.TransactionStatus
import ge.mov.mobile.data.remote.dto.billing.payze.request.CreateSubscriptionRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.PayzeDefaultNetworkDataRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.PayzeDefaultNetworkRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The app's own clients of the card-payment API and the remote settings, against their stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutsideServicesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    @Test
    fun billingAnswersUnpaid() = runBlocking {
        val api = BillingService(RuntimeEnvironment.getApplication())
        val card = api.saveCard(PayzeDefaultNetworkRequest(RequestMethod.ADD_CARD, PayzeDefaultNetworkDataRequest())).body()!!.response
        val transaction = api.getTransaction(
            PayzeDefaultNetworkRequest(RequestMethod.TRANSACTION_INFORMATION, PayzeDefaultNetworkDataRequest(card.transactionId))
        ).body()!!.response
        assertEquals(TransactionStatus.REJECTED, transaction.status)
        assertFalse(api.subscribe(CreateSubscriptionRequest(1, card.cardId, "a@localhost")).isSuccessful)
    }

    @Test
    fun remoteSettingsComeFromTheSettingsServer() {
        assertEquals("developer@localhost", RemoteSettingsUtil.getRemoteSettings().body()!!.developer!!.email)
    }
}

/*
 * Calls the app's own API clients, built through AppModule with its OkHttp client, against the
 * stub servers, which are started once for the class. Each test checks one client: movie lookups
 * and sorting, an IP country lookup steered by a system property, push sending recorded by the
 * push server, card saving and subscribing that end unpaid, and remote settings.
 */
package ge.mov.mobile.data.remote.service

import android.app.Application
import ge.mov.mobile.core.di.module.AppModule
import ge.mov.mobile.core.util.RemoteSettingsUtil
import ge.mov.mobile.data.remote.dto.billing.payze.RequestMethod
import ge.mov.mobile.data.remote.dto.billing.payze.TransactionStatus
import ge.mov.mobile.data.remote.dto.billing.payze.request.CreateSubscriptionRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.PayzeDefaultNetworkDataRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.PayzeDefaultNetworkRequest
import ge.mov.mobile.data.remote.dto.fcm.NotificationPayload
import ge.mov.mobile.data.remote.dto.fcm.PushNotification
import ge.mov.mobile.service.firebase.MoVFirebaseMessagingService.NotificationType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The app's own clients of the movie API, card-payment API, IP lookup, push-send API and remote settings, against their stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutsideServicesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    /**
     * The client is lazy, so it is first built inside a test after the servers are up, and each
     * test instance builds its own.
     */
    private val client by lazy { AppModule.provideOkhttpClient(RuntimeEnvironment.getApplication()) }

    @Test
    fun movieApiAnswersTheAppsLookups() = runBlocking {
        val api = AppModule.getMoviesApi(AppModule.getRetrofit(client))
        assertEquals("The Border", api.getMovie(900007).body()!!.data.secondaryName)
        // The sort and genre filter are sent as query values, and 5, 2, 3 is the order the server
        // returns for them.
        assertEquals(listOf(5, 2, 3), api.getMovies(sort = "-imdb_rating", genres = "2,3").body()!!.data.map { it.id })
        // A film's one season holds its files, as the TV picker asks for them; the phone's files tab asks for season 1.
        val season = api.getMovie(900001).body()!!.data.seasons.data.single().number
        for (asked in listOf(season, 1)) assertEquals(listOf(0), api.getMovieFile(1, asked).body()!!.data.map { it.episode })
    }

    @Test
    fun ipLookupAnswersTheCountrySetting() = runBlocking {
        // The property steers the country the IP server answers, and the finally block clears it
        // so later tests get the default.
        System.setProperty("stub.country", "DE")
        try {
            assertEquals("DE", AppModule.getIPAddressAPI(client).getMyIp().body()!!.countryCode)
        } finally {
            System.clearProperty("stub.country")
        }
    }

    @Test
    fun pushSendKeepsTheMessage() = runBlocking {
        // The topic is unique to this run, so a match in the server's shared sent list can only
        // come from this call.
        val to = "/topics/test${System.nanoTime()}"
        val message = PushNotification(to, NotificationPayload("token", "Title", "Text", null, NotificationType.GENERAL, null))
        assertTrue(AppModule.provideFcmNotificationApi(client).pushNotification(message).isSuccessful)
        // The list is locked because the server records messages from its own thread.
        assertTrue(synchronized(StubServers.push.sent) { StubServers.push.sent.any { it["to"].asString == to } })
    }

    @Test
    fun billingAnswersUnpaid() = runBlocking {
        val api = BillingService(RuntimeEnvironment.getApplication())
        // The saved card's transactionId is then used to look up that transaction, which comes
        // back REJECTED, and subscribing with the card fails.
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

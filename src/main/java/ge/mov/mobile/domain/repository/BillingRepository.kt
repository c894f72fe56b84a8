/*
 * Links a payment service (BillingService) with Firestore for saved cards and subscriptions. Cards
 * live under users/{uid}/cards, keyed by card token, and subscriptions live in a top-level
 * collection keyed by subscription id. For cards, addCard starts an add-card request and
 * getSaveCardStatus later checks the transaction, storing the card once it reports CARD_ADDED.
 * createSubscription records the subscription and raises the membership to AdFree in both
 * UserRepository and local preferences, and cancelSubscription reverses those writes. Several
 * calls switch to Dispatchers.IO, and user identity comes from UserRepository.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.remote.dto.billing.payze.RequestMethod
import ge.mov.mobile.data.remote.dto.billing.payze.TransactionStatus
import ge.mov.mobile.data.remote.dto.billing.payze.firestore_dto.Card
import ge.mov.mobile.data.remote.dto.billing.payze.firestore_dto.SubscriptionData
import ge.mov.mobile.data.remote.dto.billing.payze.request.CreateSubscriptionRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.EditSubscriptionRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.PayzeDefaultNetworkDataRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.PayzeDefaultNetworkRequest
import ge.mov.mobile.data.remote.dto.billing.payze.response.AddCardResponseData
import ge.mov.mobile.data.remote.dto.billing.payze.response.CreateSubscriptionDataResponse
import ge.mov.mobile.data.remote.dto.billing.payze.response.PayzeDefaultTransactionResponseData
import ge.mov.mobile.data.remote.dto.billing.payze.response.SubscriptionTransactionsResponse
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.data.remote.service.BillingService

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Keeps no mutable state of its own beyond two lazily built Firestore references; membership flags
 * are written through UserRepository and PreferencesManager.
 */
class BillingRepository @Inject constructor(
    private val payzeApi: BillingService,
    private val preferences: PreferencesManager,
    private val userRepository: UserRepository,
) {

    /**
     * The path is resolved once, on first access, from the user signed in at that moment, and
     * later calls reuse that same reference.
     */
    private val cardStore by lazy {
        Firebase.firestore.collection("users")
            .document(userRepository.firebaseUser?.uid ?: "")
            .collection("cards")
    }

    private val subscriptionsStore by lazy {
        Firebase.firestore.collection("subscriptions")
    }

    /**
     * Maps every document in the current user's card collection to Card.
     */
    suspend fun getCards(): List<Card> {
        return cardStore.get().await().toObjects(Card::class.java)
    }

    /**
     * Sends an ADD_CARD request with default data and returns the payload on HTTP success,
     * otherwise null.
     */
    suspend fun addCard(): AddCardResponseData? {
        return withContext(Dispatchers.IO) {
            val response = payzeApi.saveCard(
                PayzeDefaultNetworkRequest(
                    method = RequestMethod.ADD_CARD,
                    data = PayzeDefaultNetworkDataRequest()
                )
            )
            if (response.isSuccessful) {
                response.body()?.response
            } else null
        }
    }

    /**
     * Returns null only when transactionId is null; otherwise it returns the response payload
     * whether or not the card was stored.
     */
    suspend fun getSaveCardStatus(cardToken: String?, transactionId: String?): PayzeDefaultTransactionResponseData? {
        if (transactionId == null) return null
        val response = payzeApi.getTransaction(
            PayzeDefaultNetworkRequest(
                method = RequestMethod.TRANSACTION_INFORMATION,
                data = PayzeDefaultNetworkDataRequest(id = transactionId)
            )
        )
        return if (response.isSuccessful) {
            val data = response.body()?.response
            when (data?.status) {
                TransactionStatus.CARD_ADDED -> {
                    // Store the card only if one with the same mask and expiry isn't saved yet
                    val isAdded = cardStore.whereEqualTo("cardMask", data.cardMask)
                        .whereEqualTo("expiresAt", data.expirationDate)
                        .get().await()
                        .toObjects(Card::class.java)
                        .size > 0
                    // When a match exists, the new token is not written and the earlier document
                    // keeps its own id.
                    if (!isAdded) {
                        // Using the token as document id lets deleteCard address the card by the
                        // same hash; a missing holder name is stored as "N/A".
                        cardStore.document(cardToken!!).set(
                            Card(
                                id = cardToken,
                                cardMask = data.cardMask,
                                cardType = data.cardBrand,
                                cardHolder = data.cardHolder ?: "N/A",
                                expiresAt = data.expirationDate,
                                createdAt = data.createDate
                            )
                        ).await()
                    }
                    response.body()?.response
                }
                else -> response.body()?.response
            }
        } else response.body()?.response
    }

    /**
     * Performs the same lookup as getSaveCardStatus but writes nothing, returning null on an
     * unsuccessful response.
     */
    suspend fun getTransaction(transaction: String): PayzeDefaultTransactionResponseData? {
        return withContext(Dispatchers.IO) {
            val response = payzeApi.getTransaction(
                PayzeDefaultNetworkRequest(
                    method = RequestMethod.TRANSACTION_INFORMATION,
                    data = PayzeDefaultNetworkDataRequest(id = transaction)
                )
            )
            if (response.isSuccessful) {
                response.body()?.response
            } else null
        }
    }

    /**
     * The numeric id becomes the document key as a string, for example 42 becomes "42"; the result
     * is null if the document is absent.
     */
    suspend fun getSubscriptionById(id: Long): SubscriptionData? {
        return subscriptionsStore.document(id.toString()).get().await()
            .toObject(SubscriptionData::class.java)
    }

    suspend fun createSubscription(productId: Long, cardToken: String): CreateSubscriptionDataResponse? {
        return withContext(Dispatchers.IO) {
            // The Firestore profile supplies the email sent with the request and the userId stored
            // on the new record.
            val user = userRepository.fireStoreUser.await().toObject(User::class.java)
            val response = payzeApi.subscribe(
                CreateSubscriptionRequest(
                    productId = productId,
                    cardToken = cardToken,
                    email = user?.email!!
                )
            )
            if (response.isSuccessful) {
                // With data present, four writes happen in order: the active subscription id,
                // AdFree in the profile, AdFree in local preferences, then a subscription document
                // keyed by the new id with the card token as cardHash. With no data, nothing is
                // written and null is returned.
                response.body()?.data?.let {
                    userRepository.setActiveSubscription(it.id)
                    userRepository.setMembershipType(MembershipType.AdFree)
                    preferences.UserSettings().membershipType = MembershipType.AdFree
                    subscriptionsStore.document(it.id.toString()).set(
                        SubscriptionData(
                            id = it.id,
                            userId = user.id,
                            isActive = true,
                            cardHash = cardToken,
                            productId = productId
                        )
                    ).await()
                }
                return@withContext response.body()?.data
            } else null
        }
    }

    suspend fun cancelSubscription(subscriptionId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            // The body is built by hand, for example {"id":42,"status":"Canceled"}.
            val obj = JSONObject().apply {
                put("id", subscriptionId)
                put("status", "Canceled")
            }
            val body = obj.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = payzeApi.cancelSubscription(body)
            // Local cleanup runs whatever the remote result, so the returned Boolean reports only
            // the HTTP success of the cancel call.
            subscriptionsStore.document(subscriptionId.toString()).delete().await()
            userRepository.setActiveSubscription(null)
            userRepository.setMembershipType(MembershipType.FREE)
            preferences.UserSettings().membershipType = MembershipType.FREE
            return@withContext response.isSuccessful
        }
    }

    /**
     * Returns without a request if there is no profile, no active subscription, or no stored
     * record; the edit response is not inspected and Firestore is left unchanged.
     */
    suspend fun updateSubscriptionEmail(email: String) {
        val user = userRepository.fireStoreUser.await().toObject(User::class.java) ?: return
        user.activeSubscriptionId?.let {
            val subscription = subscriptionsStore.document(it.toString()).get().await().toObject(SubscriptionData::class.java)
            payzeApi.editSubscription(
                EditSubscriptionRequest(
                    id = subscription?.id ?: return,
                    cardHash = subscription.cardHash!!,
                    status = "",
                    email = email
                )
            )
        }
    }

    suspend fun updateSubscriptionCard(cardHash: String) {
        val user = userRepository.fireStoreUser.await().toObject(User::class.java) ?: return
        user.activeSubscriptionId?.let {
            // Finds the record by its id field, while updateSubscriptionEmail reads it by document
            // key; both reach the same record because createSubscription writes the id as the key.
            val subscription = subscriptionsStore.whereEqualTo("id", it).get().await().toObjects(SubscriptionData::class.java).firstOrNull()
            val response = payzeApi.editSubscription(
                EditSubscriptionRequest(
                    id = subscription?.id ?: return,
                    cardHash = cardHash,
                    status = "",
                    email = user.email!!
                )
            )
            // The stored cardHash changes only after the service accepts the edit, so a rejected
            // edit leaves the old card on record.
            if (response.isSuccessful)
                subscriptionsStore.document(subscription.id.toString()).update("cardHash", cardHash)
        }
    }

    suspend fun getSubscriptionTransactions(): SubscriptionTransactionsResponse? {
        return withContext(Dispatchers.IO) {
            // Without an active subscription id, no network call is made and null is returned.
            val subscription = userRepository.getActiveSubscriptionId() ?: return@withContext null
            val trialEnd = getSubscriptionById(subscription)
            val response = payzeApi.getSubscriptionTransactions(subscriptionId = subscription)
            val body = response.body()
            body?.apply {
                // The stored trial end overrides the response field, with the current time in
                // milliseconds used when the record or its value is missing, so callers always
                // receive a value.
                trialEndsAt = trialEnd?.trialEndsAt ?: System.currentTimeMillis()
            } ?: return@withContext null
        }
    }

    suspend fun deleteCard(cardHash: String): Unit = withContext(Dispatchers.IO) {
        val user = userRepository.fireStoreUser.await().toObject(User::class.java) ?: return@withContext
        // Subscriptions paid with this card are cancelled before the card is removed
        val subscriptions = subscriptionsStore
            .whereEqualTo("userId", user.id)
            .whereEqualTo("cardHash", cardHash)
            .get().await()
            .toObjects(SubscriptionData::class.java)
        // Cancellations run one after another, and each one resets the membership to FREE and
        // deletes the subscription document before the explicit delete here.
        subscriptions.onEach {
            cancelSubscription(it.id)
            subscriptionsStore.document(it.id.toString()).delete().await()
        }
        // The card document is removed last, by the same hash that served as its document id when
        // it was saved.
        cardStore.document(cardHash).delete().await()
    }
}

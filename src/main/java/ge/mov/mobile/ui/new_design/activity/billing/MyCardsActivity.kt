/*
 * Shows the signed-in user's saved cards from a Firestore listener, and lets them add a card
 * through a payment page in a WebView or delete one after confirming. setup wires the adapter and
 * click handlers, then calls load, which registers the snapshot listener that onDestroy removes.
 * Adding a card asks the repository for a transaction, installs a WebViewClient, then loads the
 * returned URL. Page URLs containing "success" or "failure" end the flow and hide the WebView. The
 * click handlers and the client callbacks share the transactionCreated flag, which decides whether
 * a tap requests a new transaction.
 */
package ge.mov.mobile.ui.new_design.activity.billing

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.data.remote.dto.billing.payze.firestore_dto.Card
import ge.mov.mobile.databinding.ActivityMyCardsBinding
import ge.mov.mobile.domain.repository.BillingRepository
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.LoginActivity
import ge.mov.mobile.ui.new_design.adapter.CreditCardAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyCardsActivity : BaseActivity<ActivityMyCardsBinding>() {

    @Inject
    lateinit var billingRepository: BillingRepository
    /**
     * Holds the registration so onDestroy can detach it; it stays null when no user is signed in.
     */
    private var snapshotListener: ListenerRegistration? = null
    private val creditCardAdapter: CreditCardAdapter = CreditCardAdapter()
    /**
     * Set true in onPageFinished and back to false on a success or failure URL; while it is true,
     * the add buttons only show the WebView again.
     */
    var transactionCreated = false

    override val bindingFactory: (LayoutInflater) -> ActivityMyCardsBinding
        get() = { ActivityMyCardsBinding.inflate(it) }

    override fun setup(savedInstanceState: Bundle?) {

        binding.rvCards.adapter = creditCardAdapter
        binding.webView.settings.javaScriptEnabled = true

        binding.btnAddCard.setOnClickListener {
            binding.webView.visibility = View.VISIBLE
            // For example, if back hides the WebView after its page has loaded, a tap shows that
            // same page again rather than calling addCard.
            if (!transactionCreated)  startAddCard()
        }

        binding.nocards.setOnClickListener {
            binding.webView.visibility = View.VISIBLE
            if (!transactionCreated)  startAddCard()
        }

        /*
        asks for confirmation and deletes a card
         */
        creditCardAdapter.onDeleteClick { card ->
            alert("ბარათის წაშლა","ნამდვილად გსურთ ბარათის წაშლა?", "დიახ", "არა"){
               // deleteCard runs in a coroutine tied to the activity lifecycle; the list itself
               // updates through the snapshot listener.
               lifecycleScope.launch{
                   billingRepository.deleteCard(card.id)
               }
            }
        }
        load()
    }

    /*
    listens to cards firestore collection and fills the card list
     */
    private fun load() {
        /*
        check if user is authenticated
         */
        if (Firebase.auth.currentUser != null) {
            // Listens to users/{uid}/cards; each change replaces the adapter's list with the whole
            // collection mapped to Card objects.
            snapshotListener = Firebase.firestore.collection("users")
                .document(Firebase.auth.currentUser?.uid!!)
                .collection("cards")
                .addSnapshotListener { value, error ->
                    val creditCards = value?.toObjects(Card::class.java)
                    creditCardAdapter.submitList(creditCards)
                    // The empty-state view shows only for a non-null, empty snapshot; when value
                    // is null, the list is submitted as null and the view is hidden.
                    binding.nocards.isVisible = creditCards != null && creditCards.size == 0
                }
        } else {
            // No listener is registered here; confirming opens LoginActivity and closes this
            // screen.
            alert("შეცდომა", "საჭიროა იყოთ ავტორიზებული.", "ავტორიზაცია", "გაუქმება") {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }

    }

    /*
        adds card with payze
         */
    private fun startAddCard() {
        // launchWhenStarted suspends the block while the activity is below the STARTED state.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.IO) {
                /* request new transaction to be able to load
                 form on webview*/
                val data = billingRepository.addCard() ?: return@withContext

                withContext(Dispatchers.Main) {
                    // The client is set before loadUrl so the first page's callbacks are caught;
                    // it captures data so the success branch can pass data.cardId.
                    binding.webView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            view?.loadUrl(request?.url.toString())
                            return false
                        }

                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?
                        ) {
                            binding.progressbar.visibility = View.VISIBLE
                            // This is a substring test on the whole URL, so "success" anywhere in
                            // it selects this branch.
                            if (url?.contains("success") == true) {
                                transactionCreated = false
                                this@MyCardsActivity.toast(getString(R.string.success))

                                // parses url parameter for payment transaction id
                                val uri: Uri = Uri.parse(url)
                                // Null when the parameter is absent; it is passed to
                                // getSaveCardStatus as is.
                                val transactionId = uri.getQueryParameter("payment_transaction_id")

                                // checks transaction status and hides web view
                                // so user will be redirected to cards page
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // The returned status is not read; once the call returns, the
                                    // WebView is hidden and the listener-driven card list shows.
                                    billingRepository.getSaveCardStatus(data.cardId, transactionId)
                                    withContext(Dispatchers.Main) {
                                        binding.webView.visibility = View.GONE
                                    }
                                }
                            } else if (url?.contains("failure") == true) {
                                transactionCreated = false
                                this@MyCardsActivity.alert("Failure", "ბარათის დამატებისას დაფიქსირდა შეცდომა", "OK") {
                                    binding.webView.visibility = View.GONE
                                }
                            }
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            binding.progressbar.visibility = View.GONE
                            transactionCreated = true
                        }
                    }
                }

                // loads webview with transaction url
                withContext(Dispatchers.Main) {
                    // Runs on Main because WebView calls must be made on the UI thread.
                    binding.webView.loadUrl(data.transactionUrl)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open WebView and leaves transactionCreated unchanged; only a later
        // back leaves the activity.
        if (binding.webView.isVisible) {
            binding.webView.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the registration stops Firestore callbacks that would use the binding after
        // destroy.
        snapshotListener?.remove()
        snapshotListener = null
    }
}

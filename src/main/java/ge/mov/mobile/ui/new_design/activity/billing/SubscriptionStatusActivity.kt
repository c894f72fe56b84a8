/*
 * Shows the signed-in user's subscription and lets them subscribe, cancel or change the payment
 * card. setup hides the card bottom sheet, then either sends unauthorized users to login or wires
 * the buttons and observes view-model LiveData. That data drives the progress bars, error alerts,
 * card list, trial banner, transactions and the subscribed or not-subscribed panels. Subscribing
 * and changing the card share one bottom sheet and cardAdapter, whose selection callback is
 * replaced each time the sheet opens, so what a card tap does depends on which button opened the
 * sheet last.
 */
package ge.mov.mobile.ui.new_design.activity.billing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.core.extension.toDate
import ge.mov.mobile.data.remote.dto.billing.payze.SubscriptionStatus
import ge.mov.mobile.data.remote.dto.billing.payze.firestore_dto.Card
import ge.mov.mobile.databinding.ActivitySubscriptionStatusBinding
import ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.LoginActivity
import ge.mov.mobile.ui.new_design.adapter.CreditCardAdapter
import ge.mov.mobile.ui.new_design.adapter.TransactionAdapter

@AndroidEntryPoint
class SubscriptionStatusActivity : BaseActivity<ActivitySubscriptionStatusBinding>() {
    private val viewModel: SubscriptionStatusViewModel by viewModels()
    private val transactionAdapter = TransactionAdapter()
    private val cardAdapter = CreditCardAdapter(true)
    /**
     * Assigned in setup before any click handler exists; calling show or hide earlier would throw
     * because the property is lateinit.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override val bindingFactory: (LayoutInflater) -> ActivitySubscriptionStatusBinding
        get() = ActivitySubscriptionStatusBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        binding.rvCards.adapter = cardAdapter
        binding.rvTransactions.adapter = transactionAdapter
        bottomSheetBehavior = BottomSheetBehavior.from(binding.SelectCardBottomSheet)
        // Starts hidden; only showBottomSheetDialog reveals it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // The early return leaves every button unbound and every observer unregistered. The
        // alert's confirm action opens LoginActivity and finishes this screen.
        if (!viewModel.isAuthorized()) {
            alert(
                "შეცდომა",
                "საჭიროა იყოთ ავტორიზებული.",
                "ავტორიზაცია",
                "გაუქმება"
            ) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
            return
        }

        binding.btnSubscribe.setOnClickListener { subscribe() }
        binding.btnCancelSubscription.setOnClickListener { cancel() }
        binding.btnChaneCard.setOnClickListener {
            showBottomSheetDialog()
            // This replaces any callback left by subscribe(), so a card tap now asks whether to
            // replace the current payment method rather than starting a subscription.
            cardAdapter.onSelect(::onCardSelected)
        }

        viewModel.isProfileLoading.observe(this) {
            binding.profileProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isTransactionsLoading.observe(this) {
            binding.transactionsProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(this) { error ->
            if (error != null) {
                alert(null, error, "OK")
            }
        }
        viewModel.creditCards.observe(this) {
            cardAdapter.submitList(it)
            // Marks the first card flagged isSelected, or null when the list is empty or no card
            // is flagged.
            cardAdapter.selected = it.firstOrNull { card -> card.isSelected }
        }
        viewModel.subscription.observe(this) {
            // Runs on every subscription emission, reformatting trialEndsAt through toDate into
            // the string resource.
            binding.tvTrialEndsAt.text = getString(R.string.subscription_trial_ends_at, it.trialEndsAt.toDate())
            binding.InTrialAlert.visibility =
                if (it.subscriptionStatus == SubscriptionStatus.TRIAL) View.VISIBLE else View.GONE
            transactionAdapter.submitList(it.transactions)
        }
        viewModel.profile.observe(this) {
            // The two panels are mutually exclusive, so exactly one is visible per profile
            // emission.
            binding.rlNotSubscribed.visibility = if (!it.hasMembership) View.VISIBLE else View.GONE
            binding.rlSubscribed.visibility = if (!it.hasMembership) View.GONE else View.VISIBLE
        }
    }

    private fun subscribe() {
        alert(
            "გამოწერა",
            "თქვენ მოგეცემათ 7 დღიანი საცდელი პერიოდი, ამ ვადის გასვლის შემდეგ გამოწერის ყოველთვიური საფასური ჩამოიჭრება თქვენი ანგარიშიდან.",
            "გამოწერა",
            "გაუქმება"
        ) {
            showBottomSheetDialog()
            // A card tap subscribes right away with that card's id, with no second confirmation,
            // then hides the sheet.
            cardAdapter.onSelect {
                viewModel.subscribe(it.id)
                hideBottomSheetDialog()
            }
        }
    }

    private fun cancel() {
        alert(
            "გამოწერის გაუქმება",
            "ნამდვილად გსურთ გამოწერის გაუქმება?",
            "დიახ",
            "არა"
        ) {
            viewModel.cancelSubscribe()
        }
    }

    private fun onCardSelected(card: Card) {
        // If the user declines, the sheet stays open; it hides only after updateCard is requested.
        alert(
            "ბარათის შეცვლა",
            "ნამდვილად გსურთ არსებული გადახდის მეთოდის ამ ბარათით ჩანაცვლება?",
            "შეცვლა",
            "გაუქმება"
        ) {
            viewModel.updateCard(card.id)
            hideBottomSheetDialog()
        }
    }

    private fun showBottomSheetDialog() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun hideBottomSheetDialog() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

/*
 * Shows the signed-in user's profile and lets them edit their name, email and avatar, copy or
 * share a referral code, and log out. The view model's user flow drives the screen. Each success
 * state fills the views and reinstalls click listeners that close over that user, so saving
 * compares the edited text against the most recently loaded values. Edit mode is a flag on the
 * view model that the edit and save buttons toggle together with view visibility. A picked avatar
 * is held as an open InputStream until save passes it to updateProfile or the activity is
 * destroyed.
 */
package ge.mov.mobile.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.core.extension.copyToClipboard
import ge.mov.mobile.core.extension.getBadge
import ge.mov.mobile.core.extension.onState
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.Role
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.databinding.ActivityProfileBinding
import ge.mov.mobile.presentation.viewmodel.ProfileViewModel
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProfileActivity : BaseActivity<ActivityProfileBinding>() {
    private val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var prefs: PreferencesManager

    /**
     * The chooser's result content is ignored; its return only hides the progress indicator.
     */
    private val shareReferralResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        hideProgress()
    }

    /**
     * This activity owns the stream for the picked image. It is closed when a new image replaces
     * it or in onDestroy, and it is handed to updateProfile on save.
     */
    private var avatarStream: InputStream? = null
    private val pickAvatarActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The previous stream is closed before a new one is opened, so repeated picks do not
            // leave several streams open.
            result.data?.data?.let { uri ->
                avatarStream?.close()
                avatarStream = contentResolver.openInputStream(uri)
                // The preview loads directly from the uri, while the stream is kept for the
                // upload.
                binding.ivAvatar.setImageURI(uri)
            }
        } else {
            // Any result other than OK shows the raw result code, for example 0 when the user
            // cancels the picker.
            toast(result.resultCode.toString())
        }
    }

    override val bindingFactory: (LayoutInflater) -> ActivityProfileBinding
        get() = { ActivityProfileBinding.inflate(it) }

    /**
     * Closes a picked stream that was never handed to a save.
     */
    override fun onDestroy() {
        avatarStream?.close()
        avatarStream = null
        super.onDestroy()
    }

    /**
     * Collectors start first. The save button and avatar click get their listeners only once a
     * user has loaded.
     */
    override fun setup(savedInstanceState: Bundle?) {
        logger.logProfileView()
        initCollectors()
        binding.goBack.setOnClickListener {
            finish()
        }

        // Switches to edit mode by hiding the display texts and showing the input fields.
        // isInvisible keeps the edit button's layout space, so the header does not shift.
        binding.btnEditMode.setOnClickListener {
            viewModel.isEditMode = true
            binding.btnEditMode.isInvisible = true
            binding.btnSaveChanges.isVisible = true
            binding.etFirstName.isVisible = true
            binding.etLastName.isVisible = true
            binding.tilEmail.isVisible = true
            binding.tvFullName.isVisible = false
            binding.tvEmail.isVisible = false
            // Reads the flag that was just set, so the change-avatar button always becomes visible
            // here.
            binding.btnChangeAvatar.isVisible = viewModel.isEditMode
        }

        binding.btnLogout.setOnClickListener {
            alert(
                title = "სისტემიდან გასვლა",
                message = "ნამდვილად გსურთ სისტემიდან გასვლა?",
                positiveButton = "კი",
                negativeButton = "არა"
            ) {
                // invokeOnCompletion runs however the logout job ends, so the local reset happens
                // even if the logout request fails.
                viewModel
                    .logout()
                    .invokeOnCompletion {
                        // Resets the stored role and membership to their defaults and clears the
                        // push token, and marks it unsent so it can be sent again.
                        prefs.UserSettings().role = Role.USER
                        prefs.UserSettings().membershipType = MembershipType.FREE
                        prefs.FirebaseSettings().pushToken = null
                        prefs.FirebaseSettings().isPushTokenSent = false
                        Intent(applicationContext, MainActivity2::class.java).apply {
                            // Combining CLEAR_TASK with NEW_TASK removes this and every other
                            // activity in the task, so Back cannot return to the profile.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(this)
                        }
                    }
            }
        }
    }

    private fun initCollectors() {
        // onState routes each emission: success fills the views, and error hides progress and
        // shows an alert with the message or a fallback text.
        viewModel.user.onEach {
            onState(
                it.status,
                onSuccess = {
                    it.data?.let { user ->
                        binding.tvFullName.text = user.fullName()
                        binding.tvEmail.text = user.email
                        binding.etFirstName.setText(user.firstName)
                        binding.etLastName.setText(user.lastName)
                        binding.etEmail.setText(user.email)
                        binding.tvRepCount.text = user.reputation.toString()
                        binding.tvBadge.text = user.role.name
                        // getBadge chooses a badge from the user's reputation and role. When it
                        // returns null, the generic badge drawable is used.
                        Coil.imageLoader(binding.ivBadge.context).enqueue(
                            ImageRequest.Builder(binding.ivBadge.context)
                                .data(getBadge(user.reputation, user.role) ?: R.drawable.ic_badge)
                                .target(binding.ivBadge)
                                .build()
                        )
                        binding.Referral.isVisible = false
                        binding.tvReferralCode.text = user.referral
                        // Focus is cleared after refilling, so no field stays focused with the new
                        // text.
                        binding.etFirstName.clearFocus()
                        binding.etLastName.clearFocus()
                        binding.etEmail.clearFocus()
                        val avatarRequest = ImageRequest.Builder(binding.ivAvatar.context)
                            .data(user.avatar)
                            .target(binding.ivAvatar)
                        // The person icon shows if the avatar URL fails to load, and the accent
                        // color shows while it loads.
                        avatarRequest.error(R.drawable.ic_person)
                        avatarRequest.placeholder(R.color.colorAccent)
                        Coil.imageLoader(binding.ivAvatar.context).enqueue(avatarRequest.build())
                        // This listener is installed on every success, but it opens the picker
                        // only while isEditMode is true.
                        binding.ivAvatar.setOnClickListener {
                            if (viewModel.isEditMode) {
                                Intent().apply {
                                    type = "image/*"
                                    action = Intent.ACTION_GET_CONTENT
                                    pickAvatarActivityResult.launch(this)
                                }
                            }
                        }
                        binding.tvReferralCode.setOnClickListener {
                            user.referral?.copyToClipboard(this)
                            toast("კოდი დაკოპირებულია!")
                        }
                        binding.btnShareReferral.setOnClickListener {
                            shareReferral(user.referral)
                        }

                        // Compares against the user captured by this emission, so the check uses
                        // the values that were last loaded.
                        binding.btnSaveChanges.setOnClickListener {
                            viewModel.isEditMode = false
                            binding.btnEditMode.isVisible = true
                            binding.btnSaveChanges.isVisible = false
                            binding.etFirstName.isVisible = false
                            binding.etLastName.isVisible = false
                            binding.tilEmail.isVisible = false
                            binding.tvFullName.isVisible = true
                            binding.tvEmail.isVisible = true
                            val firstname = binding.etFirstName.text.toString()
                            val lastname = binding.etLastName.text.toString()
                            val email = binding.etEmail.text.toString()
                            // Any changed field triggers an update with the text as typed. With no
                            // field changed, only a picked avatar triggers an update, sent with
                            // trimmed text. For example, unchanged names plus a new avatar means
                            // an update, while unchanged names and no avatar means the
                            // nothing-to-save toast.
                            if (firstname != user.firstName || lastname != user.lastName || email != user.email) {
                                viewModel.updateProfile(firstname, lastname, email, avatarStream)
                            } else {
                                if (avatarStream != null)
                                    viewModel.updateProfile(firstname.trim(), lastname.trim(), email.trim(), avatarStream)
                                else
                                    toast("არაფერია შესანახი...")
                            }
                            // The reference is dropped, so neither a later pick nor onDestroy
                            // closes the stream just passed to updateProfile, and the same image
                            // is not sent again on the next save.
                            avatarStream = null
                        }
                        binding.llPosts.setOnClickListener {
                            // Do Nothing...
                        }
                    }
                    hideProgress()
                },
                onError = {
                    hideProgress()
                    alert("შეცდომა", it.message ?: "დაფიქსირდა შეცდომა", "OK", null)
                }
            )
        }.launchIn(lifecycleScope)

        // The post count comes from a separate flow and is shown as a plain number.
        viewModel.postCount.onEach {
            binding.tvPostCount.text = it.toString()
        }.launchIn(lifecycleScope)
    }

    /**
     * Sends the referral code inside a plain-text share message through the system chooser.
     */
    private fun shareReferral(referral: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "გიწვევ Viux აპლიკაციის გადმოსაწერად! " +
                "რეგისტრაციისას ეს კოდი გამოიყენე და მიიღე 20 მონეტა იმწამსვე:  " +
                referral +
                "\n\n" +
                "გადმოწერე MoV შენს ანდროიდში: https://play.google.com/store/apps/details?id=ge.mov.mobile"
        )
        // The chooser uses this activity's title as its heading, and its return is handled by
        // shareReferralResult.
        val chooser = Intent.createChooser(intent, title)
        shareReferralResult.launch(chooser)
    }

    /**
     * Opens movie details, passing the item's two ids under the keys id and adjaraId.
     */
    private fun onItemClicked(item: Data) {
        val intent = Intent(this, MovieDetailsNewActivity::class.java)
        intent.putExtra("id", item.id)
        intent.putExtra("adjaraId", item.adjaraId)
        startActivity(intent)
    }
}

/*
 * Lets a signed-in user write a new post, optionally attached to a movie, or edit the text of an
 * existing post. Movie details arrive as intent extras, either from create() or from the search
 * screen opened in pick mode. They are held in the id, name and image fields and copied back into
 * the activity's intent. Publishing sends the body to CreatePostViewModel's create or edit, and
 * initCollectors watches createPostState to show progress, report failures and close the screen on
 * success. onResume hides the editor and shows a login prompt whenever Firebase has no current
 * user.
 */
package ge.mov.mobile.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.databinding.ActivityCreatePostBinding
import ge.mov.mobile.presentation.viewmodel.CreatePostViewModel
import ge.mov.mobile.ui.new_design.activity.SearchActivity2

@AndroidEntryPoint
class CreatePostActivity : BaseActivity<ActivityCreatePostBinding>() {

    private val viewModel: CreatePostViewModel by viewModels()


    /**
     * Set from the is_edit extra in setup; in edit mode the movie picker is hidden and publishing
     * calls edit instead of create.
     */
    private var isEditPost: Boolean = false
    private var postId: String? = null

    companion object {
        /**
         * Builds the launch intent for a new post. A null movie still puts every key, with null
         * values, so setup falls back to -1 or empty strings. nameGeo receives primaryName, the
         * same value as name.
         */
        fun create(
            context: Context, movie: MovieModel?
        ): Intent {
            return Intent(context, CreatePostActivity::class.java).apply {
                putExtra("id", movie?.id)
                putExtra("adjaraId", movie?.adjaraId)
                putExtra("name", movie?.primaryName)
                putExtra("nameGeo", movie?.primaryName)
                putExtra("nameEng", movie?.secondaryName)
                putExtra(
                    "image",
                    movie?.covers?.data?._510
                )


            }
        }
    }

    /**
     * -1 and the empty string mean no movie is attached; these are the values passed to create
     * when nothing was picked.
     */
    private var id: Int = -1
    private var adjaraId: Int = -1
    private var name: String = ""
    private var nameGeo: String = ""
    private var nameEng: String = ""
    private var image: String = ""


    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A cancelled or data-less result leaves every field unchanged.
     */
    private val referMovieActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    id = data.getIntExtra("id", -1)
                    name = data.getStringExtra("primary_name") ?: ""
                    nameGeo = data.getStringExtra("primary_name") ?: ""
                    nameEng = data.getStringExtra("secondary_name") ?: ""
                    image = data.getStringExtra("cover") ?: ""
                    adjaraId = data.getIntExtra("adjara_id", -1)

                    // Mirrored into the activity's own intent so that if setup reads the extras
                    // again for this activity, it restores the picked movie rather than the
                    // original launch values.
                    intent.putExtra("id", id)
                    intent.putExtra("name", name)
                    intent.putExtra("nameGeo", nameGeo)
                    intent.putExtra("nameEng", nameEng)
                    intent.putExtra("image", image)
                    intent.putExtra("adjaraId", adjaraId)


                    // The label is replaced only when a name came back, so a pick without a name
                    // keeps the previous text.
                    if (name.isNotEmpty()) {
                        binding.tvReferredMovie.text = name
                    }

                    // This check also requires both ids, so a pick with id 5 but adjaraId -1 hides
                    // the success icon.
                    binding.ivSuccessAttachMovie.visibility =
                        if (name.isNotEmpty() && image.isNotEmpty() && id != -1 && adjaraId != -1) View.VISIBLE else View.GONE

                }
            }
        }


    override val bindingFactory: (LayoutInflater) -> ActivityCreatePostBinding =
        ActivityCreatePostBinding::inflate

    /**
     * Reads the launch extras into the fields, switches the layout into edit mode when asked, and
     * wires the click handlers.
     */
    override fun setup(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", -1)
        adjaraId=intent.getIntExtra("adjaraId", -1)
        name = intent.getStringExtra("name") ?: ""
        nameGeo = intent.getStringExtra("nameGeo") ?: ""
        nameEng = intent.getStringExtra("nameEng") ?: ""
        image = intent.getStringExtra("image") ?: ""

        isEditPost = intent.getBooleanExtra("is_edit", false)
        postId = intent.getStringExtra("post_id")

        logger.logOpenCreatePost()

        // Unlike the picker result, this check ignores the ids, so a name and an image alone are
        // enough to show the icon.
        binding.ivSuccessAttachMovie.visibility =
            if (name.isNotEmpty() && image.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvReferToMovie.isVisible = !isEditPost

        if (isEditPost) {
            binding.etPostBody.setText(intent.getStringExtra("body") ?: "")
        }

        // Both name variants must be present before the label shows name; otherwise the layout's
        // default text stays.
        if (nameEng.isNotEmpty() && nameGeo.isNotEmpty()) {
            binding.tvReferredMovie.text = name
        }



        binding.tvReferToMovie.setOnClickListener {
            onAttachMovie()
        }

        initCollectors()


        // An empty body only shows a toast. In edit mode, a null or empty post_id also shows a
        // toast instead of calling the view model.
        binding.tvPublish.setOnClickListener {
            val body = binding.etPostBody.text.toString()
            if (body.isNotEmpty()) {
                if (isEditPost) {
                    if (postId.isNullOrEmpty().not()) {
                        viewModel.edit(
                            postId = postId ?: "",
                            newContent = body
                        )
                    } else {
                        toast("Unknown Error, please try again")
                    }
                } else {
                    viewModel.create(
                        attachedMovieId = id,
                        adjaraId = adjaraId,
                        attachedMovieName = name,
                        attachedMovieNameGeo = nameGeo,
                        attachedMovieNameEng = nameEng,
                        attachedMovieImage = image,
                        body = body
                    )
                }
            } else {
                toast("Unknown Error, Try again")
            }
        }

    }


    private fun initCollectors() {
        // launchWhenStarted suspends while the activity is below STARTED, so no progress change,
        // toast or finish happens while the screen is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.createPostState.collect { state ->
                when (state.status) {

                    State.Status.LOADING -> showProgress()

                    State.Status.FAILURE -> {
                        hideProgress()
                        toast(state.message ?: "Unknown Error, try again later...")
                    }

                    State.Status.SUCCESS -> {
                        hideProgress()
                        // A successful create or edit closes the screen without setting a result.
                        finish()
                    }

                    else -> hideProgress()
                }
            }
        }
    }

    private fun onAttachMovie() {
        // Pick mode opens search for choosing a movie; its result is handled by
        // `referMovieActivityResult`.
        referMovieActivityResult.launch(
            Intent(
                this, SearchActivity2::class.java
            ).putExtra(
                "is_pick_mode",
                true
            )
        )
    }


    /**
     * Runs on every resume, so returning from LoginActivity after signing in reveals the editor
     * without restarting the activity.
     */
    override fun onResume() {
        super.onResume()
        val currentUser = Firebase.auth.currentUser
        binding.tvPublish.visibility = if (currentUser != null) View.VISIBLE else View.GONE
        binding.MainContent.visibility = if (currentUser != null) View.VISIBLE else View.GONE
        binding.NotAuthorized.visibility = if (currentUser != null) View.GONE else View.VISIBLE
        binding.NotAuthorized.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }


}

/*
 * Builds the home screen by attaching the continue-watching, featured slider, new movies, popular
 * and series lists to their adapters, then feeding them from the activity-scoped MainViewModel.
 * onReady runs initRecyclerView before setting listeners and observers, so each adapter is
 * attached before the first data arrives. Clicks on list items all lead to MovieDetailsNewActivity
 * with an id and adjara_id pair, while the buttons open search, recommendations, a store page or
 * other navigation destinations. A partner banner is sized by screen shape, gated by a remote
 * Firestore flag and a locally stored closed flag, and rebuilt on every configuration change.
 */
package ge.mov.mobile.ui.new_design.fragment

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.Viux
import ge.mov.mobile.core.CenterZoomLinearLayoutManager
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.core.extension.drawable
import ge.mov.mobile.core.extension.getScreenRatio
import ge.mov.mobile.core.extension.isLandscape
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.featured.FeaturedModel
import ge.mov.mobile.databinding.FragmentHomeBinding
import ge.mov.mobile.presentation.state.MainActivityUiState
import ge.mov.mobile.presentation.viewmodel.MainViewModel
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import ge.mov.mobile.ui.new_design.activity.SearchActivity2
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesActivity
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesIntroductionActivity
import ge.mov.mobile.ui.new_design.adapter.CircleDotsItemDecoration
import ge.mov.mobile.ui.new_design.adapter.ContinueWatchingAdapter
import ge.mov.mobile.ui.new_design.adapter.PopularAdapter
import ge.mov.mobile.ui.new_design.adapter.SliderAdapter
import ge.mov.mobile.ui.new_design.adapter.VideoAdapter
import ge.mov.mobile.ui.new_design.makeSnap
import ge.mov.mobile.ui.new_design.makeSnapFirst

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    override fun getBinding(view: View) = FragmentHomeBinding.bind(view)

    /**
     * activityViewModels gives this fragment the host activity's MainViewModel instance, so the
     * retry button, the observers and deleteSubscription all act on state that outlives this
     * fragment's view.
     */
    internal val viewModel: MainViewModel by activityViewModels()

    /**
     * The adapters are lazy fragment properties, so they are created on first use in
     * initRecyclerView and the same instances are reattached whenever the view is rebuilt.
     */
    private val continueWatchingAdapter by lazy { ContinueWatchingAdapter() }

    private val sliderAdapter by lazy { SliderAdapter(::onSlideClicked) }
    /**
     * Both VideoAdapter instances and popularAdapter share onMovieClicked, while the slider uses
     * onSlideClicked because it holds FeaturedModel rather than Data items.
     */
    private val newMoviesAdapter by lazy { VideoAdapter(::onMovieClicked) }
    private val seriesAdapter by lazy { VideoAdapter(::onMovieClicked) }
    private val popularAdapter by lazy { PopularAdapter(::onMovieClicked) }


    override fun onReady() {
        initRecyclerView()

        // When a scroll comes to rest, the first completely visible item is treated as the centred
        // one: it is scaled up and its name and description replace the caption below the list.
        binding.rvPopularMovies.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val middlePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val item = popularAdapter.getItemAt(middlePosition)
                    popularAdapter.scaleCenter(item.id)
                    binding.tvPopularItemTitle.text = item.name
                    binding.tvPopularItemDescription.text = item.description
                }
            }
        })

        binding.btnSearch.setOnClickListener {
            // The shared element named "search" animates into SearchActivity2 only if a view there
            // carries the same transition name.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.btnSearch, "search"
            ).toBundle()
            startActivity(Intent(requireContext(), SearchActivity2::class.java), options)
        }

        binding.btnRetry.setOnClickListener {
            // Retrying only asks the view model to load again, and the outcome is handled by the
            // data observer.
            viewModel.getData(false)
        }
        binding.forYou.setOnClickListener {
            val pm = PreferencesManager(requireContext())
            // With at least one preferred genre saved, the stored preferredGenres value goes
            // straight to RecommendedMoviesActivity as the "genres" extra. Otherwise the
            // introduction activity opens instead.
            if(pm.UserSettings().getPreferredGenresAsList().isNotEmpty()) {
                startActivity(Intent(requireContext(), RecommendedMoviesActivity::class.java).putExtra("genres", pm.UserSettings().preferredGenres))
            }else{
                startActivity(Intent(requireContext(), RecommendedMoviesIntroductionActivity::class.java))
            }
        }

        binding.btnFix.setOnClickListener {
            val openLinkIntent = Intent(Intent.ACTION_VIEW)
            // The store page is opened through ACTION_VIEW, so whichever installed app handles
            // that URI receives it.
            openLinkIntent.data= Uri.parse("https://play.google.com/store/apps/details?id=io.nextdns.NextDNS")
            startActivity(openLinkIntent)
        }
        // Observers are registered last, after every view they touch has its adapter and
        // listeners.
        initCollectors()
        initHerpiBanner()

    }


    /**
     * The closed flag is read again on each call. Because the close button calls this method again
     * after saving the flag, that second pass takes the else branch and hides both views.
     */
    private fun initHerpiBanner(){
        val pm = PreferencesManager(requireContext())
        val userSettings = pm.UserSettings()

        if (!userSettings.getUserHasClosedHerpiBanner()) {
            // For example, a ratio of 1.78 in portrait gets WRAP_CONTENT, while 2.1 in portrait
            // gets MATCH_PARENT. Landscape always gets WRAP_CONTENT.
            if (getScreenRatio() <= 1.89 || isLandscape) {
                binding.herpiBanner.layoutParams = binding.herpiBanner.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                binding.herpiBanner.layoutParams = binding.herpiBanner.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            // Only the language code "GEO" selects the Georgian image and link. Any other code
            // falls back to the English pair.
            val herpiBannerDrawable = drawable(this@HomeFragment, if (Viux.language.code == "GEO") R.drawable.herpi_banner_geo else R.drawable.herpi_banner_eng)
            val herpiBannerUrl = if (Viux.language.code == "GEO") "https://partner-banner.example?lang=ka" else "https://partner-banner.example?lang=en"
            // The banner is shown only when enabled remotely; the close button follows its visibility
            Firebase.firestore.collection("settings").document("general").get().addOnSuccessListener {
                // getBoolean returns null when the field is absent, and the == true test turns
                // that into GONE.
                binding.herpiBanner.visibility = if (it.getBoolean("isHerpiEnabled") == true) View.VISIBLE else View.GONE
                binding.btnCloseHerpiBanner.visibility = if (binding.herpiBanner.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }

            // The image and click target are set at once, before Firestore answers, so until then
            // the banner keeps whatever visibility the layout gives it.
            binding.herpiBanner.setImageDrawable(herpiBannerDrawable)
            binding.herpiBanner.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(herpiBannerUrl)))
            }

            binding.btnCloseHerpiBanner.setOnClickListener {
                userSettings.setCloseHerpiBanner()
                initHerpiBanner()
            }

        } else {
            binding.herpiBanner.visibility = View.GONE
            binding.btnCloseHerpiBanner.visibility = View.GONE
        }
    }

    private fun initCollectors() {

        // When the app is disabled, the scroll content is swapped for ImportantAlert with the
        // page_not_available text. Enabling it reverses the swap but leaves the text unchanged.
        viewModel.isAppEnabled.observe(viewLifecycleOwner, {
            binding.ImportantAlert.visibility = if (!it) View.VISIBLE else View.GONE
            binding.NestedScrollViewRoot.visibility = if (!it) View.GONE else View.VISIBLE
            if (!it) binding.tvMainAlert.text = getString(R.string.page_not_available)
        })

        viewModel.subscribed.observe(viewLifecycleOwner) {
            // The header and the list are shown or hidden together, so an empty list never leaves
            // a bare title.
            val isEmpty = it.isNullOrEmpty()
            binding.tvContinueWatching.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            binding.rvContinueWatching.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            // Point stored image links from the old image host to the current one
            continueWatchingAdapter.submitList(it.map { item ->
                item.apply {
                    poster = item.poster?.replace(
                        "static.prim3.cc",
                        "static.adjaranet.com"
                    )
                    cover = item.cover?.replace(
                        "static.prim3.cc",
                        "static.adjaranet.com"
                    )
                }
            })
        }
        viewModel.data.observe(viewLifecycleOwner) {
            when (it.status) {
                State.Status.SUCCESS -> {
                    // A SUCCESS state is expected to carry a MainActivityUiState, and the cast
                    // throws otherwise.
                    val data = it.data as MainActivityUiState

                    sliderAdapter.submitList(data.featured)
                    // PagingData.from wraps the already loaded list as fixed paging data, because
                    // VideoAdapter takes paging data rather than a plain list.
                    newMoviesAdapter.submitData(lifecycle, PagingData.from(data.movies))
                    popularAdapter.submitList(data.top)
                    seriesAdapter.submitData(lifecycle, PagingData.from(data.series))

                    // The caption is set for position 0 so it matches the first popular item
                    // before any scroll has fired the listener.
                    val item = popularAdapter.getItemAt(0)
                    binding.tvPopularItemTitle.text = item.name
                    binding.tvPopularItemDescription.text = item.description

                    // A successful load clears both the DNS alert and the important alert, even if
                    // an earlier failure showed them.
                    binding.DNSAlert.visibility = View.GONE
                    binding.ImportantAlert.visibility = View.GONE
                }
                State.Status.FAILURE -> {
                    val error = it.message
                    if (error != null) {
                        // An error message containing the API host name shows the DNS alert. Any
                        // other non-null message is toasted, and a null message changes nothing.
                        if (error.contains("api.adjaranet.com")) {
                            binding.DNSAlert.visibility = View.VISIBLE
                        } else toast(requireActivity(), error)
                    }
                }
                else -> {}
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvContinueWatching.adapter = continueWatchingAdapter
        // makeSnap returns the same RecyclerView, so the adapter is set on the snapping slider.
        // The decoration then adds the dot indicator.
        binding.rvSlider.makeSnap().adapter = sliderAdapter
        binding.rvSlider.addItemDecoration(CircleDotsItemDecoration())

        binding.rvNewMovies.adapter = newMoviesAdapter
        // Both "see more" buttons go to navMovies, telling the destination which list to show
        // through the "type" argument: 1 here and 2 for series.
        binding.btnSeeMoreMovies.setOnClickListener { findNavController().navigate(R.id.navMovies, Bundle().apply { putInt("type", 1) }) }

        // The layout manager is set before makeSnapFirst. The scroll listener's cast to
        // LinearLayoutManager succeeds only because CenterZoomLinearLayoutManager is assigned
        // here.
        binding.rvPopularMovies.layoutManager = CenterZoomLinearLayoutManager(requireContext())
        binding.rvPopularMovies.makeSnapFirst().adapter = popularAdapter

        binding.rvSeries.adapter = seriesAdapter
        binding.btnSeeMoreSeries.setOnClickListener { findNavController().navigate(R.id.navMovies, Bundle().apply { putInt("type", 2) }) }

        continueWatchingAdapter.onClick { openDetailsById(it.id, it.adjaraId) }
        continueWatchingAdapter.onCloseClick {

            // The callback passed to alert deletes the saved entry by the id of the clicked item.
            requireActivity().alert("წაშლა","ნამდვილად გსურთ დამახსოვრებული ფილმის წაშლა?", "დიახ","არა",{
                viewModel.deleteSubscription(it.id)
            })
        }


    }

    /**
     * Nothing opens unless both ids are present, because the details screen receives them as a
     * pair.
     */
    private fun openDetailsById(id: Int?, adjaraId: Int?) {
        if(id != null && adjaraId != null) startActivity(Intent(requireContext(), MovieDetailsNewActivity::class.java).putExtra("id", id).putExtra("adjara_id", adjaraId))
    }

    /**
     * Slider and list clicks send the same two extras that openDetailsById sends, so the details
     * screen reads them the same way in all three cases.
     */
    internal fun onSlideClicked(it: FeaturedModel) = startActivity(Intent(requireContext(), MovieDetailsNewActivity::class.java).putExtra("id", it.id).putExtra("adjara_id", it.adjaraId))
    internal fun onMovieClicked(it: Data) = startActivity(Intent(requireContext(), MovieDetailsNewActivity::class.java).putExtra("id", it.id).putExtra("adjara_id", it.adjaraId))

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilding the banner reapplies the width rule for the new orientation and screen ratio.
        initHerpiBanner()
    }
    private fun initAds(){}
    override fun onResume() {
        super.onResume()
        initAds()
    }



}

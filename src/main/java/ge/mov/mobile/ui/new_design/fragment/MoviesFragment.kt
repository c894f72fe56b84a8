/*
 * Shows a catalogue screen with an optional banner ad, a snapping top slider, genre chips and a
 * paged movie list that can be shown as a list or a grid. onReady attaches the adapters and click
 * handlers, applies the initial movie or series choice, then observes viewModel.list for paging
 * data and collects viewModel.state for the slider, categories and filter options. Type, genre,
 * sort and filter choices are only written to MoviesViewModel properties, and new results arrive
 * through viewModel.list. The layout buttons, arrangeRecyclerView and configuration changes all
 * replace the same rvMovies layout manager.
 */
package ge.mov.mobile.ui.new_design.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.getScreenRatio
import ge.mov.mobile.core.extension.getScreenSize
import ge.mov.mobile.core.extension.showAds
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.Language
import ge.mov.mobile.data.remote.dto.movie.Country
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.databinding.FragmentMoviesBinding
import ge.mov.mobile.presentation.state.MoviesFragmentUiState
import ge.mov.mobile.presentation.viewmodel.MoviesViewModel
import ge.mov.mobile.ui.new_design.activity.SearchActivity2
import ge.mov.mobile.ui.new_design.adapter.CategoryAdapter
import ge.mov.mobile.ui.new_design.adapter.LoadStateAdapter
import ge.mov.mobile.ui.new_design.adapter.SearchAdapter
import ge.mov.mobile.ui.new_design.adapter.SliderSecondaryAdapter
import ge.mov.mobile.ui.new_design.autoFitColumns
import ge.mov.mobile.ui.new_design.dialog.FilterBottomSheet
import ge.mov.mobile.ui.new_design.dialog.SortByBottomSheet
import ge.mov.mobile.ui.new_design.makeSnap
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MoviesFragment : Hilt_MoviesFragment<FragmentMoviesBinding>(R.layout.fragment_movies) {

    /**
     * Scoped to this fragment, so genre, type, sort and filter values persist across view
     * recreation while the fragment lives.
     */
    private val viewModel by viewModels<MoviesViewModel>()
    private val sliderAdapter by lazy { SliderSecondaryAdapter { onMovieClick(it) } }
    /**
     * A category tap is wrapped in a one-element list because onGenreSelected reads only the first
     * entry.
     */
    private val categoryAdapter by lazy { CategoryAdapter { onGenreSelected(listOf(it)) } }
    private val movieAdapter by lazy { SearchAdapter({ onMovieClick(it) }, { onMoreClicked(it) }) }

    // Built once: each withLoadStateHeaderAndFooter call adds two more load-state listeners to
    // movieAdapter, so the list and grid switches reattach this same one.
    private val movieListAdapter by lazy {
        movieAdapter.withLoadStateHeaderAndFooter(
            LoadStateAdapter { movieAdapter.retry() },
            LoadStateAdapter { movieAdapter.retry() }
        )
    }

    override fun getBinding(view: View): FragmentMoviesBinding {
        return FragmentMoviesBinding.bind(view)
    }

    /**
     * Adapters and listeners are attached before the type is applied, so the initial selection
     * styles the tabs and sets viewModel.type with rvMovies already populated.
     */
    override fun onReady() {
        // Banner Ad
        val showAds = requireContext().showAds()
        binding.smartBanner1.visibility = if (showAds) View.VISIBLE else View.GONE
        // An ad is requested only when the banner is visible, so a hidden banner never loads one.
        if (showAds) binding.smartBanner1.loadAd(AdRequest.Builder().build())

        // Top Slider
        binding.rvSlides.makeSnap().adapter = sliderAdapter

        // Categories
        binding.rvCategories.adapter = categoryAdapter

        // Init Movie Adapter
        binding.rvMovies.adapter = movieListAdapter

        // Init Filter Buttons
        binding.tvMovies.setOnClickListener { onMovieSelected() }
        binding.tvSeries.setOnClickListener { onSeriesSelected() }
        binding.btnLayoutVertical.setOnClickListener { onLinearLayoutSelected() }
        binding.btnLayoutGrid.setOnClickListener { onGridLayoutSelected() }
        binding.llSort.setOnClickListener { onSortClicked() }
        binding.btnSearch.setOnClickListener { onSearchClicked() }

        // getInt returns 0 for a missing key, so a bundle without "type" selects series. Only a
        // null arguments bundle falls through to movies; type 1 gives movies and 2 gives series.
        val type = arguments?.getInt("type")
        if (type != null) {
            if (type == 1) onMovieSelected()
            else onSeriesSelected()
        } else onMovieSelected()

        // Paging load state listener
        movieAdapter.addLoadStateListener {
            // Only the refresh state drives the progress indicator; append loads are shown by the
            // load-state footer. The state collector below also shows and hides progress, so the
            // latest event decides visibility.
            if (it.refresh == LoadState.Loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Movie List
        viewModel.list.observe(viewLifecycleOwner) {
            // Observation uses the view lifecycle, while submitData is given the fragment's own
            // lifecycle.
            movieAdapter.submitData(lifecycle, it)
        }

        // Fragment UI State
        viewModel.state
            .onEach { state ->
                when (state.status) {

                    State.Status.SUCCESS -> {
                        // Any SUCCESS payload of another type would throw ClassCastException here.
                        val response = state.data as MoviesFragmentUiState

                        sliderAdapter.submitList(response.top)
                        // Each success resets the slider indicator to the first slide.
                        sliderAdapter.updateProgress(0, binding.progress)

                        // Copies the categories into a mutable list, e.g. [Action, Drama] becomes
                        // [All Categories, Action, Drama] after the insert below.
                        val categories = mutableListOf(response.categories).flatten()
                            .toMutableList()
                        // Id -1 marks the pseudo-genre that stands for every category.
                        categories.add(0, Genre(-1, "ყველა ფილმი", "All Categories"))
                        categoryAdapter.submitList(categories)
                        // Restores the genre held by the view model; when no entry matches, the
                        // "All Categories" entry at index 0 is selected, and first() cannot fail
                        // because that entry is always present.
                        categoryAdapter.selected = categories.firstOrNull { it.id == viewModel.genre } ?: categories.first()

                        // Rebound on each success so the dialog uses the latest countries and
                        // languages; before the first success the filter button has no handler.
                        binding.btnFilter.setOnClickListener {
                            openFilterDialog(
                                response.countries,
                                response.languages,
                            )
                        }

                        hideProgress()
                    }

                    else -> {
                        // Every non-success status, loading or error alike, shows the progress
                        // indicator.
                        showProgress()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Slides scroll listener
        binding.rvSlides.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                    // when no slide is fully visible, and that value is passed on as is.
                    val layoutManager = rv.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    sliderAdapter.updateProgress(position, binding.progress)
                }
            }
        })

        // A one-element array lets the listener below keep the latest scroll state between
        // callbacks.
        val scrolling = intArrayOf(RecyclerView.SCROLL_STATE_IDLE)
        binding.rvMovies.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
                super.onScrollStateChanged(rv, state)
                scrolling[0] = state
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // The title hides on downward movement only while idle or settling, not while the
                // user drags. It reappears only when a single upward step exceeds 10 pixels: dy =
                // -5 changes nothing, dy = -12 shows it.
                if (dy > 0 && (scrolling[0] == RecyclerView.SCROLL_STATE_IDLE || scrolling[0] == RecyclerView.SCROLL_STATE_SETTLING)) {
                    binding.toolbarLayoutTitle.visibility = View.GONE
                } else if (dy < -10) {
                    binding.toolbarLayoutTitle.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun onSortClicked() {
        // The sheet receives the current sortBy so it can mark it, and its callback updates both
        // the view model and the label.
        val sortByBottomSheet = SortByBottomSheet({ id, name ->
            viewModel.sortBy = id
            binding.tvSortBy.text = name
        }, viewModel.sortBy)
        sortByBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun onSearchClicked() {
        // Shared-element transition from the search button under the name "search";
        // SearchActivity2 needs a view with the same transition name for it to animate.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            binding.btnSearch,
            "search"
        )
        startActivity(Intent(requireContext(), SearchActivity2::class.java), options.toBundle())
    }

    private fun onMovieSelected() {
        binding.tvMovies.setTextColor(color(R.color.exo_white))
        binding.tvSeries.setTextColor(color(R.color.lighter_gray))

        binding.tvMovies.setTypeface(binding.tvSeries.typeface, Typeface.BOLD)
        binding.tvSeries.setTypeface(binding.tvMovies.typeface, Typeface.NORMAL)

        viewModel.type = "movie"
        // The app bar is expanded and the list scrolled to the top so the newly selected content
        // starts at the top.
        binding.abl.setExpanded(true)
        binding.rvMovies.smoothScrollToPosition(0)
    }

    private fun onSeriesSelected() {
        binding.tvSeries.setTextColor(color(R.color.exo_white))
        binding.tvMovies.setTextColor(color(R.color.lighter_gray))

        binding.tvSeries.setTypeface(binding.tvMovies.typeface, Typeface.BOLD)
        binding.tvMovies.setTypeface(binding.tvSeries.typeface, Typeface.NORMAL)

        viewModel.type = "series"
        binding.abl.setExpanded(true)
        binding.rvMovies.smoothScrollToPosition(0)
    }

    private fun onLinearLayoutSelected() {
        binding.btnLayoutGrid.setColorFilter(
            color(R.color.lighter_gray)
        )
        binding.btnLayoutVertical.setColorFilter(
            color(R.color.red)
        )
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvMovies.layoutManager = layoutManager
        // Detaching and reattaching the adapter discards existing view holders, so rows are
        // recreated with the new view type.
        movieAdapter.setViewType(1)
        binding.rvMovies.adapter = null
        binding.rvMovies.adapter = movieListAdapter
        // A plain LinearLayoutManager passes the check in arrangeRecyclerView, so landscape or
        // large screens turn this into a two-column grid.
        arrangeRecyclerView()
    }

    private fun onGridLayoutSelected() {
        binding.btnLayoutGrid.setColorFilter(
            color(R.color.red)
        )
        binding.btnLayoutVertical.setColorFilter(
            color(R.color.lighter_gray)
        )
        // The cast below throws if autoFitColumns leaves a non-grid manager; it yields null only
        // when there is no manager.
        binding.rvMovies.autoFitColumns(178f)
        val gridLayoutManager = binding.rvMovies.layoutManager as GridLayoutManager?
        // Every 15th item spans the full row
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 3, positions 0, 15 and 30 take 3 spans and all others take 1.
                return if (position % 15 == 0) gridLayoutManager?.spanCount ?: 1 else 1
            }
        }
        movieAdapter.setViewType(2)
        binding.rvMovies.adapter = null
        // arrangeRecyclerView is not called here, and later calls keep this grid because its span
        // lookup is not the default one.
        binding.rvMovies.adapter = movieListAdapter
    }

    internal fun onGenreSelected(genres: List<Genre>) {
        // Only the first genre is used, and an empty list throws NoSuchElementException.
        viewModel.genre = genres.first().id
    }

    private fun openFilterDialog(
        countries: List<Country>,
        languages: List<Language>?
    ) {
        val movieLanguage = viewModel.movieLanguage
        // A non-null years array must hold at least two entries.
        val year1 = viewModel.years?.get(0)
        val year2 = viewModel.years?.get(1)
        val filterBottomSheet = FilterBottomSheet(
            countries,
            languages ?: emptyList(),
            movieLanguage,
            if (year1 != null && year2 != null)
                intArrayOf(year1, year2) else null,
            { language, y1, y2, countries ->
                viewModel.movieLanguage = language.code
                viewModel.years = intArrayOf(y1, y2)
                viewModel.countries = countries
            }
        )
        filterBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The layout is rearranged before super, and a custom grid from onGridLayoutSelected is
        // left unchanged.
        arrangeRecyclerView(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    private fun arrangeRecyclerView() = arrangeRecyclerView(resources.configuration)

    private fun arrangeRecyclerView(configuration: Configuration) {
        val layoutManager = binding.rvMovies.layoutManager
        // GridLayoutManager extends LinearLayoutManager; a grid set by onGridLayoutSelected has
        // its own span lookup and is kept here.
        if (layoutManager == null || (layoutManager is LinearLayoutManager &&
                    (layoutManager !is GridLayoutManager ||
                            layoutManager.spanSizeLookup is GridLayoutManager.DefaultSpanSizeLookup))
        ) {
            // Uses a two-column grid in landscape, or when getScreenSize() is at least 6 and
            // getScreenRatio() at most 1.5. For example, size 7 with ratio 1.33 gives the grid,
            // and size 6.5 with ratio 2.1 in portrait gives a single list.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                (getScreenSize() >= 6 && getScreenRatio() <= 1.5)
            ) {
                binding.rvMovies.layoutManager = GridLayoutManager(requireContext(), 2)
            } else {
                binding.rvMovies.layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }
}

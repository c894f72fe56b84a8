/*
 * Builds the four tabs of a movie details screen from data passed into the constructor: files,
 * similar movies, discussions and cast. The pager returns these same fragment instances by index.
 * Page titles come from titles at the same index, so titles must follow that order and hold at
 * least four entries. Only the current page is resumed; the other pages stay at most started.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding
import ge.mov.mobile.data.remote.dto.Series.PersonModel
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.data.remote.dto.movie.Season
import ge.mov.mobile.data.remote.dto.movie.Trailer
import ge.mov.mobile.ui.BaseFragment
import ge.mov.mobile.ui.new_design.fragment.details.MovieCastFragment
import ge.mov.mobile.ui.new_design.fragment.details.MovieFilesFragment
import ge.mov.mobile.ui.new_design.fragment.details.SimilarMoviesFragment
import ge.mov.mobile.ui.new_design.fragment.discussion.DiscussionsFragment

class MovieDetailsViewPager(
    context: Context,
    fm: FragmentManager,
    private val titles: List<String>,
    movieId: Int,
    adjaraId : Int,
    similarMovies: List<Data>,
    cast : List<PersonModel>,
    seasons : List<Season>,
    trailers : List<Trailer>,
    movieModel: MovieModel
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Created eagerly at construction, so all four fragments exist even if their tabs are never
     * opened.
     */
    private val fragments = listOf<BaseFragment<out ViewBinding>>(
        MovieFilesFragment.get(movieId, adjaraId, seasons, trailers, movieModel),
        SimilarMoviesFragment.get(similarMovies),
        DiscussionsFragment.get(movieModel),
        MovieCastFragment.get(cast)
    )

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}

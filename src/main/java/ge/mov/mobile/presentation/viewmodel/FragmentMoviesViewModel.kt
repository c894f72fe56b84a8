/*
 * Keeps a page counter and a loading flag for movie lists. Each getMovies call moves to the next
 * page, posts loading true and then false, and returns the same LiveData instance every time.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.data.remote.dto.basic.BasicMovie
import javax.inject.Inject

@HiltViewModel
class FragmentMoviesViewModel @Inject constructor(

): ViewModel() {

    var page: Int = 0
    private val movies = MutableLiveData<BasicMovie>()

    private var _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun getMovies(
        genre: Int? = null,
        filtersFromYear: Int? = null,
        filtersToYear: Int? = null,
        perPage: Int = 10
    ): LiveData<BasicMovie> {

        // The counter starts at 0, so the first call works with page 1 and the second with page 2.
        page++

        _isLoading.postValue(true)

        // A year range is formed only when both bounds are given. For example, 2000 and 2010 give
        // "2000-2010".
        if (filtersFromYear != null && filtersToYear != null) {
            "${filtersFromYear}-${filtersToYear}"
        } else {
            ""
        }

        _isLoading.postValue(false)

        return movies
    }
}

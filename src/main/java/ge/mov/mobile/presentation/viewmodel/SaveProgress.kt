/*
 * Saves the current playback position for the id as a subscription entity, first to the local
 * database and then through the repository to the remote one.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import java.util.Date

suspend fun PlayerViewModel.saveProgress(millis: Long?) {
    val id = id ?: return
    val entity = movieModel.run {
        // Movie fields are null when movieModel is null; episode 3 is stored as 2, and a null
        // position is stored as 0.
        MovieSubscriptionEntity(
            id = id,
            adjaraId = this?.adjaraId,
            cover = this?.covers?.data?._510,
            poster = this?.posters?.data?._240,
            titleGeo = this?.primaryName,
            titleEn = this?.secondaryName,
            season = this@saveProgress.season,
            episode = this@saveProgress.episode - 1,
            time = (millis ?: 0L),
            duration = this?.duration,
            imdb = this?.rating?.imdb?.score,
            savedOn = Date().time.toString()
        )
    }

    db.save(entity)
    repository.saveSubscriptionToRemoteDB(entity)
}

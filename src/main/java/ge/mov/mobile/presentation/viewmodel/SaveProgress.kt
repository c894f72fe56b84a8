package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import java.util.Date

suspend fun PlayerViewModel.saveProgress(millis: Long?) {
    val id = id ?: return
    val entity = movieModel.run {
        MovieSubscriptionEntity(
            id = id,
            adjaraId = this?.adjaraId,
            cover = this?.covers?.data?._510,
            poster = this?.posters?.data?._240,
            primaryName = this?.primaryName,
            secondaryName = this?.secondaryName,
            seasonId = this@saveProgress.season,
            episodeId = this@saveProgress.episode - 1,
            remainingDurationMillis = (millis ?: 0L),
            episodeDurationMillis = this?.duration,
            score = this?.rating?.imdb?.score,
            lastUpdateTime = Date().time.toString()
        )
    }

    // Saved locally before the remote call, so a failing remote save still leaves the local
    // record.
    db.save(entity)
    repository.saveSubscriptionToRemoteDB(entity)
}

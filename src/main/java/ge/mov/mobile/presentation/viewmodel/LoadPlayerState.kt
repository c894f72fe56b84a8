/*
 * Builds the player screen state from the view model's file list. It posts the season's episodes
 * when an id is set, then picks a language and a quality, filling in defaults only where none is
 * chosen. It then resolves the video and subtitle URLs and posts the result with the last saved
 * position.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.presentation.state.PlayerActivityUiState

suspend fun PlayerViewModel.loadPlayerState() {
    // Nothing is posted for a null or empty file list, which also keeps the first() calls on
    // availableLanguages below from failing.
    val files = files ?: return
    if (files.isEmpty()) return

    id?.also {
        _episodes.postValue(repository.getEpisodes(it, season)?.data)
    }

    // Kotlin's sortedWith is stable, so the second sort sets the main order and LanguageComparator
    // only orders ties.
    val availableLanguages = files
        .map { it.lang }
        .sortedWith(LanguageComparator())
        .sortedWith(AppLanguageFirstComparator())

    val availableQualities = files
        .firstOrNull { it.lang == (language ?: availableLanguages.first()) }
        ?.files?.map { sources -> sources.quality }
        ?.sortedWith(VideoQualityComparator())
        ?: listOf()

    if (language == null) language = availableLanguages.first()
    if (quality == null) quality = availableQualities.firstOrNull()

    val linksForSelectedLanguage = files
        .firstOrNull { it.lang == (language ?: availableLanguages.first()) }

    // Subtitles are offered from the file that has the most of them
    val subtitleLanguages = files.filter { it.subtitles.isNotEmpty() }.map { it.subtitles }
        .maxByOrNull { it.size } ?: listOf()

    val subtitleLink = subtitleLanguages.firstOrNull {
        // Matched whatever the case, and "eng" is tried when no subtitle language was chosen.
        it.lang.equals(subtitleLanguage ?: "eng", ignoreCase = true)
    }?.url

    val videoUrl = linksForSelectedLanguage?.files?.firstOrNull {
        it.quality == (quality ?: availableQualities.first())
    }?.src

    // Falls back to 0 when there is no id or no saved time for it.
    val lastWatchedAt = if (id == null) 0L else repository.getSubscribedTime(id = id!!) ?: 0L

    _source.postValue(
        PlayerActivityUiState(
            title = title,
            source = videoUrl,
            time = lastWatchedAt,
            isSeries = season > 0 && episode > 0,
            subtitleUrl = subtitleLink,
            nextEpisode = nextEpisode,
            previousEpisode = previousEpisode,
            languages = availableLanguages,
            qualities = availableQualities,
            subtitles = subtitleLanguages
        )
    )
}

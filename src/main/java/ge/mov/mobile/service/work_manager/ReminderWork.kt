/*
 * Runs as a background job that checks the user's saved reminders against the latest-release feed
 * and posts a notification for each reminded title whose season or episode has moved ahead. It
 * skips the run if the last successful fetch was under five hours ago. Otherwise it fetches the
 * feed, matches entries to reminders by both ids, saves the newer numbers and builds a link into
 * the details screen. Every return reports success.
 */
package ge.mov.mobile.service.work_manager

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ge.mov.mobile.core.util.NotificationUtils
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.local.dao.ReminderDao
import ge.mov.mobile.data.local.entity.ReminderMovieEntity
import ge.mov.mobile.data.remote.service.APIService
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlin.random.Random

@HiltWorker	@SuppressLint("RestrictedApi", "CheckResult")
class ReminderWork @AssistedInject
	constructor(
		
		@Assisted private val context: Context,
		@Assisted workerParameters: WorkerParameters,
		var api: APIService,
		var db: ReminderDao,
		var preferences: PreferencesManager,
		
	): CoroutineWorker(context, workerParameters) {
		
		@SuppressLint("SuspiciousIndentation")
		override suspend fun doWork(): ListenableWorker.Result {
			
			
			// Only builds the flow; the table is read once, at first() below, after the time and
			// network checks.
			val reminders = db.getAll().flowOn(Dispatchers.IO)
			
			// The stored time is set only after a non-null feed response, so a failed fetch does
			// not start a new five-hour wait.
			val lastWorkTime = preferences.AppSettings().lastReminderWorkTime
			
			// Run at most once every five hours
			if ((System.currentTimeMillis() - lastWorkTime) <= 5 * 1000 * 60 * 60) {
				return ListenableWorker.Result.success()
			}
			
			val newSeries = api.getLatest().body()
			
			if (newSeries != null) {
				
				preferences.AppSettings().lastReminderWorkTime = System.currentTimeMillis()
				
				val latestUpdate = newSeries.data?.get(0)?.movies?.data
				
				reminders.first().let { cache ->
					
					cache.forEach { item ->

                        latestUpdate?.forEach { movie ->
													
							if (item.id == movie.id && item.adjaraId == movie.adjaraId) {
								
								val lastSeason = movie.lastSeries?.data?.season ?: 1
								val lastEpisode = movie.lastSeries?.data?.episode ?: 1
								
								// Missing numbers count as 1 on both sides. Example: saved season
								// 2, episode 5 and feed season 2, episode 6 gives 6 > 5, so it
								// notifies. Season 3, episode 1 also notifies, because either
								// value being higher is enough.
								if (lastSeason > (item.lastSeason ?: 1) || lastEpisode > (item.lastEpisode ?: 1)) {
									
									// Stores the announced season and episode so the next run
									// compares against them.
									db.saveReminder(
										ReminderMovieEntity(movie.id, movie.adjaraId, lastSeason, lastEpisode)
									)
									
									val intent = Intent(context, MovieDetailsNewActivity::class.java)
										.putExtra("id", movie.id)
										.putExtra("adjara_id", movie.adjaraId)
									// The request code comes from the movie id, so a later alert
									// for the same movie updates this intent's extras.
									val pendingIntent = PendingIntent.getActivity(context, movie.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
									
									val title = "${movie.primaryName} / ${movie.secondaryName}"

									val description = "ახალი სეზონი: $lastSeason, სერია: $lastEpisode"
									
									// A random notification id keeps each alert separate rather
									// than replacing an earlier one.
									NotificationUtils.push(
										context, "new_episode", Random.nextInt(), title, description, movie.posters?.data?._240, pendingIntent
									)
								}
							}
						}

					}
				}
			} else {
				
				return ListenableWorker.Result.success()
				
			}
			
			return ListenableWorker.Result.success()
			
		}
	}

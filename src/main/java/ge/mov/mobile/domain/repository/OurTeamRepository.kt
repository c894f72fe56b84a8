/*
 * Reads team and app documents from Firestore: retrieveTeam streams a loading state, then a
 * success or failure state on the IO dispatcher, while getApps returns visible apps directly and
 * lets errors reach the caller.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.user.App
import ge.mov.mobile.data.remote.dto.user.Team
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

class OurTeamRepository @Inject constructor(
    private val userRepository: UserRepository
) {

    private val teamStore by lazy {
        Firebase.firestore
            .collection("team")
    }

    fun retrieveTeam(): Flow<State<List<Team>>> {
        return flow {
            emit(State.loading())

            val team = teamStore.get().await().toObjects(Team::class.java)
            // Sorted ascending by role priority, so smaller values come first; ties keep the order
            // Firestore returned.
            emit(State.success(team.sortedBy { it.role.priority }))
        }
            .catch { cause -> emit(State.failure(cause.message)) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun getApps(): List<App> {
        return Firebase.firestore
            .collection("apps")
            .whereEqualTo("isVisible", true)
            .get()
            .await()
            .toObjects(App::class.java)
    }
}

/*
 * Holds a movie post plus the ids of the users who up-voted or de-voted it, and reads vote counts
 * and per-user checks straight from those two lists. Every property has a default, so the class
 * can be built with no arguments, and lastInteraction then takes the creation time in
 * milliseconds.
 */
package ge.mov.mobile.data.remote.dto.post

data class Post(
    var id : String = "",
    var authorUid : String = "",
    var date : Long = 0,
    var title : String = "",
    var content : String = "",
    var refMovieName : String = "",
    var refMovieNameGeo : String = "",
    var refMovieNameEng : String = "",
    var refMovieImage : String = "",
    var refMovieId : Int = 0,
    var adjaraId : Int = -1,
    var upVotedBy : List<String> = listOf(),
    var deVotedBy : List<String> = listOf(),
    var lastInteraction : Long? = System.currentTimeMillis(),
)
{
    fun hasGeoTitle() : Boolean
    {
        return refMovieNameGeo.length > 0
    }

    fun hasEngTitle() : Boolean
    {
        return refMovieNameEng.length > 0
    }

    fun upVoteCount() : Int
    {
        return upVotedBy.size
    }

    fun deVoteCount() : Int
    {
        return deVotedBy.size
    }

    /**
     * A null uid gives false, since both lists hold only non-null ids.
     */
    fun upVotedByUser(uid : String?) : Boolean
    {
        return upVotedBy.contains(uid)
    }

    fun deVotedByUser(uid : String?) : Boolean
    {
        return deVotedBy.contains(uid)
    }
}

// Stand-in for the movie API server (the app's APIService), which these machines can't reach.
// It answers every APIService call from its own data file (movie_api.json) on 127.0.0.1, doing the
// lookups (a title by its id or adjaraId, as the app asks by either), filters, sorts and paging itself,
// and serves the placeholder media its answers point at.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.Calendar

class MovieApiServer(data: JsonObject = load("movie_api.json")) : StubHttpServer() {
    private val movies: List<JsonObject> = data.getAsJsonArray("movies").map { it.asJsonObject }
    private val persons: Map<Int, JsonObject> = data.getAsJsonArray("persons").associate { it.asJsonObject["id"].asInt to it.asJsonObject }
    private val lists = listOf("genres", "countries", "languages").associateWith { data.getAsJsonArray(it) }

    override fun handle(exchange: HttpExchange, path: List<String>, query: Map<String, String>) {
        val body: JsonElement? = when {
            path.size == 1 && path[0] in lists -> wrap(lists[path[0]]!!)
            path == listOf("movies") -> wrap(page(filter(query), query, 20).map { item(it) })
            path == listOf("movies", "featured") -> wrap(movies.filter { it.has("featured") }.map { item(it) })
            path == listOf("movies", "recommended") -> wrap(recommended(query).map { item(it) })
            path == listOf("series", "latest") -> latest()
            path == listOf("search") -> wrap(page(search(query["keywords"].orEmpty()), query, 20))
            path.size == 3 && path[0] == "persons" && path[2] == "movies" ->
                wrap(movies.filter { m -> cast(m).any { it["person"].asInt == path[1].toInt() } }.map { item(it) })
            path.size >= 2 && path[0] == "movies" -> movies.firstOrNull { path[1] == it["id"].asString || path[1] == it["adjaraId"].asString }?.let { movie(it, path.drop(2)) }
            else -> null
        }
        if (body == null) respond(exchange, 404, "{}") else respond(exchange, 200, Gson().toJson(body))
    }

    private fun movie(m: JsonObject, rest: List<String>): JsonElement? = when {
        rest.isEmpty() -> JsonObject().apply { add("data", item(m, full = true)) }
        rest == listOf("similar") -> wrap(similar(m).map { item(it) })
        rest == listOf("persons") -> wrap(cast(m).mapNotNull { role -> persons[role["person"].asInt]?.let { personWithRole(it, role) } })
        // A film has one set of files, whichever season is asked for. Season 0 of a series, which the
        // download sheet asks for first, is its first season; any other season keeps its own episodes.
        rest.size == 2 && rest[0] == "seasons" -> m.getAsJsonObject("episodes")
            ?.run { getAsJsonArray(if (m["type"].asString == "movie") "0" else if (rest[1] == "0") keySet().first() else rest[1]) }
            ?.let { wrap(it.map { e -> episode(e.asJsonObject) }) }
            ?: wrap(emptyList())
        rest.size == 2 && rest[0] == "files" -> sources(m).firstOrNull { it["id"]?.asString == rest[1] }
            ?.let { JsonObject().apply { addProperty("url", media(it["src"].asString)) } }
        else -> null
    }

    private fun filter(q: Map<String, String>): List<JsonObject> {
        val genres = ids(q["genres"])
        val countries = ids(q["countries"])
        return movies.filter { m ->
            (q["type"] ?: "movie") == m["type"].asString &&
                (genres.isEmpty() || ids(m, "genres").any { it in genres }) &&
                (countries.isEmpty() || ids(m, "countries").any { it in countries }) &&
                (q["language"] == null || languages(m).contains(q["language"])) &&
                (q["year_from"] == null || m["year"].asInt >= q["year_from"]!!.toInt()) &&
                (q["year_to"] == null || m["year"].asInt <= q["year_to"]!!.toInt())
        }.let { sort(it, q["sort"]) }
    }

    private fun recommended(q: Map<String, String>): List<JsonObject> {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val from = year - (q["years_ago_to"] ?: "0").toInt()
        val to = year - (q["years_ago_from"] ?: "0").toInt()
        val genres = ids(q["genres"])
        return sort(movies.filter { m ->
            (q["type"] ?: "movie") == m["type"].asString && m["year"].asInt in from..to &&
                (genres.isEmpty() || ids(m, "genres").any { it in genres })
        }, q["sort"])
    }

    private fun search(keywords: String): List<JsonElement> {
        val words = keywords.lowercase().split(" ").filter { it.isNotBlank() }
        fun matches(vararg names: String?) = words.isNotEmpty() && words.all { w -> names.any { it?.lowercase()?.contains(w) == true } }
        val found = movies.filter { matches(it.str("primaryName"), it.str("secondaryName"), it.str("originalName")) }.map { item(it) }
        val people = persons.values.filter { matches(it.str("primaryName"), it.str("secondaryName"), it.str("originalName")) }.map { p ->
            JsonObject().apply {
                listOf("id", "primaryName", "secondaryName", "originalName", "poster").forEach { add(it, p[it]) }
                addProperty("type", "person")
            }
        }
        return found + people
    }

    private fun latest(): JsonObject {
        val series = movies.filter { it["type"].asString == "series" }.sortedByDescending { it.str("uploadDate") }
        val group = JsonObject().apply { add("movies", wrap(series.map { item(it) })) }
        return wrap(listOf(group))
    }

    private fun similar(m: JsonObject): List<JsonObject> {
        val genres = ids(m, "genres")
        return movies.filter { it !== m && ids(it, "genres").any { g -> g in genres } }
    }

    private fun sort(list: List<JsonObject>, sort: String?): List<JsonObject> {
        val field = sort?.removePrefix("-") ?: return list
        val key: (JsonObject) -> Comparable<*> = when (field) {
            "imdb_rating" -> { m -> m.getAsJsonObject("rating").getAsJsonObject("imdb")["score"].asDouble }
            "year" -> { m -> m["year"].asInt }
            else -> { m -> m.str("uploadDate").orEmpty() }
        }
        val sorted = list.sortedWith(compareBy(key))
        return if (sort.startsWith("-")) sorted.reversed() else sorted
    }

    private fun <T> page(list: List<T>, q: Map<String, String>, size: Int): List<T> {
        val perPage = q["per_page"]?.toInt() ?: size
        val page = q["page"]?.toInt() ?: 1
        return list.drop((page - 1) * perPage).take(perPage)
    }

    /** A movie as the app reads it: server-only fields dropped, media paths made into URLs. */
    private fun item(m: JsonObject, full: Boolean = false): JsonObject = JsonObject().apply {
        m.entrySet().filter { (k, _) -> k !in setOf("episodes", "cast", "featured", "uploadDate") && (full || k !in setOf("seasons", "trailers", "countries")) }
            .forEach { (k, v) -> add(k, v) }
        add("posters", JsonParser.parseString("""{"data":{"240":"${media(m.str("poster") ?: "poster.png")}"}}"""))
        val cover = media(m.str("cover") ?: "cover.png")
        add("covers", JsonParser.parseString("""{"data":{"1050":"$cover","510":"$cover","367":"$cover","240":"$cover","145":"$cover"}}"""))
        addProperty("poster", media(m.str("poster") ?: "poster.png"))
    }

    private fun episode(e: JsonObject): JsonObject = e.deepCopy().apply {
        addProperty("poster", media(e.str("poster") ?: "cover.png"))
        getAsJsonArray("files")?.forEach { f ->
            f.asJsonObject.getAsJsonArray("files")?.forEach { s -> s.asJsonObject.addProperty("src", media(s.asJsonObject["src"].asString)) }
            f.asJsonObject.getAsJsonArray("subtitles")?.forEach { s -> s.asJsonObject.addProperty("url", media(s.asJsonObject["url"].asString)) }
        }
    }

    private fun personWithRole(p: JsonObject, role: JsonObject) = p.deepCopy().apply {
        addProperty("poster", media(p.str("poster") ?: "poster.png"))
        add("personRole", JsonObject().apply { add("data", JsonObject().apply { add("type", role["type"]); add("character", role["character"]) }) })
    }

    private fun cast(m: JsonObject) = m.getAsJsonArray("cast")?.map { it.asJsonObject }.orEmpty()
    private fun sources(m: JsonObject) = m.getAsJsonObject("episodes")?.entrySet().orEmpty()
        .flatMap { it.value.asJsonArray }.flatMap { it.asJsonObject.getAsJsonArray("files") }
        .flatMap { it.asJsonObject.getAsJsonArray("files") }.map { it.asJsonObject }
    private fun ids(m: JsonObject, key: String) = m.getAsJsonObject(key)?.getAsJsonArray("data")?.map { it.asJsonObject["id"].asInt }.orEmpty()
    private fun ids(list: String?) = list?.split(",")?.filter { it.isNotBlank() }?.map { it.trim().toInt() }.orEmpty()
    private fun languages(m: JsonObject) = m.getAsJsonObject("languages").getAsJsonArray("data").map { it.asJsonObject["code"].asString }
    private fun wrap(list: Iterable<JsonElement>) = JsonObject().apply { add("data", JsonArray().apply { list.forEach { add(it) } }) }
    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString
}

/** Query parameters of a request, decoded. */
internal fun queryOf(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { "=" in it }
    .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

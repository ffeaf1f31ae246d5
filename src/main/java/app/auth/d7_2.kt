package app.auth

import org.json.JSONObject

/** R8 outline helper: an optional long of a JSON object, null when the key is absent or JSON null. */
object d7_2 {
    @JvmStatic
    fun a(o: JSONObject, key: String): Long? = if (o.has(key) && !o.isNull(key)) o.getLong(key) else null
}

/** An optional string of a JSON object, null when the key is absent or JSON null. */
fun optStringOrNull(o: JSONObject, key: String): String? = if (o.has(key) && !o.isNull(key)) o.getString(key) else null

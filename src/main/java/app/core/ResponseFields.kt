package app.core

import org.json.JSONObject

/** The cloud calls left today, as a cloud-function reply gives it ("quotaRemaining"); null when absent. */
fun responseInteger(root: JSONObject): Int? =
    if (root.has("quotaRemaining") && !root.isNull("quotaRemaining")) root.getInt("quotaRemaining") else null

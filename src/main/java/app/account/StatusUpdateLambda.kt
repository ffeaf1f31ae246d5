package app.account

/**
 * Progress callback of a tool run: (fraction 0..1, detail text).
 */
typealias StatusUpdateLambda = (Float, String) -> Unit

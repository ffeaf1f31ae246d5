package app.media2

/**
 * Failure of a local media job: a message for the user and a stable code (e.g. "missing_input",
 * "unsupported_tool", "batch_failed").
 */
class MediaException(message: String, val code: String) : Exception(message)

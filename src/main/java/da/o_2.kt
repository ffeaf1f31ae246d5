@file:JvmName("o_2")

package da

/** `String.startsWith(prefix)` (R8 dropped ignoreCase = false) under the name the decompiled code calls. */
fun j(text: String, prefix: String): Boolean = text.startsWith(prefix)

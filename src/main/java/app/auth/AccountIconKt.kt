@file:JvmName("AccountIconKt")

package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon getter the decompiled code calls for the account tab: material-icons-core's `Filled.AccountCircle`. */
fun accountIcon(): ImageVector = Icons.Filled.AccountCircle

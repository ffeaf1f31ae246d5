package app.account

/** The account requests AccountViewModel.runAction carries out (AccountActionCoroutine.kt). */
enum class RemoteAction { ChangePassword, DeleteAccount, RefreshStatus, ReauthenticateSensitive, SendVerification, SignOut }

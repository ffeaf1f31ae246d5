package com.xiaofang.shuimingyin.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.account.MainScreenKt
import app.billing2.BillingModule
import app.core.ActivityLocals

/**
 * The launcher: makes the app's service container and its one view model (kept across configuration
 * changes by the ViewModelProvider), and shows the root screen with this Activity provided to it.
 */
class MainActivity : ComponentActivity() {
    lateinit var viewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AccountViewModel(application, BillingModule(application)) as T
        }
        viewModel = ViewModelProvider(this, factory)[AccountViewModel::class.java]
        setContent {
            CompositionLocalProvider(ActivityLocals.activity provides this) {
                MainScreenKt.DashboardScreen(viewModel, currentComposer, 0)
            }
        }
    }
}

// Stand-in for navigation-ui's AppCompatActivity.setupActionBarWithNavController (the
// navigation-ui artifacts are not served by any registry here), under navigation-ui's package,
// file-class name and signature: the action bar shows each destination's label, with "up" off on
// the top-level destinations.
@file:JvmName("ActivityKt")

package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration(navController.graph),
) {
    navController.addOnDestinationChangedListener { _, destination, _ ->
        val bar = supportActionBar ?: return@addOnDestinationChangedListener
        // The label is used as is, whereas navigation-ui fills its {argument} placeholders.
        destination.label?.let { bar.title = it }
        bar.setDisplayHomeAsUpEnabled(destination.id !in configuration.topLevelDestinations)
    }
}

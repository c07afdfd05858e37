// Stand-in for navigation-ui's androidx.navigation.ui.AppBarConfiguration (see ActivityKt.kt): only
// the top-level destinations, by default the graph's start destination.
package androidx.navigation.ui

import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

class AppBarConfiguration(val topLevelDestinations: Set<Int>) {
    constructor(graph: NavGraph) : this(setOf(graph.findStartDestination().id))
}

package app.factories

import P0.a_2
import P0.c_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first state that differs from the neutral one, or the neutral one when all match it.
 */
suspend fun firstMatch(flowCollector: FlowCollector<Any?>, source: Array<Any?>) {
    // Gives the neutral result when the array is empty or every entry equals it.
    val sentinel = a_2.a
    val nextItemAfterMissing = (source as Array<c_2>).firstOrNull { it != sentinel }
    flowCollector.emit(if (nextItemAfterMissing != null) nextItemAfterMissing else sentinel)
}

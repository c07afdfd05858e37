package app.factories

import P0.e_2
import P0.j_2
import kotlinx.coroutines.flow.Flow

/**
 * Combines the flows of all entries that apply to [spec], skips repeated values
 * and hands each result to [callback].
 */
suspend fun runSpecQuery(queryRepository: B1.d_2, spec: T0.p_2, callback: e_2) {
    // Only entries whose test accepts spec are combined; if none match, the combined flow has no
    // sources.
    val matching = (queryRepository.o as List<Q0.e_2>).filter { it.b(spec) }
    val ret: List<Flow<Any?>> = matching.map { entry -> l2.c_2(Q0.d_2(entry, null)) }
    val sources = ret.toList().toTypedArray()

    var flow: Flow<Any?> = SuspendingSourceAdapter(0, sources)
    // Wrapping is skipped when the flow already removes repeats, or already uses the same policy
    // and replay spec, so it is never wrapped twice.
    if (flow !is l2.s_2) {
        val policy = l2.k.o
        val replaySpec = l2.j_2.o
        val canReuse =
            (flow as? l2.f_2)?.let { it.o === policy && it.p === replaySpec }
                ?: false
        if (!canReuse) {
            flow = l2.f_2(flow)
        }
    }
    flow.collect(j_2(callback, spec))
}

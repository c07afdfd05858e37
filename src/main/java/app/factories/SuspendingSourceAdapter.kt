package app.factories

import androidx.work.A_2
import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collection depends on [kind]: 0 combines the flows held in [payload],
 * any other value runs [payload] as the collecting block.
 */
class SuspendingSourceAdapter(val kind: Int, val payload: Serializable) :
    Flow<Any?> {
    override suspend fun collect(flowCollector: FlowCollector<Any?>) {
        if (this.kind == 0) {
            // A non-zero kind means payload must be a suspend block; the wrong type fails with a
            // ClassCastException.
            val flowSourceArr = payload as Array<Flow<Any?>>
            val switchingInitializer = SwitchingInitializer(flowSourceArr, 0)
            val combineBlock = m2.i_2(
                flowSourceArr,
                switchingInitializer,
                ::firstMatch,
                flowCollector,
                null
            )
            // Collection suspends until the combining block finishes in a scope tied to this
            // continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val scope = m2.k(continuation, continuation.context)
                A_2.z(scope, scope, combineBlock)
            }
            return
        }
        val context = coroutineContext
        val safeCollector = m2.n_2(flowCollector, context)
        try {
            (payload as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
        } finally {
            // The wrapping collector is released even if the block throws.
            safeCollector.l()
        }
    }
}

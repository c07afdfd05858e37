/*
 * Zero-argument producer; Kotlin's invoke forwards to produce, so implementers write only produce.
 */
package app.functions;

import kotlin.Function;

public interface Supplier extends Function, kotlin.jvm.functions.Function0 {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}

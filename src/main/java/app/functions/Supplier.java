package app.functions;

import app.core.BaseFunction;

/**
 * A function that takes no arguments and returns a value.
 */
public interface Supplier extends BaseFunction, kotlin.jvm.functions.Function0 {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}

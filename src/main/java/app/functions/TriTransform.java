package app.functions;

import app.core.BaseFunction;

/**
 * A function of three arguments that returns a value.
 */
public interface TriTransform extends BaseFunction, kotlin.jvm.functions.Function3
{
    Object invoke(Object value1, Object value2, Object value3);
}

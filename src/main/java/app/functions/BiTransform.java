package app.functions;

import app.core.BaseFunction;

/**
 * A function of two arguments that returns a value.
 */
public interface BiTransform extends BaseFunction, kotlin.jvm.functions.Function2
{
    Object invoke(Object value1, Object value2);
}

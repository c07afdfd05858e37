package app.functions;

import app.core.BaseFunction;

/**
 * A function of one argument that returns a value.
 */
public interface Transform extends BaseFunction, kotlin.jvm.functions.Function1
{
    Object invoke(Object value);
}

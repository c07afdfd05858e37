package app.functions;

import app.core.BaseFunction;

/**
 * A function of two arguments that returns a value.
 */
public interface BiTransform extends BaseFunction
{
    Object invoke(Object value1, Object value2);
}

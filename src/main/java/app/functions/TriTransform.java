/*
 * Three-argument callback that is also a Kotlin Function3.
 */
package app.functions;

import kotlin.Function;

public interface TriTransform extends Function, kotlin.jvm.functions.Function3
{
    Object invoke(Object value1, Object value2, Object value3);
}

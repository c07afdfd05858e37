/*
 * Two-argument callback that is also a Kotlin Function2.
 */
package app.functions;

import kotlin.Function;

public interface BiTransform extends Function, kotlin.jvm.functions.Function2
{
    Object invoke(Object value1, Object value2);
}

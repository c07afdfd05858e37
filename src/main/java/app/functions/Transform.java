/*
 * One-argument callback that is also a Kotlin Function1, usable wherever Kotlin expects a lambda.
 */
package app.functions;

import kotlin.Function;

public interface Transform extends Function, kotlin.jvm.functions.Function1
{
    Object invoke(Object value);
}

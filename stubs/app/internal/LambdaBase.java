package app.internal;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@link Lambda} base class under the name the app's classes extend. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

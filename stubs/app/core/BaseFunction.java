package app.core;

/** Kotlin's {@link kotlin.Function}, the base of every function type, under the app's name. */
public interface BaseFunction<R> extends kotlin.Function<R> {
}

package app.functions;

import kotlin.Function;

/**
 * Marker interface that extends Kotlin's Function and adds no methods.
 */
public interface Flag extends Function {}

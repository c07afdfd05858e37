package app.functions;

import app.core.BaseFunction;

/**
 * A marker type that declares no methods of its own.
 */
public interface Flag extends BaseFunction {}

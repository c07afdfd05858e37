package app.core;

import kotlin.Unit;

/** Kotlin's {@link Unit} under the name the app's classes read it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

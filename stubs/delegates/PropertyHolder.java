package delegates;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Kotlin's {@code Delegates.notNull()} property as the app's classes use it, with the owner
 * argument left out: reading before a value was set throws IllegalStateException.
 */
public final class PropertyHolder {
    public final ReadWriteProperty delegate = Delegates.INSTANCE.notNull();

    public Object getValue(KProperty property) {
        return delegate.getValue(null, property);
    }

    public void setValue(KProperty property, Object value) {
        delegate.setValue(null, property, value);
    }
}

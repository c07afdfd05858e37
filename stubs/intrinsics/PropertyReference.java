package intrinsics;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A Kotlin property reference (owner class, name, getter signature); a {@link PropertyReference1Impl}. */
public final class PropertyReference extends PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}

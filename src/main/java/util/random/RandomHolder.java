package util.random;

import java.util.Random;

/**
 * One Random per thread, for PlatformRandom.
 */
public final class RandomHolder extends ThreadLocal<Random> {
    @Override
    protected final Random initialValue() {
        // Each thread gets its own Random, made on that thread's first get().
        return new Random();
    }
}

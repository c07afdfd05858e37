package modernrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.random.BaseRandom;

/**
 * The generator used on newer SDK levels: the platform's thread-local random.
 */
public final class ModernRandom extends BaseRandom {
    @Override
    public final Random getRandom() {
        // Fetched on each call: the instance belongs to the calling thread and must not be shared.
        return ThreadLocalRandom.current();
    }
}

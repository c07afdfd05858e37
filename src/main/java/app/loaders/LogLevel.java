package app.loaders;

/**
 * Holds a level name as given; nothing here checks or limits its value.
 */
public final class LogLevel {
    public final String level;

    public LogLevel(String level) {
        this.level = level;
    }
}

package level;

/** The quiz level being played, as the view model last set it. */
public final class LevelState {
    /**
     * Static and not final, so any code may reassign it and the last assignment wins.
     */
    public static String currentLevel;

    private LevelState() {
    }
}

/*
 * Holds one quiz level as a string fixed at construction.
 */
package app.loaders;

public final class QuizLevel {
    public final String level;

    public QuizLevel(String level) {
        this.level = level;
    }
}

package constants;

/** The quiz's question data: QUESTION_SET names the array of questions in questions.json. */
public final class QuizConstants {
    public static final String QUESTION_SET = "questions";

    /**
     * The private constructor keeps this constants holder from being instantiated elsewhere.
     */
    private QuizConstants() {
    }
}

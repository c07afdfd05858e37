/*
 * Holds one quiz question: the prompt, four option texts and correctOption. AnswerClickListener
 * compares correctOption with 1 for optionA through 4 for optionD.
 */
package app.quiz.ui;

public final class QuizQuestion {
    public final String question;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;
    public final int correctOption;

    public QuizQuestion(String question, String optionA, String optionB, String optionC,
            String optionD, int correctOption, String category) {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.correctOption = correctOption;
    }
}

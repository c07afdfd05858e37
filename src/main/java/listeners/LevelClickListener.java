package listeners;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;


import app.bible.ui.BibleTypeAdapter;
import app.callbacks.ClickAction;
import kotlin.Unit;
import app.loaders.QuizLevel;

import com.obtarel.hausabible.Quiz.LevelChooserFragment;
import com.obtarel.hausabible.Quiz.QuestionFragment;
import com.obtarel.hausabible.R;

/**
 * A quiz level row's click (kind 7): the level becomes the view model's level, from which the score
 * screen advances, and the question screen opens with the level's place in the list (1 for the
 * first) as SelectedLevel.
 */
public final class LevelClickListener implements ClickAction {
    public final LevelChooserFragment fragment;
    public final int kind;

    public LevelClickListener(LevelChooserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        QuizLevel level = (QuizLevel) value;
        this.fragment.getViewModel().setLevel(level.level);
        // The adapter must be a BibleTypeAdapter, or this cast throws.
        BibleTypeAdapter adapter = (BibleTypeAdapter) this.fragment.recyclerView.getAdapter();
        Bundle bundle = new Bundle();
        // indexOf gives -1 when the level is not in the current list, so SelectedLevel becomes 0.
        // The third row gives 3.
        bundle.putInt(QuestionFragment.SELECTED_LEVEL_KEY, adapter.getCurrentList().indexOf(level) + 1);
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_levelChooserFragment_to_questionFragment, bundle);
        return Unit.INSTANCE;
    }
}

/*
 * Turns the search box text into a search. The trimmed text is stored in the shared BibleUtils
 * query. Then either a toast asks for text, or the app navigates to the search destination with
 * the text in a bundle under "query".
 */
package app.loaders;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obtarel.hausabible.R;
import com.obtarel.hausabible.ToSearchFragment;

import bindings.ToSearchBinding;
import app.bible.ui.BibleUtils;

public final class SearchClickListener implements View.OnClickListener {
    public final ToSearchBinding binding;
    public final ToSearchFragment fragment;
    public final View view;

    public SearchClickListener(ToSearchBinding binding, ToSearchFragment fragment, View view) {
        this.binding = binding;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ToSearchBinding binding = this.binding;
        View view = this.view;
        ToSearchFragment fragment = this.fragment;
        // trim() drops leading and trailing characters up to and including ' '.
        String editString = ((EditText) binding.searchText).getText().toString().trim();
        // The query is stored before the empty check, so an empty search leaves an empty shared
        // query.
        BibleUtils.query = editString;
        if (editString.isEmpty()) {
            Toast.makeText(fragment.getContext(), "You must write a text to get results", Toast.LENGTH_LONG)
                    .show();
        } else {
            // The controller is found from the view given at construction, not the clicked view,
            // so that view must sit inside a navigation host.
            NavController navController = Navigation.findNavController(view);
            Bundle bundle = new Bundle();
            bundle.putString("query", editString);
            navController.navigate(R.id.action_search_fragment, bundle);
        }
    }
}

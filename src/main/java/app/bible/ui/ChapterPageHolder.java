/*
 * Holds one chapter page: its title view and its nested verse RecyclerView. Both are looked up
 * once in the constructor so ChapterListCallback can fill them on each bind, and a layout missing
 * either ID fails right away.
 */
package app.bible.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.hausabible.R;

public final class ChapterPageHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RecyclerView versesList;
    /** The verses of the chapter this row is bound to, observed until the row is bound again. */
    public LiveData versesLiveData;

    public ChapterPageHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.chapterView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.versesList);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.versesList = (RecyclerView) findViewById2;
    }
}

package androidx.recyclerview.widget;

import android.content.Context;

/** The lists' divider under the name the app's classes use: a vertical {@link DividerItemDecoration}. */
public final class v_2 extends DividerItemDecoration {
    public v_2(Context context) {
        super(context, VERTICAL);
    }
}

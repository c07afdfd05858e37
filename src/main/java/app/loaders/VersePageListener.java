/*
 * Page-change callback for the verses pager that rewrites the chapter header each time a page is
 * selected. It combines the fragment's realName with the verse number stored at the selected
 * position. With realName "X" and a stored number 5, the header becomes "X :5 ▼".
 */
package app.loaders;

import com.obtarel.hausabible.VersesFragment;

import java.util.List;

import app.databinding.VersesBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.widget.ViewPager2;

public final class VersePageListener extends ViewPager2.OnPageChangeCallback
{
    public final VersesFragment fragment;
    public final List verseNumbers;

    public VersePageListener(VersesFragment fragment, List verseNumbers)
    {
        this.fragment = fragment;
        this.verseNumbers = verseNumbers;
    }
    @Override
    public final void onPageSelected(int position)
    {
        VersesFragment fragment = this.fragment;

        VersesBinding binding = fragment.binding;
        // Throws if the fragment's binding is null when the page event arrives.
        Intrinsics.checkNotNull(binding);
        StringBuilder stringBuilder = new StringBuilder();
        String realName = fragment.realName;
        // realName is set later on the fragment; reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (realName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realName");
            throw null;
        }
        // position indexes verseNumbers directly, so the list needs an entry for every page;
        // position 2 with numbers [1, 5, 9] shows ":9". A position past the end throws
        // IndexOutOfBoundsException.
        stringBuilder.append(realName).append(" :").append(((Number) verseNumbers.get(position)).intValue()).append(" ▼");
        String text = stringBuilder.toString();
        binding.chaptersText.setText(text);
    }
}

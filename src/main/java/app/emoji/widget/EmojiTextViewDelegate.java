package app.emoji.widget;

import emojicompat.EmojiSupport;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.work.A_2;

public final class EmojiTextViewDelegate extends A_2 {

	public final EmojiTextViewHelper helper;

	public EmojiTextViewDelegate(TextView textView) {
		this.helper = new EmojiTextViewHelper(textView);
	}

	@Override
	public final TransformationMethod A(TransformationMethod original) {
		// Without an emoji support instance, the original values pass through unchanged.
		if ((EmojiSupport.isConfigured()) ^ true) {
			return original;
		}
		return this.helper.A(original);
	}

	@Override
	public final InputFilter[] m(InputFilter[] originalFilters) {
		if ((EmojiSupport.isConfigured()) ^ true) {
			return originalFilters;
		}
		return this.helper.m(originalFilters);
	}

	@Override
	public final boolean r() {
		return this.helper.enabled;
	}

	@Override
	public final void w(boolean enabled) {
		if ((EmojiSupport.isConfigured()) ^ true) {
			return;
		}
		this.helper.w(enabled);
	}

	@Override
	public final void y(boolean enabled) {
		// Even without an instance the flag is recorded, so r() reports it and later calls honour
		// it.
		int i = EmojiSupport.isConfigured() ? 1 : 0;
		EmojiTextViewHelper emojiTextViewHelper = this.helper;
		if (i != 0) {
			emojiTextViewHelper.y(enabled);
		} else {
			emojiTextViewHelper.enabled = enabled;
		}
	}
}

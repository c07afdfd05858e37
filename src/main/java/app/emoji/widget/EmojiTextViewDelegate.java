/*
 * Sits in front of EmojiTextViewHelper and guards every call. While EmojiCompat is not configured,
 * transformation methods and filter arrays pass back untouched and updates are skipped. Otherwise
 * the call goes on to the helper.
 */
package app.emoji.widget;

import androidx.emoji2.text.EmojiCompat;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewDelegate extends HelperInternal {

	public final EmojiTextViewHelper helper;

	public EmojiTextViewDelegate(TextView textView) {
		this.helper = new EmojiTextViewHelper(textView);
	}

	@Override
	public final TransformationMethod wrapTransformationMethod(TransformationMethod original) {
		// XOR with true negates the check, so this branch runs only when EmojiCompat is not
		// configured.
		if ((EmojiCompat.isConfigured()) ^ true) {
			return original;
		}
		return this.helper.wrapTransformationMethod(original);
	}

	@Override
	public final InputFilter[] getFilters(InputFilter[] originalFilters) {
		if ((EmojiCompat.isConfigured()) ^ true) {
			return originalFilters;
		}
		return this.helper.getFilters(originalFilters);
	}

	@Override
	public final boolean isEnabled() {
		// Reads the helper's flag directly, so it also reflects values stored by setEnabled while
		// EmojiCompat was unconfigured.
		return this.helper.enabled;
	}

	@Override
	public final void updateTransformationMethod(boolean enabled) {
		if ((EmojiCompat.isConfigured()) ^ true) {
			return;
		}
		this.helper.updateTransformationMethod(enabled);
	}

	@Override
	public final void setEnabled(boolean enabled) {
		// Even without an instance the flag is recorded, so isEnabled() reports it and later calls honour
		// it.
		int i = EmojiCompat.isConfigured() ? 1 : 0;
		EmojiTextViewHelper emojiTextViewHelper = this.helper;
		if (i != 0) {
			emojiTextViewHelper.setEnabled(enabled);
		} else {
			emojiTextViewHelper.enabled = enabled;
		}
	}
}

/*
 * Enlarges the message text of an alert dialog when the dialog is shown, because the message view
 * is looked up from the finished dialog.
 */
package app.loaders;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

public final class DialogTextSizeListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogTextSizeListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        TextView messageTextView = (TextView) dialog.findViewById(android.R.id.message);
        if (messageTextView != null) {
            // Unit 2 is scaled pixels, so 18 follows the user's font scale.
            messageTextView.setTextSize(2, 18.0F);
        }
    }
}

/*
 * Cancels the dialog when a button is clicked. The which 0 branch and every other value both call
 * cancel, so neither the stored value nor the clicked button index changes the outcome.
 */
package app.quiz.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

        public final int which;

        public DialogCancelListener(int which) {
            this.which = which;
        }

        @Override
        public final void onClick(DialogInterface dialog, int i) {
            switch (which) {
                case 0: {
                    dialog.cancel();
                }
                break;
                default: {
                    dialog.cancel();
                }
            }
        }
}

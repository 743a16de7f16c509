/*
 * What the account edit sheet's Hilt base asks of the fragment component: it receives the app
 * navigator.
 */
package dialogs;

import app.account.EditAccountFragment;

public interface DialogInjector {
    void injectDialogFragment(EditAccountFragment fragment);
}

/*
 * Interface with one method, inject, which accepts a NewContentDialogFragment and returns nothing.
 */
package previews;

import app.brarivel.ui.newcontent.NewContentDialogFragment;

public interface NewContentDialogInjector {
    void inject(NewContentDialogFragment newContentDialogFragment);
}

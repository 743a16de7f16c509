/*
 * Contract for showing text with a choice or confirm callback, and for an open call taking a flag,
 * title, text and class.
 */
package dialogs;

public interface DialogResultHandler {
    public interface DialogAction {
        void onChoice(boolean choice);

        void onConfirm();
    }

    void show(String text, DialogAction action);

    void open(boolean enabled, String title, String text, Class<?> screen);
}

package mooddialog;

import app.brarivel.ui.syvanix.dialog.MoodDialogFragment;

/**
 * Fills in a MoodDialogFragment's dependencies; Hilt_MoodDialogFragment calls it once on attach.
 */
public interface MoodDialogInjector {
    void injectFragment(MoodDialogFragment fragment);
}

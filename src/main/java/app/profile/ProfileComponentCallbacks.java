/*
 * BaseHiltFragment casts its component to this type to inject a MoodSheetFragment once on attach.
 */
package app.profile;

public interface ProfileComponentCallbacks {
    void inject(MoodSheetFragment fragment);
}

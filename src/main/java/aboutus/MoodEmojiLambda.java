/*
 * Composable callback with two branches chosen by switchId. Case 0 renders the about-screen
 * content from an AboutUsScreenState and a CloseLambda. Any other value renders a mood emoji icon
 * from a MoodEmojiTag and a Modifier. Both branches read the same two Object fields, but cast them
 * to different types.
 */
package aboutus;

import app.brarivel.data.model.MoodEmojiTag;

import app.brarivel.navigation.CloseLambda;

import androidx.compose.runtime.Composer;

import compose.ChangedFlagsKt;

import kotlin.Unit;

import functions.Function2;

import ui.Modifier;

import app.ui.components.MoodEmojiKt;

public final class MoodEmojiLambda implements Function2 {
    public final int switchId;
    public final Object moodTag;
    public final int changedFlags;
    public final Object state;

    /**
     * The int argument is stored as changedFlags and is OR-ed with 1 on every invoke before it
     * reaches updateChangedFlags. For example, a stored 6 becomes 7.
     */
    public MoodEmojiLambda(Object obj, int i, int switchId, Object obj2) {
        this.switchId = switchId;
        this.moodTag = obj;
        this.changedFlags = i;
        this.state = obj2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.switchId) {
            case 0: {
                int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
                AboutUsScreenKt.AboutUsContent((AboutUsScreenState) this.moodTag, (CloseLambda) this.state, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
                MoodEmojiKt.MoodEmojiIcon((MoodEmojiTag) this.moodTag, (Modifier) this.state, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

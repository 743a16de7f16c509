/*
 * A third auth-error type holding an emoji icon; getText returns that icon rather than the base
 * field.
 */
package gc;

import app.brarivel.navigation.UiText;

public final class EmojiAuthErrorThree extends AuthError {
    public final UiText.EmojiIcon icon;

    @Override
    public final UiText getText() {
        return this.icon;
    }

    public EmojiAuthErrorThree(UiText.EmojiIcon emojiIcon) {
        super(emojiIcon);
        this.icon = emojiIcon;
    }
}

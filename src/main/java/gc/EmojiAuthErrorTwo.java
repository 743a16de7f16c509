/*
 * The same shape as the other emoji errors: getText returns the stored emoji icon passed at
 * construction.
 */
package gc;

import app.brarivel.navigation.UiText;

public final class EmojiAuthErrorTwo extends AuthError {
    public final UiText.EmojiIcon icon;

    @Override
    public final UiText getText() {
        return this.icon;
    }

    public EmojiAuthErrorTwo(UiText.EmojiIcon emojiIcon) {
        super(emojiIcon);
        this.icon = emojiIcon;
    }
}

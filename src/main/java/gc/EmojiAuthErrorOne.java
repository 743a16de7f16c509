/*
 * An auth error whose text is an emoji icon, kept in its own field and returned by getText.
 */
package gc;

import app.brarivel.navigation.UiText;

public final class EmojiAuthErrorOne extends AuthError {
    public final UiText.EmojiIcon icon;

    @Override
    public final UiText getText() {
        return this.icon;
    }

    public EmojiAuthErrorOne(UiText.EmojiIcon emojiIcon) {
        super(emojiIcon);
        this.icon = emojiIcon;
    }
}

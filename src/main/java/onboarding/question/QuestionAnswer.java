/*
 * A value type that pairs a serializable answer payload with its display title.
 */
package onboarding.question;

import app.brarivel.navigation.UiText;

import java.io.Serializable;

public final class QuestionAnswer {

    public final Serializable answer;
    public final UiText title;

    public QuestionAnswer(Serializable serializable, UiText text) {

        title = text;
        answer = serializable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuestionAnswer)) {
            return false;
        }
        QuestionAnswer other = (QuestionAnswer) object;
        // Both fields must be non-null here, because equals is called on them directly.
        return this.answer.equals(other.answer) && this.title.equals(other.title);
    }

    @Override
    public final int hashCode() {
        // The hash is answer hash times 31 plus title hash. For example, hashes 2 and 5 give 5 +
        // 62 = 67.
        return title.hashCode() + (this.answer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "QuestionAnswer(answer=" + this.answer + ", title=" + this.title + ")";
    }
}

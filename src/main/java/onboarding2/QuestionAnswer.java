/*
 * Pairs a Serializable answer with its UiText title as a value type, with equality and hashing
 * over both fields.
 */
package onboarding2;

import java.io.Serializable;

import app.brarivel.navigation.UiText;

public final class QuestionAnswer {
    public final Serializable answer;
    public final UiText title;

    public QuestionAnswer(Serializable answer, UiText title) {
        this.answer = answer;
        this.title = title;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuestionAnswer) {
                QuestionAnswer other = (QuestionAnswer) o;
                Serializable answer = other.answer;
                // Both fields must be non-null, because equals and hashCode call methods on them
                // with no null check.
                if (this.answer.equals(answer)
                        && this.title.equals(other.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is answer.hashCode()*31 + title.hashCode(), using the same two fields that
        // equals compares.
        int result = answer.hashCode() * 31;
        return title.hashCode() + result;
    }

    public String toString() {
        return "QuestionAnswer(answer=" + answer + ", title=" + title + ")";
    }
}

/*
 * Serves two uses through kind. Built from a j3_2, it redraws MoodCheckIn and returns Unit.a.
 * Built from a TextClassification, it returns that classification's label as a String.
 */
package sessionend;

import app.core.j3_2;

import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class TextClassificationLambda implements n_2 {
    public final int kind;
    public final Object value;

    /**
     * This constructor always sets kind 0 and ignores the int.
     */
    public TextClassificationLambda(j3_2 switchingLambda, int i) {
        this.kind = 0;
        this.value = switchingLambda;
    }

    /**
     * This constructor sets kind 1, so invoke returns text instead of drawing.
     */
    public TextClassificationLambda(TextClassification textClassification) {
        this.kind = 1;
        this.value = textClassification;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int spreadBits = s_2.d(1);
                SessionOverviewKt.MoodCheckIn((j3_2) this.value, composer, spreadBits);
                return Unit.a;
            default:
                // For kind 1 the result is the label text, not Unit.a. The read is wrapped in
                // composer.V and composer.L, and String.valueOf turns a null label into "null".
                composer.V(950061013);
                String label = String.valueOf(((TextClassification) this.value).getLabel());
                composer.L();
                return label;
        }
    }

}

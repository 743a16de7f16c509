/*
 * Reducer that writes a seconds count into the confirmation state as zero-padded minutes and
 * seconds.
 */
package auth;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class TimeFormatter implements Function1 {

    public final PhoneCodeConfirmationViewModel viewModel;

    public final int seconds;

    public TimeFormatter(PhoneCodeConfirmationViewModel viewModel, int seconds) {
        this.viewModel = viewModel;
        this.seconds = seconds;
    }

    // Writes the seconds into the state as mm:ss
    @Override
    public final Object invoke(Object value) {
        PhoneCodeConfirmationState current = (PhoneCodeConfirmationState) value;
        this.viewModel.getClass();
        Locale locale = Locale.US;
        int total = this.seconds;
        // Example: 125 gives 2 and 5, which format as 02:05; %02d sets only a minimum width, so
        // 6000 gives 100:00.
        Object[] args = {Integer.valueOf(total / 60), Integer.valueOf(total % 60)};
        String format = String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
        return PhoneCodeConfirmationState.copy$default(current, null, null, format, 23);
    }
}

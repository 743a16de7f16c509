package playermusic;

import android.os.BaseBundle;

import app.brarivel.auth.EmailChangeTypeSelected;

import app.auth.AuthType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 reads the breathing flag from the fragment arguments; other kinds pass AuthType.PHONE to the callback.
public final class FunctionZeroAdapter implements Function0 {
    /**
     * Zero-argument lambda class reused for two unrelated call sites. kind picks the branch, and
     * target must be the matching object type, or the cast throws.
     */
    public final int kind;
    public final Object target;

    public FunctionZeroAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    BaseBundle arguments = ((BackgroundMusicFragment) target).getArguments();
                    // Missing arguments and an absent FOR_BREATHING_KEY both give false. The boxed
                    // Boolean is returned instead of Unit.
                    return arguments != null ? arguments.getBoolean("FOR_BREATHING_KEY", false) : false;
                }
            default:
                {
                    // Any kind other than 0 lands here: the EmailChangeTypeSelected callback
                    // receives PHONE, and Unit is returned.
                    AuthType type = AuthType.PHONE;
                    ((EmailChangeTypeSelected) target).invoke(type);
                    return Unit.INSTANCE;
                }
        }
    }
}

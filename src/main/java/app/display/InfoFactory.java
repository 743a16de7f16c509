/*
 * Builds an ea.a_2 from a Context and a DensityProvider, and declares six checked reflection
 * exceptions that callers must handle.
 */
package app.display;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public interface InfoFactory {
    ea.a_2 createInfo(Context context, DensityProvider densityProvider) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}

package app.core;

/**
 * Maps between values of type T and float positions.
 *
 * @param <T> the mapped value type
 */
public interface ValueRangeMapper<T> {
    T valueAt(float position, boolean isPeek);

    T snapValue(float position);

    float toFraction(T value);

    /**
     * The bounds are floats whatever T is.
     */
    float getMinValue();

    float getMaxValue();

    boolean isValueValid(T value);
}

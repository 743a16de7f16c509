package app.brarivel.data.model

/**
 * NORMAL plays its recording; TIMED and OPEN come from the "timedN" and "openN" markers and carry
 * their length in Meditation.timedOpenDuration.
 */
enum class MeditationKind {
    NORMAL,
    TIMED,
    OPEN,
}

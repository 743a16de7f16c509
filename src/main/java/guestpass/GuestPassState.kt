package guestpass

/** The guest pass screen has no changing state; it reacts to events only. */
object GuestPassState

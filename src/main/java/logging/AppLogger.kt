package logging

/** The name the alarm, reminder and settings code log through: the app's Logger. */
typealias AppLogger = Logger

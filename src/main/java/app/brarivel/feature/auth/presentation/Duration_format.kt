package app.brarivel.feature.auth.presentation

import kotlin.time.Duration

/** Formats as "hh:mm:ss", dropping leading zero parts but always keeping at least two parts. */
fun Duration.format(): String = listOf(
    this.inWholeHours,
    this.inWholeMinutes % 60,
    this.inWholeSeconds % 60,
).dropWhile { it == 0L }.let { if (it.size < 2) listOf(0) + it else it }
    .joinToString(":") { it.toString().padStart(2, '0') }

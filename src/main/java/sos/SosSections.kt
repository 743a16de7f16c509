/*
 * Whether a content section holds the SOS meditation sets (a meditation set whose document id is
 * one of the SOS set ids).
 */
@file:JvmName("SosSections")

package sos

import app.brarivel.data.model.TabSection

fun isSosSection(section: TabSection): Boolean =
    section.meditations.any { it.documentId in SosSetsConfig.sosSetIds }

/*
 * Names one license and gives the start offset and length of its text.
 */
package app.brarivel.ui.about.model

class LicenseMetadataItem(val name: String, val startOffset: Int, val length: Int)

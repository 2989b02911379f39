/*
 * Holds an x and y offset as floats, both defaulting to zero.
 */
package qrcode

data class QrOffset(val x: Float = 0f, val y: Float = 0f)

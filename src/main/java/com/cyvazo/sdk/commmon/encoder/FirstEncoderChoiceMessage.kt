/*
 * Builds, on each call, a message text naming the given codec.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

/**
 * Being a () -> String, it builds the text only when invoked.
 */
class FirstEncoderChoiceMessage(val codecInfo: MediaCodecInfo): () -> String
{
  override fun invoke(): String {
    return "First encoder choice: codecName = ${codecInfo.name}"
  }
}

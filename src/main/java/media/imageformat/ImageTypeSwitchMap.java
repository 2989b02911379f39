/*
 * Lookup table from Glide ImageType ordinals to small case numbers: WEBP maps to 1, WEBP_A to 2
 * and ANIMATED_WEBP to 3, and every other type stays 0. The table is sized by values().length, so
 * every ordinal is a valid index.
 */
package media.imageformat;

import com.bumptech.glide.load.ImageHeaderParser;

// Switch indices for the WebP image types.
public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

    static {
        try {
            // Each assignment sits in its own try, so if the runtime enum lacks a constant, only
            // that entry is skipped and the rest of the table still fills in.
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}

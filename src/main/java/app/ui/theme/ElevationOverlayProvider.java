/*
 * Tints a surface-coloured value with a theme overlay whose strength grows with elevation. The
 * constructor resolves the overlay switch, overlay colour, accent colour and surface colour from
 * the theme once, falling back to false or 0 when an attribute is missing, and also stores the
 * display density. blendOverlay then works only from these stored values.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1000000000000005) yields 5, the alpha used for the accent layer.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean elevationEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.elevationEnabled = enabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }

    public int blendOverlay(int color, float elevation) {
        boolean enabled = this.elevationEnabled;
        // If the overlay is disabled, or ColorUtils.setAlphaComponent(color, 255) differs from surfaceColor, the input
        // color is returned unchanged.
        if(enabled && (ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor)) {
            float overlayAlpha = 0f;
            float density = this.density;
            // Overlay strength grows logarithmically with elevation relative to display density, capped at 1.
            if(!(density <= 0f) && !(elevation <= 0f)) {
                // For example, an elevation equal to density gives log1p(1), about 0.693. Times
                // 4.5 plus 2 that is about 5.12, so overlayAlpha is about 0.0512. A zero or
                // negative elevation or density leaves it at 0.
                overlayAlpha = Math.min((((float)Math.log1p(elevation / density)) * 4.5f + 2f) / 100f, 1f);
            }

            // The original alpha is saved so the result keeps it, while blending is done on the
            // fully opaque colour.
            int alpha = Color.alpha(color);
            int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
            color = MaterialColors.layer(opaqueColor, this.elevationOverlayColor, overlayAlpha);
            // The accent is composited at alpha 5 on top only when some overlay was applied and an
            // accent colour was resolved.
            if(overlayAlpha > 0f && (this.elevationOverlayAccentColor != 0)) {
                color = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.elevationOverlayAccentColor, OVERLAY_ACCENT_COLOR_ALPHA), color);
            }

            color = ColorUtils.setAlphaComponent(color, alpha);
        }

        return color;
    }
}

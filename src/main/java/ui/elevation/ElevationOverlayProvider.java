/*
 * Tints surface-colored backgrounds by elevation, reading its colors, density and on/off flag from
 * theme attributes once, at construction.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import colors.ColorMath;

import com.apps.roblox.boysskins.R;

import theme.ThemeUtils;

import util.Utils;

public final class ElevationOverlayProvider {
  /**
   * Rounds 5.1 to 5, so the accent is laid over at 5/255 opacity.
   */
  public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005d);
  public final int accentColor;
  public final float displayDensity;
  public final boolean enabled;
  public final int overlayColor;
  public final int surfaceColor;

  public ElevationOverlayProvider(Context context) {
    this.enabled = ThemeUtils.getAttrBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = Utils.getAttrColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = Utils.getAttrColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = Utils.getAttrColor(context, R.attr.colorSurface, 0);
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  public final int overlayColorForElevation(int color, float elevation) {
    // Only colors that equal the surface color once made opaque are changed; all others come back
    // as they were.
    if (!this.enabled || ColorMath.withAlpha(color, 255) != this.surfaceColor) {
      return color;
    }
    // The result keeps the input's own alpha.
    return ColorMath.withAlpha(this.compositeOverlayIfNeeded(color, elevation), Color.alpha(color));
  }

  private int compositeOverlayIfNeeded(int surfaceColor, float elevation) {
    float overlayAlphaFraction = getOverlayAlphaFraction(elevation);
    int alpha = Color.alpha(surfaceColor);
    int colorOver = Utils.layerColor(ColorMath.withAlpha(surfaceColor, 255), this.overlayColor, overlayAlphaFraction);
    if (overlayAlphaFraction > 0.0f) {
      // The accent is added only when some overlay shows and an accent color is set, since 0 means
      // none.
      if (this.accentColor != 0) {
        colorOver = ColorMath.compositeColors(ColorMath.withAlpha(this.accentColor, ACCENT_ALPHA), colorOver);
      }
    }
    return ColorMath.withAlpha(colorOver, alpha);
  }

  // Overlay opacity grows logarithmically with the elevation in dp, capped at 1.
  private float getOverlayAlphaFraction(float elevation) {
    if (this.displayDensity <= 0.0f || elevation <= 0.0f) {
      return 0.0f;
    }
    // Example: density 2 and elevation 16px give 8dp. ln(9) is about 2.197, times 4.5 is about
    // 9.89, plus 2 is 11.89, and divided by 100 that is about 0.119.
    return Math.min(((((float) Math.log1p(elevation / this.displayDensity)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
  }
}

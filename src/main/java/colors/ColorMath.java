/*
 * Colour arithmetic on packed ARGB ints: withAlpha swaps the alpha byte, and compositeColors
 * blends two colours by source-over, using component for each channel.
 */
package colors;

import android.graphics.Color;

public final class ColorMath {
  private ColorMath() {}

  /** The colour with its alpha replaced by alpha (0-255). */
  public static int withAlpha(int color, int alpha) {
    // Keeps the low 24 RGB bits and puts alpha in the top byte, e.g. withAlpha(0xFF3F51B5, 5)
    // gives 0x053F51B5.
    return (color & 0x00FFFFFF) | (alpha << 24);
  }

  /** Source-over: foreground drawn on top of background. */
  public static int compositeColors(int foreground, int background) {
    int fgAlpha = Color.alpha(foreground);
    int bgAlpha = Color.alpha(background);
    // E.g. fgAlpha 5 over an opaque background: 255 - 250 * 0 / 255 = 255.
    int alpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
    return Color.argb(alpha,
        component(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
        component(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
        component(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
  }

  private static int component(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
    // Both inputs are fully transparent; returning 0 avoids dividing by zero.
    if (alpha == 0) {
      return 0;
    }
    // Each channel is weighted by alpha and then divided by the result alpha. With fgAlpha 5 and
    // bgAlpha 255 this is (5 * fg + 250 * bg) / 255, and integer division truncates.
    return (255 * fg * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (alpha * 255);
  }
}

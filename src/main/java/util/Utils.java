package util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import colors.ColorMath;

public final class Utils {
  private Utils() {}

  public static void checkParamNotNull(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  /** The colour that the context's theme gives attr, or fallback when the theme has none. */
  public static int getAttrColor(Context context, int attr, int fallback) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true)
        && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return value.data;
    }
    return fallback;
  }

  /** Overlay, its alpha scaled by fraction, composited over base. */
  public static int layerColor(int base, int overlay, float fraction) {
    int alpha = Math.round(Color.alpha(overlay) * fraction);
    return ColorMath.compositeColors(ColorMath.withAlpha(overlay, alpha), base);
  }
}

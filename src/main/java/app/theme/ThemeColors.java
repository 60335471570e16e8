/*
 * Static helpers that resolve theme attributes into colors or color state lists and mix colors.
 * Attributes are looked up through MaterialAttributes. A result that names a resource is loaded
 * through ContextCompat; otherwise its inline data is used as the color. The -Or variants return a
 * fallback when the attribute does not resolve. resolveColorByName and resolveViewColor go through
 * the OrThrow lookups instead.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public abstract class ThemeColors {

    /**
     * Scales the color's own alpha rather than replacing it: alpha 255 with 128 gives 128, and
     * alpha 128 with 128 gives 16384 / 255 = 64 after integer division.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    /** Resolves [attr] as a color, or returns [fallback] if it cannot be resolved. */
    public static int resolveColorOr(Context context, int attr, int fallback) {
        Integer resolved = resolveColorAttr(context, attr);
        return resolved != null ? resolved : fallback;
    }

    public static int resolveColorByName(Context context, int defStyleAttr, String name) {
        return resolveTypedColor(context, MaterialAttributes.resolveTypedValueOrThrow(context, defStyleAttr, name));
    }

    public static int resolveViewColor(View view, int attr) {
        return resolveTypedColor(view.getContext(), MaterialAttributes.resolveTypedValueOrThrow(view, attr));
    }

    public static int resolveViewColorOr(View view, int attr, int fallback) {
        return resolveColorOr(view.getContext(), attr, fallback);
    }

    /**
     * Returns null, not a default, when the attribute does not resolve.
     */
    public static Integer resolveColorAttr(Context context, int attr) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        return typedValue != null ? Integer.valueOf(resolveTypedColor(context, typedValue)) : null;
    }

    public static ColorStateList resolveColorStateListOr(Context context, int attr, ColorStateList fallback) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        ColorStateList resolved = typedValue != null ? resolveTypedColorStateList(context, typedValue) : null;
        return resolved != null ? resolved : fallback;
    }

    /**
     * Unlike resolveColorStateListOr, an inline value of 0 yields null rather than a state list of
     * 0.
     */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        if (typedValue == null) {
            return null;
        }
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColorStateList(context, typedValue.resourceId);
        }
        if (typedValue.data != 0) {
            return ColorStateList.valueOf(typedValue.data);
        }
        return null;
    }

    /**
     * Color 0 returns false without a luminance check; otherwise the color counts as light when
     * its luminance is above 0.5.
     */
    public static boolean isLightColor(int color) {
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    /**
     * color2 is drawn over color1, so an opaque color2 comes back unchanged.
     */
    public static int blendColors(int color1, int color2) {
        return ColorUtils.compositeColors(color2, color1);
    }

    /**
     * alphaValue scales color2's alpha before blending: alpha 255 with 0.4 rounds to 102.
     */
    public static int blendColorsWithAlpha(int color1, int color2, float alphaValue) {
        return blendColors(color1, ColorUtils.setAlphaComponent(color2, Math.round(Color.alpha(color2) * alphaValue)));
    }

    public static int blendViewColors(View view, int attr1, int attr2, float alphaValue) {
        return blendColorsWithAlpha(resolveViewColor(view, attr1), resolveViewColor(view, attr2), alphaValue);
    }

    /**
     * A non-zero resourceId means the attribute points at a color resource; otherwise data holds
     * the color itself.
     */
    private static int resolveTypedColor(Context context, TypedValue typedValue) {
        return typedValue.resourceId != 0
                ? ContextCompat.getColor(context, typedValue.resourceId)
                : typedValue.data;
    }

    private static ColorStateList resolveTypedColorStateList(Context context, TypedValue typedValue) {
        return typedValue.resourceId != 0
                ? ContextCompat.getColorStateList(context, typedValue.resourceId)
                : ColorStateList.valueOf(typedValue.data);
    }

}

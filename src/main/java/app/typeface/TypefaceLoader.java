package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

/**
 * Loads the typeface of a font path: "asset:" paths from the app's assets, others from the file.
 */
public final class TypefaceLoader {
    public static final TypefaceLoader INSTANCE = new TypefaceLoader();
    private static final String ASSET_PREFIX = "asset:";

    private TypefaceLoader() {
    }

    /**
     * Returns null when the font cannot be loaded.
     */
    public final Typeface load(Context context, String path) {
        try {
            if (path.startsWith(ASSET_PREFIX)) {
                return Typeface.createFromAsset(context.getAssets(), path.substring(ASSET_PREFIX.length()));
            }
            return Typeface.createFromFile(path);
        } catch (RuntimeException e) {
            Log.d("Nova: Typeface", "Cannot load " + path + " (" + e + ")");
            return null;
        }
    }
}

package app.fonts;

import app.functions.UnaryFunction;

import java.io.File;

import q8.n_2;

import y8.g_2;

// Accepts only .ttf and .otf files.
final class FontFileFilter extends n_2 implements UnaryFunction {
    public static final FontFileFilter INSTANCE = new FontFileFilter();

    FontFileFilter() {
        super(1);
    }

    /**
     * Returns a boxed Boolean so that invoke can hand it back as Object.
     */
    public final Boolean isFontFile(File file) {
        String file2 = file.toString();
        return Boolean.valueOf(g_2.i(file2, ".ttf", true) | g_2.i(file2, ".otf", true));
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException for any argument that is not a File.
        return isFontFile((File) obj);
    }
}

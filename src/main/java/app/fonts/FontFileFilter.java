package app.fonts;

import app.functions.UnaryFunction;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

// Accepts only .ttf and .otf files.
final class FontFileFilter extends Lambda implements UnaryFunction, Function1 {
    public static final FontFileFilter INSTANCE = new FontFileFilter();

    FontFileFilter() {
        super(1);
    }

    /**
     * Returns a boxed Boolean so that invoke can hand it back as Object.
     */
    public final Boolean isFontFile(File file) {
        String file2 = file.toString();
        return Boolean.valueOf(StringsKt.endsWith(file2, ".ttf", true) | StringsKt.endsWith(file2, ".otf", true));
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException for any argument that is not a File.
        return isFontFile((File) obj);
    }
}

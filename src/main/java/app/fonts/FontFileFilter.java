/*
 * A Kotlin predicate of arity one that filters walkTopDown results down to font files by their
 * path suffix.
 */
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
        // super(1) records the lambda's arity.
        super(1);
    }

    public final Boolean isFontFile(File file) {
        String path = file.toString();
        // Tests the whole path string, ignoring case; the single | evaluates both checks.
        return Boolean.valueOf(StringsKt.endsWith(path, ".ttf", true) | StringsKt.endsWith(path, ".otf", true));
    }

    @Override
    public Object invoke(Object file) {
        return isFontFile((File) file);
    }
}

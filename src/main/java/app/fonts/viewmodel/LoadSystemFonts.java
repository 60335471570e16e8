package app.fonts.viewmodel;

import app.fonts.SystemFontLoader;

import java.util.TreeSet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared instance serves every system font load that setSystemFontsEnabled
 * starts.
 */
final class LoadSystemFonts extends Lambda implements Function0 {

    public static final LoadSystemFonts INSTANCE = new LoadSystemFonts();

    LoadSystemFonts() {
        super(0);
    }

    @Override
    public final TreeSet invoke() {
        return SystemFontLoader.INSTANCE.loadSystemFonts();
    }

}

package app.fonts.viewmodel;

import app.fonts.SystemFontLoader;

import java.util.TreeSet;

import app.functions.a_2;

import q8.n_2;

/**
 * Holds no state, so one shared instance serves every system font load that setLoading starts.
 */
final class LoadSystemFonts extends n_2 implements a_2 {

    public static final LoadSystemFonts INSTANCE = new LoadSystemFonts();

    LoadSystemFonts() {
        super(0);
    }

    @Override
    public final TreeSet b() {
        return SystemFontLoader.INSTANCE.loadSystemFonts();
    }

}

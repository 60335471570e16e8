package app.fonts.viewmodel;

import android.app.Application;

import app.fonts.AssetFontLoader;

import java.util.TreeSet;

import app.functions.a_2;

import q8.n_2;

/**
 * Load step run in the FontViewModel constructor. The TreeSet it returns goes to AppFontsLoaded.
 */
final class LoadAppFonts extends n_2 implements a_2 {

    LoadAppFonts(Application application) {
        super(0);
        this.application = application;
    }

    final Application application;

    @Override
    public final TreeSet b() {
        return AssetFontLoader.INSTANCE.loadAssetFonts(application);
    }

}

/*
 * Loader that FontViewModel's constructor passes to Coroutines.ioThenMain. invoke asks
 * AssetFontLoader for the asset font families using the stored application and returns that set,
 * which AppFontsLoaded stores in appFonts.
 */
package app.fonts.viewmodel;

import android.app.Application;

import app.fonts.AssetFontLoader;

import java.util.TreeSet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LoadAppFonts extends Lambda implements Function0 {

    LoadAppFonts(Application application) {
        super(0);
        this.application = application;
    }

    final Application application;

    @Override
    public final TreeSet invoke() {
        return AssetFontLoader.INSTANCE.loadAssetFonts(application);
    }

}

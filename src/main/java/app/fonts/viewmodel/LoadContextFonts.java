package app.fonts.viewmodel;

import android.content.Context;

import app.fonts.CustomFontManager;

import java.util.TreeSet;

import app.functions.a_2;

import q8.n_2;

/**
 * Loads with the context it is given; FontViewModel passes its application, and the result
 * replaces assetFonts.
 */
final class LoadContextFonts extends n_2 implements a_2 {

    LoadContextFonts(Context context) {
        super(0);
        this.context = context;
    }

    final Context context;

    @Override
    public final TreeSet b() {
        return CustomFontManager.INSTANCE.loadFonts(context);
    }

}

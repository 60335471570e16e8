package app.fonts.viewmodel;

import android.content.Context;

import app.fonts.CustomFontManager;

import java.util.TreeSet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Loads the custom fonts with the context it is given; FontViewModel passes its application, and
 * the result replaces customFonts.
 */
final class LoadCustomFonts extends Lambda implements Function0 {

    LoadCustomFonts(Context context) {
        super(0);
        this.context = context;
    }

    final Context context;

    @Override
    public final TreeSet invoke() {
        return CustomFontManager.INSTANCE.loadFonts(context);
    }

}

package app.fonts.viewmodel;

import app.fonts.CustomFontManager;
import app.fonts.model.FontFamily;

import java.util.TreeSet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Adds the family to CustomFontManager before calling loadFonts with the owner's application. The
 * returned set replaces customFonts.
 */
final class LoadFamilyFonts
        extends Lambda
        implements Function0 {

    LoadFamilyFonts(
            FontFamily family,
            FontViewModel owner) {
        super(0);
        this.family = family;
        this.owner = owner;
    }

    final FontFamily family;

    final FontViewModel owner;

    @Override
    public final TreeSet invoke() {
        CustomFontManager manager = CustomFontManager.INSTANCE;
        manager.addFamily(family);
        return manager.loadFonts(
                owner.getApplication()
        );
    }

}

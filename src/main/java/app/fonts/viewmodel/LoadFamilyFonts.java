package app.fonts.viewmodel;

import app.fonts.CustomFontManager;
import app.fonts.model.FontFamily;

import java.util.TreeSet;

import app.functions.a_2;

import q8.n_2;

/**
 * Adds the family to CustomFontManager before calling loadFonts with the owner's application. The
 * returned set replaces assetFonts.
 */
final class LoadFamilyFonts
        extends n_2
        implements a_2 {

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
    public final TreeSet b() {
        CustomFontManager manager = CustomFontManager.INSTANCE;
        manager.addFamily(family);
        return manager.loadFonts(
                owner.getApplication()
        );
    }

}

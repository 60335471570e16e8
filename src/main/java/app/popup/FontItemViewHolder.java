/*
 * Shows a popup for one font file picked by URI. The constructor looks up the views and wires
 * Cancel once, which only invokes onCancelClicked. Each bindFont call copies the font into the
 * cache, fills in its name and sample, and opens the popup. OK then reports the URI, the cached
 * FontFile and the save checkbox to onOkClicked.
 */
package app.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.fonts.CustomFontManager;

import app.fonts.model.FontFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import twitch.angelandroidapps.tracerfonts.R;

import app.typeface.TypefaceLoader;

public final class FontItemViewHolder extends BaseViewHolder {
    private final Function3<Uri, FontFile, Boolean, Unit> onOkClicked;
    private final TextView tvFontName;
    private final TextView sampleText;
    private final CheckBox saveCustomFontCheck;
    private final Button openButton;


    public FontItemViewHolder(View parent, final Function3<Uri, FontFile, Boolean, Unit> onOkClicked, final Function0 onCancelClicked) {
        super(parent);

        this.onOkClicked = onOkClicked;

        tvFontName = parent.findViewById(R.id.font_name);

        sampleText = parent.findViewById(R.id.abc);

        saveCustomFontCheck = parent.findViewById(R.id.cb_save_custom_font);

        openButton = parent.findViewById(R.id.btn_open);

        Button cancelButton = parent.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(v -> onCancelClicked.invoke());
    }

    /**
     * Returns false and leaves the popup closed when the font cannot be cached; otherwise binds
     * it, opens the popup and returns true.
     */
    public final boolean bindFont(final Uri uri) {
        CustomFontManager fontManager = CustomFontManager.INSTANCE;
        Context context = tvFontName.getContext();

        final FontFile fontFile = fontManager.saveToCache(context, uri);

        if (fontFile == null) return false;

        tvFontName.setText(fontFile.getName());

        TypefaceLoader typefaceLoader = TypefaceLoader.INSTANCE;
        Context parentContext = getParentView().getContext();
        String path = fontFile.getPath();

        Typeface typeface = typefaceLoader.load(parentContext, path);
        // If the cached file yields no typeface, the sample keeps whatever typeface it already
        // had.
        if (typeface != null) {
            sampleText.setTypeface(typeface);
            sampleText.setSelected(true);
        }

        // The listener is replaced on every bind so it captures this uri and fontFile; the
        // checkbox is read when OK is clicked, not when the font is bound.
        openButton.setOnClickListener(v -> onOkClicked.invoke(uri, fontFile, saveCustomFontCheck.isChecked()));

        open();

        return true;
    }
}

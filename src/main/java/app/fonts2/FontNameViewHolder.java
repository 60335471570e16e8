/*
 * Shows a font's full name in the name TextView, which is found once in the given parent view. The
 * constructor throws if that view is missing.
 */
package app.fonts2;

import android.view.View;
import android.widget.TextView;

import app.fonts.model.FontFile;

import kotlin.jvm.internal.Intrinsics;

import twitch.angelandroidapps.tracerfonts.R;

public final class FontNameViewHolder {

	private final TextView fontName;

	public FontNameViewHolder(View parent) {
		super();
		Intrinsics.checkNotNullParameter(parent, "parent");
		TextView fontName = parent.findViewById(R.id.tv_font_name);
		Intrinsics.checkNotNullExpressionValue(fontName, "parent.findViewById(R.id.tv_font_name)");
		this.fontName = fontName;
	}

	public final void bindFont(FontFile font) {
		Intrinsics.checkNotNullParameter(font, "font");
		// The text is set again on each bind, so one holder can be reused for different fonts.
		this.fontName.setText(font.getFullName());
	}
}

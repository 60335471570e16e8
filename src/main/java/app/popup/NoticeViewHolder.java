/*
 * Popup showing a font family's notice text: bindFontFamily fills the text and opens it, and OK
 * only invokes onPopupClosed, without calling close() itself.
 */
package app.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.fonts.model.FontFamily;

import kotlin.jvm.functions.Function0;

import twitch.angelandroidapps.tracerfonts.R;

public final class NoticeViewHolder extends BaseViewHolder {
    private final TextView noticeText;


    public NoticeViewHolder(View parent, final Function0 onPopupClosed) {
        super(parent);

        noticeText = parent.findViewById(R.id.tv_notice);

        Button okButton = parent.findViewById(R.id.btn_Ok);
        okButton.setOnClickListener(v -> onPopupClosed.invoke());
    }

    public final void bindFontFamily(FontFamily family) {
        noticeText.setText(family.getNotice());
        open();
    }
}

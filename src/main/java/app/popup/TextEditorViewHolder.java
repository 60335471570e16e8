/*
 * Edits a text entry's content, size and alignment in a popup and hands all three to onOkClicked
 * when OK is pressed, then closes. Alignment codes 0, 1 and 2 mean left, center and right.
 * setAlignment tints the matching icon with the primary color and the others black, and sets the
 * input's gravity. Font size comes from the seekbar as progress plus one, and applyFontSize sets
 * it from outside.
 */
package app.popup;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import twitch.angelandroidapps.tracerfonts.R;

public final class TextEditorViewHolder extends BaseViewHolder {
    private final Function3<String, Integer, Integer, Unit> onOkClicked;
    private int alignment;
    private int fontSize;
    private final EditText textInput;
    private final ImageView alignLeftIcon;
    private final ImageView alignCenterIcon;
    private final ImageView alignRightIcon;
    private final SeekBar sizeSeekBar;
    private final TextView sizeLabel;
    private final Button okButton;
    private final ColorStateList selectedColor;
    private final ColorStateList unselectedColor;


    public TextEditorViewHolder(View parent, final Function3<String, Integer, Integer, Unit> onOkClicked) {
        super(parent);

        this.onOkClicked = onOkClicked;
        // -1 matches none of the codes, so the first setAlignment call with 0, 1 or 2 is never
        // skipped by its equality check; if no call is made, submit passes -1.
        this.alignment = -1;

        textInput = parent.findViewById(R.id.et_input);

        alignLeftIcon = parent.findViewById(R.id.iv_align_left);

        alignCenterIcon = parent.findViewById(R.id.iv_align_center);

        alignRightIcon = parent.findViewById(R.id.iv_align_right);

        sizeSeekBar = parent.findViewById(R.id.sb_text_size);

        sizeLabel = parent.findViewById(R.id.tv_text_size);

        okButton = parent.findViewById(R.id.btn_Ok);

        // Both tints are resolved once from the parent's context and reused for every alignment
        // change.
        int colorPrimary = ContextCompat.getColor(parent.getContext(), R.color.primary);
        int colorBlack = ContextCompat.getColor(parent.getContext(), R.color.black);
        this.selectedColor = ColorStateList.valueOf(colorPrimary);
        this.unselectedColor = ColorStateList.valueOf(colorBlack);

        alignLeftIcon.setOnClickListener(v -> setAlignment(0));
        alignCenterIcon.setOnClickListener(v -> setAlignment(1));
        alignRightIcon.setOnClickListener(v -> setAlignment(2));

        // The listener fires for user drags and for programmatic setProgress calls alike, keeping
        // the input's text size and label in step with the bar.
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress starts at 0, font size at 1
                fontSize = progress + 1;
                textInput.setTextSize(fontSize);
                sizeLabel.setText(String.valueOf(fontSize));
            }
        });

        okButton.setOnClickListener(v -> submit());
    }

    private final void submit() {
        String text = textInput.getText().toString();
        // fontSize is still 0 here if neither the seekbar nor applyFontSize has set it yet.
        onOkClicked.invoke(text, fontSize, alignment);
        close();
    }

    private final void tintAlignIcon(ImageView icon, ColorStateList color) {
        icon.setImageTintList(color);
    }

    public final void setInputText(String text) {
        textInput.setText(text);
    }

    /**
     * Any other value is stored but changes neither the tints nor the gravity.
     */
    public final void setAlignment(int align) {
        if (alignment == align) {
            return;
        }
        alignment = align;
        if (align == 0) {
            tintAlignIcon(alignLeftIcon, selectedColor);
            tintAlignIcon(alignCenterIcon, unselectedColor);
            tintAlignIcon(alignRightIcon, unselectedColor);
            textInput.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else if (align == 1) {
            tintAlignIcon(alignLeftIcon, unselectedColor);
            tintAlignIcon(alignCenterIcon, selectedColor);
            tintAlignIcon(alignRightIcon, unselectedColor);
            textInput.setGravity(Gravity.CENTER);
        } else if (align == 2) {
            tintAlignIcon(alignLeftIcon, unselectedColor);
            tintAlignIcon(alignCenterIcon, unselectedColor);
            tintAlignIcon(alignRightIcon, selectedColor);
            textInput.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }

    public final void applyFontSize(int size) {
        if (fontSize == size) {
            return;
        }
        fontSize = size;
        textInput.setTextSize(size);
        // Setting the bar to size minus one fires onProgressChanged, which recomputes the same
        // size: applyFontSize(24) sets progress 23, and the listener sets fontSize to 23 + 1 = 24.
        sizeSeekBar.setProgress(fontSize - 1);
        sizeLabel.setText(String.valueOf(fontSize));
    }
}

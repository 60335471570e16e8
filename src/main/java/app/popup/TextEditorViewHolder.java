package app.popup;

import android.content.res.ColorStateList;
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
        // -1 matches none of 0, 1 or 2, so the first setAlignment call always applies, even for 0.
        this.alignment = -1;

        View findViewById = parent.findViewById(R.id.et_input);
        textInput = (EditText) findViewById;

        View findViewById2 = parent.findViewById(R.id.iv_align_left);
        alignLeftIcon = (ImageView) findViewById2;

        View findViewById3 = parent.findViewById(R.id.iv_align_center);
        alignCenterIcon = (ImageView) findViewById3;

        View findViewById4 = parent.findViewById(R.id.iv_align_right);
        alignRightIcon = (ImageView) findViewById4;

        View findViewById5 = parent.findViewById(R.id.sb_text_size);
        sizeSeekBar = (SeekBar) findViewById5;

        View findViewById6 = parent.findViewById(R.id.tv_text_size);
        sizeLabel = (TextView) findViewById6;

        View findViewById7 = parent.findViewById(R.id.btn_Ok);
        okButton = (Button) findViewById7;

        int colorPrimary = ContextCompat.getColor(parent.getContext(), R.color.primary);
        int colorBlack = ContextCompat.getColor(parent.getContext(), R.color.black);
        ColorStateList valueOf = ColorStateList.valueOf(colorPrimary);
        this.selectedColor = valueOf;
        ColorStateList valueOf2 = ColorStateList.valueOf(colorBlack);
        this.unselectedColor = valueOf2;

        final TextEditorViewHolder holder = this;
        alignLeftIcon.setOnClickListener(v -> holder.setAlignment(0));
        alignCenterIcon.setOnClickListener(v -> holder.setAlignment(1));
        alignRightIcon.setOnClickListener(v -> holder.setAlignment(2));

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // progress starts at 0, font size at 1
                fontSize = i + 1;
                // setTextSize(float) takes sp. For example, progress 29 gives size 30.
                textInput.setTextSize(fontSize);
                sizeLabel.setText(String.valueOf(fontSize));
            }
        });

        okButton.setOnClickListener(v -> holder.submit());
    }

    private final void submit() {
        String obj = textInput.getText().toString();
        // fontSize stays 0 until the bar or applyFontSize sets it. alignment stays -1 if none was
        // chosen.
        onOkClicked.invoke(obj, fontSize, alignment);
        close();
    }

    private final void tintAlignIcon(ImageView icon, ColorStateList color) {
        icon.setImageTintList(color);
    }

    public final void setInputText(String text) {
        textInput.setText(text);
    }

    public final void setAlignment(int align) {
        // Repeating the current alignment does nothing. Values other than 0, 1 and 2 are stored
        // but change no view.
        if (alignment == align) {
            return;
        }
        alignment = align;
        // Each branch tints the chosen icon with selectedColor and the other two with
        // unselectedColor, then sets the input's gravity.
        if (align == 0) {
            tintAlignIcon(alignLeftIcon, selectedColor);
            tintAlignIcon(alignCenterIcon, unselectedColor);
            tintAlignIcon(alignRightIcon, unselectedColor);
            textInput.setGravity(8388627);
        } else if (align == 1) {
            tintAlignIcon(alignLeftIcon, unselectedColor);
            tintAlignIcon(alignCenterIcon, selectedColor);
            tintAlignIcon(alignRightIcon, unselectedColor);
            textInput.setGravity(17);
        } else if (align == 2) {
            tintAlignIcon(alignLeftIcon, unselectedColor);
            tintAlignIcon(alignCenterIcon, unselectedColor);
            tintAlignIcon(alignRightIcon, selectedColor);
            textInput.setGravity(8388629);
        }
    }

    public final void applyFontSize(int size) {
        // Equal sizes return early, so no redundant progress change reaches the listener.
        if (fontSize == size) {
            return;
        }
        fontSize = size;
        textInput.setTextSize(size);
        // fontSize is assigned before this call. If setProgress fires onProgressChanged, the
        // listener writes back (size-1)+1, the same value. If size-1 is outside the bar's range,
        // the bar clamps it and the listener overwrites fontSize with the clamped progress plus
        // one.
        sizeSeekBar.setProgress(fontSize - 1);
        sizeLabel.setText(String.valueOf(fontSize));
    }
}

/*
 * Draws a square preview bitmap of text in a font file's typeface without showing it on screen.
 * render inflates a layout, lays it out at size by size, adds a centered TextView, lays it out
 * again and draws it with renderToBitmap. measureView and measureSpec turn layout params into
 * measure specs by hand. getSampleSize maps a bitmap's byte count to a fixed value.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.fonts.model.FontFile;
import app.typeface.TypefaceLoader;

import twitch.angelandroidapps.tracerfonts.R;

public abstract class TextPreviewRenderer {
    public static Bitmap render(Context context, FontFile ttfFile, String text, int fontSize, int size) {
        // A throwaway LinearLayout as root, with attachToRoot false, gives the inflated view
        // layout params, which measureView needs in order to do anything.
        View view = LayoutInflater.from(context).inflate(R.layout.text_view_generator, new LinearLayout(context), false);
        RelativeLayout wrapper = view.findViewById(R.id.wrapper_layout);
        wrapper.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams wrapLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrapLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        measureView(view, size, size);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        Typeface typeface = TypefaceLoader.INSTANCE.load(context, ttfFile.getFilePath());
        // Empty text falls back to the font's name.
        textView.setText(text.isEmpty() ? ttfFile.getFontName() : text);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        // TextView.setTextSize takes the value as scaled pixels.
        textView.setTextSize(fontSize);
        // Replaces the themed color set earlier, so the text ends up black on the white wrapper.
        textView.setTextColor(Color.BLACK);
        wrapper.addView(textView, wrapLayoutParams);
        // Forcing the TextView to size by size lets its center gravity place the text in the
        // middle of the square.
        textView.getLayoutParams().width = size;
        textView.getLayoutParams().height = size;
        // Measured again so the newly added TextView is laid out before drawing.
        measureView(view, size, size);
        return renderToBitmap(view);
    }

    private static void measureView(View view, int parentWidth, int parentHeight) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        view.measure(measureSpec(lp.width, parentWidth), measureSpec(lp.height, parentHeight));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // layout is skipped when either measured side is 0.
        if (width != 0 && height != 0) {
            view.layout(0, 0, width, height);
        }
    }

    /**
     * With parent 300, WRAP_CONTENT gives AT_MOST 300, a fixed 120 gives EXACTLY 120, and
     * MATCH_PARENT gives EXACTLY 300.
     */
    private static int measureSpec(int sz, int parent) {
        if (sz == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(parent, View.MeasureSpec.AT_MOST);
        }
        if (sz != ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(sz, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(parent, View.MeasureSpec.EXACTLY);
    }

    private static Bitmap renderToBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Width and height come from the last layout and must be positive, or createBitmap throws.
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(returnedBitmap));
        return returnedBitmap;
    }

    // Maps the bitmap's byte count to a sample size.
    public static int getSampleSize(Bitmap largeBitmap) {
        int bytes = largeBitmap.getByteCount();
        // Each band includes its upper bound; for example, 1,200,000 bytes gives 25.
        if (bytes > 500000 && bytes <= 800000) {
            return 15;
        }
        if (bytes > 800000 && bytes <= 1000000) {
            return 20;
        }
        if (bytes > 1000000 && bytes <= 1500000) {
            return 25;
        }
        if (bytes > 1500000 && bytes <= 2500000) {
            return 27;
        }
        if (bytes > 2500000 && bytes <= 3500000) {
            return 30;
        }
        if (bytes > 3500000 && bytes <= 4000000) {
            return 40;
        }
        // Only counts of 500,000 or less, or above 4,000,000, reach here. At most 500,000 gives 0,
        // above 5,000,000 gives 75, and the band between gives 50.
        if (bytes <= 4000000 || bytes > 5000000) {
            return bytes > 5000000 ? 75 : 0;
        }
        return 50;
    }
}

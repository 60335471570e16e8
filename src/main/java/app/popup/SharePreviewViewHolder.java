/*
 * Drives a share-preview popup that renders the chosen font and text into a bitmap and lets the
 * user confirm it. The two seekbars change the canvas size and text size, and each change restarts
 * the render. setSelectedFont and setPreviewTextValue only store values that the next render
 * reads. Every render first cancels the previous job and clears the stored bitmap, then builds the
 * bitmap off the main thread. On success it keeps a copy, which the OK button passes to the caller
 * before closing.
 */
package app.popup;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import angelandroidapps.utils.Coroutines;
import angelandroidapps.viewholders.SeekbarViewHolder;

import app.fonts.TextPreviewRenderer;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import app.fonts.model.FontFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Job;

import twitch.angelandroidapps.tracerfonts.R;

public final class SharePreviewViewHolder extends BaseViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Job of the render in flight, cancelled before each new one starts; null until the first
     * render.
     */
    private Job previewJob;
    /**
     * Defaults equal the values given to setProgress in the constructor, 500 and 30, so fields and
     * bars start in step.
     */
    private int canvasSize = 500;
    /**
     * Copy of the last successful render; null after cancelPreview until the next render succeeds.
     */
    private Bitmap previewBitmap;
    private FontFile selectedFont;
    private int textSize = 30;
    private String previewText = "";
    private final TextView header;
    private final Button okButton;
    private final ImageView previewImage;
    private final SeekbarViewHolder canvasSizeBar;
    private final SeekbarViewHolder textSizeBar;

    public SharePreviewViewHolder(View parent) {
        super(parent);

        header = parent.findViewById(R.id.tv_header);

        okButton = parent.findViewById(R.id.btn_ok);

        previewImage = parent.findViewById(R.id.iv_preview);

        View canvasSizeView = parent.findViewById(R.id.sb_preview_canvas_size);

        // The render restarts on every callback, even when updateCanvasSize ignores an unchanged
        // value.
        canvasSizeBar = new SeekbarViewHolder(canvasSizeView, R.string.label_canvas_size,  0, 200,  1000, 0, new Function1() {
            @Override public Object invoke(Object p) {
                updateCanvasSize(((Number)p).intValue());
                startPreviewRender();
                return Unit.INSTANCE;
            }
        });

        View textSizeView = parent.findViewById(R.id.sb_preview_text_size);

        textSizeBar = new SeekbarViewHolder(textSizeView, R.string.label_text_size, 0, 1, 100, 0, new Function1() {
            @Override public Object invoke(Object p) {
                updateTextSize(((Number)p).intValue());
                startPreviewRender();
                return Unit.INSTANCE;
            }
        });

        canvasSizeBar.setProgress(500);
        textSizeBar.setProgress(30);
    }

    /**
     * Clearing the bitmap means OK passes null until the next render succeeds.
     */
    public final void cancelPreview() {
        Job job = this.previewJob;
        if (job != null) {
            job.cancel(null);
        }
        this.previewBitmap = null;
    }

    public final void setSelectedFont(FontFile font) {
        selectedFont = font;
    }

    public final void setPreviewTextValue(String value) {
        previewText = value;
    }

    public final void show(final Function1<Bitmap, Unit> onOkClicked) {
        header.setText(R.string.label_share_preview);
        startPreviewRender();
        open();

        // previewBitmap is read at click time, so a click before the render finishes, or after it
        // failed, passes null.
        okButton.setOnClickListener(v -> {
            onOkClicked.invoke(previewBitmap);
            close();
        });
    }

    private final void startPreviewRender() {
        // The previous job is cancelled first so a stale render cannot overwrite the current one.
        cancelPreview();
        // renders the preview on an IO thread, then shows it on the main thread
        previewJob = Coroutines.INSTANCE.ioThenMain(new Function0() {
            @Override
            public Object invoke() {
                return TextPreviewRenderer.render(
                        header.getContext(),
                        selectedFont,
                        previewText,
                        textSize,
                        canvasSize
                );
            }
        }, new Function1() {
            @Override
            public Object invoke(Object p) {
                Bitmap bitmap = (Bitmap) p;

                if (bitmap != null) {
                    // An immutable copy is kept for sharing while the original goes to the image
                    // view. It is stored here, on the main thread, which a cancelled render never
                    // reaches.
                    previewBitmap = bitmap.copy(bitmap.getConfig(), false);
                    // thumbnail(0.001f) makes Glide load a tiny thumbnail alongside the full
                    // bitmap.
                    Glide.with(previewImage.getContext()).load(bitmap).thumbnail(0.001f).into(previewImage);
                } else {
                    showBrokenImage();
                }

                return Unit.INSTANCE;
            }
        }, new Function1() {
            // Failure path: previewBitmap stays null because cancelPreview cleared it before this
            // render began.
            @Override
            public Object invoke(Object p) {
                Companion.log("Error creating preview.");
                showBrokenImage();
                return Unit.INSTANCE;
            }
        });
    }

    private final void showBrokenImage() {
        Glide.with(previewImage.getContext()).load(R.drawable.ic_broken_image).into(previewImage);
    }

    private final void updateCanvasSize(int value) {
        if (value == canvasSize) return;
        canvasSize = value;
    }

    private final void updateTextSize(int value) {
        if (value == textSize) return;
        textSize = value;
    }

    /**
     * Holds the debug log helper; log returns the value from Log.d.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private final int log(String message) {
            return Log.d("Acme: SaveSharePopup", message);
        }
    }
}

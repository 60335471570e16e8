package app.popup;

import a9.p1_2;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import angelandroidapps.utils.Coroutines;
import angelandroidapps.viewholders.SeekbarViewHolder;

import app.fonts.TextBitmapFactory;

import com.bumptech.glide.Glide;

import e8.u_2;

import model.FontFile;

import app.functions.a_2;
import app.functions.l_2;

import q8.g_2;

import twitch.angelandroidapps.tracerfonts.R;

public final class SharePreviewViewHolder extends BaseViewHolder {
    public static final Companion Companion = new Companion(null);
    private p1_2 previewJob;
    /**
     * The defaults match the initial setProgress values below.
     */
    private int canvasSize = 500;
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

        View findViewById = parent.findViewById(R.id.tv_header);
        header = (TextView) findViewById;

        View findViewById2 = parent.findViewById(R.id.btn_ok);
        okButton = (Button) findViewById2;

        View findViewById3 = parent.findViewById(R.id.iv_preview);
        previewImage = (ImageView) findViewById3;

        View findViewById4 = parent.findViewById(R.id.sb_preview_canvas_size);

        // Every change stores the value and restarts the render, even when the value is unchanged.
        canvasSizeBar = new SeekbarViewHolder(findViewById4, R.string.label_canvas_size,  0, 200,  1000, 0, new l_2() {
            @Override public Object j(Object p) {
                updateCanvasSize(((Number)p).intValue());
                startPreviewRender();
                return u_2.a;
            }
        }, 32, null);

        View findViewById5 = parent.findViewById(R.id.sb_preview_text_size);

        textSizeBar = new SeekbarViewHolder(findViewById5, R.string.label_text_size, 0, 1, 100, 0, (l_2) new l_2() {
            @Override public Object j(Object p) {
                updateTextSize(((Number)p).intValue());
                startPreviewRender();
                return u_2.a;
            }
        }, 32, null);

        // These equal the field defaults, so if they reach the listeners the size fields stay as
        // they are.
        canvasSizeBar.setProgress(500);
        textSizeBar.setProgress(30);
    }

    public final void cancelPreview() {
        p1_2 job = this.previewJob;
        if (job != null) {
            p1_2.a_2.a(job, null, 1, null);
        }
        // Until the next render stores its copy, OK hands null to onOkClicked.
        this.previewBitmap = null;
    }

    public final void setSelectedFont(FontFile font) {
        selectedFont = font;
    }

    public final void setPreviewTextValue(String value) {
        previewText = value;
    }

    public final void show(final l_2 onOkClicked) {
        header.setText(R.string.label_share_preview);
        startPreviewRender();
        // Rendering starts before the popup opens. Each show replaces the OK listener.
        open();

        final SharePreviewViewHolder holder = this;
        okButton.setOnClickListener(v -> {
            // previewBitmap is read at click time and may be null if no render has finished.
            onOkClicked.j(previewBitmap);
            holder.close();
        });
    }

    private final void startPreviewRender() {
        // The previous job is cancelled first so a stale render is less likely to overwrite the
        // current one.
        cancelPreview();
        // renders the preview on an IO thread, then shows it on the main thread
        previewJob = Coroutines.INSTANCE.ioThenMain(new a_2() {
            @Override
            public Object b() {
                Bitmap createTextBitmapWithAutoHeight = TextBitmapFactory.createTextBitmap(
                        header.getContext(),
                        selectedFont,
                        previewText,
                        textSize,
                        canvasSize
                );
                // An immutable copy is kept for sharing while the original goes to the image view.
                // The copy is written on the IO thread and read on the main thread.
                previewBitmap = createTextBitmapWithAutoHeight.copy(createTextBitmapWithAutoHeight.getConfig(), false);
                return createTextBitmapWithAutoHeight;
            }
        }, (l_2) new l_2() {
            @Override
            public Object j(Object p) {
                Bitmap it = (Bitmap) p;

                // A null bitmap shows the broken-image drawable instead.
                if (it != null)
                    Glide.with(previewImage.getContext()).r(it).E0(0.001f).x0(previewImage);
                else {
                    showBrokenImage();
                }

                return u_2.a;
            }
        }, (l_2) new l_2() {
            @Override
            public Object j(Object p) {
                // On failure previewBitmap keeps whatever was last stored, or null after the
                // cancel.
                Companion.log("Error creating preview.");
                showBrokenImage();
                return u_2.a;
            }
        });
    }

    private final void showBrokenImage() {
        Glide.with(previewImage.getContext()).s(R.drawable.ic_broken_image).x0(previewImage);
    }

    private final void updateCanvasSize(int value) {
        // Equal values are skipped here, but the caller still restarts the render.
        if (value == canvasSize) return;
        canvasSize = value;
    }

    private final void updateTextSize(int value) {
        if (value == textSize) return;
        textSize = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(g_2 $constructor_marker) {
            this();
        }

        private final int log(String message) {
            // Returns Log.d's result. The tag is fixed for this popup.
            return Log.d("Acme: SaveSharePopup", message);
        }
    }
}

/*
 * Extends Glide's GIF drawable with one inner FrameLoader per drawable, which prepares the first
 * frame bitmap for drawing.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;

/**
 * An animated GIF drawable: Glide's, with a frame loader that prepares the first frame to draw.
 */
public class GifDrawable extends com.bumptech.glide.load.resource.gif.GifDrawable {
    /**
     * Made once per drawable; as an inner class, it reaches that drawable's getFirstFrame.
     */
    private final FrameLoader frameLoader = new FrameLoader();

    public GifDrawable(Context context, GifDecoder gifDecoder, Transformation<Bitmap> frameTransformation,
            int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }

    public FrameLoader getFrameLoader() {
        return frameLoader;
    }

    public final class FrameLoader {
        public void prepareToDraw() {
            // Bitmap.prepareToDraw readies the bitmap for drawing ahead of time; only the first
            // frame is prepared, never the current one.
            getFirstFrame().prepareToDraw();
        }
    }
}

package resource;

import android.graphics.drawable.Drawable;

/**
 * Holds a drawable for drawing. Subclasses prepare it, count its frames and release it.
 */
public abstract class DrawableResource {
    protected final Drawable resource;

    public DrawableResource(Drawable resource) {
        this.resource = resource;
    }

    public abstract void prepareToDraw();

    public abstract int getFrameCount();

    public abstract Class getResourceClass();

    public abstract void clearResources();
}

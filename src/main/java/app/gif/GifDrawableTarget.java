/*
 * Wraps a GifDrawable as a DrawableResource, passing draw preparation and the frame count through
 * to it. Clearing resources stops the drawable and then recycles it.
 */
package app.gif;

import resource.DrawableResource;

public class GifDrawableTarget extends DrawableResource {

	public GifDrawableTarget(GifDrawable drawable) {
		super(drawable);
	}

	@Override
	public void prepareToDraw() {
		((GifDrawable) resource).getFrameLoader().prepareToDraw();
	}

	@Override
	public int getFrameCount() {
		return ((GifDrawable) resource).getFrameCount();
	}

	@Override
	public Class getResourceClass() {
		return GifDrawable.class;
	}

	@Override
	public void clearResources() {
		((GifDrawable) resource).stop();
		((GifDrawable) resource).recycle();
	}
}

package app.popup;

import android.view.View;

/**
 * A popup built on its view: open shows the view, close and hide hide it.
 */
public abstract class BaseViewHolder {
    private final View parentView;

    public BaseViewHolder(View parentView) {
        this.parentView = parentView;
    }

    public final View getParentView() {
        return parentView;
    }

    public void open() {
        parentView.setVisibility(View.VISIBLE);
    }

    public void close() {
        hide();
    }

    public void hide() {
        parentView.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return parentView.getVisibility() == View.VISIBLE;
    }
}

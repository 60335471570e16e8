/*
 * Drives a font preview made of a text view inside a gesture-enabled frame layout, with a mask
 * view over it. The constructor looks up the three child views and registers a listener that
 * passes zoom changes and resets to the caller's callback. setFont and setCustomText share the
 * fullName and customText fields. After either call, the text shows the custom text when it is
 * non-empty and the font's full name otherwise. The other setters adjust mask visibility,
 * mirroring, gravity, size and which gestures are allowed.
 */
package app.fonts2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.functions.UnaryFunction;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.State;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

import app.fonts.model.FontFile;

import app.typeface.TypefaceLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import twitch.angelandroidapps.tracerfonts.R;

import android.text.TextUtils;

public final class FontPreviewView {
	public static final @NotNull Companion Companion = new Companion(null);

	private final @NotNull TextView mainImageText;
	private final @NotNull GestureFrameLayout gestureLayout;
	private final @NotNull View maskView;
	private final @NotNull UnaryFunction onZoomLevelChanged;

	/**
	 * Empty means fall back to fullName. For example, with fullName "Roboto Bold", customText "Hi"
	 * shows "Hi", and setting it back to "" shows "Roboto Bold" again.
	 */
	private @NotNull String customText;
	private @NotNull String fullName;

	public FontPreviewView(@NotNull View parent, @NotNull UnaryFunction onZoomLevelChanged) {
		super();
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(onZoomLevelChanged, "onZoomLevelChanged");
		this.onZoomLevelChanged = onZoomLevelChanged;
		this.customText = "";
		// Both start empty, so calling setCustomText("") before any setFont sets the text to an
		// empty string.
		this.fullName = "";

		TextView mainImageText = parent.findViewById(R.id.tv_main_image);
		Intrinsics.checkNotNullExpressionValue(mainImageText, "parent.findViewById(R.id.tv_main_image)");
		this.mainImageText = mainImageText;

		GestureFrameLayout gestureLayout = parent.findViewById(R.id.gesture_main_image);
		Intrinsics.checkNotNullExpressionValue(gestureLayout, "parent.findViewById(R.id.gesture_main_image)");
		this.gestureLayout = gestureLayout;

		View maskView = parent.findViewById(R.id.view_mask);
		Intrinsics.checkNotNullExpressionValue(maskView, "parent.findViewById(R.id.view_mask)");
		this.maskView = maskView;

		// Reports the current scale to the zoom level callback whenever it changes
		this.gestureLayout.getController().addOnStateChangeListener(new GestureController.OnStateChangeListener() {
			// The listener is told only the new state, so the last reported scale is kept here.
			private @Nullable Float lastScale;

			@Override
			public void onStateChanged(@Nullable State newState) {
				final Float oldScale = lastScale;
				final Float newScale =
						newState != null ? Float.valueOf(newState.getZoom()) : null;
				lastScale = newScale;

				// Only scale changes are reported, so pans that keep the same scale do not invoke
				// onZoomLevelChanged.
				if (!Intrinsics.areEqual(oldScale, newScale)) {
					// A null state sets lastScale to null but reports nothing, so the next
					// non-null state is reported even if it has the old scale.
					if (newState != null) {
						onZoomLevelChanged.invoke(newState.getZoom());
					}
				}
			}

			@Override
			public void onStateReset(@Nullable State oldState, @Nullable State newState) {
				// A reset reports the scale of the state after the reset.
				if (newState != null) {
					// Recording the reset scale keeps the next onStateChanged at that same scale
					// from reporting it a second time.
					lastScale = newState.getZoom();
					onZoomLevelChanged.invoke(newState.getZoom());
				}
			}
		});
	}

	public final void setMaskVisible(boolean visible) {
		// GONE rather than INVISIBLE, so a hidden mask takes no layout space.
		this.maskView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public final void setMirrored(boolean mirrored) {
		// A negative horizontal scale flips the whole gesture layout, text included, around its
		// pivot, and 1 restores it.
		this.gestureLayout.setScaleX(mirrored ? -1.0f : 1.0f);
	}

	public final void setFont(@NotNull FontFile font) {
		Intrinsics.checkNotNullParameter(font, "font");

		String fullName = font.getFullName();
		Intrinsics.checkNotNullExpressionValue(fullName, "font.fullName");
		this.fullName = fullName;

		this.mainImageText.setText(this.customText.length() == 0 ? this.fullName
			: this.customText);

		TypefaceLoader typefaceLoader = TypefaceLoader.INSTANCE;
		Context tvMainImageContext = this.mainImageText.getContext();
		Intrinsics.checkNotNullExpressionValue(tvMainImageContext, "tvMainImage.context");

		String path = font.getPath();
		Intrinsics.checkNotNullExpressionValue(path, "font.path");
		// The typeface is loaded on every setFont call from the font's file path, using the text
		// view's context.
		Typeface typeface = typefaceLoader.load(tvMainImageContext, path);

		this.mainImageText.setTypeface(typeface);
	}

	public final void setGesturesEnabled(boolean enabled) {
		Settings settings = this.gestureLayout.getController().getSettings();
		// The settings count disables, so only a change of state is passed on.
		if (enabled != settings.isGesturesEnabled()) {
			if (enabled) {
				settings.enableGestures();
			} else {
				settings.disableGestures();
			}
		}
	}

	public final void setCustomText(@NotNull String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		this.customText = value;
		this.mainImageText.setText(
			TextUtils.isEmpty(value) ? this.fullName
				: this.customText
		);
	}

	// 0 = start, 1 = center, 2 = end; other values leave the gravity unchanged
	public final void setTextGravity(int alignment) {
		int localGravity;
		switch (alignment) {
			case 0:
				localGravity = Gravity.START;
				break;
			case 1:
				localGravity = Gravity.CENTER;
				break;
			case 2:
				localGravity = Gravity.END;
				break;
			default:
				return;
		}
		// Vertical centering is always added, so for example 2 gives END | CENTER_VERTICAL.
		this.mainImageText.setGravity(localGravity | Gravity.CENTER_VERTICAL);
	}

	public final void setTextSize(int size) {
		// The one-argument TextView.setTextSize reads the value as scaled pixels (sp).
		this.mainImageText.setTextSize(size);
	}

	public final void setScrollEnabled(boolean enabled) {
		Settings settings = this.gestureLayout.getController().getSettings();
		// Only panning is toggled here, while zoom and the other gestures follow
		// setGesturesEnabled.
		settings.setPanEnabled(enabled);
	}

	/**
	 * Has no members beyond its constructors, and its one instance is the static Companion field.
	 */
	public static final class Companion {
		private Companion() {
			super();
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}

/*
 * Holds one fixed integer constant named icon in a static field.
 */
package app.resources;

public abstract class DrawableIds {
	public static final int icon = 2131231100;
}

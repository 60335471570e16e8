/*
 * Groups fixed constants: three integer indexes, all zero, and three one-element int arrays, two
 * holding the same value.
 */
package app.resources;

public abstract class StyleableIds {
	public static final int indexFirst = 0;
	public static final int indexSecond = 0;
	public static final int indexThird = 0;

	public static final int[] styleableAttrs =
		new int[]{16842755};

	public static final int[] styleableAttrsAlt =
		new int[]{16842755};

	public static final int[] styleableCustom =
		new int[]{2130903429};
}

/*
 * Declares two Glide memory options, each keyed by a name: a decode format defaulting to
 * ARGB_8888, and a flag defaulting to false.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option decodeFormatOption = Option.memory(
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
			DecodeFormat.PREFER_ARGB_8888);

    public static final Option disableAnimationOption = Option.memory(
            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
			Boolean.FALSE);
}

package app.fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import app.fonts.model.FontFamily;
import app.fonts.model.FontFile;
import app.ttf.FontParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.TreeSet;

import kotlin.text.StringsKt;

/**
 * Builds font families from the app's bundled "fonts/" asset folder. It is stateless apart from
 * the singleton.
 */
public final class AssetFontLoader {
    public static final AssetFontLoader INSTANCE = new AssetFontLoader();

    private AssetFontLoader() {
    }

    private final int log(String str) {
        return Log.d("Nova: FontsAsset", str);
    }

    /**
     * Merges the font into the family with the same first family name, or starts a new family.
     * Fonts whose first family name is null or empty are dropped.
     */
    private final void addFont(FontFile ttf, TreeSet<FontFamily> list) {
        FontFamily font;
        String str = (String) ttf.getFamilyNames().first();
        if (str == null) {
            str = "";
        }
        if (str.length() > 0) {
            Iterator<FontFamily> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    font = null;
                    break;
                }
                font = it.next();
                if (Objects.equals(font.getFamilyName(), str)) {
                    break;
                }
            }
            FontFamily font2 = font;
            if (font2 != null) {
                font2.addFontFile(ttf);
            } else {
                list.add(new FontFamily(str, ttf));
            }
        }
    }

    /**
     * Each entry of "fonts/" is listed again and treated as a folder. Only font files found inside
     * those folders are read.
     */
    public final TreeSet<FontFamily> loadAssetFonts(Context context) {
        try {
            log("preparing asset fonts...");
            TreeSet<FontFamily> list = new TreeSet<>();
            AssetManager assets = context.getAssets();
            String str = "fonts/";
            String[] list2 = assets.list(str);
            if (list2 != null) {
                for (String str2 : list2) {
                    String[] list3 = assets.list(str + str2);
                    if (list3 != null) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (String str3 : list3) {
                            boolean isTtf = StringsKt.endsWith(str3, ".ttf", true);
                            // Both checks are passed true, so file names are matched against
                            // ".ttf" and ".otf" with that flag.
                            if (StringsKt.endsWith(str3, ".otf", true) | isTtf) {
                                arrayList.add(str3);
                            }
                        }
                        for (String fileName : arrayList) {
                            String str4 = str + str2 + "/" + fileName;
                            // Opening the asset sits outside the inner try. A failure to open ends
                            // the whole load, while a parse failure only skips that file.
                            try (InputStream open = assets.open(str4)) {
                                try {
                                    // The "asset:" prefix marks the path as an asset path rather
                                    // than a file on disk.
                                    FontFile ttfFile = FontParser.parseStream(open, "asset:" + str4);
                                    AssetFontLoader assetFontLoader = INSTANCE;
                                    assetFontLoader.addFont(ttfFile, list);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    INSTANCE.log("error " + str2 + "/" + fileName + " (" + e + ")");
                                }
                            }
                        }
                    }
                }
            }
            log(list.size() + " font families in ASSET folder");
            return list;
        } catch (Throwable e) {
            // Checked exceptions such as IOException leave unwrapped, even though the method
            // declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

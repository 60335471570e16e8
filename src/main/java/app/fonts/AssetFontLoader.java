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

public final class AssetFontLoader {
    public static final AssetFontLoader INSTANCE = new AssetFontLoader();

    private AssetFontLoader() {
    }

    private final int log(String message) {
        return Log.d("Nova: FontsAsset", message);
    }

    /**
     * Groups fonts by their first family name, found by a linear scan of the set. A null name
     * counts as empty, and a font with an empty name is dropped without any log entry.
     */
    private final void addFont(FontFile ttf, TreeSet<FontFamily> list) {
        FontFamily family;
        String familyName = ttf.getFamilyNames().first();
        if (familyName == null) {
            familyName = "";
        }
        if (familyName.length() > 0) {
            Iterator<FontFamily> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    family = null;
                    break;
                }
                family = it.next();
                if (Objects.equals(family.getFamilyName(), familyName)) {
                    break;
                }
            }
            if (family != null) {
                family.addFontFile(ttf);
            } else {
                list.add(new FontFamily(familyName, ttf));
            }
        }
    }

    public final TreeSet<FontFamily> loadAssetFonts(Context context) {
        try {
            log("preparing asset fonts...");
            TreeSet<FontFamily> list = new TreeSet<>();
            AssetManager assets = context.getAssets();
            String fontsDir = "fonts/";
            // Each entry under fonts/ is listed as a folder, and only the names directly inside it
            // are read.
            String[] folders = assets.list(fontsDir);
            if (folders != null) {
                for (String folder : folders) {
                    String[] fileNames = assets.list(fontsDir + folder);
                    if (fileNames != null) {
                        ArrayList<String> fontFileNames = new ArrayList<>();
                        for (String name : fileNames) {
                            boolean isTtf = StringsKt.endsWith(name, ".ttf", true);
                            // The suffix test ignores case, so Regular.OTF is kept.
                            if (StringsKt.endsWith(name, ".otf", true) | isTtf) {
                                fontFileNames.add(name);
                            }
                        }
                        for (String fileName : fontFileNames) {
                            String assetPath = fontsDir + folder + "/" + fileName;
                            // Parse errors are caught per file. A failure opening or closing the
                            // asset is not caught here, so it ends the whole load through the
                            // outer catch.
                            try (InputStream input = assets.open(assetPath)) {
                                try {
                                    // The source label looks like asset:fonts/Sans/Regular.ttf.
                                    FontFile ttfFile = FontParser.parseStream(input, "asset:" + assetPath);
                                    INSTANCE.addFont(ttfFile, list);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    INSTANCE.log("error " + folder + "/" + fileName + " (" + e + ")");
                                }
                            }
                        }
                    }
                }
            }
            log(list.size() + " font families in ASSET folder");
            return list;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

/*
 * Collects font families from fixed system font locations. loadSystemFonts keeps the locations
 * that exist and reads the direct children of each directory, or the location itself if it is a
 * file. It keeps .ttf and .otf paths, parses each with FontParser, and groups the results through
 * addFont. Nothing is cached: each call rescans and returns a new set.
 */
package app.fonts;

import android.util.Log;

import app.fonts.model.FontFamily;
import app.fonts.model.FontFile;
import app.ttf.FontParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.TreeSet;

import kotlin.text.StringsKt;

public final class SystemFontLoader {
    public static final SystemFontLoader INSTANCE = new SystemFontLoader();
    /**
     * The locations are scanned in this order. The first file parsed for a family name creates
     * that family, and later files are appended to it.
     */
    private static final String[] SYSTEM_FONT_DIRS = {"/system/fonts", "/system/font", "/data/fonts"};

    private SystemFontLoader() {
    }

    private final int log(String message) {
        return Log.d("Nova: FontsSystem", message);
    }

    /**
     * A font joins the family whose name equals its first family name, found by linear scan. A
     * null or empty name drops the font.
     */
    private final void addFont(FontFile ttf, TreeSet<FontFamily> list) {
        String familyName = ttf.getFamilyNames().first();
        if (familyName == null) {
            familyName = "";
        }
        if (familyName.length() > 0) {
            FontFamily fontFamily = null;
            Iterator<FontFamily> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FontFamily candidate = it.next();
                if (Objects.equals(candidate.getFamilyName(), familyName)) {
                    fontFamily = candidate;
                    break;
                }
            }
            if (fontFamily != null) {
                fontFamily.addFontFile(ttf);
            } else {
                list.add(new FontFamily(familyName, ttf));
            }
        }
    }

    /**
     * A font that cannot be read or parsed is logged and skipped. Any other error is rethrown
     * unwrapped.
     */
    public final TreeSet<FontFamily> loadSystemFonts() {
        try {
            log("preparing system fonts...");
            TreeSet<FontFamily> list = new TreeSet<>();
            ArrayList<File> locations = new ArrayList<>(SYSTEM_FONT_DIRS.length);
            for (String path : SYSTEM_FONT_DIRS) {
                locations.add(new File(path));
            }
            ArrayList<File> existingLocations = new ArrayList<>();
            for (File location : locations) {
                if (location.exists()) {
                    existingLocations.add(location);
                }
            }
            Iterator<File> it = existingLocations.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                File location = it.next();
                if (location.isDirectory()) {
                    // Only direct children are read, not subfolders. listFiles returns null for an
                    // unreadable directory, which is then skipped.
                    File[] files = location.listFiles();
                    if (files != null) {
                        ArrayList<File> fontFiles = new ArrayList<>();
                        for (File file : files) {
                            // The full path is tested, ignoring case, so /system/fonts/Sans.TTF is
                            // kept.
                            String name = file.toString();
                            boolean isTtf = StringsKt.endsWith(name, ".ttf", true);
                            if (StringsKt.endsWith(name, ".otf", true) | isTtf) {
                                fontFiles.add(file);
                            }
                        }
                        for (File fontFile : fontFiles) {
                            // Both the open and the parse sit inside the caught block, so a bad
                            // file is logged and skipped.
                            try (FileInputStream fileInputStream = new FileInputStream(fontFile)) {
                                FontFile ttfFile = FontParser.parseStream(fileInputStream, fontFile.getAbsolutePath());
                                INSTANCE.addFont(ttfFile, list);
                            } catch (Exception e) {
                                log("error " + fontFile + " (" + e + ")");
                            }
                        }
                    }
                } else if (location.isFile()) {
                    String name = location.toString();
                    boolean isTtf = StringsKt.endsWith(name, ".ttf", true);
                    if (isTtf | StringsKt.endsWith(name, ".otf", true)) {
                        try (FileInputStream fileInputStream = new FileInputStream(location)) {
                            FontFile ttfFile = FontParser.parseStream(fileInputStream, location.getAbsolutePath());
                            INSTANCE.addFont(ttfFile, list);
                        } catch (Exception e) {
                            log("error " + location + " (" + e + ")");
                        }
                    }
                }
            }
            log(list.size() + " font families in SYSTEM folder");
            return list;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type only serves
        // the throw sneakyThrow(e) form.
        throw (T) thrown;
    }
}

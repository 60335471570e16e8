package app.fonts;

import android.util.Log;

import app.fonts.model.FontFamily;
import app.fonts.model.FontFile;
import app.ttf.FontParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import kotlin.text.StringsKt;

/**
 * Builds font families from the platform font locations that exist on this device.
 */
public final class SystemFontLoader {
    public static final SystemFontLoader INSTANCE = new SystemFontLoader();
    /**
     * Missing entries are skipped. An entry that is a single font file, rather than a folder, is
     * read directly.
     */
    private static final String[] SYSTEM_FONT_DIRS = {"/system/fonts", "/system/font", "/data/fonts"};

    private SystemFontLoader() {
    }

    private final int log(String str) {
        return Log.d("Nova: FontsSystem", str);
    }

    /**
     * Merges the font into the family with the same first family name, or starts a new family.
     * Fonts whose first family name is null or empty are dropped.
     */
    private final void addFont(FontFile ttf, TreeSet<FontFamily> list) {
        String str = (String) ttf.getFamilyNames().first();
        if (str == null) {
            str = "";
        }
        if (str.length() > 0) {
            FontFamily fontFamily = null;
            Iterator<FontFamily> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FontFamily next = it.next();
                if (Objects.equals(next.getFamilyName(), str)) {
                    fontFamily = next;
                    break;
                }
            }
            FontFamily fontFamily2 = fontFamily;
            if (fontFamily2 != null) {
                fontFamily2.addFontFile(ttf);
            } else {
                list.add(new FontFamily(str, ttf));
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
            ArrayList<File> arrayList = new ArrayList<>(SYSTEM_FONT_DIRS.length);
            for (String file : SYSTEM_FONT_DIRS) {
                arrayList.add(new File(file));
            }
            ArrayList<File> arrayList2 = new ArrayList<>();
            for (File next : arrayList) {
                if (next.exists()) {
                    arrayList2.add(next);
                }
            }
            Iterator<File> it = arrayList2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                File file2 = it.next();
                if (file2.isDirectory()) {
                    // listFiles returns null when the folder cannot be read, and such a folder is
                    // then skipped.
                    File[] listFiles = file2.listFiles();
                    if (listFiles != null) {
                        ArrayList<File> arrayList3 = new ArrayList<>();
                        for (File file3 : listFiles) {
                            String file4 = file3.toString();
                            boolean isTtf = StringsKt.endsWith(file4, ".ttf", true);
                            String file5 = file3.toString();
                            // Only names passing the ".ttf" or ".otf" check are parsed. Subfolders
                            // are not descended into.
                            if (StringsKt.endsWith(file5, ".otf", true) | isTtf) {
                                arrayList3.add(file3);
                            }
                        }
                        List<File> list2 = arrayList3;
                        for (File file6 : list2) {
                            try (FileInputStream fileInputStream = new FileInputStream(file6)) {
                                FontFile ttfFile = FontParser.parseStream(fileInputStream, file6.getAbsolutePath());
                                SystemFontLoader systemFontLoader = INSTANCE;
                                systemFontLoader.addFont(ttfFile, list);
                            } catch (Exception e) {
                                log("error " + file6 + " (" + e + ")");
                            }
                        }
                    }
                } else if (file2.isFile()) {
                    String file7 = file2.toString();
                    boolean isTtf = StringsKt.endsWith(file7, ".ttf", true);
                    String file8 = file2.toString();
                    if (isTtf | StringsKt.endsWith(file8, ".otf", true)) {
                        try (FileInputStream fileInputStream2 = new FileInputStream(file2)) {
                            FontFile ttfFile2 = FontParser.parseStream(fileInputStream2, file2.getAbsolutePath());
                            SystemFontLoader systemFontLoader2 = INSTANCE;
                            systemFontLoader2.addFont(ttfFile2, list);
                        } catch (Exception e) {
                            log("error " + file2 + " (" + e + ")");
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
        throw (T) thrown;
    }
}

/*
 * Manages user-supplied fonts kept in the app's external files fonts/ folder. loadCustomFonts
 * creates the folder and a note file when they are absent, walks the folder recursively for .ttf
 * and .otf files, and groups the parsed fonts into families with addFont. loadFonts merges that
 * result with the families kept by addFamily, both under the instance lock. saveToCache and
 * saveToExternal take a content URI, settle its extension, and copy the bytes through copyAndParse
 * into the cache or the fonts folder. deleteFamilyFiles removes a family's files from disk.
 */
package app.fonts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import app.fonts.model.FontFamily;
import app.fonts.model.FontFile;
import app.ttf.FontParser;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

import twitch.angelandroidapps.tracerfonts.R;

import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CustomFontManager {
    public static final CustomFontManager INSTANCE = new CustomFontManager();

    /**
     * Families added from the font lists, kept for loadFonts; ordered and unique by family name.
     */
    private final TreeSet<FontFamily> addedFamilies = new TreeSet<>();

    private CustomFontManager() {
    }

    private final int log(String message) {
        return Log.d("Nova: FontsCustom", message);
    }

    /**
     * A font whose name matches an existing family (by linear scan) joins that family; otherwise a
     * new family is added. Fonts whose first family name is null or empty are dropped.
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

    /**
     * Any existing target is deleted first, so a repeated import replaces it. The caller's stream
     * is closed here in every case. Any exception, including a parse failure, is logged and turns
     * into null.
     */
    private final FontFile copyAndParse(File file, InputStream inputStream) {
        try {
            if (file.exists()) {
                file.delete();
            }
            try (InputStream input = inputStream) {
                try (FileOutputStream output = new FileOutputStream(file)) {
                    ByteStreamsKt.copyTo(input, output, 8192);
                }
            }
            return FontParser.parseFile(file.getAbsolutePath());
        } catch (Exception e) {
            log("Error with " + file + ": " + e);
            return null;
        }
    }

    /**
     * Reads the display name from the first row of the provider's cursor and returns the text
     * after its last dot. Sans.Bold.TTF gives TTF, and a name without a dot gives an empty string.
     * A null cursor also gives an empty string.
     */
    private final String queryDisplayNameExtension(Context context, Uri uri) {
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query == null) {
            return "";
        }
        try (Cursor cursor = query) {
            int columnIndex = cursor.getColumnIndex("_display_name");
            cursor.moveToFirst();
            String displayName = cursor.getString(columnIndex);
            return StringsKt.substringAfterLast(displayName, '.', "");
        }
    }

    /**
     * File.delete reports failure by returning false, and that result is ignored here.
     */
    private final void deleteFile(FontFile fontFile) {
        new File(fontFile.getFilePath()).delete();
    }

    /**
     * Returns null when the canonical result is not under base. With base /x/fonts, the name
     * ../a.ttf gives /x/a.ttf, which lacks the prefix /x/fonts/, so null. An empty name gives
     * /x/fonts itself, which also lacks the trailing separator and is rejected.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File file = new File(base, name);
        // A null base skips the check and returns the name as a relative file.
        if (base != null) {
            String basePath = base.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                return null;
            }
        }
        return file;
    }

    /**
     * A file that cannot be read or parsed is logged and skipped. Any other error ends the whole
     * load and is rethrown.
     */
    public final TreeSet<FontFamily> loadCustomFonts(Context context) {
        try {
            log("preparing custom fonts...");
            TreeSet<FontFamily> list = new TreeSet<>();
            // getExternalFilesDir returns null when shared storage is unavailable, and the result
            // is then an empty set.
            File fontsDir = context.getExternalFilesDir("fonts/");
            if (fontsDir != null) {
                INSTANCE.log("preparing file " + fontsDir + " (" + fontsDir.getAbsolutePath() + ")");
                if (!fontsDir.exists()) {
                    fontsDir.mkdirs();
                }
                // The note file is written only when absent. A write failure escapes to the outer
                // catch and ends the load.
                File noteFile = new File(fontsDir, "Add_fonts_here.txt");
                if (!noteFile.exists()) {
                    Writer outputStreamWriter = new OutputStreamWriter(new FileOutputStream(noteFile), Charsets.UTF_8);
                    try (Writer output = new BufferedWriter(outputStreamWriter, 8192)) {
                        output.append("Add fonts here.\n").append("Note that all file will be deleted when the app is uninstalled.");
                    }
                }
                // walkTopDown descends into subfolders, and the filter keeps only paths ending in
                // .ttf or .otf, so the note file is never parsed.
                for (Iterator iterator = SequencesKt.filter(FilesKt.walkTopDown(fontsDir), FontFileFilter.INSTANCE).iterator(); iterator.hasNext();) {
                    File entry = (File) iterator.next();
                    // The open happens inside the caught block, so an unreadable file is skipped
                    // rather than ending the load.
                    try (FileInputStream fileInputStream = new FileInputStream(entry)) {
                        FontFile ttfFile = FontParser.parseStream(fileInputStream, entry.getAbsolutePath());
                        INSTANCE.addFont(ttfFile, list);
                    } catch (Exception e) {
                        log("error " + entry + " (" + e + ")");
                    }
                }
            }
            return list;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A family whose name is already kept is not added again.
     */
    public final synchronized void addFamily(FontFamily family) {
        // Guarded by the same instance lock as loadFonts.
        addedFamilies.add(family);
    }

    /**
     * The families of the custom fonts folder plus the added ones. Where both have a family of the
     * same name, the folder's is kept.
     */
    public final synchronized TreeSet<FontFamily> loadFonts(Context context) {
        // The folder is read and parsed again on every call, while the lock is held.
        TreeSet<FontFamily> list = loadCustomFonts(context);
        list.addAll(addedFamilies);
        return list;
    }

    public final String getCustomFolderLabel(Context context) {
        return context.getString(R.string.label_custom_folder_location);
    }

    public final FontFile saveToCache(Context context, Uri uri) {
        FontFile ttfFile = null;
        try {
            // When the URI string yields no extension, the provider's display name supplies one.
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension.length() == 0) {
                extension = queryDisplayNameExtension(context, uri);
            }
            if (StringsKt.equals(extension, "otf", true) || StringsKt.equals(extension, "ttf", true)) {
                InputStream input = context.getContentResolver().openInputStream(uri);
                if (input != null) {
                    // There is one fixed cache file per extension, such as temp.ttf. The extension
                    // keeps its case, so TTF gives temp.TTF.
                    File file = new File(context.getCacheDir(), "temp." + extension);
                    ttfFile = INSTANCE.copyAndParse(file, input);
                }
            }
        } catch (Exception e) {
            // Errors go to standard output rather than the log, and the method returns null.
            System.out.print("Error saving to cache: " + uri + " (" + e + ")");
        }
        return ttfFile;
    }

    public final FontFile saveToExternal(Context context, Uri uri) {
        // The extension lookup runs outside the try, so an exception from the display-name query
        // reaches the caller.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension.length() == 0) {
            extension = queryDisplayNameExtension(context, uri);
        }
        if (!StringsKt.equals(extension, "otf", true) && !StringsKt.equals(extension, "ttf", true)) {
            return null;
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor query = contentResolver.query(uri, null, null, null, null);
            if (query == null) {
                return null;
            }
            try (Cursor cursor = query) {
                int columnIndex = cursor.getColumnIndex("_display_name");
                cursor.moveToFirst();
                String displayName = cursor.getString(columnIndex);
                INSTANCE.log("FileName: " + displayName);
                // Leading dots are trimmed, so .Sans.ttf is stored as Sans.ttf. resolveInside then
                // keeps the target inside the fonts folder.
                File file = resolveInside(context.getExternalFilesDir("fonts/"), StringsKt.trimStart(displayName, '.'));
                if (file == null) {
                    INSTANCE.log("Invalid file name: " + displayName);
                    return null;
                }
                InputStream input = contentResolver.openInputStream(uri);
                if (input != null) {
                    INSTANCE.log(file.toString());
                    return INSTANCE.copyAndParse(file, input);
                }
                return null;
            }
        } catch (Exception e) {
            log("Error saving to external: " + uri + " (" + e + ")");
            return null;
        }
    }

    /**
     * Only files on disk are removed; a family kept by addFamily stays there. A failure on one
     * file is logged, and the remaining files are still tried.
     */
    public final void deleteFamilyFiles(FontFamily fontFamily) {
        List<FontFile> fontFiles = fontFamily.getFontFiles();
        for (FontFile fontFile : fontFiles) {
            try {
                INSTANCE.deleteFile(fontFile);
            } catch (Exception e) {
                INSTANCE.log("Error deleting " + fontFile);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}

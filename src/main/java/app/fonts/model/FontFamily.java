package app.fonts.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The font files that share a family name. It stands for its first font file, so a list row
 * that selects it selects that file.
 */
public final class FontFamily extends FontFile implements Comparable<FontFamily> {
    private final String familyName;
    private final List<FontFile> fontFiles = new ArrayList<>();

    public FontFamily(String familyName, FontFile first) {
        super(first.getFamilyNames(), first.getFullName(), first.getNotice(), first.getPath());
        this.familyName = familyName;
        fontFiles.add(first);
    }

    public String getFamilyName() {
        return familyName;
    }

    public void addFontFile(FontFile fontFile) {
        fontFiles.add(fontFile);
    }

    public List<FontFile> getFontFiles() {
        return fontFiles;
    }

    /**
     * Case-insensitive: the query is looked for in the family name. An empty query matches all.
     */
    public boolean matches(String query) {
        return familyName.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    @Override
    public int compareTo(FontFamily other) {
        return familyName.compareTo(other.familyName);
    }
}

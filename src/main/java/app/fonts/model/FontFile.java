package app.fonts.model;

import java.util.SortedSet;

/**
 * One font file and the names read from its 'name' table. The name, font name and full name are
 * one value, and so are the path and the file path.
 */
public class FontFile {
    private final SortedSet<String> familyNames;
    private final String fullName;
    private final String notice;
    private final String path;

    public FontFile(SortedSet<String> familyNames, String fullName, String notice, String path) {
        this.familyNames = familyNames;
        this.fullName = fullName;
        this.notice = notice;
        this.path = path;
    }

    public final SortedSet<String> getFamilyNames() {
        return familyNames;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getName() {
        return fullName;
    }

    public final String getFontName() {
        return fullName;
    }

    /**
     * The copyright and licence text of the font.
     */
    public final String getNotice() {
        return notice;
    }

    /**
     * A file path, or an asset path after the "asset:" prefix.
     */
    public final String getPath() {
        return path;
    }

    public final String getFilePath() {
        return path;
    }

    @Override
    public String toString() {
        return fullName + " (" + path + ")";
    }
}

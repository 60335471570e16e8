package app.ttf;

import app.fonts.model.FontFile;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Reads the 'name' table of a TrueType or OpenType font: the family names (name id 1), the full
 * name (4) and the notice, made of the copyright (0) and the licence (13).
 */
public final class FontParser {
    private static final int NAME_TAG = 0x6E616D65;

    private FontParser() {
    }

    public static FontFile parseFile(String path) throws IOException {
        try (InputStream stream = new FileInputStream(path)) {
            return parseStream(stream, path);
        }
    }

    /**
     * Reads the stream only as far as the end of the 'name' table. Throws IOException for a file
     * that is not a font or has no 'name' table.
     */
    public static FontFile parseStream(InputStream stream, String path) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(stream));
        int version = in.readInt();
        // TrueType, OpenType with CFF outlines ("OTTO") and Apple TrueType ("true").
        if (version != 0x00010000 && version != 0x4F54544F && version != 0x74727565) {
            throw new IOException("Not a TrueType or OpenType font: " + path);
        }
        int numTables = in.readUnsignedShort();
        in.readFully(new byte[6]);
        long nameOffset = -1;
        int nameLength = 0;
        for (int i = 0; i < numTables; i++) {
            int tag = in.readInt();
            in.readInt();
            long offset = in.readInt() & 0xFFFFFFFFL;
            int length = in.readInt();
            if (tag == NAME_TAG) {
                nameOffset = offset;
                nameLength = length;
            }
        }
        long toSkip = nameOffset - 12 - 16L * numTables;
        if (nameOffset < 0 || toSkip < 0 || nameLength < 6) {
            throw new IOException("No name table: " + path);
        }
        while (toSkip > 0) {
            int skipped = in.skipBytes((int) Math.min(toSkip, Integer.MAX_VALUE));
            if (skipped <= 0) {
                throw new EOFException("Truncated font: " + path);
            }
            toSkip -= skipped;
        }
        byte[] table = new byte[nameLength];
        in.readFully(table);
        return parseNameTable(table, path);
    }

    private static int readUShort(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    /**
     * Windows English names are preferred, then other Windows names, then Unicode, then Macintosh.
     */
    private static FontFile parseNameTable(byte[] table, String path) {
        int count = readUShort(table, 2);
        int stringsStart = readUShort(table, 4);
        SortedSet<String> familyNames = new TreeSet<>();
        String[] best = new String[14];
        int[] bestScore = new int[14];
        for (int i = 0; i < count; i++) {
            int record = 6 + 12 * i;
            int platform = readUShort(table, record);
            int language = readUShort(table, record + 4);
            int nameId = readUShort(table, record + 6);
            Charset charset = platform == 1 ? StandardCharsets.ISO_8859_1
                    : platform == 0 || platform == 3 ? StandardCharsets.UTF_16BE : null;
            if (charset == null || (nameId != 0 && nameId != 1 && nameId != 4 && nameId != 13)) {
                continue;
            }
            String value = new String(table, stringsStart + readUShort(table, record + 10),
                    readUShort(table, record + 8), charset).trim();
            int score = platform == 3 ? (language == 0x409 ? 4 : 3) : platform == 0 ? 2 : 1;
            if (nameId == 1) {
                familyNames.add(value);
            } else if (score > bestScore[nameId]) {
                best[nameId] = value;
                bestScore[nameId] = score;
            }
        }
        // An empty family name makes the loaders drop the font.
        if (familyNames.isEmpty()) {
            familyNames.add("");
        }
        String fullName = best[4] != null ? best[4] : familyNames.first();
        String notice = best[0] == null ? "" : best[0];
        if (best[13] != null) {
            notice = notice.isEmpty() ? best[13] : notice + "\n\n" + best[13];
        }
        return new FontFile(familyNames, fullName, notice, path);
    }
}

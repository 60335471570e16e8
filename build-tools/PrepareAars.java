/*
 * Builds the classes and resources of a Maven Android build from AAR archives, then runs aapt over
 * them. The main method drives every step. It extracts class jars first, then collects every macro
 * of the main AARs into one shared map before any res is copied. Each AAR's res is then copied
 * through fix, which reads that map. The aapt command is built from the copied folders and
 * packages, and its exit code becomes this program's exit code.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run from the project root by exec-maven-plugin): java build-tools/PrepareAars.java target
 * 1. Unzips classes.jar and libs/*.jar of each AAR in target/aars/main into target/classes, and of each
 *    test-only AAR (in target/aars/test, not in main) into target/test-classes.
 * 2. Copies each main AAR's res/ into target/aar-res/NAME/res with the fixes aapt 10 needs.
 * 3. Runs aapt once: app res first, then library res; R sources into target/generated-sources/aapt.
 *    Then adds the assets' folder entries to the resource apk (see addAssetDirs).
 */
public class PrepareAars {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Used with matches() in tooNew, so a qualifier counts only if it is wholly "v" plus digits,
     * such as "v31", not "land".
     */
    static final Pattern VERSION = Pattern.compile("v(\\d+)");
    /**
     * DOTALL lets a macro body span lines, and the reluctant .*? stops at the first </macro>, so
     * two macros in one file are caught separately; group 1 is the name, group 2 the body.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches only the opening tag up to its first ">", so only attributes are rewritten, never
     * child elements.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    /**
     * Matches both "<id name=\"x\"/>" and "<id name=\"x\"></id>"; group 1 keeps the attributes
     * with their leading space. An id with text inside is not matched.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(/>|>\\s*</id>)");
    /**
     * A dimen whose text ends in "%", such as "<dimen name=\"w\">50%</dimen>", becomes "<item
     * type=\"dimen\" format=\"fraction\" name=\"w\">50%</item>".
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>([^<]*%)\\s*</dimen>");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // The target defaults to "target" under the working directory. Other paths below, such as
        // src/main, stay relative, so the program must run from the project root.
        Path target = Paths.get(args.length > 0 ? args[0] : "target").toAbsolutePath();
        List<Path> main = list(target.resolve("aars/main"));
        Set<String> mainNames = new HashSet<>();
        // Test AARs are matched to main ones by file name, so a test AAR with the same file name
        // is never extracted twice.
        for (Path p : main) mainNames.add(p.getFileName().toString());
        // Extraction overwrites files, so when two AARs hold the same class, the one later in
        // sorted order wins.
        for (Path p : main) extractClasses(p, target.resolve("classes"));
        for (Path p : list(target.resolve("aars/test")))
            if (!mainNames.contains(p.getFileName().toString())) extractClasses(p, target.resolve("test-classes"));

        // All definitions are gathered before copying, so a reference in one AAR can expand to a
        // macro from another. On duplicate names the later AAR's body wins.
        Map<String, String> macros = new HashMap<>();
        for (Path p : main) collectMacros(p, macros);
        Path resRoot = target.resolve("aar-res");
        // Clearing the output first keeps res of AARs no longer present out of the aapt run.
        delete(resRoot);
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (Path p : main) {
            // For example, "core-1.0.aar" is copied to aar-res/core-1.0/res.
            String name = p.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = resRoot.resolve(name).resolve("res");
            String pkg = copyRes(p, out, macros);
            // An AAR with no res adds neither a -S folder nor an extra package.
            if (pkg != null) { resDirs.add(out.toString()); packages.add(pkg); }
        }

        Path gen = target.resolve("generated-sources/aapt");
        // The generated R sources are cleared so none from an earlier run remain.
        delete(gen);
        Files.createDirectories(gen);
        Files.createDirectories(target.resolve("aapt"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK));
        // App res is added before any library folder, keeping the order the class comment gives.
        if (Files.isDirectory(Paths.get("src/main/res"))) cmd.addAll(List.of("-S", "src/main/res"));
        for (String d : resDirs) cmd.addAll(List.of("-S", d));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("aapt/resources.ap_").toString()));
        // Colon-joined, such as "a.b:c.d", so aapt also writes an R class for each library
        // package.
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output to this process's console; waitFor blocks until it ends.
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) System.err.println("aapt failed (exit " + rc + ")");
        else addAssetDirs(target.resolve("aapt/resources.ap_"), Paths.get("src/main/assets"));
        // A nonzero exit lets the build step fail when aapt fails.
        System.exit(rc);
    }

    /**
     * aapt writes no folder entries, and Robolectric's AssetManager.list only names a sub-folder of
     * assets that has one; an app's own AssetManager.list on a device names it without.
     */
    static void addAssetDirs(Path apk, Path assets) throws IOException {
        if (!Files.isDirectory(assets)) return;
        // The new archive is written to a sibling file and moved over the apk once both zips are
        // closed.
        Path tmp = apk.resolveSibling("resources.tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp));
             var dirs = Files.walk(assets)) {
            // Each entry is copied into a fresh ZipEntry. STORED entries need their sizes and CRC
            // before putNextEntry or ZipOutputStream rejects them; other entries are compressed
            // again.
            for (ZipEntry e : Collections.list(in.entries())) {
                ZipEntry copy = new ZipEntry(e.getName());
                copy.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    copy.setSize(e.getSize());
                    copy.setCompressedSize(e.getCompressedSize());
                    copy.setCrc(e.getCrc());
                }
                out.putNextEntry(copy);
                try (InputStream data = in.getInputStream(e)) { data.transferTo(out); }
            }
            // Files.walk yields the assets root first, so skip(1) drops it. Names use "/" and end
            // in "/" to mark folders; assets/a/b gives "assets/a/" and "assets/a/b/".
            for (Path d : dirs.filter(Files::isDirectory).skip(1).toList())
                out.putNextEntry(new ZipEntry("assets/" + assets.relativize(d).toString().replace('\\', '/') + "/"));
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Returns only *.aar files, sorted so the extraction and -S order is the same on every run; a
     * missing folder gives an empty list.
     */
    static List<Path> list(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(dir)) return out;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.aar")) { ds.forEach(out::add); }
        Collections.sort(out);
        return out;
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse order puts each path after its children, so files are deleted before their
            // folders.
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }

    static void extractClasses(Path aar, Path outDir) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Takes classes.jar and any jar under libs/, including deeper ones such as
                // libs/x/y.jar.
                if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                // The inner jar is read as a stream straight from the AAR, with no temporary file.
                try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                    for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                        String cn = c.getName();
                        // Manifests and module-info files are skipped, since every jar has them
                        // and they would overwrite each other.
                        if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
                        Path dest = outDir.resolve(cn).normalize();
                        // An entry whose normalized name leaves outDir, such as "../x", is
                        // skipped.
                        if (!dest.startsWith(outDir)) continue;
                        Files.createDirectories(dest.getParent());
                        // Copies only the current entry, because ZipInputStream ends each read at
                        // its boundary.
                        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static String text(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void collectMacros(Path aar, Map<String, String> macros) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // Any values folder counts, such as res/values-v21/x.xml.
                if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                Matcher m = MACRO_DEF.matcher(text(zip, e));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** Copies res/ with fixes; returns the AAR's package if it has any res, else null. */
    static String copyRes(Path aar, Path out, Map<String, String> macros) throws IOException {
        boolean any = false;
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // The manifest only gives the package; it does not count as res.
                if (n.equals("AndroidManifest.xml")) {
                    Matcher m = PACKAGE.matcher(text(zip, e));
                    if (m.find()) pkg = m.group(1);
                }
                String[] parts = n.split("/");
                // Only paths of exactly res/FOLDER/FILE are copied, and folders with a too-new
                // version qualifier are dropped.
                if (e.isDirectory() || parts.length != 3 || !parts[0].equals("res") || tooNew(parts[1])) continue;
                Path dest = out.resolve(parts[1]).resolve(parts[2]);
                Files.createDirectories(dest.getParent());
                any = true;
                // XML goes through fix, with values mode chosen by folder name; other files are
                // copied byte for byte.
                if (n.endsWith(".xml")) {
                    Files.writeString(dest, fix(text(zip, e), parts[1].startsWith("values"), macros));
                } else {
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        return any ? pkg : null;
    }

    /** A resource folder with a -vNN qualifier above API 29 (aapt 10 / framework-res 29). */
    static boolean tooNew(String folder) {
        for (String q : folder.split("-")) {
            Matcher m = VERSION.matcher(q);
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) return true;
        }
        return false;
    }

    static String fix(String s, boolean values, Map<String, String> macros) {
        if (values) {
            // Definitions are removed from the output; their bodies were already stored by
            // collectMacros.
            s = MACRO_DEF.matcher(s).replaceAll("");
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1/>");
            // The lStar declaration is renamed with a float format, so "<attr
            // name=\"android:lStar\"/>" becomes "<attr name=\"android_lStar\" format=\"float\"/>".
            s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            Matcher m = ATTR_TAG.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group();
                // An attr naming an android: attribute loses its format, so "<attr
                // name=\"android:textSize\" format=\"dimension\"/>" becomes "<attr
                // name=\"android:textSize\"/>". quoteReplacement keeps "$" or "\" in the tag
                // literal.
                if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                m.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
            m.appendTail(sb);
            s = PERCENT_DIMEN.matcher(sb.toString()).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        } else {
            // Outside values, a quoted "@id/" reference becomes "@+id/", so aapt creates the id
            // where it is used.
            s = s.replace("\"@id/", "\"@+id/");
        }
        // Repeated passes expand macros whose bodies hold further macros: a = "@macro/b" and b =
        // "@string/x" take two passes. Unknown names stay as they are, so the loop stops after 10
        // passes.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }
}

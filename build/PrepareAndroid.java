// Build step run by Maven (exec-maven-plugin, `java build/PrepareAndroid.java`) before the compile:
// puts the classes of every AAR on the class path, compiles the resources with Debian's aapt (R.java and
// the resource package for Robolectric), writes the R classes of the libraries and Robolectric's config.
// Args: <target dir> <android-all jar> <android-all coordinates>
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Static state shared by every step: main sets target and root first, and unpack, rewrite and
 * frameworkStub then resolve all their outputs under target.
 */
public class PrepareAndroid {
    /**
     * Passed to aapt as the second -I include, after the generated stub, so framework resources
     * resolve against this installed package.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Marks inline <aapt:attr> elements; a rewritten file containing this namespace is sent
     * through extractInline instead of being written as plain text.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * target is the absolute output folder from args[0]; root is its parent and must hold src/main
     * with the manifest and res.
     */
    static Path target, root;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        root = target.getParent();
        // Both lists are optional files; a missing file yields an empty list.
        List<String> main = list(target.resolve("aar-main.txt"));
        List<String> test = new ArrayList<>(list(target.resolve("aar-test.txt")));
        // A library on both lists stays only in the main list, so it is unpacked into classes and
        // not a second time into test-classes.
        test.removeAll(main);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<Path> resDirs = new ArrayList<>();
        Map<Path, String> packages = new LinkedHashMap<>();
        for (String aar : main) {
            Path dir = unpack(aar, classes);
            Path res = dir.resolve("res");
            // Each library's res folder is copied and rewritten to target/aar-res/<aar name>/res;
            // the order of resDirs follows the main list and becomes the order of the -S flags.
            if (Files.isDirectory(res)) resDirs.add(rewrite(res, target.resolve("aar-res").resolve(dir.getFileName())));
            Path rtxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get an R class later; the package may be null
            // when the manifest has no package attribute, and libraryRClasses then skips it.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.put(rtxt, manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        for (String aar : test) unpack(aar, testClasses);

        // The stub must exist before the aapt call because it is one of its -I includes.
        Path stub = frameworkStub(Paths.get(args[1]));
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        Path ap = target.resolve("resources.ap_");
        // -m creates package folders under gen for R.java, --auto-add-overlay lets the library
        // folders add resources the app lacks, and --output-text-symbols writes the R.txt that
        // libraryRClasses reads. aapt gives the earliest -S folder precedence, so the app's own
        // res wins over library copies.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-J", gen.toString(), "-F", ap.toString(),
                "--output-text-symbols", symbols.toString(), "-I", stub.toString(), "-I", FRAMEWORK,
                "-S", root.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = root.resolve("src/main/assets");
        // Assets are optional; -A is added only when the folder exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);
        // Must follow run, since it reads the R.txt that this aapt call just wrote.
        libraryRClasses(symbols.resolve("R.txt"), packages, gen);

        // Written into the test class folder so Robolectric finds the merged manifest, the
        // resource package and the app package on the test class path.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + ap + "\nandroid_custom_package=com.pellezo.jlcloud\n");
        // Colons are escaped because ':' also separates key from value in a properties file;
        // coordinates "g:a:v" become the key "g\:a\:v", mapped to the android-all jar path.
        Files.writeString(testClasses.resolve("robolectric-deps.properties"),
                args[2].replace(":", "\\:") + "=" + args[1] + "\n");
    }

    /**
     * The file holds entries joined by the platform path separator; surrounding whitespace is
     * trimmed and blank pieces such as those from a doubled separator are dropped.
     */
    static List<String> list(Path f) throws IOException {
        List<String> out = new ArrayList<>();
        if (Files.exists(f)) for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(s);
        return out;
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout so one reader drains both; reading to the end before
        // waitFor keeps a full pipe from blocking the process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // aapt's warnings about the newer framework ids and library PNG profiles are noise
            for (String line; (line = r.readLine()) != null; )
                if (!line.contains("ResourceType W") && !line.contains("libpng warning")) System.out.println(line);
        }
        // The message names only the first two arguments, for example "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    /** Unzips an AAR once and copies its classes.jar and libs/*.jar into the given class folder. */
    static Path unpack(String aar, Path into) throws IOException {
        // The unpack folder is the AAR file name without ".aar" under target/aar; once its .done
        // marker exists, neither the unzip nor the jar copy runs again.
        Path dir = target.resolve("aar").resolve(Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", ""));
        if (!Files.exists(dir.resolve(".done"))) {
            unzip(Files.newInputStream(Paths.get(aar)), dir, n -> true);
            Files.createDirectories(into);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (var s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars)
                unzip(Files.newInputStream(jar), into, n -> n.endsWith(".class") && !n.startsWith("META-INF/")
                        && !n.equals("module-info.class") && !n.matches("(.*/)?R(\\$.*)?\\.class"));
            // The marker is written last, so a run that fails midway leaves no marker and the next
            // run unpacks again.
            Files.writeString(dir.resolve(".done"), "");
        }
        return dir;
    }

    /**
     * Decides per zip entry name whether unzip extracts it.
     */
    interface Filter { boolean take(String name); }

    /**
     * Each kept entry is copied from the current position of the zip stream; an entry whose
     * normalized path leaves dir, such as "../x", is skipped, and existing files are overwritten.
     */
    static void unzip(InputStream in, Path dir, Filter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !f.take(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." occurrence in the raw manifest text; returns null when
        // none is found.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Copies a library's res folder, rewriting what Debian's aapt (v1) cannot read. */
    static Path rewrite(Path res, Path outRoot) throws Exception {
        Path out = outRoot.resolve("res");
        // The .done marker under outRoot makes later runs reuse the rewritten copy as it is.
        if (Files.exists(outRoot.resolve(".done"))) return out;
        List<Path> files;
        // Sorting fixes the order, so when two files define the same macro, the later path in
        // sorted order wins the HashMap entry.
        try (var s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().toList(); }
        Map<String, String> macros = new HashMap<>();
        // Matches only macros whose body contains no '<'.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files)
            if (f.toString().endsWith(".xml")) { Matcher m = macro.matcher(Files.readString(f)); while (m.find()) macros.put(m.group(1), m.group(2)); }
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String text = Files.readString(f);
            // Definitions are removed, then each @macro/name reference is replaced by its value;
            // an unknown name keeps its original text.
            text = macro.matcher(text).replaceAll("");
            Matcher mu = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (mu.find()) mu.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mu.group(1), mu.group())));
            mu.appendTail(sb);
            text = sb.toString();
            String folder = f.getParent().getFileName().toString();
            if (folder.startsWith("values")) {
                // Values files: bare <id/> elements become <item type="id"/>, and percentage
                // dimens such as "50%" become <item type="dimen">.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                text = styleables(text);
            } else {
                // Outside values, each double-quoted "@id/..." reference becomes "@+id/...", so
                // aapt creates the id when no values file declares it.
                text = text.replaceAll("\"@id/", "\"@+id/");
            }
            // extractInline writes dest itself, so the plain write is skipped.
            if (text.contains(AAPT_NS)) { extractInline(text, dest, out); continue; }
            Files.writeString(dest, text);
        }
        Files.writeString(outRoot.resolve(".done"), "");
        return out;
    }

    /** Inside declare-styleable: no format on android: attrs, and each attr once. */
    static String styleables(String text) {
        // Each declare-styleable block is rewritten on its own; text between blocks is kept
        // unchanged by appendTail and appendReplacement.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Two passes remove format from android: attrs, whether it stands before or after the
            // name attribute.
            String block = m.group().replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            Set<String> seen = new HashSet<>();
            // seen.add is false for a repeated name, so only the first <attr> of each name
            // survives; two <attr name="foo"/> in one block leave one, including any enum or flag
            // body of the later one being dropped.
            Matcher a = Pattern.compile("(?s)<attr (?:format=\"[^\"]*\" )?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder bb = new StringBuilder();
            while (a.find()) a.appendReplacement(bb, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(bb);
            m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Moves each inline <aapt:attr> into a resource file of its own and refers to it. */
    static void extractInline(String text, Path dest, Path res) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes("UTF-8")));
        String base = dest.getFileName().toString().replace(".xml", "");
        // The NodeList is live, so removing an element shrinks it; taking the last item each time
        // extracts a nested inline attr before the element that contains it is copied.
        NodeList inline = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        int n = 0;
        while (inline.getLength() > 0) {
            Element attr = (Element) inline.item(inline.getLength() - 1);
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
            String name = attr.getAttribute("name");
            // The type follows the attribute name's suffix: "...animation" gives animator,
            // "...interpolator" gives interpolator, anything else such as android:drawable gives
            // drawable.
            String type = name.endsWith("animation") ? "animator" : name.endsWith("interpolator") ? "interpolator" : "drawable";
            // Extracted files are named <base>_inline_0, _1 and so on in extraction order.
            String file = base + "_inline_" + (n++);
            Document part = dbf.newDocumentBuilder().newDocument();
            part.appendChild(part.importNode(child, true));
            // Declares the android prefix on the new root so the written file binds the android:
            // attributes it copied.
            part.getDocumentElement().setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
            Path pf = res.resolve(type).resolve(file + ".xml");
            Files.createDirectories(pf.getParent());
            write(part, pf);
            Element parent = (Element) attr.getParentNode();
            String[] qn = name.split(":");
            if (qn.length == 2) parent.setAttributeNS("http://schemas.android.com/apk/res/android", "android:" + qn[1], "@" + type + "/" + file);
            else parent.setAttribute(name, "@" + type + "/" + file);
            parent.removeChild(attr);
        }
        write(doc, dest);
    }

    static void write(Document doc, Path to) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        // An identity transform serializes the DOM unchanged to the file.
        t.transform(new DOMSource(doc), new StreamResult(to.toFile()));
    }

    /** A small package that declares the framework resources newer than Debian's framework-res (API 29) with their real ids. */
    static Path frameworkStub(Path androidAll) throws Exception {
        Path dir = target.resolve("framework-stub"), apk = dir.resolve("stub.apk");
        // The stub is built once; an existing stub.apk is returned as is.
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // A null parent loader means android.R comes only from the android-all jar, not from the
        // build's own class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            // The id of attr lStar is read from the static field, hence getInt(null).
            int lStar = cl.loadClass("android.R$attr").getField("lStar").getInt(null);
            values.append("<attr name=\"lStar\" format=\"float\"/>\n");
            pub.append(String.format("<public type=\"attr\" name=\"lStar\" id=\"0x%08x\"/>\n", lStar));
            // Every android.R.color field whose name starts with "system_" gets one placeholder
            // color, all the same value, and a public entry with its real id.
            for (var f : cl.loadClass("android.R$color").getFields()) {
                if (!f.getName().startsWith("system_")) continue;
                values.append("<color name=\"").append(f.getName()).append("\">#ff808080</color>\n");
                pub.append(String.format("<public type=\"color\" name=\"%s\" id=\"0x%08x\"/>\n", f.getName(), f.getInt(null)));
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        // public.xml pins each declared resource to the id read from android-all.
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** For each library with resources, an R class in its package with the app's values (as Gradle does). */
    static void libraryRClasses(Path appR, Map<Path, String> libs, Path gen) throws IOException {
        // App symbol lines look like "int id foo 0x7f0a0001": the key is "id foo" and the value
        // "int 0x7f0a0001". The limit of 4 keeps a styleable array "{ 0x1, 0x2 }" whole in the
        // fourth part.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appR)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        for (var e : libs.entrySet()) {
            // Libraries with no package, and any declaring the app's own package, are skipped,
            // since aapt already wrote that R class.
            if (e.getValue() == null || e.getValue().equals("com.pellezo.jlcloud")) continue;
            // Sorted maps and sets give stable output; libraries sharing a package merge into one
            // R class.
            Map<String, Set<String>> types = byPackage.computeIfAbsent(e.getValue(), k -> new TreeMap<>());
            for (String line : Files.readAllLines(e.getKey())) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
            }
        }
        for (var e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue()) {
                    String v = values.get(t.getKey() + " " + name);
                    // Names the app's symbol table lacks are left out of the library R class.
                    if (v == null) continue;
                    boolean array = v.startsWith("int[]");
                    // The value text after its first space becomes the initializer: "int
                    // 0x7f0a0001" gives 0x7f0a0001, and "int[] { 0x1, 0x2 }" gives the array
                    // literal "{ 0x1, 0x2 }".
                    sb.append("    public static final ").append(array ? "int[] " : "int ").append(name).append(" = ")
                            .append(v.substring(v.indexOf(' ') + 1)).append(";\n");
                }
                sb.append("  }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }
}

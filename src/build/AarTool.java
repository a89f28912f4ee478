/*
 * Prepares Android library archives and compiles app and library resources with aapt v1 against a
 * framework package of API level MAX_API. main reads the archive paths from aars.txt, unpacks each
 * archive once into target/aars, extracts its jars into target/classes, and gathers package names
 * and macro definitions. A second pass rewrites each library's res into res-aapt with sanitize,
 * recording in dropped which android attrs were cut from which styleables. Unless resources.ap_ is
 * newer than every app input, aapt builds resources.ap_ and the R sources, patchR puts the cut
 * attrs back into the styleable arrays, and stripComments shrinks the result. All macros are
 * gathered before any sanitize runs, so one library may use another's macro.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step: AAR handling + resource compilation with Debian's aapt (API 29 framework-res).
 * args: <target dir> <src/main dir> <app package>
 * Reads target/aars.txt (written by dependency:build-classpath -DincludeTypes=aar).
 * Also clears target/src-main, which the pom then fills with the sources in the build.
 */
public class AarTool {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final int MAX_API = 29; // what Debian's framework-res.apk knows
  // android: attrs newer than API 29 that appear in library declare-styleables -> their real ids
  static final Map<String, Integer> NEW_ANDROID_ATTRS = Map.of("lStar", 0x01010647);

  public static void main(String[] a) throws Exception {
    // Arguments are positional; fewer than three throw ArrayIndexOutOfBoundsException before
    // anything is written.
    Path target = Paths.get(a[0]), main = Paths.get(a[1]);
    String pkg = a[2];
    Path classes = target.resolve("classes"), aarDir = target.resolve("aars");
    Files.createDirectories(classes);
    // aars.txt must exist or readString throws; trim removes the trailing line break so the last
    // path is clean.
    String cp = Files.readString(target.resolve("aars.txt")).trim();
    List<String> resDirs = new ArrayList<>();
    // A LinkedHashSet lists each package once, in classpath order, for --extra-packages.
    Set<String> pkgs = new LinkedHashSet<>();
    // Macro names are global: when two archives define the same name, the later archive's text
    // wins.
    Map<String, String> macros = new HashMap<>();
    List<Path> unpacked = new ArrayList<>();
    deleteTree(target.resolve("src-main")); // files excluded since the last build must not stay there
    for (String f : cp.split(File.pathSeparator)) {
      // An empty aars.txt splits into one blank entry, which is skipped, so no archive is handled.
      if (f.isBlank()) continue;
      Path aar = Paths.get(f);
      // For example /repo/foo-1.0.aar unpacks into target/aars/foo-1.0.
      Path out = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      if (!Files.exists(out.resolve(".done"))) {
        unzip(aar, out);
        for (Path jar : jarsIn(out)) unzip(jar, classes); // classes.jar + libs/*.jar -> target/classes
        // The marker is written only after the archive and its jars are fully extracted, so a run
        // cut short extracts again next time; once it exists, later runs skip both steps.
        Files.writeString(out.resolve(".done"), "");
      }
      unpacked.add(out);
      Path manifest = out.resolve("AndroidManifest.xml");
      if (Files.exists(manifest)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Takes the first package= value in the manifest text, and only when the archive also has
        // a res folder.
        if (m.find() && Files.isDirectory(out.resolve("res"))) pkgs.add(m.group(1));
      }
      // Runs on every build, for already unpacked archives too, because the macro map starts empty
      // each run.
      collectMacros(out.resolve("res"), macros);
    }
    // sanitize each library's res for aapt v1 + API 29 framework
    Map<String, Set<String>> dropped = new TreeMap<>(); // styleable -> android attrs removed
    for (Path out : unpacked) {
      Path res = out.resolve("res");
      if (!Files.isDirectory(res)) continue;
      Path clean = out.resolve("res-aapt");
      // res-aapt is written only once; later runs call scanDropped on the original res, because
      // dropped is not stored between runs.
      if (!Files.exists(clean)) sanitize(res, clean, macros, dropped);
      else scanDropped(res, dropped);
      // An empty res-aapt, for instance when res held only folders such as values-v31, is not
      // passed to aapt.
      try (Stream<Path> s = Files.list(clean)) { if (s.findAny().isPresent()) resDirs.add(clean.toString()); }
    }
    // The app's own package gets its R from the manifest, so it is not an extra package; the count
    // printed at the end adds one back for it.
    pkgs.remove(pkg);
    Path gen = target.resolve("generated-sources/r");
    Path apk = target.resolve("resources.ap_");
    // Skips aapt when resources.ap_ and the R folder exist and every file under the app's res,
    // assets, manifest and aars.txt is strictly older than resources.ap_; library res-aapt folders
    // are not among these inputs.
    if (Files.exists(apk) && Files.isDirectory(gen) && newest(main.resolve("res"), main.resolve("assets"),
        main.resolve("AndroidManifest.xml"), target.resolve("aars.txt")) < Files.getLastModifiedTime(apk).toMillis()) {
      System.out.println("[AarTool] resources up to date");
      return;
    }
    // Cleared first so R files of packages no longer listed do not remain.
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m writes each R.java under folders for its package, -f overwrites an existing
    // resources.ap_, and --auto-add-overlay lets later -S folders add resources the earlier ones
    // lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", main.resolve("AndroidManifest.xml").toString(),
        "-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
    // aapt gives the first -S folder precedence, so the app's res is placed before every
    // library's.
    if (Files.isDirectory(main.resolve("res"))) { cmd.add("-S"); cmd.add(main.resolve("res").toString()); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(main.resolve("assets"))) { cmd.add("-A"); cmd.add(main.resolve("assets").toString()); }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A failed aapt stops the build before the R sources are patched or stripped.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    // Must follow aapt, whose R.java files it rewrites; the blank lines it leaves are folded by
    // stripComments.
    patchR(gen, dropped);
    stripComments(gen); // 84 MB -> much less javac input
    // merged manifest for Robolectric = app manifest (libraries' manifests are not merged here)
    Files.copy(main.resolve("AndroidManifest.xml"), target.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
    System.out.println("[AarTool] " + unpacked.size() + " aars, " + resDirs.size() + " res dirs, R for " + (pkgs.size() + 1) + " packages; dropped android attrs: " + dropped);
  }

  static List<Path> jarsIn(Path out) throws IOException {
    List<Path> l = new ArrayList<>();
    if (Files.exists(out.resolve("classes.jar"))) l.add(out.resolve("classes.jar"));
    if (Files.isDirectory(out.resolve("libs")))
      try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).forEach(l::add); }
    return l;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        // Normalising and then checking the prefix skips any entry whose name would land outside
        // dest, such as one starting with ../.
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        // Only jar extraction into target/classes skips META-INF files; directory entries are
        // handled above, so empty META-INF folders still appear there, and the archive unpack
        // keeps them all.
        if (e.getName().startsWith("META-INF/") && dest.endsWith("classes")) continue;
        // Parent folders are created here because an archive need not contain entries for its
        // folders.
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final Pattern DROP_ATTR = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>");

  /**
   * Reads the API qualifier of a folder name: values-v31 and values-v31-land give 31 and count as
   * too new, while drawable-v21 and plain values do not.
   */
  static boolean tooNew(String dir) {
    Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dir);
    return m.find() && Integer.parseInt(m.group(1)) > MAX_API;
  }

  /**
   * Reads every .xml in folders whose name starts with values, too-new ones included, storing each
   * macro name with its raw text.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).toList()) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2));
      }
    }
  }

  static void sanitize(Path res, Path clean, Map<String, String> macros, Map<String, Set<String>> dropped) throws IOException {
    Files.createDirectories(clean);
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path d : dirs.toList()) {
        String dn = d.getFileName().toString();
        if (tooNew(dn)) continue; // e.g. values-v31, color-v31: @android:color/system_* etc. unknown to API 29
        Path cd = clean.resolve(dn);
        Files.createDirectories(cd);
        try (Stream<Path> fs = Files.list(d)) {
          for (Path f : fs.toList()) {
            Path cf = cd.resolve(f.getFileName().toString());
            // Files other than XML, such as images, are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, cf, StandardCopyOption.REPLACE_EXISTING); continue; }
            String t = Files.readString(f, StandardCharsets.UTF_8);
            if (dn.startsWith("values")) {
              t = t.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");           // aapt2-only <macro>
              t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"); // aapt2 short form
              // Matches only when format comes before name; the rewrite keeps just the name.
              t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\""); // format on android: attr
              // For example <dimen name="x">50%</dimen> becomes <item name="x" type="dimen"
              // format="fraction">50%</item>.
              t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"); // fraction dimens
              t = dropNewAndroidAttrs(t, dropped);
            }
            else t = t.replace("\"@id/", "\"@+id/"); // aapt v1 rejects forward @id refs in layouts
            // Runs after the values rewrites, so macro definitions are already gone and only their
            // uses are replaced.
            t = substMacros(t, macros);
            Files.writeString(cf, t, StandardCharsets.UTF_8);
          }
        }
      }
    }
  }

  /**
   * Fills dropped without writing anything, discarding the rewritten text; folders are filtered as
   * sanitize does, so the result matches a fresh sanitize.
   */
  static void scanDropped(Path res, Map<String, Set<String>> dropped) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")
          && !tooNew(x.getParent().getFileName().toString())).toList())
        dropNewAndroidAttrs(Files.readString(f), dropped);
    }
  }

  /**
   * Finds each declare-styleable lazily across lines and removes self-closing android: attrs named
   * in NEW_ANDROID_ATTRS, recording them under the styleable; for example Foo holding <attr
   * name="android:lStar"/> loses that element and dropped gains Foo=[lStar].
   */
  static String dropNewAndroidAttrs(String t, Map<String, Set<String>> dropped) {
    Matcher ds = Pattern.compile("(<declare-styleable name=\"([^\"]+)\">)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(t);
    StringBuilder sb = new StringBuilder();
    while (ds.find()) {
      String body = ds.group(3);
      Matcher at = DROP_ATTR.matcher(body);
      StringBuilder nb = new StringBuilder();
      while (at.find()) {
        if (NEW_ANDROID_ATTRS.containsKey(at.group(1))) {
          dropped.computeIfAbsent(ds.group(2), k -> new TreeSet<>()).add(at.group(1));
          at.appendReplacement(nb, "");
        } else at.appendReplacement(nb, Matcher.quoteReplacement(at.group()));
      }
      at.appendTail(nb);
      // quoteReplacement keeps any $ or backslash in the kept text literal.
      ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(1) + nb + ds.group(4)));
    }
    ds.appendTail(sb);
    return sb.toString();
  }

  static String substMacros(String t, Map<String, String> macros) {
    // Up to five passes let a macro whose text names another resolve, e.g. @macro/a to @macro/b to
    // @string/x in two passes; unknown names stay as written, and the limit ends the loop.
    for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      m.appendTail(sb);
      t = sb.toString();
    }
    return t;
  }

  /** Re-insert android attrs (unknown to API-29 aapt) into styleable arrays of every generated R.java. */
  static void patchR(Path gen, Map<String, Set<String>> dropped) throws IOException {
    if (dropped.isEmpty()) return;
    List<Path> rs;
    // Every R.java under gen, one per package, gets the same patch.
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(x -> x.getFileName().toString().equals("R.java")).toList(); }
    for (Path r : rs) {
      String t = Files.readString(r);
      for (var e : dropped.entrySet()) t = patchStyleable(t, e.getKey(), e.getValue());
      Files.writeString(r, t);
    }
  }

  static String patchStyleable(String t, String name, Set<String> attrs) {
    // R fields use underscores where styleable names have dots, so Foo.Bar becomes Foo_Bar.
    String n = name.replace('.', '_');
    Matcher arr = Pattern.compile("(public static final int\\[\\] " + Pattern.quote(n) + " = \\{)([^}]*)(\\};)").matcher(t);
    // A styleable absent from this R.java leaves the text unchanged.
    if (!arr.find()) return t;
    List<Integer> ids = new ArrayList<>();
    for (String x : arr.group(2).split(",")) if (!x.isBlank()) ids.add(Integer.decode(x.trim()));
    // old index -> field name
    Pattern fp = Pattern.compile("public static (?:final )?int " + Pattern.quote(n) + "_(\\w+) = (\\d+);");
    Matcher fm = fp.matcher(t);
    Map<String, Integer> oldIdx = new LinkedHashMap<>();
    while (fm.find()) oldIdx.put(fm.group(1), Integer.parseInt(fm.group(2)));
    Map<Integer, String> idToField = new HashMap<>();
    // Each old index points into the old array, so this maps each attr id to its field; indices
    // past the array are ignored.
    oldIdx.forEach((f, i) -> { if (i < ids.size()) idToField.put(ids.get(i), f); });
    // A dropped attr gets the field suffix android_ plus its name; its id is added only if absent.
    for (String at : attrs) { int id = NEW_ANDROID_ATTRS.get(at); if (!ids.contains(id)) ids.add(id); idToField.put(id, "android_" + at); }
    // Ids sort as unsigned values: {0x7f040001} plus 0x01010647 becomes {0x01010647, 0x7f040001},
    // making the android field index 0 and the other index 1.
    ids.sort(Comparator.comparingLong(i -> i & 0xffffffffL));
    String newArr = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
    t = t.substring(0, arr.start()) + arr.group(1) + newArr + arr.group(3) + t.substring(arr.end());
    // drop old index fields, append new ones after the array
    t = fp.matcher(t).replaceAll("");
    StringBuilder f = new StringBuilder();
    for (int i = 0; i < ids.size(); i++) {
      String field = idToField.get(ids.get(i));
      if (field != null) f.append("\n        public static final int ").append(n).append('_').append(field).append(" = ").append(i).append(';');
    }
    // Searched again because the text changed since the first match; the fields go right after the
    // first "};" following the array's start.
    int at = t.indexOf(arr.group(1)) ;
    int end = t.indexOf("};", at) + 2;
    return t.substring(0, end) + f + t.substring(end);
  }

  /**
   * Removes block comments lazily across lines, then folds runs of blank lines into one line
   * break; line comments stay.
   */
  static void stripComments(Path gen) throws IOException {
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path r : s.filter(x -> x.toString().endsWith(".java")).toList())
        Files.writeString(r, Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\n\\s*\n", "\n"));
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse path order puts each entry before its parent folder, so every folder is empty when
    // deleted; a missing path is a no-op.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
  }

  /**
   * Returns the latest modification time, in milliseconds, of any file or folder under the
   * existing roots, or 0 when none exist.
   */
  static long newest(Path... roots) throws IOException {
    long m = 0;
    for (Path r : roots) {
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) { for (Path x : s.toList()) m = Math.max(m, Files.getLastModifiedTime(x).toMillis()); }
    }
    return m;
  }
}

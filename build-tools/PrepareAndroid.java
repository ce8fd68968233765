// Build step (run by Maven in generate-sources as a single-file Java program): Maven puts no AAR on a
// class path, so this unpacks each AAR that copy-dependencies left in target/aars, merges its classes
// into target/classes (androidx.test ones into target/test-libs, a test class path entry), and runs
// aapt once over the app's and the AARs' resources to make R and target/resources.ap_ for Robolectric.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        // The three arguments are, in order, the target directory, the framework resource package
        // passed to aapt as -I, and the project base directory. Fewer than three makes main throw
        // before any work is done.
        Path target = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path base = Paths.get(args[2]).toAbsolutePath();
        Path unpacked = target.resolve("aar");
        List<String> resArgs = new ArrayList<>();
        // A TreeSet keeps the AAR package names unique and sorted, so two AARs that declare the
        // same package add it once and --extra-packages comes out in a stable order.
        Set<String> packages = new TreeSet<>();
        // target/aars must exist: listFiles returns null for a missing directory, and the sort
        // below would then throw.
        File[] aars = target.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting by file name fixes the order in which classes are extracted and -S arguments are
        // built, which matters because unzipClasses keeps the first copy of a duplicated class
        // file.
        Arrays.sort(aars);
        for (File aar : aars) {
            // replace drops every ".aar" in the name, so "foo.aar" becomes the directory name
            // "foo" under target/aar.
            String name = aar.getName().replace(".aar", "");
            Path dir = unpacked.resolve(name);
            // An AAR already unpacked is not unpacked again, so a rerun reuses the old directory
            // even if the .aar file changed.
            if (!Files.exists(dir)) unzip(aar.toPath(), dir);
            Path classesOut = target.resolve(name.startsWith("androidx.test") ? "test-libs" : "classes");
            Files.createDirectories(classesOut);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    for (Path p : s) jars.add(p);
                }
            }
            // classes.jar is added before the libs jars, so when both hold the same entry the copy
            // from classes.jar is the one kept.
            for (Path jar : jars) unzipClasses(jar, classesOut);
            // androidx.test AARs give only classes; their resources and packages never reach aapt.
            if (name.startsWith("androidx.test")) continue;
            Path res = dir.resolve("res");
            // list() returns null when res is missing, so an AAR with no res directory and one
            // with an empty res are both skipped.
            String[] entries = res.toFile().list();
            if (entries != null && entries.length > 0) {
                resArgs.add("-S");
                resArgs.add(res.toString());
                // Only the first package attribute found in the AAR's manifest is used; if none
                // matches, the resources still go to aapt but no R class is generated for that
                // package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8"));
                if (m.find()) packages.add(m.group(1));
            }
        }
        // The file holds the same arguments joined by spaces, for example "-S /t/aar/a/res -S
        // /t/aar/b/res".
        Files.write(target.resolve("aar-res-args.txt"), String.join(" ", resArgs).getBytes("UTF-8"));

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // aapt scans -S directories left to right and the first match takes precedence, so the
        // app's own res, placed first, wins over any AAR resource of the same name;
        // --auto-add-overlay lets later directories still add resources the app lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        cmd.addAll(resArgs);
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.add("--extra-packages");
        // Packages are joined with ":", such as "a.b:c.d"; with no AAR resources the value is an
        // empty string.
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build log; a non-zero exit code fails the build
        // through this exception.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // normalize folds "." and ".." segments in the entry name before the file is
                // written.
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a partly unpacked AAR be overwritten file by file.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF entries are left out so manifests and signatures from different jars do
                // not pile up in one class directory.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // First copy wins: an entry that already exists in the output, from an earlier jar
                // or AAR, is kept as it is.
                if (Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out);
            }
        }
    }
}

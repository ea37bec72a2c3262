/*
 * Starts each serializer program in a child JVM inside the test's temporary directory, after
 * writing a small study document to the input path that program reads. The test then compares the
 * program's output with the expected serialized text. run builds the java command from the current
 * JDK, an optional system property and a class path merged from java.class.path and the loader's
 * URLs. The child's exit code must be zero.
 */
package com.ralnoro.ibiomatics.security.signature.xml.serialize;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the serializer programs as their start commands do: each reads its fixed input file, a path
 * relative to the working directory on Linux, so each runs in a working directory made for it.
 */
class SerializerMainsTest {

    /**
     * Passed to the child JVM so that JAXP creates Crimson's DocumentBuilderFactory instead of the
     * JDK default.
     */
    private static final String CRIMSON = "-Djavax.xml.parsers.DocumentBuilderFactory=org.apache.crimson.jaxp.DocumentBuilderFactoryImpl";
    /**
     * The escaped ampersand and the empty Paris element show how each serializer writes entities
     * and empty elements.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<study id=\"S-101\"><site name=\"Cary\">Enrolled &amp; active</site><site name=\"Paris\"/></study>\n";

    @TempDir
    Path dir;

    @Test
    void xercesSerializerWritesTheSignatureFile() throws Exception {
        // On Linux this path has no root, so resolving it under dir puts the file exactly where
        // the child, started in dir, looks for it.
        String out = run(XercesSerializer.class, null, "C:/_desktop/sdd_signatures/v1_gimp-2.0.5-i586-setup.zip.xmlsig");
        // Xerces keeps the encoding in the declaration, breaks the line after it and writes empty
        // elements without a space before the slash.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<study id=\"S-101\"><site name=\"Cary\">Enrolled &amp; active</site><site name=\"Paris\"/></study>", out.trim());
    }

    @Test
    void xmlSerializerImplWritesACrimsonDocument() throws Exception {
        // XMLSerializerImpl drops the encoding from the declaration and writes a space before the
        // slash of an empty element.
        String out = run(XMLSerializerImpl.class, CRIMSON, "C:/_desktop/sdd_signatures/v1_gimp-2.0.5-i586-setup.zip.xmlsig");
        assertEquals("<?xml version=\"1.0\"?><study id=\"S-101\"><site name=\"Cary\">Enrolled &amp; active</site>"
                + "<site name=\"Paris\" /></study>", out.trim());
    }

    @Test
    void crimsonSerializerWritesTheDataFile() throws Exception {
        String out = run(CrimsonSerializer.class, CRIMSON, "C:/_temp/data.xml");
        // Crimson indents the elements it writes.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><study id=\"S-101\"><site name=\"Cary\">Enrolled &amp; active</site>"
                + "<site name=\"Paris\" /></study>", out.trim().replaceAll(">\\s+<", "><"));
    }

    /**
     * A null property adds no -D option. The input is rewritten on every call, so each program
     * reads the same XML.
     */
    private String run(Class main, String property, String input) throws Exception {
        Path file = dir.resolve(input);
        Files.createDirectories(file.getParent());
        Files.write(file, XML.getBytes(StandardCharsets.UTF_8));
        List<String> command = new ArrayList<>();
        // The child uses the same Java installation as the test JVM.
        command.add(System.getProperty("java.home") + "/bin/java");
        if (property != null) {
            command.add(property);
        }
        command.add("-cp");
        command.add(classPath());
        command.add(main.getName());
        // Standard error is merged into the output stream, so the captured text holds error
        // messages too. The output is read to its end before waitFor, so a full pipe cannot block
        // the child.
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit fails the test and shows the child's output as the message.
        assertEquals(0, process.waitFor(), out);
        return out;
    }

    /** The class path of this test, as Maven's or a launcher's class loader holds it. */
    private static String classPath() {
        // java.class.path can miss entries when the test class comes from a URL class loader, so
        // that loader's URLs are appended after it. An entry listed twice does no harm on a class
        // path.
        StringBuilder path = new StringBuilder(System.getProperty("java.class.path"));
        if (SerializerMainsTest.class.getClassLoader() instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) SerializerMainsTest.class.getClassLoader()).getURLs()) {
                path.append(File.pathSeparator).append(url.getPath());
            }
        }
        return path.toString();
    }
}

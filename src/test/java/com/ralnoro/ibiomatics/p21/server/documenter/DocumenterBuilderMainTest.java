/*
 * Runs DocumenterBuilder's main in a child JVM whose working directory is a temporary folder,
 * after placing the test's define.xml resource where the builder reads it. It then checks that the
 * written file begins with the PDF header. Finally it inflates the first content stream and looks
 * for the expected text.
 */
package com.ralnoro.ibiomatics.p21.server.documenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The documenter's main renders C:/temp/test/tempDirForJar/define.xml, relative to the working
 * directory here, to define.pdf beside it. It runs in its own JVM in a temporary directory.
 */
public class DocumenterBuilderMainTest {

    /** The class path of this test: its class loader's, else the JVM's. */
    private static String classPath() {
        // Starts from java.class.path and, when the class loader is a URLClassLoader, appends each
        // of its URLs so the child JVM sees the same classes.
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        if (DocumenterBuilderMainTest.class.getClassLoader() instanceof java.net.URLClassLoader)
            for (java.net.URL url : ((java.net.URLClassLoader) DocumenterBuilderMainTest.class.getClassLoader()).getURLs())
                cp.append(File.pathSeparator).append(url.getPath());
        return cp.toString();
    }

    @Test
    public void rendersDefineXmlToPdf(@TempDir Path dir) throws Exception {
        // On a Unix file system "C:" is an ordinary folder name, so this path stays under dir,
        // which is the child's working directory.
        Path jarDir = dir.resolve("C:/temp/test/tempDirForJar");
        Files.createDirectories(jarDir);
        try (InputStream in = getClass().getResourceAsStream("define.xml")) {
            Files.copy(in, jarDir.resolve("define.xml"));
        }
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            classPath(), DocumenterBuilder.class.getName()).directory(dir.toFile())
                .redirectErrorStream(true).start();
        // Draining the merged output keeps the child from blocking on a full pipe before waitFor.
        p.getInputStream().transferTo(new ByteArrayOutputStream());
        assertEquals(0, p.waitFor());

        byte[] pdf = Files.readAllBytes(jarDir.resolve("define.pdf"));
        // A PDF file starts with the five bytes "%PDF-".
        assertTrue(new String(pdf, 0, 5, "ISO-8859-1").equals("%PDF-"));
        // the page's text is in its one compressed content stream
        Matcher m = Pattern.compile("stream\r?\n").matcher(new String(pdf, "ISO-8859-1"));
        assertTrue(m.find());
        // InflaterInputStream stops at the end of the compressed data, so the bytes after the
        // stream are not read into the text.
        String text = new String(new InflaterInputStream(new java.io.ByteArrayInputStream(pdf, m.end(), pdf.length - m.end()))
            .readAllBytes(), "ISO-8859-1");
        // Text-showing arrays put each word in parentheses with a spacing number between words, so
        // the check matches that form.
        assertTrue(text.contains("(Study) -278.0 (documented:) -278.0 (/Studies/study1)"), text);
        assertTrue(text.contains("(Demographics)"), text);
    }
}

package com.ralnoro.ibiomatics.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * File and file name helpers of the server.
 */
public class FileUtils {

    private static Log log = LogFactory.getLog(FileUtils.class.getName());

    /**
     * Copies the file src to dest, replacing dest.
     */
    public static void copyFile(String src, String dest) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            writeFile(dest, in);
        } finally {
            in.close();
        }
    }

    /**
     * Copies the file or folder src into the folder targetDir, folders with all they hold.
     * level is the depth below the first call, 0 there. An entry that exists already is replaced
     * only when overwrite is set, else the copy fails with an IOException.
     */
    public static void copyFiles(String src, String targetDir, int level, boolean overwrite) throws IOException {
        File source = new File(src);
        File target = new File(targetDir, source.getName());
        if (source.isDirectory()) {
            if (!target.isDirectory() && !target.mkdir())
                throw new IOException("Could not make dir: " + target);
            File[] kids = source.listFiles();
            for (int i = 0; i < kids.length; i++)
                copyFiles(kids[i].getPath(), target.getPath(), level + 1, overwrite);
        } else {
            if (target.exists() && !overwrite)
                throw new IOException("File already exists: " + target);
            copyFile(source.getPath(), target.getPath());
        }
    }

    /**
     * Moves the file or folder src into the folder targetDir.
     */
    public static void moveFiles(String src, String targetDir) throws IOException {
        File source = new File(src);
        File target = new File(targetDir, source.getName());
        if (target.exists())
            throw new IOException("File already exists: " + target);
        if (!source.renameTo(target)) {
            copyFiles(src, targetDir, 0, false);
            deleteFile(source);
        }
    }

    /**
     * Deletes the file, or the folder with all it holds; an UncheckedIOException tells what could
     * not be deleted.
     */
    public static void deleteFile(File file) {
        File[] kids = file.listFiles();
        if (kids != null)
            for (int i = 0; i < kids.length; i++)
                deleteFile(kids[i]);
        if (!file.delete() && file.exists())
            throw new java.io.UncheckedIOException(new IOException("Could not delete: " + file));
    }

    /**
     * Writes the stream to the file at path, replacing it. The stream is left open.
     */
    public static void writeFile(String path, InputStream in) throws IOException {
        OutputStream out = new FileOutputStream(path);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1)
                out.write(buf, 0, n);
        } finally {
            out.close();
        }
    }

    /**
     * Creates a new empty file in the folder dir, its name made of baseName, a unique part and the
     * extension ext (none when null), and returns its path.
     */
    public static String createTempFile(String dir, String baseName, String ext) throws IOException {
        String prefix = (baseName == null || baseName.length() < 3) ? "tmp" + baseName : baseName;
        String suffix = (ext == null) ? null : "." + ext;
        return File.createTempFile(prefix, suffix, (dir == null) ? null : new File(dir)).getPath();
    }

    /**
     * As createTempFile(dir, baseName, ext); with deleteOnExit the file is deleted when the server
     * stops.
     */
    public static String createTempFile(String dir, String baseName, String ext, boolean deleteOnExit) throws IOException {
        String path = createTempFile(dir, baseName, ext);
        if (deleteOnExit)
            new File(path).deleteOnExit();
        return path;
    }

    /**
     * The name without its extension: "a.b.txt" gives "a.b".
     */
    public static String getBaseName(String name) {
        int dot = name.lastIndexOf('.');
        return (dot == -1) ? name : name.substring(0, dot);
    }

    /**
     * The extension without the dot, or null when the name has none: "a.b.txt" gives "txt".
     */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return (dot == -1 || dot == name.length() - 1) ? null : name.substring(dot + 1);
    }

    /**
     * The path without its last element, up to and with its last slash or backslash: "a/b/c.txt"
     * gives "a/b/"; a bare name gives "".
     */
    public static String removeFileName(String path) {
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(0, slash + 1);
    }

    /**
     * The name or path without the extension of its last element: "a/b.c/d.txt" gives "a/b.c/d".
     */
    public static String removeExtension(String name) {
        int dot = name.lastIndexOf('.');
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return (dot <= slash) ? name : name.substring(0, dot);
    }

    /**
     * The extension, without the dot, of the last element of the path (elements parted by the
     * separator given), or null when it has none: "a/b.c/d.txt" gives "txt".
     */
    public static String getFileExtension(String path, String separator) {
        int sep = path.lastIndexOf(separator);
        return getExtension((sep == -1) ? path : path.substring(sep + separator.length()));
    }

    /**
     * Writes the stream to the file, replacing it. The stream is left open.
     */
    public static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        writeFile(file.getPath(), in);
    }

    /**
     * The path with forward slashes for backslashes.
     */
    public static String convertFileSeparator(String path) {
        return path.replace('\\', '/');
    }

    /**
     * The text of the file, read in the platform's encoding.
     */
    public static String readFile(File file) throws IOException {
        return readReader(new java.io.FileReader(file));
    }

    /**
     * All that the reader gives; the reader is closed.
     */
    public static String readReader(java.io.Reader reader) throws IOException {
        try {
            StringBuffer out = new StringBuffer();
            char[] buf = new char[8192];
            for (int n; (n = reader.read(buf)) != -1;) {
                out.append(buf, 0, n);
            }
            return out.toString();
        } finally {
            reader.close();
        }
    }

    /**
     * Writes the text to the file, replacing it.
     */
    public static void writeString(File file, String text) throws IOException {
        java.io.Writer out = new java.io.FileWriter(file);
        try {
            out.write(text);
        } finally {
            out.close();
        }
    }

    /**
     * Writes the text to the file of that name in the folder, replacing it.
     */
    public static void writeString(File dir, String name, String text) throws IOException {
        writeString(new File(dir, name), text);
    }

    /**
     * The last element of a path, after its last slash or backslash.
     */
    public static String removePath(String path) {
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(slash + 1);
    }

    /**
     * The properties of the file of that name on the class path, or null when there is none.
     */
    public static java.util.Properties loadPropertiesAsStream(String name) throws IOException {
        InputStream in = FileUtils.class.getClassLoader().getResourceAsStream(name);
        if (in == null)
            return null;
        try {
            java.util.Properties props = new java.util.Properties();
            props.load(in);
            return props;
        } finally {
            in.close();
        }
    }

    /**
     * Writes the exception and its stack trace to the log.
     */
    public static void printException(Exception e) {
        log.error(e.toString(), e);
    }
}

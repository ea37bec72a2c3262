package com.ralnoro.ibiomatics.datadefexplorer.server;

import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerInterface2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The files of a user's reports (their output, log and program), kept in a working folder of the
 * SAS session. A bundle made from a zip or jar file starts with that file's entries; otherwise its
 * zip is made from the working folder when its location is asked for.
 */
public class DDEReportBundle {

    private final String userID;

    private final File workingFolder;

    private final String sourceZip;

    private final File zip;

    public DDEReportBundle(String userID, SASSessionManagerInterface2 sasman, String zipPath) throws Exception {
        this.userID = userID;
        this.workingFolder = new File(sasman.createNewTempLib());
        this.sourceZip = zipPath;
        this.zip = new File(workingFolder.getPath() + ".zip");
        if (zipPath != null) {
            extract(new File(zipPath));
        }
    }

    private void extract(File from) throws IOException {
        ZipInputStream in = new ZipInputStream(new FileInputStream(from));
        try {
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                File to = new File(workingFolder, e.getName());
                String root = workingFolder.getCanonicalPath();
                String target = to.getCanonicalPath();
                if (!target.equals(root) && !target.startsWith(root + File.separator)) {
                    throw new IOException("Entry outside the working folder: " + e.getName());
                }
                if (e.isDirectory()) {
                    to.mkdirs();
                    continue;
                }
                to.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(to);
                try {
                    copy(in, out);
                } finally {
                    out.close();
                }
            }
        } finally {
            in.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1;) {
            out.write(buf, 0, n);
        }
    }

    public String getWorkingFolder() {
        return workingFolder.getPath();
    }

    /**
     * One Hashtable for each file of the bundle: NAME (its path in the bundle), PATH, SIZE and
     * MODIFIED.
     */
    public Hashtable[] getManifest() {
        java.util.List out = new java.util.ArrayList();
        list(workingFolder, "", out);
        return (Hashtable[]) out.toArray(new Hashtable[out.size()]);
    }

    private static void list(File dir, String prefix, java.util.List out) {
        File[] files = dir.listFiles();
        java.util.Arrays.sort(files == null ? new File[0] : files);
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                list(files[i], prefix + files[i].getName() + "/", out);
                continue;
            }
            Hashtable entry = new Hashtable();
            entry.put("NAME", prefix + files[i].getName());
            entry.put("PATH", files[i].getPath());
            entry.put("SIZE", String.valueOf(files[i].length()));
            entry.put("MODIFIED", new Date(files[i].lastModified()));
            out.add(entry);
        }
    }

    /**
     * The zip the bundle came from, or a zip of the working folder as it is now.
     */
    public String getZipLocation() throws IOException {
        if (sourceZip != null) {
            return sourceZip;
        }
        Hashtable[] files = getManifest();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        try {
            for (int i = 0; i < files.length; i++) {
                out.putNextEntry(new ZipEntry((String) files[i].get("NAME")));
                InputStream in = new FileInputStream((String) files[i].get("PATH"));
                try {
                    copy(in, out);
                } finally {
                    in.close();
                }
            }
        } finally {
            out.close();
        }
        return zip.getPath();
    }

    /**
     * Deletes the working folder and the zip made from it.
     */
    public void cleanUp() {
        delete(workingFolder);
        zip.delete();
    }

    private static void delete(File f) {
        File[] files = f.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        f.delete();
    }

    public String toString() {
        return "DDEReportBundle[" + userID + ", " + workingFolder + "]";
    }
}

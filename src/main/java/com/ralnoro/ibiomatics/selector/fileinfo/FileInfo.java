package com.ralnoro.ibiomatics.selector.fileinfo;

import java.io.Serializable;

/**
 * A file or folder ("Item" or "Container") of a file system that the selector server reaches: its
 * source, the system within that source, its path there and its version. Its domain URI writes
 * these as source://system/path, with ";version=V" at the end when there is a version. A file of
 * source "RELATIVE" has a path relative to the folder of another file.
 */
public class FileInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String VERSION_MARK = ";version=";

    private String source;

    private String system;

    private String path;

    private String type;

    private String version;

    public FileInfo(String source, String system, String path, String type, String version) {
        this.source = source;
        this.system = system;
        this.path = path;
        this.type = type;
        this.version = version;
    }

    /**
     * The file that the domain URI names; a URI without "://" is taken as a path alone, and a null
     * URI names no file.
     */
    public FileInfo(String domainURI, String type) {
        this.type = type;
        if (domainURI == null) {
            return;
        }
        String rest = domainURI;
        int v = rest.lastIndexOf(VERSION_MARK);
        if (v != -1) {
            version = rest.substring(v + VERSION_MARK.length());
            rest = rest.substring(0, v);
        }
        int s = rest.indexOf("://");
        if (s == -1) {
            path = rest;
            return;
        }
        source = rest.substring(0, s);
        rest = rest.substring(s + 3);
        int slash = rest.indexOf('/');
        system = (slash == -1) ? rest : rest.substring(0, slash);
        path = (slash == -1) ? "/" : rest.substring(slash);
    }

    public String getDomainURI() {
        return source + "://" + system + path + (version == null ? "" : VERSION_MARK + version);
    }

    public String getSource() {
        return source;
    }

    public String getSystem() {
        return system;
    }

    public String getPath() {
        return path;
    }

    /**
     * The host of the system: the system name up to its first ":" (a port may follow).
     */
    public String getHost() {
        if (system == null) {
            return null;
        }
        int colon = system.indexOf(':');
        return (colon == -1) ? system : system.substring(0, colon);
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The last element of the path.
     */
    public String getName() {
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(slash + 1);
    }

    /**
     * The path of the folder that holds this file.
     */
    public String getParent() {
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return (slash <= 0) ? "/" : path.substring(0, slash);
    }

    /**
     * This relative folder or file as it lies from the folder of the base file: "../logs" from
     * /a/b/job.sas gives /a/logs, on the source and system of the base.
     */
    public FileInfo resolveRelativePathToBase(FileInfo base) {
        String[] elements = (base.getParent() + "/" + path).split("/");
        java.util.LinkedList out = new java.util.LinkedList();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i].equals("..")) {
                if (!out.isEmpty()) {
                    out.removeLast();
                }
            } else if (elements[i].length() > 0 && !elements[i].equals(".")) {
                out.add(elements[i]);
            }
        }
        return new FileInfo(base.getSource(), base.getSystem(), "/" + String.join("/", out), type, null);
    }

    public String toString() {
        return getDomainURI();
    }
}

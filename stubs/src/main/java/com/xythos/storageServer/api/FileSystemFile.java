/*
 * Stand-in for the Xythos storage server's API (served by no registry): a file of the file
 * system. The entry is set to one version of the file at a time (its latest at first, or a
 * numbered one, or the working version while the file is checked out); its properties, content
 * and version operations are those of that version.
 */
package com.xythos.storageServer.api;

import com.xythos.common.VirtualServerImpl;
import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.Map;

public class FileSystemFile extends FileSystemEntry {

    private static final int LATEST = 0, WORKING = -1;

    private int target = LATEST;

    FileSystemFile(VirtualServerImpl server, RepositoryNode node, ContextImpl context) {
        super(server, node, context);
    }

    RepositoryNode.Version version() {
        if (target == WORKING)
            return node.working;
        if (target == LATEST)
            return node.latest();
        if (node.working != null && node.working.number == target)
            return node.working;
        return node.version(target);
    }

    private RepositoryNode.Version existingVersion() throws FileSystemEntryException {
        RepositoryNode.Version v = version();
        if (v == null)
            throw new FileSystemEntryException("No such version of " + getName());
        return v;
    }

    Map<String, String> propertyMap() {
        RepositoryNode.Version v = version();
        return v == null ? null : v.properties;
    }

    public void setFileVersionTarget(int version) {
        target = version;
    }

    public void setFileVersionTargetToWorking() {
        target = WORKING;
    }

    public int getLatestFileVersion() {
        synchronized (RepositoryNode.LOCK) {
            RepositoryNode.Version v = node.latest();
            return v == null ? 0 : v.number;
        }
    }

    /** The numbers of the file's versions, oldest first. */
    public int[] getFileVersionNumbers() {
        synchronized (RepositoryNode.LOCK) {
            int[] numbers = new int[node.versions.size()];
            for (int i = 0; i < numbers.length; i++)
                numbers[i] = node.versions.get(i).number;
            return numbers;
        }
    }

    /** The numbers of the file's versions, oldest first. */
    public int[] getFileVersionIDs() {
        return getFileVersionNumbers();
    }

    /** The SHA-1 digest of the content of the version, in hex. */
    public String getFileVersionDigest() throws XythosException {
        byte[] content;
        synchronized (RepositoryNode.LOCK) {
            content = existingVersion().content;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(content))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new XythosException("No SHA-1", e);
        }
    }

    public int getFileVersion() throws XythosException {
        return existingVersion().number;
    }

    public String getFileVersionCreatedBy() throws XythosException {
        return existingVersion().createdBy;
    }

    public Timestamp getFileVersionCreationTimestamp() throws XythosException {
        return existingVersion().created;
    }

    public String getFileVersionComment() throws XythosException {
        return existingVersion().comment;
    }

    public long getSizeOfFileVersion() throws XythosException {
        return node.size(existingVersion());
    }

    public long getEntrySize() {
        return node.size(version());
    }

    public String getFileContentType() {
        return node.contentType;
    }

    public String getFileContentLanguage() {
        return node.contentLanguage;
    }

    /** Writes the content of the version to the stream. */
    public void getFileContent(OutputStream out) throws XythosException {
        byte[] content;
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.READ, "read");
            content = existingVersion().content;
        }
        try {
            out.write(content);
        } catch (IOException e) {
            throw new XythosException("Writing the content of " + getName(), e);
        }
    }

    /** Replaces the content of the version the entry is set to. */
    public void setFileContent(InputStream in) throws XythosException {
        byte[] content;
        try {
            content = in.readAllBytes();
        } catch (IOException e) {
            throw new XythosException("Reading the content for " + getName(), e);
        }
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "write");
            checkLocks();
            final RepositoryNode.Version v = existingVersion();
            final byte[] old = v.content;
            v.content = content;
            context.addUndo(() -> v.content = old);
            node.touch(context, principal());
        }
    }

    public void changeFileVersionComment(String comment) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "change");
            final RepositoryNode.Version v = existingVersion();
            final String old = v.comment;
            v.comment = comment;
            context.addUndo(() -> v.comment = old);
        }
    }

    public void changeFileVersionCreationTimestamp(Timestamp time) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "change");
            final RepositoryNode.Version v = existingVersion();
            final Timestamp old = v.created;
            v.created = time;
            context.addUndo(() -> v.created = old);
        }
    }

    /**
     * Deletes the version the entry is set to: the working version ends the check out; a stored
     * version goes unless it is the file's only one.
     */
    public void deleteFileVersion() throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            RepositoryNode.Version v = existingVersion();
            if (v == node.working) {
                check(RepositoryNode.WRITE, "undo the check out of");
                node.setWorking(context, null);
            } else {
                check(RepositoryNode.DELETE, "delete a version of");
                if (node.versions.size() == 1)
                    throw new FileSystemEntryException("The only version of " + getName() + " cannot be deleted");
                node.removeVersion(context, v);
            }
        }
    }

    public boolean isRevisionable() {
        return node.revisionable;
    }

    public void setFileRevisionable(boolean revisionable) throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "change");
            node.setRevisionable(context, revisionable);
        }
    }

    public boolean isCheckedOutWorking() {
        return node.working != null;
    }

    /** The stand-in checks files out to a working version only, never in place. */
    public boolean isCheckedOutInPlace() {
        return false;
    }

    public void doCheckInInPlace() throws XythosException {
        throw new FileSystemEntryException(getName() + " is not checked out in place");
    }

    /**
     * Checks the file out: a working version, a copy of the latest one, made by the context's user.
     */
    public void doCheckOutWorking() throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "check out");
            checkLocks();
            if (node.working != null)
                throw new EntryLockedException(getName() + " is checked out already");
            RepositoryNode.Version latest = node.latest();
            RepositoryNode.Version working = latest.copy(latest.number + 1);
            working.createdBy = principal();
            working.created = new Timestamp(System.currentTimeMillis());
            working.comment = "";
            node.setWorking(context, working);
        }
    }

    /**
     * Checks the working version in: it becomes the latest version of a file that keeps versions,
     * else it takes the place of the latest one.
     */
    public void doCheckInWorking() throws XythosException {
        synchronized (RepositoryNode.LOCK) {
            check(RepositoryNode.WRITE, "check in");
            RepositoryNode.Version working = node.working;
            if (working == null)
                throw new FileSystemEntryException(getName() + " is not checked out");
            RepositoryNode.Version latest = node.latest();
            if (!node.revisionable) {
                working.number = latest.number;
                node.removeVersion(context, latest);
            }
            node.addVersion(context, working);
            node.setWorking(context, null);
            node.touch(context, working.createdBy);
            target = LATEST;
        }
    }

    /**
     * Adds a new version with the content given, made by the principal, with the properties of
     * the latest: when the file keeps versions, as its next one, else in place of the latest.
     */
    void newVersion(byte[] content, String principalID) {
        RepositoryNode.Version latest = node.latest();
        RepositoryNode.Version v;
        if (latest == null) {
            v = new RepositoryNode.Version(1, content, principalID);
        } else {
            v = latest.copy(node.revisionable ? latest.number + 1 : latest.number);
            v.content = content;
            v.createdBy = principalID;
            v.created = new Timestamp(System.currentTimeMillis());
            v.comment = "";
            if (!node.revisionable)
                node.removeVersion(context, latest);
        }
        node.addVersion(context, v);
        node.touch(context, principalID);
    }
}

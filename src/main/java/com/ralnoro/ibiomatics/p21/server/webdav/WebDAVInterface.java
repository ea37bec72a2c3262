/*
 * Declares the store operations that WebDAVBean forwards to: making collections and files,
 * patching and reading properties, copying, moving, renaming and deleting, locking, check-out and
 * check-in, listing children, and the trashcan path. WebDAVBean makes the implementation from its
 * class name through an accessible no-argument constructor. It then calls setUp with the caller's
 * name before any other method, and sends all later calls on that bean instance to the same
 * object.
 */
package com.ralnoro.ibiomatics.p21.server.webdav;

import com.ralnoro.ibiomatics.common.exception.RecursiveServerException;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * The WebDAV store's operations on its entities (WebDAVProperties.getWebDAVImpl names the class
 * that implements it), for the user that setUp names.
 */
public interface WebDAVInterface {

    /**
     * WebDAVBean calls this once, right after construction; if it throws, that object is dropped
     * and a new one is made on the next call.
     */
    void setUp(String username) throws WebDAVException;

    boolean copyMethod(String source, String destination) throws WebDAVException;

    boolean copyMethod(String source, String destination, boolean permissions, Hashtable defaultValues) throws WebDAVException;

    /**
     * deleteMethod and moveMethod may also throw RecursiveServerException, which WebDAVBean passes
     * on to its caller.
     */
    boolean deleteMethod(String path) throws WebDAVException, RecursiveServerException;

    boolean exists(String path) throws WebDAVException;

    boolean isLocked(String path) throws WebDAVException;

    boolean lockMethod(String path) throws WebDAVException;

    /**
     * timeout is a short, so a caller can give at most 32767.
     */
    boolean lockMethod(String path, String owner, short timeout) throws WebDAVException;

    String mkcolMethod(String path) throws WebDAVException;

    String mkcolMethod(String path, String typeDefName) throws WebDAVException;

    boolean moveMethod(String source, String destination) throws WebDAVException, RecursiveServerException;

    /**
     * WebDAVBean passes its name argument here as destination, unchanged.
     */
    boolean renameMethod(String source, String destination) throws WebDAVException;

    String proppatchMethod(String path, Hashtable properties) throws WebDAVException;

    String proppatchMethod(String path, Hashtable properties, boolean isNew) throws WebDAVException;

    String putMethod(String path, File file) throws WebDAVException;

    String putMethod(String path, File file, String typeDefName) throws WebDAVException;

    boolean unlockMethod(String path) throws WebDAVException;

    String getEntityProperty(String path, String namespace, String propertyName) throws WebDAVException;

    void setEntityProperty(String path, String namespace, String propertyName, String propertyValue) throws WebDAVException;

    void setEntityProperty(String path, String namespace, String propertyName, String propertyValue, boolean usePermissions)
            throws WebDAVException;

    void updateEntityProperty(String entityPath, String namespace, String propertyName, String basedOnPropertyName,
            String basedOnPropertyValue) throws WebDAVException;

    Hashtable getEntityProperties(List paths, String namespace, String propertyName, boolean security) throws WebDAVException;

    Enumeration propfindMethod(String path, int depth) throws WebDAVException;

    /**
     * WebDAVBean forwards both propfind forms unchanged; this one adds a version and a
     * usePermissions flag.
     */
    Enumeration propfindMethod(String path, int depth, String version, boolean usePermissions) throws WebDAVException;

    void checkout(String path) throws WebDAVException;

    void checkin(String path, String checkinComment) throws WebDAVException;

    void checkin(String path, boolean keepCheckedOut, String checkinComment) throws WebDAVException;

    void undoCheckout(String path) throws WebDAVException;

    boolean isCheckedOut(String path) throws WebDAVException;

    String getCheckedOutBy(String path) throws WebDAVException;

    Set getChildren(String path) throws WebDAVException;

    Set getContainerChildren(String path, boolean usePermissions) throws WebDAVException;

    Set getChildren(String path, boolean usePermissions) throws WebDAVException;

    /**
     * Of the getChildren forms, only this one returns a Vector; WebDAVBean exposes all three.
     */
    Vector getChildren(String path, boolean recursive, boolean security) throws WebDAVException;

    boolean isModified(String path, Hashtable properties) throws WebDAVException;

    String getTrashcanPath(String entityPath) throws WebDAVException;

    void changeTrashcan(String entityPath, String trashcanPath, int depth) throws WebDAVException;
}

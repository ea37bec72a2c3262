/*
 * Serves a caller's WebDAV operations by passing each public method, with its arguments and result
 * unchanged, to one of four helper objects: store operations, versioning, searches or permissions.
 * Each helper's class name comes from WebDAVProperties. A helper is made by reflection the first
 * time one of its operations is called, set up with the caller principal's name, and then kept in
 * a field so later calls on this bean instance reuse it. The search helper also has its
 * configuration reloaded once, when it is made. A helper whose operations are never called is
 * never created.
 */
package com.ralnoro.ibiomatics.p21.server.webdav;

import com.ralnoro.ibiomatics.common.exception.RecursiveServerException;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.jdom.Document;

/**
 * The WebDAV session bean: it serves its caller's operations on the WebDAV store through the
 * classes sdd-server.properties names for the store's operations, versioning, searches and
 * permissions, each set up for the caller.
 */
public class WebDAVBean implements SessionBean {

    /**
     * Set by the container through setSessionContext; caller() reads the principal from it, so no
     * helper can be made before the context is set.
     */
    private SessionContext ctx;
    /**
     * Each of these four fields stays null until its accessor first runs. It then holds a helper
     * set up for whoever made that first call, and any later caller of the same instance gets that
     * same helper.
     */
    private WebDAVInterface webdav;
    private VersioningInterface versioning;
    private DaslInterface dasl;
    private PermissionsInterface permissions;

    public void setSessionContext(SessionContext context) {
        ctx = context;
    }

    /**
     * The lifecycle callbacks do nothing: the bean opens nothing that needs closing, and the
     * helpers are held only in fields.
     */
    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    /**
     * The name of the principal making the current call, as the container reports it; each
     * accessor passes it to its helper's setUp.
     */
    private String caller() {
        return ctx.getCallerPrincipal().getName();
    }

    /**
     * Instantiates the named class through its no-argument constructor, which must be accessible
     * from here. Any reflective failure (class not found, no such constructor, or the constructor
     * threw) becomes an EJBException, which is unchecked, so the operation methods need not
     * declare it. The accessors cast the result, so a class of the wrong type fails there with
     * ClassCastException.
     */
    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new EJBException("Creating " + className, e);
        }
    }

    /**
     * The helper goes into the field only after setUp returns. If setUp throws WebDAVException,
     * the field stays null and the next call starts again with a fresh instance.
     */
    private WebDAVInterface webdav() throws WebDAVException {
        if (webdav == null) {
            WebDAVInterface w = (WebDAVInterface) create(WebDAVProperties.getWebDAVImpl());
            w.setUp(caller());
            webdav = w;
        }
        return webdav;
    }

    /**
     * Same lazy pattern as webdav(), using the versioning class.
     */
    private VersioningInterface versioning() throws WebDAVException {
        if (versioning == null) {
            VersioningInterface v = (VersioningInterface) create(WebDAVProperties.getVersioningImpl());
            v.setUp(caller());
            versioning = v;
        }
        return versioning;
    }

    /**
     * Like webdav(), but reloadConfiguration also runs here, once per helper, after setUp and
     * before the helper is stored. If either call throws, the field stays null and the next search
     * tries again.
     */
    private DaslInterface dasl() throws WebDAVException {
        if (dasl == null) {
            DaslInterface d = (DaslInterface) create(WebDAVProperties.getDASLImpl());
            d.setUp(caller());
            d.reloadConfiguration();
            dasl = d;
        }
        return dasl;
    }

    /**
     * Same lazy pattern as webdav(), using the permissions class.
     */
    private PermissionsInterface permissions() throws WebDAVException {
        if (permissions == null) {
            PermissionsInterface p = (PermissionsInterface) create(WebDAVProperties.getPermissionsImpl());
            p.setUp(caller());
            permissions = p;
        }
        return permissions;
    }

    /**
     * Store operations from here down to changeTrashcan go to the webdav() helper. The first of
     * them called on this instance creates that helper and sets it up.
     */
    public String mkcolMethod(String path) throws WebDAVException {
        return webdav().mkcolMethod(path);
    }

    public String mkcolMethod(String path, String typename) throws WebDAVException {
        return webdav().mkcolMethod(path, typename);
    }

    public String putMethod(String path, File file) throws WebDAVException {
        return webdav().putMethod(path, file);
    }

    public String putMethod(String path, File file, String typeDefName) throws WebDAVException {
        return webdav().putMethod(path, file, typeDefName);
    }

    public String proppatchMethod(String uri, Hashtable properties) throws WebDAVException {
        return webdav().proppatchMethod(uri, properties);
    }

    public String proppatchMethod(String uri, Hashtable properties, boolean isNew) throws WebDAVException {
        return webdav().proppatchMethod(uri, properties, isNew);
    }

    public boolean copyMethod(String source, String destination) throws WebDAVException {
        return webdav().copyMethod(source, destination);
    }

    public boolean copyMethod(String source, String destination, boolean permissions, Hashtable defaultValues)
            throws WebDAVException {
        return webdav().copyMethod(source, destination, permissions, defaultValues);
    }

    /**
     * RecursiveServerException from the helper passes through unchanged, as WebDAVException does.
     */
    public boolean moveMethod(String source, String destination) throws WebDAVException, RecursiveServerException {
        return webdav().moveMethod(source, destination);
    }

    public boolean deleteMethod(String path) throws WebDAVException, RecursiveServerException {
        return webdav().deleteMethod(path);
    }

    public boolean unlockMethod(String path) throws WebDAVException {
        return webdav().unlockMethod(path);
    }

    public boolean lockMethod(String uri) throws WebDAVException {
        return webdav().lockMethod(uri);
    }

    /**
     * timeout is a short, so it can only be in -32768..32767; it is passed on as given.
     */
    public boolean lockMethod(String uri, String owner, short timeout) throws WebDAVException {
        return webdav().lockMethod(uri, owner, timeout);
    }

    public void checkin(String path, String comment) throws WebDAVException {
        webdav().checkin(path, comment);
    }

    public void checkin(String path, boolean keepCheckedOut, String comment) throws WebDAVException {
        webdav().checkin(path, keepCheckedOut, comment);
    }

    public void checkout(String path) throws WebDAVException {
        webdav().checkout(path);
    }

    public void undoCheckout(String path) throws WebDAVException {
        webdav().undoCheckout(path);
    }

    public boolean isCheckedOut(String uri) throws WebDAVException {
        return webdav().isCheckedOut(uri);
    }

    public String getCheckedOutBy(String uri) throws WebDAVException {
        return webdav().getCheckedOutBy(uri);
    }

    public boolean exists(String uri) throws WebDAVException {
        return webdav().exists(uri);
    }

    public boolean renameMethod(String uri, String name) throws WebDAVException {
        return webdav().renameMethod(uri, name);
    }

    public boolean isLocked(String uri) throws WebDAVException {
        return webdav().isLocked(uri);
    }

    public Enumeration propfindMethod(String uri, int depth) throws WebDAVException {
        return webdav().propfindMethod(uri, depth);
    }

    public Enumeration propfindMethod(String uri, int depth, String version, boolean usePermissions)
            throws WebDAVException {
        return webdav().propfindMethod(uri, depth, version, usePermissions);
    }

    public String getEntityProperty(String path, String namespace, String name) throws WebDAVException {
        return webdav().getEntityProperty(path, namespace, name);
    }

    /**
     * The three getChildren overloads differ only by their parameters: the three-argument form
     * returns a Vector and the other two a Set, each straight from the helper.
     */
    public Vector getChildren(String path, boolean recursive, boolean security) throws WebDAVException {
        return webdav().getChildren(path, recursive, security);
    }

    public Set getChildren(String path) throws WebDAVException {
        return webdav().getChildren(path);
    }

    public Set getChildren(String path, boolean usePermissions) throws WebDAVException {
        return webdav().getChildren(path, usePermissions);
    }

    public Set getContainerChildren(String path, boolean usePermissions) throws WebDAVException {
        return webdav().getContainerChildren(path, usePermissions);
    }

    public boolean isModified(String path, Hashtable properties) throws WebDAVException {
        return webdav().isModified(path, properties);
    }

    public String getTrashcanPath(String path) throws WebDAVException {
        return webdav().getTrashcanPath(path);
    }

    public void changeTrashcan(String path, String trashcanPath, int depth) throws WebDAVException {
        webdav().changeTrashcan(path, trashcanPath, depth);
    }

    /**
     * Versioning calls go to versioning(). The ...ByPath names map onto the helper's
     * setEntityVersioning, getEntityVersioning and getVersionsInfo.
     */
    public boolean setDefaultVersioning(String path, boolean enabled, boolean recurse) throws WebDAVException {
        return versioning().setDefaultVersioning(path, enabled, recurse);
    }

    public boolean getDefaultVersioning(String path) throws WebDAVException {
        return versioning().getDefaultVersioning(path);
    }

    public boolean setEntityVersioningByPath(String path, boolean enabled) throws WebDAVException {
        return versioning().setEntityVersioning(path, enabled);
    }

    public boolean getEntityVersioningByPath(String path) throws WebDAVException {
        return versioning().getEntityVersioning(path);
    }

    public Document getEntityVersionsByPath(String path) throws WebDAVException {
        return versioning().getVersionsInfo(path);
    }

    /**
     * version is passed as text to the helper's versionNum parameter, and fileToCreate as a path
     * string.
     */
    public boolean getEntityVersionToFile(String path, String version, String fileToCreate) throws WebDAVException {
        return versioning().getEntityVersionToFile(path, version, fileToCreate);
    }

    public int getLatestVersionNumber(String path) throws WebDAVException {
        return versioning().getLatestVersionNumber(path);
    }

    /**
     * Searches go to dasl(), so the first search on an instance also triggers the configuration
     * reload. pageNum and sortColumn feed the helper's pageNumber and sortAttribute.
     */
    public Document doSearch(String query) throws WebDAVException {
        return dasl().doSearch(query);
    }

    public Document doSearch(String query, int pageNum, int pageSize) throws WebDAVException {
        return dasl().doSearch(query, pageNum, pageSize);
    }

    public Document doSearch(String query, int pageNum, int pageSize, String sortColumn, String sortOrder)
            throws WebDAVException {
        return dasl().doSearch(query, pageNum, pageSize, sortColumn, sortOrder);
    }

    /**
     * Permission checks go to permissions(). This form asks about the user the helper was set up
     * for, and the two-argument form asks about the username given.
     */
    public boolean isReadable(String path) throws WebDAVException {
        return permissions().isReadable(path);
    }

    public boolean isReadable(String path, String username) throws WebDAVException {
        return permissions().isReadable(path, username);
    }
}

/*
 * Stand-in for the object model session bean of the SDD server, the repository behind the SDD
 * domain and the archive job (the server cannot be had). It keeps its own state in this JVM:
 * type definitions, and entities by path with their properties, contents (one per version), and
 * check outs, and answers with the XML documents the project's code reads. The caller is the
 * user the container names. Deploy it with EjbContainer under the object model's homes.
 */
package com.ralnoro.stubs.sdd;

import com.ralnoro.ibiomatics.p21.server.model.ObjectModelException;
import com.ralnoro.ibiomatics.utils.PropertyUtils;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Keeps its whole repository in static fields, so every bean instance the container creates sees
 * the same type definitions and entities, and the public methods mostly hold the class lock while
 * they read or change that state. The static initializer calls reset, which seeds the two default
 * types and the /SDD folder. Paths are normalised by dropping one trailing slash; "/" is never
 * stored, and a container of the default container type is made up for it on each lookup. A file's
 * contents are a list of byte arrays in which index plus one is the version number, and a save
 * with contents on an unversioned file replaces the newest one instead of adding. A check out only
 * gates writes: an entity checked out by another user cannot be saved, moved or deleted, and check
 * in just clears the mark for the user who set it.
 */
public class ObjectModelBean implements SessionBean {

    private static final String ROOT = "/";

    private static final Map<String, TypeDef> types = new LinkedHashMap<>();
    private static final Map<String, Entry> entries = new TreeMap<>();
    private static String defaultContainerType;
    private static String defaultFileType;
    private static int nextId;

    static {
        reset();
    }

    private SessionContext ctx;

    /**
     * Empties the repository but for its top folder "/SDD", and leaves the two default types: the
     * container type "Folder" and the file type "Document".
     */
    public static synchronized void reset() {
        types.clear();
        entries.clear();
        nextId = 1;
        defineType("Folder", true, new String[] { "displayname", "description" }, new String[0]);
        defineType("Document", false, new String[] { "displayname", "description", "keywords", "lastUploadHost",
            "lastUploadPath", "lastUploadedBy", "lastUploadDate" }, new String[0]);
        defaultContainerType = "Folder";
        defaultFileType = "Document";
        Entry top = new Entry(String.valueOf(nextId++), "/SDD", "Folder", "system");
        top.props.put("displayname", "SDD");
        top.props.put("description", "");
        entries.put(top.path, top);
    }

    /**
     * Adds a type; a container of any type may hold entities of every type.
     */
    public static synchronized void defineType(String name, boolean container, String[] properties, String[] extensions) {
        types.put(name, new TypeDef(name, container, properties, extensions));
    }

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext context) {
        ctx = context;
    }

    private String user() {
        return ctx.getCallerPrincipal().getName();
    }

    // ---- entities

    public Document getChildren(String path, boolean includeFiles) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            entry(path);
            return new Document(children(norm(path), includeFiles));
        }
    }

    public Document getImmediateChildrenByPath(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return exists(path) ? new Document(children(norm(path), true)) : null;
        }
    }

    public Document getEntityPropsByPath(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return exists(path) ? new Document(props(entry(path))) : null;
        }
    }

    /**
     * The properties are the same for every version; null when the version does not exist.
     */
    public Document getEntityPropsByPath(String path, String version) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            if (!exists(path) || content(entry(path), version) == null && version != null && !"*".equals(version))
                return null;
            return new Document(props(entry(path)));
        }
    }

    public Document getEntityPropsById(String id) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            for (Entry e : entries.values()) {
                if (e.id.equals(id)) {
                    Element el = props(e);
                    el.setAttribute("id", e.id);
                    el.setAttribute("name", name(e.path));
                    el.setAttribute("owner", e.owner);
                    el.setAttribute("modifiedBy", e.modifiedBy);
                    el.setAttribute("getlastmodified", date(e.modified));
                    el.setAttribute("isContainer", String.valueOf(type(e).container));
                    el.setAttribute("typeDefName", e.type);
                    Element root = new Element("Entities");
                    root.addContent(el);
                    return new Document(root);
                }
            }
            return null;
        }
    }

    public String getEntityIdFromPath(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return exists(path) ? entry(path).id : null;
        }
    }

    public boolean entityExistsByPath(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return exists(path);
        }
    }

    /**
     * The definition of the type: its name as id, whether it is a container, and no validation
     * classes.
     */
    public Document getTypeDefPropertiesByName(String typeDefName) throws ObjectModelException {
        TypeDef t = typeDef(typeDefName);
        Element root = new Element("TypeDef");
        root.addContent(new Element("id").setText(t.name));
        root.addContent(new Element("isContainer").setText(String.valueOf(t.container)));
        return new Document(root);
    }

    public Document createEntityByName(String typeDefName) throws ObjectModelException {
        TypeDef t = typeDef(typeDefName);
        Element root = new Element(t.name);
        root.addContent(new Element("typeDefName").setText(t.name));
        for (String p : t.properties)
            root.addContent(new Element(p));
        return new Document(root);
    }

    /**
     * Creates the entity at the root's path attribute, of the type the root is named after, or
     * updates it; the type's properties are taken from the root's child elements. file holds new
     * contents: a new version of a versioned file, else the contents replaced.
     */
    public void saveEntity(Document xml, File file) throws ObjectModelException {
        Element root = xml.getRootElement();
        if (root.getAttributeValue("path") == null)
            throw new ObjectModelException("No path to save the entity at");
        String path = norm(root.getAttributeValue("path"));
        TypeDef t = typeDef(root.getName());
        byte[] data = null;
        try {
            if (file != null)
                data = Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            throw new ObjectModelException("Reading contents " + file, e);
        }
        synchronized (ObjectModelBean.class) {
            Entry e = entries.get(path);
            if (e == null) {
                if (ROOT.equals(path))
                    throw new ObjectModelException("The root cannot be saved");
                String parent = parent(path);
                if (!exists(parent) || !type(entry(parent)).container)
                    throw new ObjectModelException("No container to save " + path + " in: " + parent);
                e = new Entry(String.valueOf(nextId++), path, t.name, user());
                for (String p : t.properties)
                    e.props.put(p, "");
                entries.put(path, e);
            } else {
                checkNotCheckedOutByOther(e);
            }
            for (String p : t.properties) {
                Element c = root.getChild(p);
                if (c != null)
                    e.props.put(p, c.getText());
            }
            if (data != null && !t.container) {
                if (!e.versioned && !e.contents.isEmpty())
                    e.contents.remove(e.contents.size() - 1);
                e.contents.add(data);
            }
            e.modifiedBy = user();
            e.modified = new Date();
        }
    }

    public boolean deleteEntityByPath(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            if (!exists(path) || ROOT.equals(norm(path)) || !writeable(entry(path)))
                return false;
            for (Entry e : subtree(norm(path)))
                entries.remove(e.path);
            return true;
        }
    }

    public boolean moveEntityByPath(String path, String newPath) throws ObjectModelException {
        return copyOrMove(path, newPath, true);
    }

    public boolean copyEntityByPath(String path, String newPath) throws ObjectModelException {
        return copyOrMove(path, newPath, false);
    }

    private boolean copyOrMove(String path, String newPath, boolean move) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            String from = norm(path);
            String to = norm(newPath);
            if (!exists(from) || ROOT.equals(from) || exists(to) || !exists(parent(to)) || !type(entry(parent(to))).container
                || (to + "/").startsWith(from + "/") || move && !writeable(entry(from)))
                return false;
            for (Entry e : subtree(from)) {
                String p = to + e.path.substring(from.length());
                Entry n = move ? e : new Entry(String.valueOf(nextId++), p, e.type, user());
                if (move) {
                    entries.remove(e.path);
                    e.path = p;
                } else {
                    n.props.putAll(e.props);
                    n.contents.addAll(e.contents);
                    n.versioned = e.versioned;
                }
                entries.put(p, n);
            }
            return true;
        }
    }

    /**
     * Saves each entity element of the document; with overridePath, each goes into that folder
     * under the last name of its path. Returns the paths saved.
     */
    public List loadEntities(Document props, String overridePath) throws ObjectModelException {
        List<String> ret = new ArrayList<>();
        for (Iterator it = props.getRootElement().getChildren().iterator(); it.hasNext();) {
            Element el = (Element) ((Element) it.next()).clone();
            String path = el.getAttributeValue("path");
            if (path == null)
                throw new ObjectModelException("No path for entity " + el.getName());
            if (overridePath != null)
                path = norm(overridePath + "/" + name(norm(path)));
            el.setAttribute("path", path);
            saveEntity(new Document(el), null);
            ret.add(path);
        }
        return ret;
    }

    // ---- type definitions

    public Document getAllTypeDefs() throws ObjectModelException {
        return typeDefs(false);
    }

    public Document getContainerTypeDefs() throws ObjectModelException {
        return typeDefs(true);
    }

    public Document getAllowableChildTypesByName(String typeDefName) throws ObjectModelException {
        TypeDef t = typeDef(typeDefName);
        Element el = new Element(t.name);
        synchronized (ObjectModelBean.class) {
            if (t.container)
                for (String name : types.keySet())
                    el.addContent(new Element(name));
        }
        Element root = new Element("AllowableChildTypes");
        root.addContent(el);
        return new Document(root);
    }

    public String[] getAllowableParentTypesByName(String typeDefName) throws ObjectModelException {
        typeDef(typeDefName);
        List<String> ret = new ArrayList<>();
        synchronized (ObjectModelBean.class) {
            for (TypeDef t : types.values())
                if (t.container)
                    ret.add(t.name);
        }
        return ret.toArray(new String[0]);
    }

    /**
     * An XML schema of the type's element, its properties strings.
     */
    public Document getTypeDefValidationSchemaByName(String typeDefName) throws ObjectModelException {
        TypeDef t = typeDef(typeDefName);
        Namespace xs = Namespace.getNamespace("xs", "http://www.w3.org/2001/XMLSchema");
        Element sequence = new Element("sequence", xs);
        for (String p : t.properties)
            sequence.addContent(new Element("element", xs).setAttribute("name", p).setAttribute("type", "xs:string"));
        Element element = new Element("element", xs).setAttribute("name", t.name);
        element.addContent(new Element("complexType", xs).addContent(sequence));
        return new Document(new Element("schema", xs).addContent(element));
    }

    public String getTypeDefNameByFileExtension(String extension) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            for (TypeDef t : types.values())
                for (String ext : t.extensions)
                    if (ext.equalsIgnoreCase(extension))
                        return t.name;
            return null;
        }
    }

    /**
     * A blank entity of the type of the file extension, else of the default file type.
     */
    public Document createEntityByFileExtension(String extension) throws ObjectModelException {
        String type = getTypeDefNameByFileExtension(extension);
        return createEntityByName(type == null ? defaultFileType : type);
    }

    /**
     * A setting of sdd-server.properties.
     */
    public String getConfigurationProperty(String key) {
        return PropertyUtils.getProperty("sdd-server", key);
    }

    /**
     * The repository keeps no layouts: null.
     */
    public Document getTypeDefLayoutByName(String typeDefName) throws ObjectModelException {
        typeDef(typeDefName);
        return null;
    }

    /**
     * The repository keeps no translations: null.
     */
    public Document getTypeDefI18nByName(String typeDefName) throws ObjectModelException {
        typeDef(typeDefName);
        return null;
    }

    // ---- versions and contents

    /**
     * The versions of the file, newest first, each a "version" element with its number; null when
     * the path does not exist.
     */
    public Document getEntityVersionsByPath(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            if (!exists(path))
                return null;
            Entry e = entry(path);
            Element root = new Element("Versions").setAttribute("isVersioned", String.valueOf(e.versioned));
            for (int i = e.contents.size(); i > 0; i--)
                root.addContent(new Element("version").setAttribute("number", String.valueOf(i)));
            return new Document(root);
        }
    }

    public int getLatestVersionNumber(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return entry(path).contents.size();
        }
    }

    public boolean setEntityVersioningByPath(String path, boolean versioning) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            if (!exists(path) || type(entry(path)).container)
                return false;
            entry(path).versioned = versioning;
            return true;
        }
    }

    public boolean getEntityVersioningByPath(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return entry(path).versioned;
        }
    }

    /**
     * Writes the contents of the version (null or "*" for the newest) to the file; false when there
     * is no such version.
     */
    public boolean getEntityVersionToFile(String path, String version, String filePath) throws ObjectModelException {
        byte[] data;
        synchronized (ObjectModelBean.class) {
            if (!exists(path))
                return false;
            data = content(entry(path), version);
        }
        if (data == null)
            return false;
        try {
            File f = new File(filePath);
            if (f.getParentFile() != null)
                f.getParentFile().mkdirs();
            Files.write(f.toPath(), data);
            return true;
        } catch (Exception e) {
            throw new ObjectModelException("Writing " + filePath, e);
        }
    }

    /**
     * As getEntityVersionToFile, the file's path taken below the shared temporary folder of
     * sdd-server.properties (sdd.server.om.shared.temp.dir.root).
     */
    public boolean getEntityVersionToTempFile(String path, String version, String relativeFilePath)
        throws ObjectModelException {
        Properties props = PropertyUtils.getProperties("sdd-server");
        String root = (props == null) ? null : props.getProperty("sdd.server.om.shared.temp.dir.root");
        if (root == null)
            throw new ObjectModelException("sdd.server.om.shared.temp.dir.root is not set");
        return getEntityVersionToFile(path, version, root + File.separator + relativeFilePath);
    }

    // ---- access and check out

    public boolean isReadable(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return exists(path);
        }
    }

    public boolean isWriteable(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return exists(path) && writeable(entry(path));
        }
    }

    public boolean isDeleteable(String path) throws ObjectModelException {
        return isWriteable(path);
    }

    public boolean isCheckedOut(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return entry(path).checkedOutBy != null;
        }
    }

    public String getCheckedOutBy(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            return entry(path).checkedOutBy;
        }
    }

    public void checkout(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            Entry e = entry(path);
            if (type(e).container)
                throw new ObjectModelException("A container cannot be checked out: " + path);
            checkNotCheckedOutByOther(e);
            e.checkedOutBy = user();
        }
    }

    public void checkin(String path, String checkinComment) throws ObjectModelException {
        undoCheckout(path);
    }

    public void undoCheckout(String path) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            Entry e = entry(path);
            if (!user().equals(e.checkedOutBy))
                throw new ObjectModelException(path + " is not checked out by " + user());
            e.checkedOutBy = null;
        }
    }

    public String getCurrentUsername() {
        return user();
    }

    // ---- helpers

    private static String norm(String path) {
        if (path == null || path.length() == 0 || ROOT.equals(path))
            return ROOT;
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static String parent(String path) {
        int i = path.lastIndexOf('/');
        return (i <= 0) ? ROOT : path.substring(0, i);
    }

    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String date(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(d);
    }

    private static boolean exists(String path) {
        return ROOT.equals(norm(path)) || entries.containsKey(norm(path));
    }

    private static Entry entry(String path) throws ObjectModelException {
        String p = norm(path);
        if (ROOT.equals(p)) {
            Entry root = new Entry("0", ROOT, defaultContainerType, "system");
            return root;
        }
        Entry e = entries.get(p);
        if (e == null)
            throw new ObjectModelException("No entity at " + path);
        return e;
    }

    private static TypeDef typeDef(String name) throws ObjectModelException {
        synchronized (ObjectModelBean.class) {
            TypeDef t = types.get(name);
            if (t == null)
                throw new ObjectModelException("Unknown type: " + name);
            return t;
        }
    }

    private static TypeDef type(Entry e) {
        return types.get(e.type);
    }

    private boolean writeable(Entry e) {
        return e.checkedOutBy == null || e.checkedOutBy.equals(user());
    }

    private void checkNotCheckedOutByOther(Entry e) throws ObjectModelException {
        if (!writeable(e))
            throw new ObjectModelException(e.path + " is checked out by " + e.checkedOutBy);
    }

    private static byte[] content(Entry e, String version) {
        if (e.contents.isEmpty())
            return null;
        if (version == null || "*".equals(version) || "_OFS_WORKING_".equals(version))
            return e.contents.get(e.contents.size() - 1);
        try {
            int n = Integer.parseInt(version);
            return (n >= 1 && n <= e.contents.size()) ? e.contents.get(n - 1) : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static List<Entry> subtree(String path) {
        List<Entry> ret = new ArrayList<>();
        for (Entry e : entries.values())
            if (e.path.equals(path) || e.path.startsWith(path + "/"))
                ret.add(e);
        return ret;
    }

    private static Element children(String path, boolean includeFiles) {
        Element root = new Element("Children");
        for (Entry e : entries.values()) {
            if (!ROOT.equals(e.path) && parent(e.path).equals(path) && (includeFiles || type(e).container)) {
                root.addContent(new Element("Entity").setAttribute("path", e.path).setAttribute("name", name(e.path))
                    .setAttribute("typeDefName", e.type).setAttribute("isContainer", String.valueOf(type(e).container)));
            }
        }
        return root;
    }

    private static Element props(Entry e) {
        Element root = new Element(e.type).setAttribute("path", e.path);
        root.addContent(new Element("id").setText(e.id));
        root.addContent(new Element("typeDefName").setText(e.type));
        root.addContent(new Element("owner").setText(e.owner));
        root.addContent(new Element("createdBy").setText(e.createdBy));
        root.addContent(new Element("creationdate").setText(date(e.created)));
        root.addContent(new Element("modifiedBy").setText(e.modifiedBy));
        root.addContent(new Element("getlastmodified").setText(date(e.modified)));
        if (!e.contents.isEmpty())
            root.addContent(new Element("getcontentlength").setText(String.valueOf(e.contents.get(e.contents.size() - 1).length)));
        for (Map.Entry<String, String> p : e.props.entrySet())
            root.addContent(new Element(p.getKey()).setText(p.getValue()));
        return root;
    }

    private static Document typeDefs(boolean containersOnly) {
        synchronized (ObjectModelBean.class) {
            Element root = new Element("TypeDefs").setAttribute("defaultContainerType", defaultContainerType)
                .setAttribute("defaultFileType", defaultFileType);
            for (TypeDef t : types.values()) {
                if (containersOnly && !t.container)
                    continue;
                Element el = new Element("TypeDef");
                el.addContent(new Element("typeName").setText(t.name));
                el.addContent(new Element("isContainer").setText(String.valueOf(t.container)));
                el.addContent(new Element("isSignable").setText("false"));
                root.addContent(el);
            }
            return new Document(root);
        }
    }

    private static class TypeDef {
        final String name;
        final boolean container;
        final List<String> properties;
        final List<String> extensions;

        TypeDef(String name, boolean container, String[] properties, String[] extensions) {
            this.name = name;
            this.container = container;
            this.properties = Arrays.asList(properties);
            this.extensions = Arrays.asList(extensions);
        }
    }

    private static class Entry {
        final String id;
        String path;
        final String type;
        final Map<String, String> props = new LinkedHashMap<>();
        final List<byte[]> contents = new ArrayList<>();
        boolean versioned = false;
        String checkedOutBy = null;
        final String owner;
        final String createdBy;
        final Date created = new Date();
        String modifiedBy;
        Date modified = created;

        Entry(String id, String path, String type, String user) {
            this.id = id;
            this.path = path;
            this.type = type;
            this.owner = user;
            this.createdBy = user;
            this.modifiedBy = user;
        }
    }
}

/*
 * Part of the stand-in for the metadata server (see MetadataServer): the metadata it keeps, in
 * memory, and the XML requests of the metadata interface (IOMI) that read and change it. Objects
 * have a type, an id, string attributes and associations (lists of object ids, kept on both ends
 * as MetadataModel names them). Answers come from this state only.
 */
package com.ralnoro.stubs.omr;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The repositories and objects of the server, shared by every connection.
 */
public class MetadataRepository
{
    /** Flags of the metadata interface that change what a request does. */
    static final int OMI_ALL = 0x01;
    static final int OMI_TEMPLATE = 0x04;
    static final int OMI_ALL_SIMPLE = 0x08;
    static final int OMI_INCLUDE_SUBTYPES = 0x10;
    static final int OMI_XMLSELECT = 0x80;
    static final int OMI_GET_METADATA = 0x100;
    static final int OMI_MATCH_CASE = 0x200;
    static final int OMI_SUCCINCT = 0x800;
    /** Dates as SAS datetime numbers (seconds since 1960), not as text. */
    static final int OMI_NOFORMAT = 0x4000000;

    /** The repository that holds the repositories themselves, as RepositoryBase objects. */
    static final String REPOSITORY_MANAGER = "A0000001.A0000001";

    private static MetadataRepository shared;

    /** One metadata object. */
    static final class MdObject
    {
        final String id;
        final String type;
        final Map<String, String> attributes = new LinkedHashMap<String, String>();
        final Map<String, List<String>> associations = new LinkedHashMap<String, List<String>>();

        MdObject(String id, String type)
        {
            this.id = id;
            this.type = type;
        }

        String name()
        {
            String name = attributes.get("Name");
            return name == null ? "" : name;
        }

        List<String> association(String name)
        {
            List<String> ids = associations.get(name);
            if (ids == null) {
                ids = new ArrayList<String>();
                associations.put(name, ids);
            }
            return ids;
        }
    }

    private final Map<String, MdObject> objects = new LinkedHashMap<String, MdObject>();
    private final Map<String, Integer> counters = new HashMap<String, Integer>();
    private String foundation;

    /**
     * The repository that every connection of this JVM shares; it starts with a foundation repository
     * that holds the folder root, as a server does once installed: the software component "BIP
     * Service" (the root folder) and its top folder "BIP Tree".
     */
    public static synchronized MetadataRepository shared()
    {
        if (shared == null) {
            shared = new MetadataRepository();
            String foundation = shared.addRepository("Foundation", "The foundation repository", "FOUNDATION");
            try {
                shared.addMetadata("<SoftwareComponent Name=\"BIP Service\" ClassIdentifier=\"E5F27790-2149-11D6-8828-AA0004006D06\""
                    + " PublicType=\"RootFolder\"><SoftwareTrees><Tree Name=\"BIP Tree\" PublicType=\"Folder\" TreeType=\"BIP Folder\"/>"
                    + "</SoftwareTrees></SoftwareComponent>", foundation, 0, "");
            }
            catch (GenericError e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    /** Adds a repository and returns its id (A0000001.xxxxxxxx); the first one is the foundation. */
    public synchronized String addRepository(String name, String desc, String repositoryType)
    {
        int n = next(REPOSITORY_MANAGER);
        String id = "A0000001.A" + String.format("%07d", 5000000 + n);
        MdObject repos = new MdObject(id, "RepositoryBase");
        repos.attributes.put("Name", name);
        repos.attributes.put("Desc", desc);
        repos.attributes.put("RepositoryType", repositoryType);
        repos.attributes.put("Path", name);
        objects.put(id, repos);
        if (foundation == null)
            foundation = id;
        return id;
    }

    /** The id of the foundation repository. */
    public synchronized String getFoundationRepositoryId()
    {
        return foundation;
    }

    /** The number of objects the server holds, repositories left out. */
    public synchronized int size()
    {
        int n = 0;
        for (MdObject o : objects.values())
            if (!o.id.startsWith("A0000001."))
                n++;
        return n;
    }

    /**
     * The objects of a repository (the repository object first), with their attributes and
     * associations, as the XML that restoreRepository reads: what a backup of the server keeps.
     */
    public synchronized String exportRepository(String reposid) throws GenericError
    {
        MdObject repos = objects.get(reposid);
        if (repos == null || !repos.type.equals("RepositoryBase"))
            throw new GenericError("The repository " + reposid + " was not found.");
        String prefix = shortId(reposid) + ".";
        Integer n = counters.get(shortId(reposid));
        StringBuilder out = new StringBuilder("<MetadataObjects Repository=\"").append(reposid)
            .append("\" Next=\"").append(n == null ? 0 : n).append("\">");
        for (MdObject o : objects.values()) {
            if (o != repos && !o.id.startsWith(prefix))
                continue;
            out.append('<').append(o.type).append(" Id=\"").append(o.id).append('"');
            for (Map.Entry<String, String> a : o.attributes.entrySet())
                out.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
            out.append('>');
            for (Map.Entry<String, List<String>> a : o.associations.entrySet()) {
                out.append('<').append(a.getKey()).append('>');
                for (String id : a.getValue())
                    out.append("<Ref Id=\"").append(id).append("\"/>");
                out.append("</").append(a.getKey()).append('>');
            }
            out.append("</").append(o.type).append('>');
        }
        return out.append("</MetadataObjects>").toString();
    }

    /**
     * Replaces the objects of a repository with those of exportRepository's XML (the recovery of a
     * backup); the repository is made again if it is gone.
     */
    public synchronized void restoreRepository(String xml) throws GenericError
    {
        Element root = parse(xml).getDocumentElement();
        String reposid = root.getAttribute("Repository");
        String shortId = shortId(reposid);
        for (MdObject o : new ArrayList<MdObject>(objects.values()))
            if (o.id.equals(reposid) || o.id.startsWith(shortId + "."))
                objects.remove(o.id);
        for (Element e : children(root)) {
            MdObject o = new MdObject(e.getAttribute("Id"), e.getNodeName());
            NamedNodeMap attrs = e.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++)
                if (!((Attr) attrs.item(i)).getName().equals("Id"))
                    o.attributes.put(((Attr) attrs.item(i)).getName(), attrs.item(i).getNodeValue());
            for (Element a : children(e))
                for (Element ref : children(a))
                    o.association(a.getNodeName()).add(ref.getAttribute("Id"));
            objects.put(o.id, o);
        }
        Integer n = counters.get(shortId);
        int saved = Integer.parseInt(root.getAttribute("Next"));
        counters.put(shortId, Math.max(n == null ? 0 : n, saved));
        int repositoryNumber = Integer.parseInt(shortId.substring(1)) - 5000000;
        Integer repositories = counters.get(REPOSITORY_MANAGER);
        counters.put(REPOSITORY_MANAGER, Math.max(repositories == null ? 0 : repositories, repositoryNumber));
        if (foundation == null)
            foundation = reposid;
    }

    private int next(String repository)
    {
        Integer n = counters.get(repository);
        n = n == null ? 1 : n + 1;
        counters.put(repository, n);
        return n;
    }

    // ------------------------------------------------------------------ requests of IOMI

    public synchronized String addMetadata(String in, String reposid, int flags, String options) throws GenericError
    {
        // The flags and options are not read by addMetadata, updateMetadata or deleteMetadata
        // here, whereas the server acts on flags for these methods.
        List<Element> elements = objectElements(in);
        String repository = shortId(reposid == null || reposid.length() == 0 ? foundation : reposid);
        Map<String, String> newIds = new HashMap<String, String>();
        for (Element e : elements)
            create(e, repository, newIds, true);
        for (Element e : elements)
            resolveRefs(e, newIds);
        for (Element e : elements)
            apply(e, false);
        return serialize(elements.isEmpty() ? null : elements.get(0).getParentNode(), elements);
    }

    public synchronized String updateMetadata(String in, int flags, String options) throws GenericError
    {
        List<Element> elements = objectElements(in);
        Map<String, String> newIds = new HashMap<String, String>();
        for (Element e : elements)
            create(e, null, newIds, e.getAttribute("Id").indexOf('$') >= 0);
        for (Element e : elements)
            resolveRefs(e, newIds);
        for (Element e : elements)
            apply(e, true);
        return serialize(elements.isEmpty() ? null : elements.get(0).getParentNode(), elements);
    }

    public synchronized String deleteMetadata(String in, int flags, String options) throws GenericError
    {
        List<Element> elements = objectElements(in);
        for (Element e : elements) {
            MdObject o = find(e);
            // Only the object itself goes, along with every occurrence of its id in other objects'
            // associations. The server also deletes the objects that depend on it under its
            // model's rules, which this stub leaves in place.
            delete(o);
        }
        return serialize(elements.isEmpty() ? null : elements.get(0).getParentNode(), elements);
    }

    public synchronized String getMetadata(String in, int flags, String options) throws GenericError
    {
        List<Element> elements = objectElements(in);
        Map<String, Element> templates = templates(flags, options);
        StringBuilder out = new StringBuilder();
        boolean wrapped = elements.size() > 0 && "Metadata".equalsIgnoreCase(elements.get(0).getParentNode().getNodeName());
        if (wrapped)
            out.append("<Metadata>");
        for (Element e : elements)
            writeObject(out, find(e), e, flags, templates, 0);
        if (wrapped)
            out.append("</Metadata>");
        return out.toString();
    }

    public synchronized String getMetadataObjects(String reposid, String type, int flags, String options) throws GenericError
    {
        Map<String, Element> templates = templates(flags, options);
        StringBuilder out = new StringBuilder("<Objects>");
        for (MdObject o : select(reposid, type, flags, options))
            if ((flags & (OMI_GET_METADATA | OMI_ALL | OMI_ALL_SIMPLE)) != 0 || templates.containsKey(o.type))
                writeObject(out, o, null, flags | (templates.isEmpty() ? OMI_ALL_SIMPLE : 0), templates, 0);
            else
                out.append('<').append(o.type).append(" Id=\"").append(o.id).append("\" Name=\"")
                    .append(escape(o.name())).append("\"/>");
        return out.append("</Objects>").toString();
    }

    public synchronized String getRepositories(int flags, String options)
    {
        StringBuilder out = new StringBuilder("<Repositories>");
        for (MdObject o : objects.values())
            if (o.type.equals("RepositoryBase"))
                out.append("<Repository Id=\"").append(o.id).append("\" Name=\"").append(escape(o.name()))
                    .append("\" Desc=\"").append(escape(value(o, "Desc"))).append("\" RepositoryType=\"")
                    .append(escape(value(o, "RepositoryType"))).append("\"/>");
        return out.append("</Repositories>").toString();
    }

    public synchronized String getTypes(int flags, String options)
    {
        StringBuilder out = new StringBuilder("<Types>");
        for (String t : new java.util.TreeSet<String>(allTypes()))
            out.append("<Type Id=\"").append(t).append("\" Desc=\"").append(t).append("\" HasSubtypes=\"")
                .append(MetadataModel.subtypes(t).isEmpty() ? 0 : 1).append("\"/>");
        return out.append("</Types>").toString();
    }

    public synchronized String getSubtypes(String supertype, int flags, String options)
    {
        StringBuilder out = new StringBuilder("<Subtypes>");
        for (String t : new java.util.TreeSet<String>(MetadataModel.subtypes(supertype)))
            out.append("<Type Id=\"").append(t).append("\" Desc=\"").append(t).append("\" HasSubtypes=\"")
                .append(MetadataModel.subtypes(t).isEmpty() ? 0 : 1).append("\"/>");
        return out.append("</Subtypes>").toString();
    }

    public synchronized String getTypeProperties(String type, int flags, String options) throws GenericError
    {
        if (!MetadataModel.isType(type))
            throw new GenericError("The type " + type + " is not known.");
        // The attributes listed are Id, Name and Desc for every type, whereas the server answers
        // with the attributes its model defines for that type. The associations are the ones
        // MetadataModel names, supertypes' included.
        StringBuilder out = new StringBuilder("<Properties><Attributes>");
        out.append("<Attribute Name=\"Id\"/><Attribute Name=\"Name\"/><Attribute Name=\"Desc\"/>");
        out.append("</Attributes><Associations>");
        for (String a : new java.util.TreeSet<String>(MetadataModel.associations(type)))
            out.append("<Association Name=\"").append(a).append("\"/>");
        return out.append("</Associations></Properties>").toString();
    }

    /**
     * Runs the method calls of a request, one element per call, alone or inside Multiple_Requests;
     * each call comes back with its output parameter filled in.
     */
    public synchronized String doRequest(String in) throws GenericError
    {
        Element root = parse(in).getDocumentElement();
        List<Element> calls = new ArrayList<Element>();
        if (root.getNodeName().equalsIgnoreCase("Multiple_Requests"))
            calls.addAll(children(root));
        else
            calls.add(root);
        StringBuilder out = new StringBuilder();
        boolean multiple = calls.size() != 1 || root.getNodeName().equalsIgnoreCase("Multiple_Requests");
        if (multiple)
            out.append("<Multiple_Requests>");
        for (Element call : calls)
            out.append(doCall(call));
        if (multiple)
            out.append("</Multiple_Requests>");
        return out.toString();
    }

    private String doCall(Element call) throws GenericError
    {
        String method = call.getNodeName();
        int flags = intParam(call, "Flags");
        String options = xmlParam(call, "Options");
        String result;
        String outParam;
        // Only eight methods are answered here. Any other, such as GetTypeProperties, ends in a
        // GenericError, whereas the server's DoRequest takes its other IOMI methods too.
        if (method.equalsIgnoreCase("AddMetadata")) {
            result = addMetadata(xmlParam(call, "Metadata"), textParam(call, "Reposid"), flags, options);
            outParam = "Metadata";
        }
        else if (method.equalsIgnoreCase("UpdateMetadata")) {
            result = updateMetadata(xmlParam(call, "Metadata"), flags, options);
            outParam = "Metadata";
        }
        else if (method.equalsIgnoreCase("DeleteMetadata")) {
            result = deleteMetadata(xmlParam(call, "Metadata"), flags, options);
            outParam = "Metadata";
        }
        else if (method.equalsIgnoreCase("GetMetadata")) {
            result = getMetadata(xmlParam(call, "Metadata"), flags, options);
            outParam = "Metadata";
        }
        else if (method.equalsIgnoreCase("GetMetadataObjects")) {
            result = getMetadataObjects(textParam(call, "Reposid"), textParam(call, "Type"), flags, options);
            outParam = "Objects";
        }
        else if (method.equalsIgnoreCase("GetRepositories")) {
            result = getRepositories(flags, options);
            outParam = "Repositories";
        }
        else if (method.equalsIgnoreCase("GetTypes")) {
            result = getTypes(flags, options);
            outParam = "Types";
        }
        else if (method.equalsIgnoreCase("GetSubtypes")) {
            result = getSubtypes(textParam(call, "Supertype"), flags, options);
            outParam = "Subtypes";
        }
        else
            throw new GenericError("The method " + method + " is not supported by DoRequest.");
        // the call comes back as it was sent, with the output parameter replaced by the result
        StringBuilder out = new StringBuilder("<").append(method).append('>');
        boolean written = false;
        for (Element p : children(call)) {
            if (p.getNodeName().equalsIgnoreCase(outParam)) {
                out.append(result.startsWith("<" + outParam + ">") ? result : "<" + outParam + ">" + result + "</" + outParam + ">");
                written = true;
            }
            else
                out.append(toXml(p));
        }
        if (!written)
            out.append(result);
        return out.append("</").append(method).append('>').toString();
    }

    // ------------------------------------------------------------------ requests of ISecurity

    /**
     * Counts the objects that a GetMetadataObjects request selects, or the associated objects that
     * a GetMetadata request asks for, whether or not anyone may read them.
     */
    public synchronized int countNoSecurity(String request) throws GenericError
    {
        Element call = parse(request).getDocumentElement();
        if (call.getNodeName().equalsIgnoreCase("GetMetadataObjects"))
            return select(textParam(call, "Reposid"), textParam(call, "Type"), intParam(call, "Flags"),
                xmlParam(call, "Options")).size();
        if (call.getNodeName().equalsIgnoreCase("GetMetadata")) {
            int n = 0;
            for (Element e : objectElements(xmlParam(call, "Metadata"))) {
                MdObject o = find(e);
                for (Element a : children(e))
                    n += o.association(a.getNodeName()).size();
            }
            return n;
        }
        throw new GenericError("Cannot count the objects of a " + call.getNodeName() + " request.");
    }

    /** The Person with this name, made when first asked for; null for an empty name. */
    public synchronized MdObject person(String name)
    {
        if (name == null || name.length() == 0)
            return null;
        for (MdObject o : objects.values())
            if (o.type.equals("Person") && o.name().equals(name))
                return o;
        MdObject p = new MdObject(shortId(foundation) + "." + newObjectPart(shortId(foundation)), "Person");
        p.attributes.put("Name", name);
        objects.put(p.id, p);
        return p;
    }

    // ------------------------------------------------------------------ changes

    /**
     * Makes an object for an element that is new: every top element of an add, and elsewhere an
     * element whose Id is new ($) or that has neither Id nor ObjRef. The repository is the one given,
     * else that of the Id, else that of the object the element is associated with.
     */
    private void create(Element e, String repository, Map<String, String> newIds, boolean isNew) throws GenericError
    {
        String id = e.getAttribute("Id");
        if (isNew) {
            String repos = repository;
            int dot = id.indexOf('.');
            if (repos == null && dot > 0 && !id.startsWith("$"))
                repos = id.substring(0, dot);
            if (repos == null)
                repos = shortId(foundation);
            MdObject o = new MdObject(repos + "." + newObjectPart(repos), e.getNodeName());
            String now = now();
            o.attributes.put("MetadataCreated", now);
            o.attributes.put("MetadataUpdated", now);
            objects.put(o.id, o);
            if (id.length() > 0)
                newIds.put(id, o.id);
            e.setAttribute("Id", o.id);
        }
        String here = e.getAttribute("Id");
        String inner = repository != null ? repository : here.indexOf('.') > 0 ? here.substring(0, here.indexOf('.')) : null;
        for (Element assoc : children(e))
            for (Element target : children(assoc))
                create(target, inner, newIds, target.getAttribute("Id").indexOf('$') >= 0
                    || (!target.hasAttribute("Id") && !target.hasAttribute("ObjRef")));
    }

    private void resolveRefs(Element e, Map<String, String> newIds)
    {
        for (String a : new String[] { "Id", "ObjRef" }) {
            String v = e.getAttribute(a);
            if (newIds.containsKey(v))
                e.setAttribute(a, newIds.get(v));
        }
        for (Element c : children(e))
            resolveRefs(c, newIds);
    }

    /** Sets the attributes of an object element and changes its associations. */
    private void apply(Element e, boolean update) throws GenericError
    {
        MdObject o = find(e);
        NamedNodeMap attrs = e.getAttributes();
        boolean changed = false;
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            String name = a.getName();
            if (name.equals("Id") || name.equals("ObjRef") || name.equals("MetadataCreated") || name.equals("MetadataUpdated"))
                continue;
            o.attributes.put(name, a.getValue());
            changed = true;
        }
        for (Element assoc : children(e)) {
            String name = assoc.getNodeName();
            String function = assoc.getAttribute("Function");
            List<String> targets = new ArrayList<String>();
            for (Element t : children(assoc)) {
                MdObject target = find(t);
                targets.add(target.id);
                if (t.hasAttribute("Id") && !t.hasAttribute("ObjRef"))
                    apply(t, update);
            }
            if (function.equalsIgnoreCase("Replace")) {
                for (String old : new ArrayList<String>(o.association(name)))
                    if (!targets.contains(old))
                        unlink(o, name, objects.get(old));
                for (String t : targets)
                    link(o, name, objects.get(t));
            }
            else if (function.equalsIgnoreCase("Remove")) {
                for (String t : targets)
                    unlink(o, name, objects.get(t));
            }
            else
                for (String t : targets)
                    link(o, name, objects.get(t));
            changed = true;
        }
        if (changed && update)
            o.attributes.put("MetadataUpdated", now());
    }

    private void link(MdObject from, String association, MdObject to)
    {
        if (to == null)
            return;
        List<String> ids = from.association(association);
        if (!ids.contains(to.id))
            ids.add(to.id);
        String inverse = MetadataModel.inverse(from.type, association);
        if (inverse != null) {
            List<String> back = to.association(inverse);
            if (!back.contains(from.id))
                back.add(from.id);
        }
    }

    private void unlink(MdObject from, String association, MdObject to)
    {
        if (to == null)
            return;
        from.association(association).remove(to.id);
        String inverse = MetadataModel.inverse(from.type, association);
        if (inverse != null)
            to.association(inverse).remove(from.id);
    }

    private void delete(MdObject o)
    {
        objects.remove(o.id);
        for (MdObject other : objects.values())
            for (List<String> ids : other.associations.values())
                ids.remove(o.id);
    }

    private String newObjectPart(String repository)
    {
        return "B" + String.format("%07d", next(repository));
    }

    /** An attribute's value as written: with OMI_NOFORMAT, the object's dates as SAS datetimes. */
    private static String attributeValue(int flags, String name, String value)
    {
        return (flags & OMI_NOFORMAT) != 0 && name.matches("Metadata(Created|Updated)") && value.length() > 0 ? sasDateTime(value) : value;
    }

    /** A date as now() writes it, as a SAS datetime: seconds since 1 January 1960 (GMT). */
    private static String sasDateTime(String date)
    {
        try {
            return Long.toString(new SimpleDateFormat("dd MMMMM yyyy HH:mm:ss", Locale.US).parse(date).getTime() / 1000 + 315619200L);
        }
        catch (java.text.ParseException e) {
            return date;
        }
    }

    private static String now()
    {
        return new SimpleDateFormat("dd MMMMM yyyy HH:mm:ss", Locale.US).format(new Date());
    }

    // ------------------------------------------------------------------ reading

    private MdObject find(Element e) throws GenericError
    {
        String id = e.hasAttribute("ObjRef") ? e.getAttribute("ObjRef") : e.hasAttribute("ID") ? e.getAttribute("ID") : e.getAttribute("Id");
        MdObject o = objects.get(id);
        if (o == null)
            throw new GenericError("The object " + e.getNodeName() + " " + id + " was not found.");
        return o;
    }

    /** The objects of a repository that are of the type (or of its subtypes) and that XMLSelect keeps. */
    private List<MdObject> select(String reposid, String type, int flags, String options) throws GenericError
    {
        String repository = reposid == null || reposid.length() == 0 ? null : shortId(reposid);
        // the repositories are the repository manager's objects, in whichever repository they are asked for
        boolean manager = REPOSITORY_MANAGER.equals(reposid) || "RepositoryBase".equalsIgnoreCase(type);
        XmlSelect search = null;
        if ((flags & OMI_XMLSELECT) != 0 || options.toLowerCase().indexOf("<xmlselect") >= 0) {
            Element select = firstDescendant(parseFragment(options), "XMLSelect");
            if (select != null) {
                String s = select.getAttribute("search");
                if (s.length() == 0)
                    s = select.getAttribute("Search");
                search = new XmlSelect(s, (flags & OMI_MATCH_CASE) != 0);
            }
        }
        boolean subtypes = (flags & OMI_INCLUDE_SUBTYPES) != 0 || "Root".equals(type) || "*".equals(type);
        List<MdObject> result = new ArrayList<MdObject>();
        for (MdObject o : objects.values()) {
            if (manager != o.type.equals("RepositoryBase"))
                continue;
            if (!manager && repository != null && !o.id.startsWith(repository + "."))
                continue;
            // The server takes the type name in any case (047's cube name checks ask for "CUBE").
            if (!(o.type.equalsIgnoreCase(type) || (subtypes && MetadataModel.isA(o.type, type))))
                continue;
            if (search != null && !search.matches(o, this))
                continue;
            result.add(o);
        }
        return result;
    }

    MdObject get(String id)
    {
        return objects.get(id);
    }

    /**
     * Whether the object is a part of the owner, that an export of the owner carries in full: an
     * object of no public type (such as a transformation's source code text) linked with the owner alone;
     * a text (such as a stored process's source file, in its directory) may be linked with other objects
     * of no public type too.
     */
    synchronized boolean isPartOf(String id, String owner)
    {
        MdObject part = objects.get(id);
        if (part == null || value(part, "PublicType").length() > 0)
            return false;
        boolean text = MetadataModel.isA(part.type, "Text");
        for (List<String> ids : part.associations.values())
            for (String linked : ids)
                if (!linked.equals(owner) && (!text || objects.containsKey(linked) && value(objects.get(linked), "PublicType").length() > 0))
                    return false;
        for (MdObject o : objects.values())
            if (o != part && !o.id.equals(owner) && (!text || value(o, "PublicType").length() > 0))
                for (List<String> ids : o.associations.values())
                    if (ids.contains(id))
                        return false;
        return true;
    }

    /** Writes an object with the attributes and associations that the request, flags and templates ask for. */
    private void writeObject(StringBuilder out, MdObject o, Element request, int flags, Map<String, Element> templates, int depth)
    {
        Map<String, String> attrs = new LinkedHashMap<String, String>();
        List<String> assocs = new ArrayList<String>();
        Map<String, Element> assocTemplates = new HashMap<String, Element>();
        attrs.put("Id", o.id);
        attrs.put("Name", o.name());
        if ((flags & (OMI_ALL | OMI_ALL_SIMPLE)) != 0)
            for (Map.Entry<String, String> a : o.attributes.entrySet())
                attrs.put(a.getKey(), a.getValue());
        List<Element> asked = new ArrayList<Element>();
        if (request != null)
            asked.add(request);
        for (String t = o.type; t != null; t = MetadataModel.supertype(t))
            if (templates.containsKey(t))
                asked.add(templates.get(t));
        if (templates.containsKey("Root"))
            asked.add(templates.get("Root"));
        for (Element r : asked) {
            NamedNodeMap ra = r.getAttributes();
            for (int i = 0; i < ra.getLength(); i++) {
                String name = ((Attr) ra.item(i)).getName();
                if (name.equalsIgnoreCase("Id") || name.equals("ObjRef") || name.equals("search"))
                    continue;
                attrs.put(name, value(o, name));
            }
            for (Element a : children(r)) {
                if (!assocs.contains(a.getNodeName()))
                    assocs.add(a.getNodeName());
                if (!children(a).isEmpty())
                    assocTemplates.put(a.getNodeName(), children(a).get(0));
            }
        }
        if ((flags & OMI_ALL) != 0)
            for (String a : o.associations.keySet())
                if (!assocs.contains(a))
                    assocs.add(a);
        out.append('<').append(o.type);
        for (Map.Entry<String, String> a : attrs.entrySet())
            if (!((flags & OMI_SUCCINCT) != 0 && a.getValue().length() == 0 && !a.getKey().equals("Name")))
                out.append(' ').append(a.getKey()).append("=\"").append(escape(attributeValue(flags, a.getKey(), a.getValue()))).append('"');
        if (assocs.isEmpty()) {
            out.append("/>");
            return;
        }
        out.append('>');
        for (String a : assocs) {
            List<String> ids = o.associations.get(a);
            if (ids == null || ids.isEmpty()) {
                if ((flags & OMI_SUCCINCT) == 0)
                    out.append('<').append(a).append("/>");
                continue;
            }
            out.append('<').append(a).append('>');
            for (String id : ids) {
                MdObject target = objects.get(id);
                if (target == null)
                    continue;
                Element t = assocTemplates.get(a);
                if (depth < 6 && (t != null || templates.containsKey(target.type)))
                    writeObject(out, target, t, flags & ~OMI_ALL, templates, depth + 1);
                else {
                    out.append('<').append(target.type).append(" Id=\"").append(target.id).append("\" Name=\"")
                        .append(escape(target.name())).append('"');
                    if ((flags & OMI_ALL_SIMPLE) != 0) {
                        // all attributes of the associated object too
                        for (Map.Entry<String, String> e : target.attributes.entrySet())
                            if (!e.getKey().equals("Id") && !e.getKey().equals("Name"))
                                out.append(' ').append(e.getKey()).append("=\"").append(escape(attributeValue(flags, e.getKey(), e.getValue()))).append('"');
                    }
                    else {
                        String desc = value(target, "Desc");
                        if (desc.length() > 0)
                            out.append(" Desc=\"").append(escape(desc)).append('"');
                    }
                    out.append("/>");
                }
            }
            out.append("</").append(a).append('>');
        }
        out.append("</").append(o.type).append('>');
    }

    private static String value(MdObject o, String attribute)
    {
        if (attribute.equals("Id"))
            return o.id;
        String v = o.attributes.get(attribute);
        return v == null ? "" : v;
    }

    /** The templates of the options, by type (its name in any case), when the flags ask for them. */
    private Map<String, Element> templates(int flags, String options) throws GenericError
    {
        Map<String, Element> result = new TreeMap<String, Element>(String.CASE_INSENSITIVE_ORDER);
        if ((flags & OMI_TEMPLATE) == 0 || options == null || options.indexOf('<') < 0)
            return result;
        Element templates = firstDescendant(parseFragment(options), "Templates");
        if (templates != null)
            for (Element t : children(templates))
                result.put(t.getNodeName(), t);
        return result;
    }

    private List<String> allTypes()
    {
        List<String> types = new ArrayList<String>();
        for (String t : new String[] { "Root" }) {
            types.add(t);
            collect(t, types);
        }
        return types;
    }

    private void collect(String type, List<String> types)
    {
        for (String s : MetadataModel.subtypes(type)) {
            types.add(s);
            collect(s, types);
        }
    }

    // ------------------------------------------------------------------ XML

    private static String shortId(String reposid)
    {
        int dot = reposid.indexOf('.');
        return dot >= 0 ? reposid.substring(dot + 1) : reposid;
    }

    static Document parse(String xml) throws GenericError
    {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder b = f.newDocumentBuilder();
            return b.parse(new InputSource(new StringReader(xml)));
        }
        catch (Exception e) {
            throw new GenericError("The XML cannot be read: " + e.getMessage());
        }
    }

    /** Parses XML that may hold several top elements, under one added root. */
    private static Element parseFragment(String xml) throws GenericError
    {
        return parse("<Fragment>" + xml.replaceFirst("^\\s*<\\?xml[^>]*\\?>", "") + "</Fragment>").getDocumentElement();
    }

    /**
     * The object elements of a request: the children of Metadata, or the top elements (one, or several
     * side by side, as the client asks for or deletes a list of objects).
     */
    private static List<Element> objectElements(String in) throws GenericError
    {
        List<Element> top = children(parseFragment(in));
        return top.size() == 1 && top.get(0).getNodeName().equalsIgnoreCase("Metadata") ? children(top.get(0)) : top;
    }

    static List<Element> children(Node n)
    {
        List<Element> result = new ArrayList<Element>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element)
                result.add((Element) c);
        return result;
    }

    private static Element firstDescendant(Element e, String name)
    {
        for (Element c : children(e)) {
            if (c.getNodeName().equalsIgnoreCase(name))
                return c;
            Element d = firstDescendant(c, name);
            if (d != null)
                return d;
        }
        return null;
    }

    private static Element param(Element call, String name)
    {
        for (Element p : children(call))
            if (p.getNodeName().equalsIgnoreCase(name))
                return p;
        return null;
    }

    private static String textParam(Element call, String name)
    {
        Element p = param(call, name);
        if (p == null)
            return "";
        if (!children(p).isEmpty())
            return children(p).get(0).getNodeName();
        return p.getTextContent().trim();
    }

    private static int intParam(Element call, String name)
    {
        String v = textParam(call, name);
        return v.length() == 0 ? 0 : Integer.parseInt(v);
    }

    /** The content of a parameter element as XML; a single Metadata or Options wrapper is kept. */
    private static String xmlParam(Element call, String name)
    {
        Element p = param(call, name);
        if (p == null)
            return "";
        if (name.equalsIgnoreCase("Metadata"))
            return toXml(p);
        StringBuilder out = new StringBuilder();
        for (Element c : children(p))
            out.append(toXml(c));
        if (out.length() == 0)
            return p.getTextContent().trim();
        return out.toString();
    }

    private static String serialize(Node parent, List<Element> elements)
    {
        StringBuilder out = new StringBuilder();
        boolean wrapped = parent instanceof Element && parent.getNodeName().equalsIgnoreCase("Metadata");
        if (wrapped)
            out.append("<Metadata>");
        for (Element e : elements)
            out.append(toXml(e));
        if (wrapped)
            out.append("</Metadata>");
        return out.toString();
    }

    static String toXml(Element e)
    {
        StringBuilder out = new StringBuilder();
        out.append('<').append(e.getNodeName());
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            out.append(' ').append(a.getName()).append("=\"").append(escape(a.getValue())).append('"');
        }
        List<Element> children = children(e);
        String text = children.isEmpty() ? e.getTextContent() : "";
        if (children.isEmpty() && text.length() == 0)
            return out.append("/>").toString();
        out.append('>');
        if (children.isEmpty())
            out.append(escape(text));
        for (Element c : children)
            out.append(toXml(c));
        return out.append("</").append(e.getNodeName()).append('>').toString();
    }

    static String escape(String s)
    {
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                // as the client writes them: parsing turns a plain line break in an attribute into a blank
                case '\n': out.append("&#10;"); break;
                case '\r': out.append("&#13;"); break;
                case '\t': out.append("&#9;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}

/*
 * Stand-in for the metadata server that the remote metadata client (com.ralnoro.metadata.remote,
 * through com.ralnoro.services.connection) connects to. It is no metadata server: the project's own
 * bridge daemon (com.ralnoro.iom.orb.brg.ORBImpl, option defaultclassname or clsidmap) creates one
 * MetadataServer per connection, and every connection of the JVM reads and changes the same
 * in-memory metadata (MetadataRepository). It answers the metadata interface (IOMI: add, get,
 * update, delete, list by type, associations), the security interfaces (identity, authorizations,
 * counts) and the server interface (status, pause, resume) from that state, and, given users, refuses
 * the logon of any other user or password; the administration that
 * the metadata manager asks for through DoRequest (Status and Refresh: backups, recoveries, backup
 * configuration) is ServerAdministration's.
 */
package com.ralnoro.stubs.omr;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.meta.SASOMI.IMetadataTransportOperations;
import com.ralnoro.meta.SASOMI.IMetadataTransportPOATie;
import com.ralnoro.meta.SASOMI.IOMIPOA;
import com.ralnoro.meta.SASOMI.ISecurityAdminOperations;
import com.ralnoro.meta.SASOMI.ISecurityAdminPOATie;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Operations;
import com.ralnoro.meta.SASOMI.ISecurity_1_1POATie;
import com.ralnoro.meta.SASOMI.IServerOperations;
import com.ralnoro.meta.SASOMI.IServerPOATie;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;
import org.w3c.dom.Element;

/**
 * The object that a connection gets: an IOMI that is also ISecurity_1_1, ISecurityAdmin, IServer
 * and IMetadataTransport, so that the client can narrow it to each of them.
 */
public class MetadataServer extends IOMIPOA
    implements ISecurity_1_1Operations, ISecurityAdminOperations, IServerOperations, IMetadataTransportOperations
{
    /** The model version that Status reports; the client compares it with 6.00. */
    static final String MODEL_VERSION = "6.00";
    static final String PLATFORM_VERSION = "9.1.0";

    private static String serverState = "ONLINE";

    private final MetadataRepository repository;
    private final DynamicImplementation[] others;
    private final Map<String, String> credentials = new HashMap<String, String>();

    /**
     * The object of a connection. Given users (the system property com.ralnoro.stubs.omr.users,
     * "USER=PASSWORD" entries separated by commas), a connection whose user and password are not
     * one of them is refused, as the server refuses a logon; without it, every logon is taken.
     */
    public MetadataServer(ConnectionContextInterface ctx)
    {
        this(MetadataRepository.shared());
        String users = System.getProperty("com.ralnoro.stubs.omr.users");
        if (users != null && !Arrays.asList(users.split(",")).contains(ctx.getUserName() + "=" + ctx.getPassword()))
            throw new NO_PERMISSION("The user " + ctx.getUserName() + " could not be logged on: the user name or password is wrong.");
    }

    public MetadataServer(MetadataRepository repository)
    {
        this.repository = repository;
        others = new DynamicImplementation[] {
            new ISecurity_1_1POATie(this), new ISecurityAdminPOATie(this), new IServerPOATie(this),
            new IMetadataTransportPOATie(this) };
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        List<String> ids = new ArrayList<String>();
        for (String id : super._all_interfaces(poa, objectId))
            ids.add(id);
        for (DynamicImplementation other : others)
            for (String id : other._all_interfaces(poa, objectId))
                if (!ids.contains(id))
                    ids.add(id);
        return ids.toArray(new String[ids.size()]);
    }

    /** Operations of IOMI are served here; the others go to the tie of the interface that has them. */
    public void invoke(ServerRequest request)
    {
        try {
            super.invoke(request);
            return;
        }
        catch (BAD_OPERATION notIOMI) {
            for (DynamicImplementation other : others) {
                other._set_delegate(_get_delegate());
                try {
                    other.invoke(request);
                    return;
                }
                catch (BAD_OPERATION notThisOne) {
                    // the next interface may have it
                }
            }
            throw notIOMI;
        }
    }

    // ------------------------------------------------------------------ IOMI

    public int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        outMetadata.value = repository.addMetadata(inMetadata, reposid, flags, options);
        return 0;
    }

    public int CopyMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        outMetadata.value = repository.addMetadata(inMetadata, reposid, flags, options);
        return 0;
    }

    public int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        outMetadata.value = repository.deleteMetadata(inMetadata, flags, options);
        return 0;
    }

    public int DoRequest(String inRequest, StringHolder outRequest) throws GenericError
    {
        Element root = MetadataRepository.parse(inRequest).getDocumentElement();
        if (root.getNodeName().equals("Status") || root.getNodeName().equals("Refresh")) {
            outRequest.value = administer(root);
            return 0;
        }
        outRequest.value = repository.doRequest(inRequest);
        return 0;
    }

    /**
     * A Status or Refresh request: each element of its Metadata is answered (Status) or carried out
     * (Refresh); the request comes back with the answers in its Metadata.
     */
    private String administer(Element request) throws GenericError
    {
        Element metadata = null;
        String options = "";
        for (Element e : MetadataRepository.children(request))
            if (e.getNodeName().equals("Metadata"))
                metadata = e;
            else if (e.getNodeName().equals("Options"))
                options = MetadataRepository.toXml(e);
        String method = request.getNodeName();
        StringBuilder out = new StringBuilder("<").append(method).append("><Metadata>");
        if (metadata != null)
            for (Element e : MetadataRepository.children(metadata))
                if (method.equals("Status"))
                    out.append(status(e, options));
                else {
                    ServerAdministration.of(repository).refresh(e);
                    out.append(MetadataRepository.toXml(e));
                }
        return out.append("</Metadata>").append(options.length() == 0 ? "<Options/>" : options)
            .append("</").append(method).append('>').toString();
    }

    public int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        outMetadata.value = repository.getMetadata(inMetadata, flags, options);
        return 0;
    }

    public int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options) throws GenericError
    {
        objects.value = repository.getMetadataObjects(reposid, type, flags, options);
        return 0;
    }

    public int GetRepositories(StringHolder repositories, int flags, String options) throws GenericError
    {
        repositories.value = repository.getRepositories(flags, options);
        return 0;
    }

    public int GetSubtypes(String supertype, StringHolder subtypes, String ns, int flags, String options) throws GenericError
    {
        subtypes.value = repository.getSubtypes(supertype, flags, options);
        return 0;
    }

    public int GetTypeProperties(String type, StringHolder properties, String ns, int flags, String options) throws GenericError
    {
        properties.value = repository.getTypeProperties(type, flags, options);
        return 0;
    }

    public int GetTypes(StringHolder types, String ns, int flags, String options) throws GenericError
    {
        types.value = repository.getTypes(flags, options);
        return 0;
    }

    public int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        outMetadata.value = repository.updateMetadata(inMetadata, flags, options);
        return 0;
    }

    // ------------------------------------------------------------------ ISecurity, ISecurity_1_1

    /**
     * The identity of a credential handle from GetCredentials; the connection's own user is not
     * known to the server, so an empty handle gives the unknown identity.
     */
    public void GetIdentity(String credHandle, StringHolder identity) throws GenericError, InvalidCredHandle
    {
        if (credHandle == null || credHandle.length() == 0) {
            identity.value = "UNKNOWN:";
            return;
        }
        String user = credentials.get(credHandle);
        if (user == null)
            throw new InvalidCredHandle("The credential handle " + credHandle + " is not valid.");
        identity.value = "OMSOBJ:Person/" + repository.person(user).id;
    }

    /**
     * getCountNoSecurity counts what the request in resource selects; every other kind of
     * authorization is granted for each permission asked for.
     */
    public void GetAuthorizations(String authType, String credHandle, String resource, String permissions,
        VariableArray2dOfStringHolder authorizations)
        throws GenericError, InvalidCredHandle, InvalidAuthType, NotTrustedUser, InvalidResourceSpec
    {
        if ("getCountNoSecurity".equals(authType)) {
            authorizations.value = new String[][] { { "Count", Integer.toString(repository.countNoSecurity(resource)) } };
            return;
        }
        String[] asked = permissions == null || permissions.trim().length() == 0 ? new String[0] : permissions.split("\\s*,\\s*");
        String[][] rows = new String[asked.length][];
        for (int i = 0; i < asked.length; i++)
            rows[i] = new String[] { asked[i].trim(), "G", "" };
        authorizations.value = rows;
    }

    public void IsAuthorized(String credHandle, String resource, String permission, StringHolder condition,
        BooleanHolder authorized) throws GenericError, InvalidCredHandle, NotTrustedUser, InvalidResourceSpec
    {
        condition.value = "";
        authorized.value = true;
    }

    public void GetCredentials(String userId, StringHolder credHandle) throws GenericError, NotTrustedUser
    {
        String handle = "cred" + (credentials.size() + 1);
        credentials.put(handle, userId);
        credHandle.value = handle;
    }

    public void FreeCredentials(String credHandle) throws GenericError, InvalidCredHandle
    {
        if (credentials.remove(credHandle) == null)
            throw new InvalidCredHandle("The credential handle " + credHandle + " is not valid.");
    }

    public void GetInfo(String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output)
        throws GenericError, InvalidCredHandle, InvalidInfoType, InvalidOptionName, InvalidOptionValue
    {
        // GetIdentityInfo: this server keeps no administrators, so every user is of the normal
        // class; the user id is known only for a handle of GetCredentials.
        if ("GetIdentityInfo".equals(infoType)) {
            List<String[]> rows = new ArrayList<String[]>();
            rows.add(new String[] { "UserClass", "Normal" });
            if (credHandle != null && credHandle.length() > 0) {
                String user = credentials.get(credHandle);
                if (user == null)
                    throw new InvalidCredHandle("The credential handle " + credHandle + " is not valid.");
                rows.add(new String[] { "AuthenticatedUserid", user });
            }
            output.value = rows.toArray(new String[0][]);
            return;
        }
        // EnterprisePolicies and SASPW_Alias: this server sets no enterprise policies and keeps no
        // internal accounts, so it names no policy and no internal authentication domain.
        if ("EnterprisePolicies".equals(infoType) || "SASPW_Alias".equals(infoType)) {
            output.value = new String[0][];
            return;
        }
        throw new InvalidInfoType("The information type " + infoType + " is not kept by this server.");
    }

    public void GetLoginForAuthDomain(String credHandle, String authDomain, String[][] options,
        VariableArray2dOfStringHolder output)
        throws GenericError, InvalidCredHandle, AuthDomainDoesNotExist, InvalidOptionName, InvalidOptionValue
    {
        throw new AuthDomainDoesNotExist("The authentication domain " + authDomain + " does not exist.");
    }

    // ------------------------------------------------------------------ ISecurityAdmin

    public void SetAuthorizationsOnObj(String credHandle, String resource, int flags, String[][] authorizations)
        throws GenericError, InvalidCredHandle, InvalidResourceSpec
    {
        throw new GenericError("This server keeps no authorizations.");
    }

    // ------------------------------------------------------------------ IServer

    /**
     * Answers each element of the request, in the element name asked: State (any case; 0 online, 1
     * paused), ModelVersion, Version, PlatformVersion, and the administration's (ServerState,
     * PauseComment, backups).
     */
    public int Status(String inMetadata, StringHolder outMetadata, String options) throws GenericError
    {
        Element root = MetadataRepository.parse("<Status>" + inMetadata + "</Status>").getDocumentElement();
        StringBuilder out = new StringBuilder();
        for (Element e : MetadataRepository.children(root))
            out.append(status(e, options));
        outMetadata.value = out.toString();
        return 0;
    }

    private String status(Element e, String options) throws GenericError
    {
        String name = e.getNodeName();
        String value;
        if (name.equals("ModelVersion"))
            value = MODEL_VERSION;
        else if (name.equals("Version") || name.equals("PlatformVersion"))
            value = PLATFORM_VERSION;
        else if (name.equalsIgnoreCase("State"))
            value = "ONLINE".equals(state()) ? "0" : "1";
        else
            return ServerAdministration.of(repository).status(e, options);
        return "<" + name + ">" + value + "</" + name + ">";
    }

    /**
     * Pauses the server to the State of the SERVER element of the options (OFFLINE when none), with
     * the text of a PAUSECOMMENT element as the comment for its users.
     */
    public int Pause(String options) throws GenericError
    {
        Element pause = MetadataRepository.parse("<Pause>" + options + "</Pause>").getDocumentElement();
        String state = "OFFLINE";
        String comment = "";
        for (Element e : MetadataRepository.children(pause))
            if (e.getNodeName().equals("SERVER") && e.getAttribute("State").length() > 0)
                state = e.getAttribute("State");
            else if (e.getNodeName().equals("PAUSECOMMENT"))
                comment = e.getTextContent();
        ServerAdministration.of(repository).pause(state, comment);
        return 0;
    }

    public int Resume(String options) throws GenericError
    {
        ServerAdministration.of(repository).resume();
        return 0;
    }

    /** The state of the server: ONLINE, ADMIN, READONLY, OFFLINE or RECOVERY. */
    static synchronized String state()
    {
        return serverState;
    }

    static synchronized void setState(String state)
    {
        serverState = state;
    }

    // ------------------------------------------------------------------ IMetadataTransport

    /**
     * The transport holds the objects that the request (a GetMetadata request) returns, each with its
     * own parts in full; the deploy map lists them (Objects: metadata type, Id, Name, PublicType,
     * UsageVersion, Desc of each) and, in Connections, the objects outside the export that exported
     * ones refer to.
     */
    public int ExportMetadata(String inRequest, StringHolder outTransport, StringHolder outDeployMap, String ns,
        int flags, String options) throws GenericError
    {
        // the request lists the objects with no root element; the answer to it has the root Metadata,
        // the transport has the root TransportXml (the objects are its children)
        Element root = MetadataRepository.parse(repository.getMetadata("<Metadata>" + inRequest + "</Metadata>",
            flags | MetadataRepository.OMI_ALL, options)).getDocumentElement();
        // an exported object's own parts (see MetadataRepository.isPartOf) are written with all their attributes and
        // their references to other objects in place of their reference (the import links them back to the exported one)
        List<String> parts = new ArrayList<String>();
        for (Element o : MetadataRepository.children(root))
            for (Element association : MetadataRepository.children(o))
                for (Element reference : MetadataRepository.children(association))
                    if (repository.isPartOf(reference.getAttribute("Id"), o.getAttribute("Id"))) {
                        parts.add(reference.getAttribute("Id"));
                        Element part = MetadataRepository.parse(repository.getMetadata(MetadataRepository.toXml(reference),
                            MetadataRepository.OMI_ALL, "")).getDocumentElement();
                        for (Element partAssociation : MetadataRepository.children(part)) {
                            for (Element linked : MetadataRepository.children(partAssociation))
                                if (linked.getAttribute("Id").equals(o.getAttribute("Id")))
                                    partAssociation.removeChild(linked);
                            if (MetadataRepository.children(partAssociation).isEmpty())
                                part.removeChild(partAssociation);
                        }
                        association.replaceChild(root.getOwnerDocument().importNode(part, true), reference);
                    }
        Element transport = (Element) root.getOwnerDocument().renameNode(root, null, "TransportXml");
        outTransport.value = MetadataRepository.toXml(transport);
        StringBuilder map = new StringBuilder("<DeployMap><Objects>");
        List<org.w3c.dom.Element> exported = MetadataRepository.children(transport);
        // each exported object has its index (PO), by which a connection names the objects that use it (CPO)
        for (int n = 0; n < exported.size(); n++) {
            org.w3c.dom.Element o = exported.get(n);
            map.append('<').append(o.getNodeName());
            for (String attribute : new String[] { "Id", "Name", "PublicType", "UsageVersion", "Desc" })
                if (o.hasAttribute(attribute))
                    map.append(' ').append(attribute).append("=\"")
                        .append(MetadataRepository.escape(o.getAttribute(attribute))).append('"');
            map.append(" PO=\"").append(n + 1).append("\"/>");
        }
        map.append("</Objects><Connections>");
        // the objects that exported ones refer to (see addConnections): the connections to map on import
        List<String> ids = new ArrayList<String>();
        for (org.w3c.dom.Element o : exported)
            ids.add(o.getAttribute("Id"));
        Map<String, String> connections = new java.util.LinkedHashMap<String, String>();
        Map<String, List<String>> users = new HashMap<String, List<String>>();
        for (int n = 0; n < exported.size(); n++)
            addConnections(exported.get(n), exported.get(n), ids, Integer.toString(n + 1), connections, users,
                new java.util.HashSet<String>(parts));
        for (Map.Entry<String, String> connection : connections.entrySet()) {
            List<String> po = users.get(connection.getKey());
            map.append(connection.getValue()).append(" CPO=\"")
                .append(po.size() == 1 ? po.get(0) : "[" + String.join(" ", po) + "]").append("\"/>");
        }
        // the importer writes its renames (substitutions of attributes) into this section
        outDeployMap.value = map.append("</Connections><Substitutions/></DeployMap>").toString();
        return 0;
    }

    /**
     * The connections of the exported object top: the objects that it refers to, but for the other
     * exported ones, and through the objects of no public type (its own parts, such as a job's
     * activities and steps) the objects that those refer to, exported ones included.
     */
    private void addConnections(Element element, Element top, List<String> exported, String po, Map<String, String> connections,
        Map<String, List<String>> users, java.util.Set<String> seen) throws GenericError
    {
        org.w3c.dom.NodeList references = element.getElementsByTagName("*");
        for (int i = 0; i < references.getLength(); i++) {
            Element reference = (Element) references.item(i);
            String id = reference.getAttribute("Id");
            if (id.length() == 0 || id.equals(top.getAttribute("Id")) || (element == top && exported.contains(id)) || !seen.add(id))
                continue;
            Element target = MetadataRepository.parse(repository.getMetadata("<" + reference.getNodeName()
                + " Id=\"" + id + "\"/>", MetadataRepository.OMI_ALL, "")).getDocumentElement();
            if (!connections.containsKey(id)) {
                StringBuilder entry = new StringBuilder("<").append(reference.getNodeName());
                for (String attribute : new String[] { "Id", "Name", "PublicType", "Desc" })
                    if (target.hasAttribute(attribute))
                        entry.append(' ').append(attribute).append("=\"")
                            .append(MetadataRepository.escape(target.getAttribute(attribute))).append('"');
                // the search that finds the object (see search)
                if (target.hasAttribute("Name"))
                    entry.append(" Search=\"").append(MetadataRepository.escape(search(reference.getNodeName(), id, target.getAttribute("Name")))).append('"');
                connections.put(id, entry.toString());
                users.put(id, new ArrayList<String>());
            }
            if (!users.get(id).contains(po))
                users.get(id).add(po);
            if (!target.hasAttribute("PublicType"))
                addConnections(target, top, exported, po, connections, users, seen);
        }
    }

    /** The attributes that a connection's search names beside the name, where the object has them. */
    private static final String[] SEARCH_ATTRIBUTES = { "ClassIdentifier", "DirectoryName" };

    /** The association that a connection's search follows, by metadata type (to the objects' own searches). */
    private static final Map<String, String> SEARCH_ASSOCIATIONS = Map.of("LogicalServer", "UsedByComponents",
        "Directory", "DeployedComponents");

    /**
     * The search of a connection, that the import finds its target by and the connection types read:
     * Type[@Name='name' and @ClassIdentifier='...'][Association/*[@Name='name' and ...]], the type
     * * for an associated object.
     */
    private String search(String type, String id, String name)
    {
        MetadataRepository.MdObject o = repository.get(id);
        StringBuilder search = new StringBuilder(type).append("[@Name='").append(name).append('\'');
        for (int i = 0; o != null && i < SEARCH_ATTRIBUTES.length; i++) {
            String value = o.attributes.get(SEARCH_ATTRIBUTES[i]);
            if (value != null && value.length() > 0)
                search.append(" and @").append(SEARCH_ATTRIBUTES[i]).append("='").append(value).append('\'');
        }
        search.append(']');
        List<String> associated = o == null ? null : o.associations.get(SEARCH_ASSOCIATIONS.get(o.type));
        for (int i = 0; associated != null && i < associated.size(); i++) {
            MetadataRepository.MdObject a = repository.get(associated.get(i));
            if (a != null)
                search.append('[').append(SEARCH_ASSOCIATIONS.get(o.type)).append('/').append(search("*", a.id, a.name())).append(']');
        }
        return search.toString();
    }

    /**
     * Adds the objects of a transport from ExportMetadata to the foundation repository, each top
     * object under the new parent folder that the deploy map gives it (NPF), if any; references to
     * a connection, or to an object that the import leaves out (Deploy_Action No), go to the object
     * that the deploy map maps it to (Deploy_Id). The answer
     * holds the added objects and, in Objects, the new id of each object with its id in the
     * transport (Source_Id). An object that the deploy map updates (Deploy_Action Update or Merge)
     * replaces the attributes and associations of its target (Deploy_Id) instead. The attributes
     * that the deploy map substitutes (Substitutions: Id and new values, a rename) are set first,
     * on the object and on the references to it.
     */
    public int ImportMetadata(String inTransport, String inDeployMap, StringHolder outMetadata, String ns, int flags,
        String options) throws GenericError
    {
        Map<String, String> parents = new HashMap<String, String>();
        Map<String, String> targets = new HashMap<String, String>();
        Map<String, String> updates = new HashMap<String, String>();
        Map<String, org.w3c.dom.Element> substitutions = new HashMap<String, org.w3c.dom.Element>();
        // the objects and connections that the deploy map names
        java.util.Set<String> named = new java.util.HashSet<String>();
        for (org.w3c.dom.Element section : MetadataRepository.children(MetadataRepository.parse(inDeployMap).getDocumentElement()))
            for (org.w3c.dom.Element o : MetadataRepository.children(section)) {
                named.add(o.getAttribute("Id"));
                if ("Objects".equals(section.getNodeName()) && o.hasAttribute("Deploy_Id")
                        && ("Update".equals(o.getAttribute("Deploy_Action")) || "Merge".equals(o.getAttribute("Deploy_Action"))))
                    updates.put(o.getAttribute("Id"), o.getAttribute("Deploy_Id"));
                else if ("Objects".equals(section.getNodeName()) && o.hasAttribute("NPF"))
                    parents.put(o.getAttribute("Id"), o.getAttribute("NPF"));
                else if (("Connections".equals(section.getNodeName()) || "No".equals(o.getAttribute("Deploy_Action"))) && o.hasAttribute("Deploy_Id"))
                    targets.put(o.getAttribute("Id"), o.getAttribute("Deploy_Id"));
                else if ("Substitutions".equals(section.getNodeName()))
                    substitutions.put(o.getAttribute("Id"), o);
            }
        targets.putAll(updates);
        org.w3c.dom.Element transport = MetadataRepository.parse(inTransport).getDocumentElement();
        transport = (org.w3c.dom.Element) transport.getOwnerDocument().renameNode(transport, null, "Metadata");
        org.w3c.dom.Element updated = transport.getOwnerDocument().createElement("Metadata");
        StringBuilder updatedIds = new StringBuilder();
        // references to the connections go to the objects that they are mapped to; an object that the
        // deploy map doesn't name is an exported object's part that the transport holds in full: it is made anew
        org.w3c.dom.NodeList references = transport.getElementsByTagName("*");
        for (int i = 0; i < references.getLength(); i++) {
            org.w3c.dom.Element reference = (org.w3c.dom.Element) references.item(i);
            org.w3c.dom.Element substitution = substitutions.get(reference.getAttribute("Id"));
            for (int a = 0; substitution != null && a < substitution.getAttributes().getLength(); a++)
                if (!"Id".equals(substitution.getAttributes().item(a).getNodeName()))
                    reference.setAttribute(substitution.getAttributes().item(a).getNodeName(), substitution.getAttributes().item(a).getNodeValue());
            if (reference.getParentNode() != transport && targets.containsKey(reference.getAttribute("Id"))) {
                String target = targets.get(reference.getAttribute("Id"));
                // the reference names the target alone: other attributes would change it
                while (reference.getAttributes().getLength() > 0)
                    reference.removeAttribute(reference.getAttributes().item(0).getNodeName());
                reference.setAttribute("Id", target);
            }
            else if (reference.getParentNode() != transport && reference.hasAttribute("Id") && !named.contains(reference.getAttribute("Id")))
                reference.setAttribute("Id", "$" + reference.getAttribute("Id"));
        }
        List<String> sourceIds = new ArrayList<String>();
        for (org.w3c.dom.Element o : MetadataRepository.children(transport)) {
            String target = updates.get(o.getAttribute("Id"));
            if (target != null) {
                updatedIds.append('<').append(o.getNodeName()).append(" Id=\"").append(target)
                    .append("\" Source_Id=\"").append(o.getAttribute("Id")).append("\"/>");
                o.setAttribute("Id", target);
                for (org.w3c.dom.Element association : MetadataRepository.children(o))
                    association.setAttribute("Function", "Replace");
                updated.appendChild(o);
                continue;
            }
            sourceIds.add(o.getAttribute("Id"));
            String parent = parents.get(o.getAttribute("Id"));
            for (org.w3c.dom.Element association : MetadataRepository.children(o))
                if (parent != null && "ParentTree".equals(association.getNodeName()))
                    for (org.w3c.dom.Element tree : MetadataRepository.children(association))
                        tree.setAttribute("Id", parent);
        }
        String added = repository.addMetadata(MetadataRepository.toXml(transport), repository.getFoundationRepositoryId(), flags, options);
        if (updatedIds.length() > 0)
            repository.updateMetadata(MetadataRepository.toXml(updated), flags, options);
        StringBuilder out = new StringBuilder("<Metadata>").append(added).append("<Objects>");
        List<org.w3c.dom.Element> objects = MetadataRepository.children(
            MetadataRepository.parse("<Metadata>" + added + "</Metadata>").getDocumentElement());
        // the added objects come back in the Metadata element that the transport is wrapped in
        if (objects.size() == 1 && "Metadata".equals(objects.get(0).getNodeName()))
            objects = MetadataRepository.children(objects.get(0));
        for (int i = 0; i < objects.size() && i < sourceIds.size(); i++)
            out.append('<').append(objects.get(i).getNodeName()).append(" Id=\"").append(objects.get(i).getAttribute("Id"))
                .append("\" Source_Id=\"").append(sourceIds.get(i)).append("\"/>");
        outMetadata.value = out.append(updatedIds).append("</Objects></Metadata>").toString();
        return 0;
    }
}

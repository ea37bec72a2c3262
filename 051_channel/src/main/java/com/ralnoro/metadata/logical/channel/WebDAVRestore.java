package com.ralnoro.metadata.logical.channel;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.DavPropertyItem;
import com.ralnoro.services.webdav.DavPropertyResult;
import com.ralnoro.services.webdav.NamespaceMap;
import com.ralnoro.services.webdav.PropertyName;
import com.ralnoro.services.webdav.WebDAVStatus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.jackrabbit.webdav.property.DavProperty;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * <p>
 * Restore contents to a WebDAV repository.
 * </p>
 * It imports a .zip archive of contents, replaces the base path of the
 * archive (its original location) with the target base path (new location),
 * and creates new collections as required for the restore.
 */

public class WebDAVRestore {

    // Support experimental code
    private static boolean RUN_DEAD_CODE = false;

    private static SimpleDateFormat df; // formatter for date

    public WebDAVRestore() {
        if (RUN_DEAD_CODE) {
            Ace ace1 = new Ace();
        }
    }

    /**
     * restored is never reset, so it keeps counting across restores in the same JVM.
     */
    private static int restored = 0; // total resources restored
    private static String sourceVServer; // server where content was originally
    // saved to
    private static String davServer; // WebDAV server product and version
    private static boolean supportsACL = false; // Does the WebDAV server support
    // ACLs
    private static boolean supportsVC = false; // Does the WebDAV server support
    // version control
    private static final String XYTHOS_WFS_VERSION_HDR = "Xythos-WFS-Version";
    private static DAVResource r;
    private static String basePath; // Start of server, context and mount point
                                    // that content is restored to.
    private static DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
    private static DocumentBuilder documentBuilder;
    private static String _origBasePath = null; // basePath from the backup
    private static Log _log = null; // Log file

    private static final String all = "ALL_PRINCIPALS@PUBLIC";
    private static final String authenticated = "AUTHENTICATED@PUBLIC";

    // Encoding of DAV privileges
    public static final String DAV_ALL_PRIVILEGES = "{DAV:}all";
    public static final String DAV_READ_PRIVILEGE = "{DAV:}read";
    public static final String DAV_WRITE_PRIVILEGE = "{DAV:}write";
    public static final String DAV_OWNER = "{DAV:}owner";
    /**
     * Privilege names use the "{namespace}name" form that doPermissions splits into namespace and
     * local name.
     */
    public static final String DAV_XYTHOS_WRITE_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}write";
    public static final String DAV_XYTHOS_DELETE_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}delete";
    public static final String DAV_XYTHOS_PERMISSIONS_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}permissions";
    public static final String DAV_XYTHOS_INHERIT_READ_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-read";
    public static final String DAV_XYTHOS_INHERIT_WRITE_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-write";
    public static final String DAV_XYTHOS_INHERIT_DELETE_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-delete";
    public static final String DAV_XYTHOS_INHERIT_PERMISSIONS_PRIVILEGE = "{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-permissions";

    /**
     * Start the Zip archive import
     * 
     * @param zipFileName The .zip file to process.
     * @param url         URL of the target WebDAV location, including its
     *                    path.
     * 
     * @throws IOException
     * 
     */
    public static void restoreFromZip(String zipFileName, String url, String user, String password, Log log)
            throws IOException {

        File zipFile = new File(zipFileName); // create file instance
        restoreFromZip(zipFile, url, user, password, log); // do the restore

    }

    /**
     * Restore the specified Zip archive to the remote repository.
     * 
     * @param zipFile  File containing data to restore
     * @param url      URL of the target WebDAV location, including its path.
     * @param user     string username
     * @param password string password
     * @throws IOException
     * 
     */
    public static void restoreFromZip(File zipFile, String url, String user, String password, Log log)
            throws IOException {
        _log = log;
        // Set up SimpleDateFormat object needed to format dates in logging
        df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SSS ", Locale.US); // create
                                                                           // date
                                                                           // formatter
        df.setTimeZone(TimeZone.getDefault());

        URL _url = new URL(url);
        basePath = _url.getPath();
        url = _url.getProtocol() + "://" + _url.getHost() + ":" + (_url.getPort() == -1 ? _url.getDefaultPort() : _url.getPort()) + _url.getPath();

        // The archive holds a catalog entry "WFSDump.xml". Its root "server" attribute gives the
        // source URL and its "resource" elements describe each item, while content bytes live in
        // other entries that the catalog names.
        try (ZipFile z = new ZipFile(zipFile)) { // Import using Zip file as a
                                                 // Zip file instance
            documentBuilderFactory.setNamespaceAware(true); // Set DOM factory to
            // namespace aware
            documentBuilder = documentBuilderFactory.newDocumentBuilder(); // set
            // up
            // from
            // the
            // factory
            ZipEntry ze = z.getEntry("WFSDump.xml"); // locate catalog "book"
            // entry to the Zip file
            Document document = parseXML(z.getInputStream(ze)); // parse this XML
            // catalog to a
            // DOM
            Element root = document.getDocumentElement(); // identify root of the
            // DOM
            sourceVServer = root.getAttribute("server");

            ConnectionInfo c = new ConnectionInfo(url, user, password); // start
            // up
            // a
            // new
            // Connection
            // r
            r = new DAVResource(c);
            // Must run after r is created. It sets davServer and the capability flags that decide
            // whether permissions are restored.
            getServerInformation(); // Determine version of WebDAV server to
            // restore to
            _log.debug(
                    UtilMisc.getMessage(RB.getStringResource("WDR.StartInfo.fmt.txt"), davServer, url));

            NodeList resources = root.getElementsByTagName("resource"); // Loop
            // thru
            // the
            // archive
            // restoring
            // each
            // object.

            // First URL give path on the archived system
            URL utmp = new URL(sourceVServer);
            _origBasePath = utmp.getPath();
            // Resources are restored one at a time in catalog order. An exception from any of them
            // stops the restore.
            for (int i = 0; i < resources.getLength(); i++) {
                Element resource = (Element) resources.item(i);
                doResource(resource, z);
            }

        } catch (ParserConfigurationException e) {
            // Parser, XML and DAV failures are all reported as IOException carrying only the
            // message.
            throw new IOException(e.getLocalizedMessage());
        } catch (SAXException e) {
            throw new IOException(e.getLocalizedMessage());
        } catch (DAVException e) {
            // rethrow a checked exception
            throw new IOException(e.getLocalizedMessage());
        }

        _log.debug(RB.getStringResource("WDR.Restore.txt"));

    }

    /**
     * An OPTIONS failure is only logged. davServer and the capability flags are then left
     * unchanged, so permissions are skipped unless an earlier restore set supportsACL.
     */
    private static void getServerInformation() {
        Properties opts = null;
        try {
            opts = r.doOptions(); // get WebDAV OPTIONS properties for target
        } catch (DAVException e) {
            _log.warn(RB.getStringResource("WDR.OptionsErr.txt"), e);
        } catch (RemoteException e) {
            _log.warn(RB.getStringResource("WDR.OptionsErr.txt"), e);
        }

        if (opts != null) {
            // The version header, when present, overrides the Server header.
            davServer = (String) opts.get("Server");
            if (opts.containsKey(XYTHOS_WFS_VERSION_HDR)) {
                davServer = (String) opts.get(XYTHOS_WFS_VERSION_HDR);
            }
            String[] caps = r.getDavCapabilities();
            // set booleans matching DAV capabilities of target
            for (int i = 0; i < caps.length; i++) {
                // Capability names are compared ignoring case.
                if ("access-control".equalsIgnoreCase(caps[i]))
                    supportsACL = true;
                if ("version-control".equalsIgnoreCase(caps[i]))
                    supportsVC = true;
            }
        }
    }

    /**
     * getElementsByTagName searches all descendants, not just direct children, so the first match
     * in document order is returned. Returns null when there is none.
     */
    private static Element getElementByTagName(Element element, String name) {
        NodeList nl = element.getElementsByTagName(name);
        if (nl.getLength() > 0) { // If any element is found return that
            // Expect to have a maximum of one of each tag under
            // one parent
            return (Element) nl.item(0);
        }

        return null;
    }

    /**
     * Maps the archived name onto the target tree and creates a folder or uploads content. It then
     * applies properties and, when the server supports ACLs, permissions.
     */
    private static void doResource(Element resource, ZipFile z) throws DAVException, IOException, RemoteException {
        boolean err = false; // true if the operation should be logged with
        // return http status and text

        String name = resource.getAttribute("name"); // Resource's original URL
        // fully specified in
        // metadata
        int idx = name.indexOf(_origBasePath, name.indexOf("://") < 0 ? 0 : name.indexOf("://") + 3); // backed up url has different
        // base path fromt the resource
        // being restored
        if (idx >= 0) {
            name = name.substring(idx + _origBasePath.length(), name.length());
        }
        name = basePath + name; // prefix with the base path of the target
        Element contentElement = getElementByTagName(resource, "content"); // test
        // if the resource contains data
        boolean isDirectory = contentElement == null; // It's a folder if there
        // is no content element

        r.setPath(name); // point r to resource to be restored at given path.

        if (isDirectory) { // Create a collection
            // 201 means created and 405 means the collection already exists. Both count as
            // success, so restoring over existing folders is not an error.
            int sc = 0; // initialise the status code returned
            // Create the collection, trapping error if the operation fails
            try {
                r.makeCollection(); // Create the folder (an existing path
                // gives status 405)
                sc = r.getStatusCode();
            } catch (DAVException e) {
                // A DAVException here is not fatal; its status code is checked like a normal
                // response.
                sc = e.getStatusCode();
            }

            if (sc != 201 && sc != 405) // If anything but created or already
            // exists (status 405) it's an error
            {
                _log.debug(UtilMisc.getMessage(
                        RB.getStringResource("WDR.DirCreate.fmt.txt"), name,
                        Integer.toString(sc), WebDAVStatus.getStatusText(sc)));
                err = true;
            }
        } else { // Import the data for this resource.

            // The content element's first child text names the zip entry holding the data.
            String contentsFile = contentElement.getFirstChild().getNodeValue();
            InputStream contents = z.getInputStream(new ZipEntry(contentsFile));
            String mimeType = contentElement.getAttribute("mimetype");
            if (mimeType != null)
                r.setContentType(mimeType); // ensure resource has a MIME type

            r.setContents(contents);
            int sc = r.getStatusCode();
            // PUT returns 201 for a new resource and 204 when an existing one is replaced.
            if (sc != 201 && sc != 204) // If anything but 201 or 204 status
            // codes then it's an error
            {
                _log.debug(UtilMisc.getMessage(
                        RB.getStringResource("WDR.SetContent.fmt.txt"), name,
                        Integer.toString(sc), WebDAVStatus.getStatusText(sc)));
                err = true;
            }
        }

        Element propertiesElement = getElementByTagName(resource, "properties"); // capture
        // any
        // custom
        // properties
        // included
        // with the
        // resource.
        Element permissionsElement = getElementByTagName(resource, "permissions"); // capture
        // any
        // Access
        // Control
        // List
        // (permissions)
        // recorded

        if (propertiesElement != null) {
            // Properties and permissions are applied even when the create or upload above failed.
            doProperties(propertiesElement, r);
        }
        if (permissionsElement != null && supportsACL) {
            doPermissions(permissionsElement, r);
        }

        // Only error-free resources are counted in restored.
        if (!err) { // put marker on console for restored objects
            _log.debug(
                    UtilMisc.getMessage(RB.getStringResource("WDR.Restored.fmt.txt"), name));
            restored++; // count the total number of resources restored
        } else {
            _log.warn(
                    UtilMisc.getMessage(RB.getStringResource("WDR.RestoredErr.fmt.txt"), name));
        }

    }

    /**
     * Rebuilds the target's ACL. It reads the current DAV:acl, drops protected and inherited ACEs,
     * appends one ACE per archived permission and writes the result back. Nothing is written if
     * the ACL cannot be read as an element.
     */
    private static void doPermissions(final Element element, final DAVResource r) throws RemoteException, DAVException {

        NamespaceMap nsMap = new NamespaceMap();
        String PREFIX = "d:";

        PropertyName[] pNames = { new PropertyName("{DAV:}acl"),
                new PropertyName("{DAV:}principal-collection-set"),
                new PropertyName("{DAV:}supported-privilege-set") };
        DavPropertyResult davPropertyResult = r.getDavProperties(pNames);

        List<DavPropertyItem> davPropertyItems = davPropertyResult.getDavProperties();

        if (davPropertyItems.isEmpty())
            return;

        DavPropertyItem davPropertyItem = davPropertyItems.get(0);
        DavProperty<?> davProperty = davPropertyItem.getDavProperty();
        Object davPropertyValue = davProperty.getValue();

        // only when the acl property can be read, set the permissions
        // (DAV:ace) from the local file on the resource.
        if (!(davPropertyValue instanceof Element))
            return;

        // The ACL is copied into a fresh document so that new ACEs are created and appended under
        // the same owner document.
        Element ele = (Element) davProperty.toXml(documentBuilder.newDocument());
        Document doc = documentBuilder.newDocument();
        doc.appendChild(doc.importNode(ele, true));
        Element aclE = doc.getDocumentElement();

        // remove protected and inherited aces already defined by the ACL
        removeProtectedInheritedAces(aclE);

        String privilege = null;

        NodeList nodes = element.getChildNodes();

        for (int i = 0; i < nodes.getLength(); i++) {
            Node node1 = nodes.item(i);

            if (node1.getNodeType() == Node.ELEMENT_NODE) {
                Element permission = (Element) node1;
                String principal = permission.getAttribute("principal");
                if (!permission.hasChildNodes())
                    return;
                String privileges = permission.getFirstChild().getNodeValue();

                //
                // XML output
                //

                // principal element
                Element principalE = doc.createElementNS("DAV:", PREFIX + "principal");
                Element identityE = null;
                // Two reserved principal names map to DAV:all and DAV:authenticated. Any other
                // value is written as a DAV:href.
                if (all.equals(principal)) {
                    identityE = doc.createElementNS("DAV:", PREFIX + "all");
                } else if (authenticated.equals(principal)) {
                    identityE = doc.createElementNS("DAV:", PREFIX + "authenticated");
                } else {
                    // principal is user or group
                    identityE = doc.createElementNS("DAV:", PREFIX + "href");
                    identityE.appendChild(doc.createTextNode(principal));
                }

                principalE.appendChild(identityE);

                // grant element
                Element privilegeE = null;
                Element privE = null;
                Element grantdenyE = doc.createElementNS("DAV:", PREFIX + "grant");

                // Privileges are whitespace-separated words such as "READ IWRITE". Each becomes a
                // DAV:privilege inside a single DAV:grant. READ maps to the DAV namespace and the
                // rest to the extended ACL namespace.
                StringTokenizer st = new StringTokenizer(privileges);
                while (st.hasMoreTokens()) {
                    String _privilege = st.nextToken();

                    if ("READ".equals(_privilege)) {
                        privilege = DAV_READ_PRIVILEGE;
                    } else if ("WRITE".equals(_privilege)) {
                        privilege = DAV_XYTHOS_WRITE_PRIVILEGE;
                    } else if ("DELETE".equals(_privilege)) {
                        privilege = DAV_XYTHOS_DELETE_PRIVILEGE;
                    } else if ("PERMISSIONS".equals(_privilege)) {
                        privilege = DAV_XYTHOS_PERMISSIONS_PRIVILEGE;
                    } else if ("IREAD".equals(_privilege)) {
                        privilege = DAV_XYTHOS_INHERIT_READ_PRIVILEGE;
                    } else if ("IWRITE".equals(_privilege)) {
                        privilege = DAV_XYTHOS_INHERIT_WRITE_PRIVILEGE;
                    } else if ("IDELETE".equals(_privilege)) {
                        privilege = DAV_XYTHOS_INHERIT_DELETE_PRIVILEGE;
                    } else if ("IPERMISSIONS".equals(_privilege)) {
                        privilege = DAV_XYTHOS_INHERIT_PERMISSIONS_PRIVILEGE;
                    }

                    int ptr2 = 0;
                    // Splits "{ns}name" into namespace and local name. The prefix comes from
                    // nsMap, which remembers each namespace it hands out.
                    if ((ptr2 = privilege.indexOf('}')) > 0) {
                        int ptr1 = privilege.indexOf('{');
                        if (ptr1 < ptr2) {
                            String ns = privilege.substring(ptr1 + 1, ptr2);
                            String nsprefix = nsMap.getPrefixforURI(ns);
                            String priv = privilege.substring(ptr2 + 1);
                            privE = doc.createElementNS(ns, nsprefix + ':' + priv);
                        }
                    }

                    if (privE != null) {
                        privilegeE = doc.createElementNS("DAV:", PREFIX + "privilege");
                        privilegeE.appendChild(privE);
                        grantdenyE.appendChild(privilegeE);
                    }
                }

                Element aceE = doc.createElementNS("DAV:", PREFIX + "ace");
                aceE.appendChild(principalE);
                if (grantdenyE != null)
                    aceE.appendChild(grantdenyE);

                aclE.appendChild(aceE);
            }
        }

        // Each prefix handed out above is declared on the acl element, so the serialized request
        // carries its namespace bindings.
        Iterator pfItems = nsMap.entrySet().iterator();
        while (pfItems.hasNext()) {
            Map.Entry pfmap = (Map.Entry) pfItems.next();
            aclE.setAttribute("xmlns:" + pfmap.getValue(), (String) pfmap.getKey());
        }

        // The ACL is sent only when at least one ACE remains or was added.
        if (aclE.hasChildNodes()) {
            String s = XMLUtil.node2String(doc);
            r.setACL(s);
        }
    }

    /**
     * Protected and inherited ACEs are managed by the server and may not be sent back in an ACL
     * request, so they are removed before the ACL is rewritten.
     */
    private static void removeProtectedInheritedAces(Element aclE) {
        int aceNo = 0;
        Node n = null;
        Element ace = null;
        NodeList nl = null;

        // Process each ACE and check for protected and inherited
        NodeList acelist = aclE.getChildNodes();
        for (int i = 0; i < acelist.getLength(); i++) {
            n = acelist.item(i);
            if (n instanceof Element) {
                ace = (Element) n;
                if ("ace".equals(ace.getLocalName())) {
                    // ACE, see if inherited or protected
                    aceNo++;
                    boolean isprotected = false;
                    boolean isinherited = false;

                    nl = ace.getElementsByTagNameNS("DAV:", "grant");

                    nl = ace.getElementsByTagNameNS("DAV:", "protected");
                    isprotected = nl.getLength() > 0;
                    nl = ace.getElementsByTagNameNS("DAV:", "inherited");
                    isinherited = nl.getLength() > 0;
                    if (isprotected || isinherited) {
                        aclE.removeChild(ace);
                        i--; // the child list is live, stay on this index
                    }
                }
            }
        }

    }

    /**
     * Each child element holds text "name=value", split at the first "=". For example "{ns}k=a=b"
     * gives name "{ns}k" and value "a=b". When the element has several child nodes, the value is
     * taken from the last one instead. Text without "=" throws StringIndexOutOfBoundsException.
     */
    private static void doProperties(Element element, DAVResource r) throws DAVException, RemoteException {
        NodeList nodes = element.getChildNodes();

        ArrayList propNames = new ArrayList();
        ArrayList propValues = new ArrayList();

        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element property = (Element) node;

                String prop = property.getFirstChild().getNodeValue();
                // Extract property name and its value

                // Take into accoun the case where teh value can contain the
                // separator "="
                int p3 = prop.indexOf("="); // find the first "="

                String nsname = prop.substring(0, p3); // property name

                String value;

                if (property.getFirstChild() != property.getLastChild()) {
                    value = property.getLastChild().getNodeValue();

                } else {
                    value = prop.substring(p3 + 1);

                }

                propNames.add(new PropertyName(nsname));
                propValues.add(value);

            }
        }

        // All properties go in one request, and names and values are matched by index.
        r.setProperties((PropertyName[]) propNames.toArray(new PropertyName[0]),
                (String[]) propValues.toArray(new String[0]));

        int sc = r.getStatusCode();
        // 207 Multi-Status is the expected reply. Anything else is only logged and does not mark
        // the resource as failed.
        if (sc != 207) {
            _log.debug(UtilMisc.getMessage(
                    RB.getStringResource("WDR.SetProperties.fmt.txt"),
                    Integer.toString(sc), WebDAVStatus.getStatusText(sc)));

        }

    }

    /**
     * Uses its own factory with external entities and XInclude disabled, separate from the shared
     * documentBuilder used for ACL documents.
     */
    private static Document parseXML(InputStream is)
            throws SAXException, IOException, ParserConfigurationException {

        Document document = null;
        // Create a factory intance which parses XML metadata document into DOM
        // (Document Object Model)
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(true);
        // do not resolve external entities from the archive
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        documentBuilderFactory.setXIncludeAware(false);
        documentBuilderFactory.setExpandEntityReferences(false);
        DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
        document = documentBuilder.parse(is);
        return document;
    }

    private class Ace {

        private boolean readable = false;
        private boolean writeable = false;
        private boolean deleteable = false;
        private boolean permissionable = false;
        private boolean inheritReadable = false;
        private boolean inheritWriteable = false;
        private boolean inheritDeleteable = false;
        private boolean inheritPermissionable = false;

        public boolean getReadable() {
            return this.readable;
        }

        public void setReadable(boolean readable) {
            this.readable = readable;
        }

        public boolean getWriteable() {
            return this.writeable;
        }

        public void setWriteable(boolean writeable) {
            this.writeable = writeable;
        }

        public boolean getDeleteable() {
            return this.deleteable;
        }

        public boolean getPermissionable() {
            return this.permissionable;
        }

        public void setPermissionable(boolean permissionable) {
            this.permissionable = permissionable;
        }

        public boolean getInheritReadable() {
            return this.inheritReadable;
        }

        public void setInheritReadable(boolean inheritReadable) {
            this.inheritReadable = inheritReadable;
        }

        public boolean getInheritWriteable() {
            return this.inheritWriteable;
        }

        public void setInheritWriteable(boolean inheritWriteable) {
            this.inheritWriteable = inheritWriteable;
        }

        public boolean getInheritDeleteable() {
            return this.inheritDeleteable;
        }

        public boolean getInheritPermissionable() {
            return this.inheritPermissionable;
        }

        public void setInheritPermissionable(boolean inheritPermissionable) {
            this.inheritPermissionable = inheritPermissionable;
        }
    }
}

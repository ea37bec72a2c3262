package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ContentHandler;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.XMLUtil;
import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.util.UsageVersion;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The class contains methods to load and validate the metadata contents of a package as well as
 * performing the actual metadata import. Applies to packages created prior to SAS9.3.
 *
 */
public class ImportMetadataManager_920 extends AbstractImportMetadataManager implements
        ImportMetadataManagementInterface {
    /**
     * The name of the file that contains all of the metadata objects.
     */
    protected final static String METADATA_EXPORT_FILE_NAME = "MetadataExport.xml";

    /**
     * Parsed DeployMap. It is loaded lazily by getDeployMapDocument and released by
     * unloadDeployMapDocument, so it may be parsed more than once during one import.
     */
    private Document _deployMapDocument = null;

    /**
     * Cached export file text. It is released by unloadExportXML once the import request has been
     * built.
     */
    private String _exportXML = null;

    /**
     * Cache of the identity names (users and groups) known on the SAS Metadata Server
     */
    private Set<String> _identityNameCache = null;

    /**
     * Creates a new ImportMetadataManager object.
     *
     * @param operation Contains the state of the current import operation
     */
    public ImportMetadataManager_920(ImportOperationInterface operation) {
        super(operation);
    }

    /**
     * Performs the necessary initialization to load the metadata and connection information for
     * the current package.
     *
     * @throws MetadataPromotionException
     * @see com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface#loadPackageMetadata()
     */
    public void loadPackageMetadata() throws MetadataPromotionException {
        // readDeployMap fills the TLObjN keys that are used when matching connections with
        // top-level objects, so it runs before processConnections.
        readDeployMap();
        processConnections();
    }

    /**
     * Loads the information from the DeployMap of the metadata export file. This information
     * includes the public objects and the repositories.
     *
     * @throws MetadataPromotionException
     */
    protected void readDeployMap() throws MetadataPromotionException {
        try {
            Document deployMapDocument = getDeployMapDocument();

            // This is null when the export file has no DeployMap element. Nothing is loaded then,
            // and no error is raised.
            if (deployMapDocument != null) {
                NodeList reposList = deployMapDocument.getElementsByTagName("ReposMap");
                this.loadRepositoryMap(reposList.item(0));
                NodeList objectsList = deployMapDocument.getElementsByTagName("Objects");
                this.readPublicObjects(objectsList.item(0));
                // The document is released after reading. buildImportRequest parses it again from
                // the export text.
                unloadDeployMapDocument();
            }
        } catch (Exception e) {
            // Any failure, including unchecked ones raised while reading attributes, is wrapped as
            // MetadataPromotionException.
            throw new MetadataPromotionException(e);
        }
    }

    /**
     * Loads the list of objects that were "publicly" exposed when the metadata was exported.
     *
     * @param objectNode The DOM node that represents the "public" objects in the DeployMap.
     * @throws ServiceException
     * @throws RemoteException
     */
    private void readPublicObjects(Node objectNode) throws ServiceException, RemoteException {
        if (objectNode != null) {
            NodeList nodes = objectNode.getChildNodes();
            // The map is replaced only when an Objects node exists. Otherwise, earlier contents
            // stay.
            _publicObjectMap = new HashMap<>();
            int length = nodes.getLength();

            for (int i = 0; i < length; i++) {
                Node node = nodes.item(i);

                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    parsePublicObject(node, true);
                }
            }
        }
    }

    /**
     * Loads the mapping of repository IDs for the current package.
     *
     * @param reposNode The DOM node that represents the ReposMap in the DeployMap
     */
    private void loadRepositoryMap(Node reposNode) {
        if (reposNode != null) {
            NodeList nodes = reposNode.getChildNodes();
            int length = nodes.getLength();

            for (int i = 0; i < length; i++) {
                Node node = nodes.item(i);

                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    NamedNodeMap attributes = node.getAttributes();
                    Node idNode = attributes.getNamedItem("Id");

                    if (idNode != null) {
                        String reposID = idNode.getNodeValue();
                        // Source repository IDs are stored with a null target, and
                        // mapTargetRepository fills in the targets later. A repeated Id keeps a
                        // single entry.
                        _repositoryMap.put(reposID, null);
                    }
                }
            }
        }
    }

    /**
     * Returns the public type for an object from the object's attributes.
     *
     * @param attributes The attributes of the object
     * @return The public type
     */
    protected String getPublicTypeForObject(NamedNodeMap attributes) {
        Node publicTypeNode = attributes.getNamedItem("PublicType");
        return (publicTypeNode == null) ? null : publicTypeNode.getNodeValue();
    }

    /**
     * Parses the attributes and child objects for the given public object and creates the
     * corresponding <code>ImportItem</code> object.
     *
     * @param node The public object that is being parsed
     * @param isTopLevel True if the public object is not a nested object of another "public"
     *        object.
     * @return The import item that represents the public object
     * @throws ServiceException
     * @throws RemoteException
     */
    private ImportItemInterface parsePublicObject(Node node, boolean isTopLevel)
            throws ServiceException, RemoteException {
        NamedNodeMap attributes = node.getAttributes();
        Node idNode = attributes.getNamedItem("Id");
        Node nameNode = attributes.getNamedItem("Name");

        // Nodes lacking Id, Name or PublicType return null and are not recorded as unsupported, so
        // they are skipped without notice.
        if ((idNode == null) || (nameNode == null)) {
            // the public id or name is missing
            return null;
        }

        String type = getPublicTypeForObject(attributes);

        if (type == null) {
            return null;
        }

        String id = idNode.getNodeValue();
        String name = nameNode.getNodeValue();
        ImportItemInterface item = isTopLevel ? createImportItem(name, type, id) :
                createNestedItem(name, type, id);

        if ((item != null) && (item instanceof DefaultImportItem)) {
            DefaultImportItem promotionItem = (DefaultImportItem) item;
            // The item is registered before its nested items are parsed, so the parent already
            // exists when children are linked to it through setParentItem.
            addPromotionItem(promotionItem);
            loadNestedItems(node, promotionItem);

            // Values already set by the factory take precedence. The attributes only fill gaps.
            if (promotionItem.getUsageVersion() == null) {
                // no usage version loaded
                Node versionNode = attributes.getNamedItem("UsageVersion");

                if (versionNode != null) {
                    // A non-numeric UsageVersion throws NumberFormatException, which readDeployMap
                    // wraps.
                    double ver = Double.parseDouble(versionNode.getNodeValue());
                    promotionItem.setUsageVersion(UsageVersion.decode(ver));
                }
            }

            if (promotionItem.getDescription() == null) {
                // no description explicitly set
                Node descNode = attributes.getNamedItem("Desc");

                if (descNode != null) {
                    promotionItem.setDescription(descNode.getNodeValue());
                }
            }

            // Source paths are derived only for top-level items. Nested items keep whatever the
            // factory set.
            if (isTopLevel && ((promotionItem.getSourcePath() == null) ||
                    (promotionItem.getSourcePath().length == 0))) {
                // if top-level object and no source path explicitly set
                Node searchNode = attributes.getNamedItem("Search");

                if (searchNode != null) {
                    String[] sourcePath = null;
                    boolean isFolder = "Folder".equalsIgnoreCase(type);
                    List<String> folderPath = BIPTreeUtil.getParentFolderList(searchNode.getNodeValue(), isFolder);

                    // A "Folder" with no parent takes the else branch and gets an empty path.
                    // Other types without a parent fall into the orphan or virtual-folder cases.
                    if ((folderPath.size() == 0) && !"Folder".equals(type)) {
                        // the object has no parent folder
                        if (PromotionUtil.isTypeContainedByFolder(type)) {
                            // write a standard placeholder value for orphaned objects
                            promotionItem.setOrphaned(true);
                            sourcePath = new String[] {"##ORPHANED_SOURCE_FOLDER##"};
                        } else if (VirtualFolderManager.isContainedByVirtualFolder(type)) {
                            // write out the default folder for the virtual folder object type
                            String defaultPath = VirtualFolderManager.getDefaultPath(type);
                            List<String> pathList = BIPTreeUtil.getFolderPathAsList(defaultPath);
                            // If the type is neither folder-contained nor
                            // virtual-folder-contained, sourcePath stays null and null is stored
                            // as the source path.
                            sourcePath = pathList.toArray(new String[pathList.size()]);
                        }
                    } else {
                        sourcePath = folderPath.toArray(new String[folderPath.size()]);
                    }

                    promotionItem.setSourcePath(sourcePath);

                    if("Folder".equalsIgnoreCase(type)) {
                        // If this object is a folder then we keep a record of the object
                        // ID for user-specific folders such as "My Folder" and
                        // "Home Folder" so we can adjust the target object ID if the
                        // user name on the target server is the same as the user name
                        // on the original server.
                        if (_identityNameCache == null) {
                            // Identity names are fetched from the server once per manager and
                            // reused for every later folder.
                            _identityNameCache = _userFolderManager.getIdentityNamesOnServer();
                        }

                        // A folder named exactly like a known identity is recorded as that
                        // identity's home folder.
                        if (_identityNameCache.contains(name)) {
                            // This object name matches an identity name currently on the target server
                            _userFolderManager.cacheUserFolderInfo(id, "Home Folder", name);
                        } else if (sourcePath.length >= 2){
                            // The parent folder is the last entry of the source path
                            String parentFolder = sourcePath[sourcePath.length-1];

                            if (_identityNameCache.contains(parentFolder)) {
                                // This object name might be a "My Folder" for the named identity object.

                                // Lookup up the name of the "My Folder" object on the target server.
                                String myFolderName = _userFolderManager.getUserFolderNameOnServer("My Folder", parentFolder);

                                // The server's folder name is compared case-sensitively with the
                                // package name. "Application Data" is checked only when "My
                                // Folder" does not match.
                                if (myFolderName.equals(name)) {
                                    _userFolderManager.cacheUserFolderInfo(id, "My Folder", parentFolder);
                                } else {
                                    // This object name might be a "Application Data" folder for the named identity object.

                                    String appDataFolderName = _userFolderManager.getUserFolderNameOnServer("Application Data", parentFolder);

                                    if (appDataFolderName.equals(name)) {
                                        _userFolderManager.cacheUserFolderInfo(id, "Application Data", parentFolder);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Node indexNode = attributes.getNamedItem("TLObjN");

            if (indexNode != null) {
                // load an ID to use when matching connections with top level objects below
                String sID = indexNode.getNodeValue();
                // A repeated TLObjN value replaces the item stored earlier under it.
                _publicObjectMap.put(sID, promotionItem);
            }
        } else if (isTopLevel) {
            // Only top-level objects are reported as unsupported. A nested object that cannot be
            // created is dropped and not linked to its parent.
            addUnsupportedObject(id);
        }

        return item;
    }

    /**
     * Parses the nested objects for the given public object and creates the corresponding
     * <code>ImportItem</code> and adds the nested object to the top level item as appropriate.
     *
     * @param publicObjectNode The DOM node for the public object that contains the nested objects
     *        to be added to the top level import item.
     * @param parentItem The top level item to which the nested items belong
     * @throws ServiceException
     * @throws RemoteException
     */
    private void loadNestedItems(Node publicObjectNode, ImportItemInterface parentItem)
            throws ServiceException, RemoteException {
        NodeList nestedNodeList = publicObjectNode.getChildNodes();

        if ((nestedNodeList != null) && (nestedNodeList.getLength() > 0)) {
            int length = nestedNodeList.getLength();

            for (int i = 0; i < length; i++) {
                Node node = nestedNodeList.item(i);

                // Only element children named "Nested", in any case, hold nested objects. Each
                // element inside is parsed as a nested item, which in turn loads its own Nested
                // children, so any depth is followed.
                if ((node.getNodeType() == Node.ELEMENT_NODE) &&
                        "Nested".equalsIgnoreCase(node.getNodeName())) {
                    // The node for the DeployMap contains a list of nested items child nodes
                    // for associated objects
                    NodeList nestedItems = node.getChildNodes();
                    int nestedLength = nestedItems.getLength();

                    for (int j = 0; j < nestedLength; j++) {
                        Node nestedItem = nestedItems.item(j);

                        if (nestedItem.getNodeType() == Node.ELEMENT_NODE) {
                            ImportItemInterface childItem = parsePublicObject(nestedItem, false);

                            if (childItem != null) {
                                setParentItem(parentItem, childItem);
                            }
                        }
                    }
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.persistence.AbstractImportMetadataManager#processConnections()
     */
    protected void processConnections() throws MetadataPromotionException {
        File connectionsFile = null;

        try {
            // The file is deleted in the finally block whether parsing succeeds or fails.
            connectionsFile = _operation.getContentHandler().getFileFromPackage("ConnectionMapping.xml");
            Document doc = XMLUtil.parseXML(connectionsFile);

            NodeList rootNodes = doc.getElementsByTagName("Connections");

            // A document without a Connections element fails with the invalid-file message.
            if ((rootNodes == null) || (rootNodes.getLength() == 0)) {
                throw new IllegalStateException(RB.getStringResource("ImportMetadataManager.InvalidConnectionsFile.txt"));
            }

            Node connectionsNode = rootNodes.item(0); // the Connections element node

            if (connectionsNode == null) {
                throw new IllegalStateException(RB.getStringResource("ImportMetadataManager.InvalidConnectionsFile.txt"));
            }

            NodeList nodes = connectionsNode.getChildNodes(); // Connection nodes
            int length = nodes.getLength();

            for (int i = 0; i < length; i++) {
                Node node = nodes.item(i);

                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    // Load the attributes for this Connection
                    NamedNodeMap attributes = node.getAttributes();
                    NodeList childNodes = node.getChildNodes();
                    String metadataType = node.getNodeName();
                    // Id and Name are required. A missing one throws NullPointerException, which
                    // is wrapped like any other failure and aborts the whole load.
                    String id = attributes.getNamedItem("Id").getNodeValue();
                    String name = attributes.getNamedItem("Name").getNodeValue();

                    //create connection as direct connection (can be changed later)
                    ConnectionPoint pt = (ConnectionPoint)_connectionManager.createConnection(metadataType, id, name);

                    Node typeNode = attributes.getNamedItem("PublicType");
                    if (typeNode != null) {
                        pt.setPublicType(typeNode.getNodeValue());
                    }

                    Node pathNode = attributes.getNamedItem("Path");

                    if (pathNode != null) {
                        // If a source path for the connection is defined then set it.
                        pt.setSourcePath(pathNode.getNodeValue());
                    }

                    Node descNode = attributes.getNamedItem("Desc");
                    if (descNode != null) {
                        pt.setDescription(descNode.getNodeValue());
                    }

                    // Load the attributes for the searches, associated objects, and user properties defined for
                    // this connection.
                    for (int j = 0; j < childNodes.getLength(); j++) {
                        Node childNode = childNodes.item(j);

                        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                            String nodeName = childNode.getNodeName();
                            NamedNodeMap childAttrs = childNode.getAttributes();
                            Node valueNode = childAttrs.getNamedItem("Value");

                            // Child elements without a Value attribute, and elements other than
                            // Search, Objects and UserProperty, are ignored. A UserProperty also
                            // needs a Key.
                            if (valueNode != null) {
                                String value = valueNode.getNodeValue();

                                if ("Search".equalsIgnoreCase(nodeName)) {
                                    pt.addSourceSearch(value);
                                } else if ("Objects".equalsIgnoreCase(nodeName)) {
                                    pt.addAssociatedObjects(getAssociatedObjectsFromIDList(value));
                                } else if ("UserProperty".equalsIgnoreCase(nodeName)) {
                                    Node keyNode = childAttrs.getNamedItem("Key");

                                    if (keyNode != null) {
                                        pt.addUserDefinedProperty(keyNode.getNodeValue(), value);
                                    }
                                }
                            }
                        }
                    }

                    Node actionNode = attributes.getNamedItem("ConnectionAction");

                    if ((actionNode != null) && (actionNode.getNodeValue().length() > 0)) {
                        // Only the first character counts, in any case. "Fail" and "f" give
                        // CONNECTION_ACTION_FAIL, "Warn" gives CONNECTION_ACTION_WARN, and any
                        // other non-empty value gives CONNECTION_ACTION_DEFAULT. An empty or
                        // missing attribute leaves the action as created.
                        char action = actionNode.getNodeValue().toLowerCase().charAt(0);

                        switch (action) {
                            case 'f': // fail
                                pt.setConnectionAction(ConnectionPointInterface.CONNECTION_ACTION_FAIL);
                                break;
                            case 'w': // warn
                                pt.setConnectionAction(ConnectionPointInterface.CONNECTION_ACTION_WARN);
                                break;
                            default:
                                pt.setConnectionAction(ConnectionPointInterface.CONNECTION_ACTION_DEFAULT);
                                break;
                        }
                    }

                    Node autoMappedNode = attributes.getNamedItem("AutoMap");

                    // The conflict flag is read only when AutoMap is not true, so an auto-mapped
                    // point never carries a conflict.
                    if ((autoMappedNode != null) && autoMappedNode.getNodeValue().equalsIgnoreCase(ParsingConstants.VALUE_TRUE)) {
                        pt.setAutoMapped(true);
                    } else {
                        Node conflictNode = attributes.getNamedItem("conflict");

                        if ((conflictNode != null) && conflictNode.getNodeValue().equalsIgnoreCase(ParsingConstants.VALUE_TRUE)) {
                            // if not automapped but requires a conflict
                            pt.setConflict(true);
                        }
                    }

                    Node activeNode = attributes.getNamedItem("Active");

                    // Only an explicit false value changes Active or Direct. A missing or
                    // different value keeps what createConnection set.
                    if ((activeNode != null) && activeNode.getNodeValue().equalsIgnoreCase(ParsingConstants.VALUE_FALSE)) {
                        // loading inactive points (typically user-defined) but adjust state to inactive
                        //await user's choice to change state
                        pt.setActive(false);
                    }

                    Node directNode = attributes.getNamedItem("Direct");

                    if ((directNode != null) && directNode.getNodeValue().equalsIgnoreCase(ParsingConstants.VALUE_FALSE)) {
                        pt.setDirectConnection(false);
                    }
                }
            }
        } catch(Exception e) {
            throw new MetadataPromotionException(e);
        } finally {
            if (connectionsFile != null) {
                connectionsFile.delete();
            }
        }
    }

    /**
     * Not supported by package files created prior to SAS9.3.
     *
     * @see com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface#getObjectDocument(com.ralnoro.metadata.promotion.PromotionItemInterface)
     */
    public Document getObjectDocument(PromotionItemInterface importItem) throws MetadataPromotionException {
        throw new UnsupportedOperationException("Not supported by package files created prior to 9.3");
    }

    /**
     * Not supported by package files created prior to SAS9.3.
     *
     * @see com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface#getObjectDocuments(java.util.List)
     */
    public Map<String, Document> getObjectDocuments(List<PromotionItemInterface> items) throws MetadataPromotionException {
        throw new UnsupportedOperationException("Not supported by package files created prior to 9.3");
    }

    /**
     * Returns a Map containing the named objects for the qualified names that are returned from the
     * template specified.
     *
     * @param promotionItem The promotion item for which this information it returned
     * @param template The XSL template to be applied to the document to retrieve the associated
     *        object names.
     * @return Map of named objects (does not contain duplicate values)
     * @throws MetadataPromotionException
     */
    public Map<String, ?> getAssociationsForObject(PromotionItemInterface promotionItem,
            String template) throws MetadataPromotionException {
        List<PromotionItemInterface> list = new ArrayList<PromotionItemInterface>(1);
        list.add(promotionItem);
        return getAssociationsForObjects(list, template);
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface#getAssociationsForObjects(java.util.List,
     *      java.lang.String)
     */
    public Map<String, ?> getAssociationsForObjects(List<PromotionItemInterface> promotionItems,
            String template) throws MetadataPromotionException {
        List<ConnectionPointInterface> connections = _connectionManager.getConnections();
        TemplateParser parser = null;

        try {
            // This loads the full export XML into memory, where it stays cached until
            // unloadExportXML.
            parser = new TemplateParser(promotionItems, getExportXML(), connections);
            XMLUtil.parseXML(template, parser);
        } catch (Exception e) {
            throw new MetadataPromotionException(e);
        } finally {
            if (parser != null) {
                parser.dispose();
            }
        }

        return (parser == null) ? new HashMap<String, Object>() : parser.getObjectMap();
    }

    /**
     * Returns <code>TRUE</code> if this package contains the files required to import the package.
     *
     * @return <code>TRUE</code> if this package contains the files required to import the package
     * @throws MetadataPromotionException
     * @see com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface#isPackageValid()
     */
    public boolean isPackageValid() throws MetadataPromotionException {
        try {
            // Both MetadataExport.xml and ConnectionMapping.xml must be present. A content handler
            // failure is wrapped and thrown rather than reported as false.
            if (!_contentHandler.containsFile(METADATA_EXPORT_FILE_NAME)) {
                return false;
            } else if (!_contentHandler.containsFile("ConnectionMapping.xml")) {
                return false;
            }

            return true;
        } catch (Exception e) {
            throw new MetadataPromotionException(e);
        }
    }

    /**
     * Submits the ImportMetadata request to the BI Metadata Server to perform the unpackaging of
     * the package file. All objects in the package and their metadata are identified by ID from
     * this point and further rules are applied.
     *
     * @throws MetadataPromotionException
     */
    public void importMetadata() throws MetadataPromotionException {
        String inputRequest = null;
        String outputRequest = null;

        try {
            if (_operation.getLogger().isDebugEnabled()) {
                _operation.getLogger().debug("Submitting the import metadata request");
            }

            inputRequest = buildImportRequest();
            outputRequest = PersistenceUtil.doRequest(_operation.getMetadataFactory(), inputRequest);

            processOutputRequest(outputRequest);
            inputRequest = null;
            outputRequest = null;
        } catch(MetadataPromotionException me) {
            // Rethrown as is so it is not wrapped a second time.
            throw me;
        } catch(Exception e) {
            throw new MetadataPromotionException(e);
        } finally {
            // Intentionally overwrite the reference of the request object to allow for the GC to
            // reclaim the memory associated with this string. This is being done just in case the
            // request is too large to process.
            inputRequest = null;
            outputRequest = null;
        }
    }

    /**
     * Creates the AddMetadata input request to be passed to the BI Metadata Server.
     *
     * @return The input request as a String
     * @throws MetadataPromotionException
     */
    private String buildImportRequest() throws MetadataPromotionException {
        String originalXML = getExportXML();
        // Reserves 300 extra characters for the growth caused by the edits below.
        StringBuilder sb = new StringBuilder(originalXML.length() + 300);
        sb.append(originalXML);
        originalXML = null;
        // Store the original deploy map in a separate document in case this is needed to store
        // selection rules or other special cases for this metadata package. This should only hold true
        // for deployment-based metadata packages.
        Document doc = getDeployMapDocument(); // will load the deploy map and store the reference
        // The deploy map must be parsed before the cached export text is released, because parsing
        // reads it through getExportXML. After unloadExportXML, that call would load the file
        // contents again.
        unloadExportXML();

        // The deploy map document was parsed from the unedited export text, so the flag, tag and
        // repository edits to sb do not reach it. The DeployMap in sb is later swapped whole for
        // the serialized document.
        updateFlags(sb);
        convertToDeployMetadata(sb);
        updateRepositoryID(sb);

        // This also releases the deploy map document, so a later getDeployMapDocument call parses
        // it again from the export text.
        String s = getUpdatedDeployMap(doc);
        replaceDeployMap(sb, s);

        return sb.toString();
    }

    /**
     * Unloads the stored reference to the export XML. This method is intended to be overwritten by
     * subclasses that do not use this functionality.
     */
    protected void unloadExportXML() {
        _exportXML = null;
    }

    /**
     * Modifies the flags element in the object export so that it contains the values for a deployed
     * metadata package rather than a promoted metadata package to make this package compatible with
     * processing by the BI Metadata Server.
     * <p>
     * This method will update the security flag to include the <i>
     * MD_INCLUDE_SECURITY_METADATA</i> flag if the user has not selected to promote the security metadata
     * for the repository.
     *
     * @param sb The input string
     */
    private void updateFlags(StringBuilder sb) {
        boolean checkForSecurityFlag = !((ImportOperationInterface) _operation).isSecurityMetadataIncluded();
        // The template bit is toggled only for packages whose file version is below 9200. The
        // security bit is added only when security metadata is excluded. With neither, the request
        // text is left untouched.
        boolean checkForTemplateFlag = (((ImportOperationInterface) _operation).getPackageFileVersion() < 9200);

        if (!checkForSecurityFlag && !checkForTemplateFlag) {
            // no flags need to be updated
            return;
        }

        // Look for the flags node that uses the <Flags/> element. This takes
        // precedence over the <flags> element for nodes that contain both.
        int index = sb.lastIndexOf("<Flags/>");

        // "<Flags/>" is the empty form. When it is present, the template toggle is never applied
        // because there is no value to toggle. Only the security bit can be written.
        if (index > -1) {
            if (checkForSecurityFlag) {
                // 8 is the length of "<Flags/>", so the whole empty element is replaced.
                int endIndex = index + 8;
                // flag to ignore security metadata (to catch objects without explicit ACL overrides)
                String newFlags = "<Flags>524288</Flags>";
                // 524288 equals 0x80000, the same bit that is OR-ed in below for the non-empty
                // form of the element.
                sb.replace(index, endIndex, newFlags);
            }

            // all changes to the default flags have been made so nothing to do
        } else {
            // Look for the object flags
            index = sb.lastIndexOf("<flags>");

            // The lowercase form is searched first. The capitalised "<Flags>" is used only when no
            // "<flags>" exists anywhere in the text.
            if (index == -1) {
                index = sb.lastIndexOf("<Flags>");
            }

            if (index > -1) {
                // 7 is the length of both "<flags>" and "<Flags>", so startIndex is the first
                // character of the value. endIndex is the next "</", normally the closing tag.
                int startIndex = index + 7;
                int endIndex = sb.indexOf("</", index);
                String s = sb.substring(startIndex, endIndex);
                int flags = 0;

                // An empty value such as "<flags></flags>" is read as 0.
                if (s.length() > 0) {
                    try {
                        flags = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        // Operation will fail down the line if the package contains bad information so
                        // just return.
                        return;
                    }
                }

                if (checkForSecurityFlag) {
                    // flag to ignore security metadata (to catch objects without explicit ACL overrides)
                    flags |= 0x80000;
                }

                // XOR flips bit value 4 rather than setting it. Example with both checks: 4
                // becomes 4 | 0x80000 = 524292, then 524292 ^ 4 = 524288; a value of 0 becomes
                // 524292.
                if (checkForTemplateFlag) {
                    // toggle the flag that defines if the object is a template or not
                    flags ^= 4;
                }

                // Only the digits between the tags are replaced, so the tags themselves stay
                // intact.
                sb.replace(startIndex, endIndex, String.valueOf(flags));
            }
        }
    }

    /**
     * This method converts the old package file format for the DeployMap section of the file to
     * best align this package with how it would have been written in 9.2. The significant difference
     * is wrapping all of the metadata objects in a <code>DeployMetadata</code> element rather than
     * an <code>ExtractMetadata</code> element.
     *
     * @param sb The <code>String</code> being built for the AddMetadata input request
     */
    private void convertToDeployMetadata(StringBuilder sb) {
        // convert ExtractMetadata to DeployMetadata to go with DeployMap and ExportMap
        int index = sb.indexOf("ExtractMetadata");

        // Only the first and last occurrences are renamed, taken as the opening and closing tag.
        // The first replace shortens the text by one character ("ExtractMetadata" has 15,
        // "DeployMetadata" 14), so the last occurrence is searched only after it.
        if (index > -1) {
            sb.replace(index, index + "ExtractMetadata".length(),
                    "DeployMetadata");
            int lastIndex = sb.lastIndexOf("ExtractMetadata");

            // With a single occurrence it has already been renamed, so lastIndexOf returns -1 and
            // this step is skipped.
            if (lastIndex > index) {
                sb.replace(lastIndex, lastIndex + "ExtractMetadata".length(),
                        "DeployMetadata");
            }
        }
    }

    /**
     * Updates the value used by the BI Metadata Server to identify the metadata repository that will
     * receive the metadata package.
     *
     * @param sb The <code>String</code> being built for the AddMetadata input request
     */
    private void updateRepositoryID(StringBuilder sb) {
        String targetReposID = _operation.getRepositoryID();
        int index = sb.lastIndexOf("<ReposId>");

        if (index > -1) {
            // 10 is the length of "</ReposId>", so the whole element is replaced by a ToReposId
            // element holding the target repository. Only the last ReposId element is changed.
            int endIndex = sb.indexOf("</ReposId>", index) + 10;
            String target = "<ToReposId>" + targetReposID + "</ToReposId>";
            sb.replace(index, endIndex, target);
        }
    }

    /**
     * Replaces the DeployMap in the <code>StringBuilder</code> with the new DeployMap created for
     * the AddMetadata methods.
     *
     * @param sb The <code>String</code> being built for the AddMetadata input request
     * @param updatedDeployMap The new DeployMap XML content
     * @throws MetadataPromotionException
     */
    private void replaceDeployMap(StringBuilder sb, String updatedDeployMap) throws MetadataPromotionException {
        int startIndex = sb.lastIndexOf("<DeployMap>");
        int endIndex = sb.lastIndexOf("</DeployMap>");

        if ((startIndex > -1) && (endIndex > startIndex)) {
            // 12 is the length of "</DeployMap>". The last DeployMap element, closing tag
            // included, is removed and the updated map is inserted at the same offset. Without
            // such a pair, sb is unchanged and updatedDeployMap is dropped.
            sb.delete(startIndex, endIndex + 12);
            sb.insert(startIndex, updatedDeployMap);
        }
    }

    /**
     * Performs all of the necessary modifications to the DeployMap to support the promotion of this
     * package when the metadata returned by the AddMetadata method is read by the BI Metadata
     * Server.
     *
     * @param doc The original DeployMap that was contained in the MetadataExport file
     * @return The updated DeployMap represented as a String
     * @throws MetadataPromotionException
     */
    private String getUpdatedDeployMap(Document doc) throws MetadataPromotionException {
        if (doc == null) {
            return "";
        }

        try {
            NodeList reposList = doc.getElementsByTagName("ReposMap");
            // The ReposMap, Objects and Connections nodes are used without a null check, so the
            // deploy map is expected to contain all three. Substitutions is only read when
            // substitutions are pending.
            this.updateRepositories(reposList.item(0));
            NodeList objectsList = doc.getElementsByTagName("Objects");
            this.updateImportItems(objectsList.item(0));
            NodeList connectionsList = doc.getElementsByTagName("Connections");
            this.updateConnections(connectionsList.item(0));
            NodeList substitutionsList = doc.getElementsByTagName("Substitutions");

            this.updateServerSubstitutions(substitutionsList.item(0));

            // The DeployMap is the document's first child, since the document was parsed from text
            // starting at "<DeployMap>".
            Node deployMapNode = doc.getFirstChild();
            String xml = XMLUtil.convertNodeToString(deployMapNode);
            unloadDeployMapDocument();

            // Trim the contents of the string so that it starts with the DeployMap .
            int index = xml.indexOf("<DeployMap>");

            // The serializer may emit a prefix such as an XML declaration. It is cut off so the
            // text starts at "<DeployMap>". An index of -1 leaves the string as is.
            if (index > 0) {
                xml = xml.substring(index);
            }

            return xml;
        } catch (TransformerException e) {
            throw new MetadataPromotionException(e);
        }
    }

    /**
     * Returns the DeployMap XML document that contains the document created from reading the DeployMap. The source XML file
     * is split into two documents in order to allow parsing and re-writing the file without inserting any extra elements
     * that are inserted by subsequent parsers.
     *
     * @return The DeployMap document or <code>null</code>
     * @throws MetadataPromotionException
     */
    protected Document getDeployMapDocument() throws MetadataPromotionException {
        // A null result is not cached, so each call parses again when the export has no DeployMap.
        if (_deployMapDocument == null) {
            _deployMapDocument = parseDeployMap();
        }

        return _deployMapDocument;
    }

    /**
     * Unloads the stored reference to the <code>Document</code> used to read the DeployMap.
     */
    protected void unloadDeployMapDocument() {
        _deployMapDocument = null;
    }

    /**
     * Returns the new document. The source XML file is split into two documents in order to allow parsing and re-writing the
     * file without inserting any extra elements that are inserted by subsequent parsers.
     *
     * @return Document
     * @throws MetadataPromotionException
     */
    private Document parseDeployMap() throws MetadataPromotionException {
        String deployMap = null;

        deployMap = getDeployMapContents();

        if (deployMap != null) {
            try {
                return XMLUtil.parseXML(deployMap);
            } catch (Exception e) {
                throw new MetadataPromotionException(e);
            }
        }

        return null;
    }

    /**
     * Returns the contents of the DeployMap in the metadata export XML file.
     *
     * @return The XML contents of the DeployMap
     * @throws MetadataPromotionException
     */
    private String getDeployMapContents() throws MetadataPromotionException {
        String exportXML = getExportXML();

        if (exportXML != null) {
            // Get the last instances of the deploymap elements
            int startIndex = exportXML.lastIndexOf("<DeployMap>");
            int endIndex = exportXML.lastIndexOf("</DeployMap>");

            if ((startIndex > -1) && (endIndex > startIndex)) {
                // Example: with "<DeployMap>" at 100 and "</DeployMap>" at 500, this returns
                // characters 100 to 511, closing tag included. The last pair wins, so any earlier
                // DeployMap text in the file is ignored.
                return exportXML.substring(startIndex, endIndex + 12);
            }
        }

        return null;
    }

    /**
     * Returns a cached reference to the contents of the metadata export file contained in the package.
     *
     * @return The contents of the metadata export file
     * @throws MetadataPromotionException
     */
    protected String getExportXML() throws MetadataPromotionException {
        // Loaded once and cached. A null result from the content handler becomes an
        // IllegalStateException wrapped in MetadataPromotionException.
        if (_exportXML == null) {
            try {
                if (_operation.getLogger().isDebugEnabled()) {
                    _operation.getLogger().debug("Loading contents of MetadataExport file");
                }

                ContentHandler content = (ContentHandler)_operation.getContentHandler();
                _exportXML = content.getMetadataExportFileContents();

                if (_exportXML == null) {
                    throw new IllegalStateException(RB.getStringResource(
                            "ImportMetadataManager.NoExportXML.txt"));
                }
            } catch (Exception e) {
                throw new MetadataPromotionException(e);
            }
        }

        return _exportXML;
    }

    /////////////////////////////////////////////////////
    //
    //  Methods for updating the deploy map
    //
    /////////////////////////////////////////////////////

    /**
     * Updates the list of repositories in the deploy map with the target repository IDs.
     *
     * @param node The node that contains the deploy map repositories
     */
    private void updateRepositories(Node node) {
        NodeList list = node.getChildNodes();
        int length = list.getLength();

        for (int index = 0; index < length; index++) {
            Node reposNode = list.item(index);

            if ((reposNode != null) && (reposNode.getNodeType() == Node.ELEMENT_NODE)) {
                String id = ((Element) reposNode).getAttribute("Id");

                if (id != null) {
                    String targetID = _repositoryMap.get(id);

                    if (targetID != null) {
                        ((Element) reposNode).setAttribute("Deploy_Id", targetID);
                    }
                }
            }
        }
    }

    /**
     * Updates the list of connection points in the deploy map with the local mappings and active
     * flag.
     *
     * @param node The node that contains the deploy map connection points.
     */
    private void updateConnections(Node node) {
        NodeList list = node.getChildNodes();
        int length = list.getLength();

        for (int index = 0; index < length; index++) {
            Node connNode = list.item(index);

            if ((connNode != null) && (connNode.getNodeType() == Node.ELEMENT_NODE)) {
                String id = ((Element) connNode).getAttribute("Id");

                // Connections not known to the connection manager are left unchanged.
                if (id != null) {
                    ConnectionPointInterface pt = _connectionManager.getConnection(id);

                    if (pt != null) {
                        String targetID = pt.getTargetID();

                        // An "Ignore" action is removed only from active points that have a target
                        // ID. Inactive points keep it.
                        if (targetID != null) {
                            ((Element) connNode).setAttribute("Deploy_Id", targetID);

                            if(pt.isActive()) {
                                // Do not allow the connection point to have an action of "Ignore" if the
                                // connection point is active.
                                String attr = ((Element)connNode).getAttribute("Deploy_Action");
                                if ("Ignore".equalsIgnoreCase(attr)) {
                                    ((Element)connNode).removeAttribute("Deploy_Action");
                                }
                            }
                        }
                        // The override check runs even without a target ID, and it runs last. An
                        // exact, case-sensitive "true" therefore replaces any Deploy_Action set
                        // before it. Other values leave the node alone.
                        if(pt.getUserDefinedProperty("FRAMEWORK_CP_OVERRIDE") != null) {
                            String OVERRIDE_VALUE = "Override";
                            if(Boolean.TRUE.toString().equals(pt.getUserDefinedProperty("FRAMEWORK_CP_OVERRIDE"))) {
                                // mark the connection point to be overridden
                                ((Element) connNode).setAttribute("Deploy_Action", OVERRIDE_VALUE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the deploy map with the appropriate action for each promoted object.
     *
     * @param node The node that contains the deploy map objects
     * @throws MetadataPromotionException
     */
    private void updateImportItems(Node node) throws MetadataPromotionException {
        NodeList list = node.getChildNodes();
        int length = list.getLength();

        for (int index = 0; index < length; index++) {
            Node objectNode = list.item(index);

            if ((objectNode != null) && (objectNode.getNodeType() == Node.ELEMENT_NODE)) {
                String id = ((Element) objectNode).getAttribute("Id");

                if (id != null) {
                    ImportItemInterface importItem = (ImportItemInterface)getPromotionItem(id);

                    if (importItem != null) {
                        // STATE_OFF means ignore. The node gets "No", and every nested item is
                        // forced to STATE_OFF as well.
                        if(importItem.getImportState() == ImportItemInterface.STATE_OFF) {
                            // Ignoring this object so set the state of this object and its nested objects
                            // to be ignored as well.
                            setNodeAction((Element)objectNode, "No", null);

                            if (importItem.containsNestedItems()) {
                                Iterator nestedIter = importItem.getNestedItems().iterator();

                                while (nestedIter.hasNext()) {
                                    NestedImportItemInterface nestedItem = (NestedImportItemInterface)nestedIter.next();

                                    if (nestedItem.getImportState() != ImportItemInterface.STATE_OFF) {
                                        nestedItem.setImportState(ImportItemInterface.STATE_OFF);
                                    }

                                    setNestedItemState(nestedItem, (Element)objectNode);
                                }
                            }
                        } else {
                            // NPF is written only if the new path resolves to a folder on the
                            // server. Any lookup failure aborts the whole update.
                            if(_moveManager.isParentFolderModified(importItem.getID())) {
                                PathUrl newPath = _moveManager.getNewParentFolder(importItem.getID());

                                if (newPath != null) {
                                    try {
                                        MetadataInterface mi = _operation.getServer().getObjectByPath(newPath);

                                        if (mi instanceof FolderInterface) {
                                            if (_operation.getLogger().isDebugEnabled()) {
                                                _operation.getLogger().debug("Setting new parent folder for \"" +
                                                    importItem.toString() + "\" to \"" + mi.getName() + "\".");
                                            }
                                            // set NPF attribute with id of new parent folder
                                            ((Element)objectNode).setAttribute("NPF",
                                                    mi.getIdentifier());
                                        }
                                    } catch (Exception e) {
                                        throw new MetadataPromotionException(e);
                                    }
                                }
                            }

                            // Add the targetID and merge or update instruction for the object if it is
                            // marked for update.
                            if(importItem.getImportState() == ImportItemInterface.STATE_UPDATE) {
                                // In STATE_UPDATE, a missing target ID leaves the node's default
                                // action. Merge also walks the nested nodes, while Update does
                                // not.
                                if(importItem.getTargetID() != null) {
                                    if (isMergingImportItem(importItem)) {
                                        setNodeAction((Element)objectNode, "Merge",
                                            importItem.getTargetID());
                                            setNestedItemsState(importItem, (Element)objectNode);
                                    } else {
                                        setNodeAction((Element)objectNode, "Update",
                                            importItem.getTargetID());
                                    }
                                }
                            }
                        }
                    } else if (!isObjectSupported(id)) {
                        // IDs that have no promotion item and are unsupported get "No". Unknown
                        // but supported IDs keep their default action.
                        setNodeAction((Element)objectNode, "No", null);
                    }
                }
            }
        }
    }

    /**
     * Inserts the nested objects for an item with a merge action.
     *
     * @param importItem The ImportItem for which the DeployMap item should be updated
     * @param parentNode The XML node in the DeployMap representing the source system object that is
     *        the import item to be merged.
     * @throws MetadataPromotionException
     */
    private void setNestedItemsState(ImportItemInterface importItem, Element parentNode)
            throws MetadataPromotionException {
        // Loop through the all of the <Nested> elements in this DeployMap entry
        // looking for the nested objects to determine if they are set
        // to be ignored, added, or updated.
        Set<String> nodeCache = new HashSet<String>();
        // All element children are scanned, not only those named Nested. Each grandchild whose Id
        // maps to a nested import item gets its state, and its Id is cached.
        NodeList nestedNodes = parentNode.getChildNodes();

        for (int nestedIndex = 0; nestedIndex < nestedNodes.getLength(); nestedIndex++) {
            Node nestedNode = nestedNodes.item(nestedIndex);

            if ((nestedNode != null) && (nestedNode.getNodeType() == Node.ELEMENT_NODE)) {
                NodeList objectNodes = nestedNode.getChildNodes();

                for (int objectIndex = 0; objectIndex < objectNodes.getLength(); objectIndex++) {
                    Node objectNode = objectNodes.item(objectIndex);

                    if ((objectNode != null) && (objectNode.getNodeType() == Node.ELEMENT_NODE)) {
                        String id = ((Element)objectNode).getAttribute("Id");

                        if (id != null) {
                            ImportItemInterface nestedItem = (ImportItemInterface)getPromotionItem(id);

                            if (nestedItem instanceof NestedImportItemInterface) {
                                setNestedItemState((NestedImportItemInterface)nestedItem, (Element)objectNode);
                                nodeCache.add(id);
                            }
                        }
                    }
                }
            }
        }

        if (importItem.containsNestedItems()) {
            Iterator nestedIter = importItem.getNestedItems().iterator();

            while (nestedIter.hasNext()) {
                NestedImportItemInterface nestedItem = (NestedImportItemInterface)nestedIter.next();

                // The cache keeps an item that appears in the package from also being queued for
                // deletion.
                if (!nodeCache.contains(nestedItem.getID()) &&
                        (nestedItem.getImportState() == ImportItemInterface.STATE_DELETE)) {
                    // The nested item currently exists in the target repository but does not exist within this
                    // package so it will be deleted from the target repository.
                    Element node = addDeletedItem(nestedItem, parentNode);

                    if (node != null) {
                        setNestedItemState(nestedItem, node);
                    }
                }
            }
        }
    }

    /**
     * Adds a <i>DeleteInTarget</i> <code>Nested</code> node to the DeployMap if a node containing
     * such a reference is not already present. For all objects deleted pass the <i>Id</i>, <i>
     * Deploy_Id</i>, and <i>PublicType</i> attributes are added to the DeployMap.
     *
     * @param nestedItem The nested <code>ImportItem</code> that was identifed as existing in
     *        the target repository and will be deleted
     * @param parentNode The node representing the "public" parent of the nested item to be deleted
     * @return The <i>DeleteInTarget</i> node
     * @throws MetadataPromotionException
     */
    private Element addDeletedItem(NestedImportItemInterface nestedItem, Element parentNode)
            throws MetadataPromotionException {
        // All deletions under one parent share a single DeleteInTarget node.
        Element deleteNode = getDeleteInTargetNode(parentNode);

        if (deleteNode != null) {
            Node objectNode = XMLUtil.createNode(getDeployMapDocument(), deleteNode,
                    nestedItem.getTypeInterface().getMetadataType());

            if (objectNode.getNodeType() == Node.ELEMENT_NODE) {
                String id = nestedItem.getID();
                ((Element)objectNode).setAttribute("Id", id);
                String targetID = nestedItem.getTargetID();
                ((Element)objectNode).setAttribute("Deploy_Id", targetID);
                String publicType = nestedItem.getTypeInterface().getPublicType();
                ((Element)objectNode).setAttribute("PublicType", publicType);
            }
        }

        // The container node is returned, not the object node just created.
        return deleteNode;
    }

    /**
     * Sets the appropriate action attributes for a nested object in the DeployMap.
     *
     * @param nestedItem The ImportItem for which the corresponding DeployMap item should be updated
     * @param objectNode The XML node in the DeployMap representing the source system object that is
     *        to be updated
     * @throws MetadataPromotionException
     */
    private void setNestedItemState(NestedImportItemInterface nestedItem, Element objectNode)
            throws MetadataPromotionException {
        if(objectNode != null) {
            // State 0 gives "No" and state 2 gives "Update" with the target ID. Other states keep
            // the node's existing action.
            switch(nestedItem.getImportState()) {
                case 0 :
                    setNodeAction(objectNode, "No", null);
                    break;
                case 2 :
                    setNodeAction(objectNode, "Update", nestedItem.getTargetID());
                    break;
                default :
                    // any other state keeps the default action of the node
                    break;
            }

            // Together with setNestedItemsState, this recursion descends through every nesting
            // level of the item tree.
            if(nestedItem.containsNestedItems()) {
                setNestedItemsState(nestedItem, objectNode);
            }
        }
    }

    /**
     * Sets the deploy action for the node and sets the target ID if one has been specified.
     *
     * @param node The XML node in the DeployMap representing the source system object that is
     *        to be updated
     * @param actionType The type of update that will be performed for this object
     * @param targetID The target ID or null
     */
    private void setNodeAction(Element node, String actionType, String targetID) {
        node.setAttribute("Deploy_Action", actionType);

        if (targetID != null) {
            node.setAttribute("Deploy_Id", targetID);
        }
    }

    /**
     * Returns the DOM node in the XML Element that contains all of the references to metadata
     * objects that currently exist in the target repository but will be deleted when this package
     * is promoted.
     *
     * @param parentNode The <code>Element</code> to which the "DeleteInTarget" node is being
     *        appended
     * @return The DOM node that is the root node to which other objects are appended
     */
    private Element getDeleteInTargetNode(Element parentNode) throws MetadataPromotionException {
        NodeList children = parentNode.getChildNodes();
        int length = children.getLength();

        for (int i = 0; i < length; i++) {
            Node node = children.item(i);

            // A match is a Nested element whose Name attribute is DeleteInTarget in any case. The
            // first match is reused, and a new one is appended only if none exists.
            if ((node.getNodeType() == Node.ELEMENT_NODE) &&
                    "Nested".equalsIgnoreCase(node.getNodeName())) {
                NamedNodeMap attrs = node.getAttributes();

                if (attrs != null) {
                    Node nameNode = attrs.getNamedItem("Name");

                    if ((nameNode != null) && "DeleteInTarget".equalsIgnoreCase(nameNode.getNodeValue())) {
                        return (Element)node;
                    }
                }
            }
        }

        // If the "DeleteInTarget" node does not exist add it to the list of nested nodes
        Element deleteNode = XMLUtil.createNode(getDeployMapDocument(), parentNode, "Nested");
        deleteNode.setAttribute("Name", "DeleteInTarget");

        return deleteNode;
    }

    /**
     * Adds <i>PropertySetDefinition</i> and/or <i>IdentityGroup</i> metadata object definitions to
     * the <i>DeployMap</i> so they are substituted for existent in the import server.
     *
     * @param node The <i>Substitutions</i> node to which other class nodes are appended
     */
    private void updateServerSubstitutions(Node node) throws MetadataPromotionException {
        // Without pending substitutions the Substitutions node is not read, so it may then be
        // absent.
        if ((_substitutionsList == null) || _substitutionsList.isEmpty()) {
            // nothing to do
            return;
        }

        Map<String, Node> preDefinedSubstitutions = null;

        if (node.hasChildNodes()) {
            preDefinedSubstitutions = new HashMap<String, Node>();

            NodeList subList = node.getChildNodes();
            for (int i = 0; i < subList.getLength(); i++) {
                Node subNode = subList.item(i);

                if ((subNode != null) &&
                        (subNode.getNodeType() == Node.ELEMENT_NODE)) {
                    String id = ((Element)subNode).getAttribute("Id");
                    String attrName = getSubstitutionAttributeName(subNode.getAttributes());

                    // Only existing entries whose substitution attribute resolves to "Name" are
                    // reused. Others stay in place, and a new element is created for their ID.
                    if ((attrName != null) && (id != null) &&
                            "Name".equalsIgnoreCase(attrName)) {
                        // Add nodes that were previously defined for explicit substitution
                        preDefinedSubstitutions.put(id, subNode);
                    }
                }
            }
        }

        Iterator allSubs = _substitutionsList.iterator();

        while (allSubs.hasNext()) {
            ServerSubstitution sub = (ServerSubstitution)allSubs.next();
            ImportItemInterface importItem = sub.getImportItem();

            if (importItem != null) {
                String metadataType = importItem.getTypeInterface().getMetadataType();
                String id = importItem.getID();
                Element element;

                if ((preDefinedSubstitutions != null) && preDefinedSubstitutions.containsKey(id)) {
                    element = (Element)preDefinedSubstitutions.get(id);
                } else {
                    Document doc = getDeployMapDocument();
                    element = doc.createElement(metadataType);
                }

                if (element != null) {
                    element.setAttribute("Id", id);
                    element.setAttribute(sub.getAttributeName(), sub.getAttributeValue());
                    // Appending an element that is already under this node moves it to the end
                    // instead of duplicating it. New elements are named after the metadata type,
                    // and entries follow the order of _substitutionsList.
                    node.appendChild(element);
                }
            }
        }
    }

    /**
     * Returns the attribute name of the name attribute used for substitution of a metadata object
     * by searching for an attribute that is not known to be one of <i>Id</i>, <i>Name</i>, or <i>
     * TLObjN</i>.
     *
     * @param attributes The attributes of the <i>Substitutions</i> node in the <i>DeployMap</i>
     * @return The name of the substitution attribute or <code>null</code>
     */
    private String getSubstitutionAttributeName(NamedNodeMap attributes) {
        int numAttributes = attributes.getLength();

        // Exactly three attributes are taken to be Id, Name and TLObjN. With more, the attributes
        // are scanned from last to first and the first unknown name is returned. With fewer than
        // three, null is returned and the entry is not reused.
        if (numAttributes == 3) {
            // Only the known attributes are present so the substitution uses the name attribute
            return "Name";
        } else if (numAttributes > 3) {
            for (int j = (numAttributes - 1); j >= 0; j--) {
                Node attr = attributes.item(j);
                String attrName = attr.getNodeName();

                if (!(attrName.equalsIgnoreCase("Id") ||
                        attrName.equalsIgnoreCase("Name") ||
                        attrName.equalsIgnoreCase("TLObjN"))) {
                    // This is possibly a substitution-type attribute
                    return attrName;
                }
            }
        }

        return null;
    }

    /**
     * Defines the target repository for all of the objects being imported.
     *
     * @throws MetadataPromotionException
     * @see com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface#initializeRepositoryMappings()
     */
    public void initializeRepositoryMappings() throws MetadataPromotionException {
        if (_operation.getLogger().isDebugEnabled()) {
            _operation.getLogger().debug("Initializing repository mappings");
        }

        // Folder-based mapping applies only when importing into the root with promotion type
        // TYPE_IMPORT.
        // Every other case maps all source repositories to the operation's repository.
        if (((ImportOperationInterface)_operation).importIntoRoot() &&
                (_operation.getPromotionType() == PromotionInterface.TYPE_IMPORT)) {
            // Only needed when promoting and importing directly into the root folder of the
            // repository.
            try {
                if (!_operation.isProjectRepository()) {
                    List<ImportElementInterface> importedTopLevelFolders = getImportedTopLevelFolders();

                    // With exactly one top-level folder, a new folder goes to the operation's
                    // repository. An existing folder maps to an ID built from the first 8
                    // characters of its target ID. An ID shorter than 8 characters throws
                    // StringIndexOutOfBoundsException, which these catch clauses do not handle.
                    if(importedTopLevelFolders.size() == 1) {
                        ImportElementInterface item = importedTopLevelFolders.get(0);

                        if(item.isNewObject()) {
                            mapTargetRepository(_operation.getRepositoryID());
                        } else {
                            String id = item.getTargetID();

                            if(id == null) {
                                throw new IllegalStateException("Missing target id for folder");
                            }

                            mapTargetRepository("A0000001." + id.substring(0, 8));
                        }
                    } else if(importedTopLevelFolders.size() > 1) {
                        // Check whether any of the top level folders belongs to a repository of
                        // type "CUSTOM" and raise an error if so
                        RootFolderInterface rootFolder = _operation.getServer().getRootFolder();

                        // Folder names are matched case-insensitively. Any match in a repository
                        // of type CUSTOM aborts with an error before any mapping is made.
                        List<FolderInterface> sasFolders = rootFolder.getSASFolders();

                        for (ImportElementInterface element : importedTopLevelFolders) {
                            String folderName = element.getPublicObject().getName();

                            for(FolderInterface folder : sasFolders) {
                                if(folder.getName().equalsIgnoreCase(folderName)) {
                                    RepositoryInterface repos = folder.getRepository();

                                    if (repos instanceof OMIRepositoryInterface) {
                                        if("CUSTOM".equals(((OMIRepositoryInterface)repos).getRepositoryType())) {
                                            String msg = RB.getStringResource("ImportMetadataManager.ReposStructure.Error.txt");
                                            // This exception is not caught by the catch clauses
                                            // below, so it reaches the caller unchanged.
                                            throw new MetadataPromotionException(msg);
                                        }
                                    }

                                }
                            }
                        }
                        mapTargetRepository(_operation.getRepositoryID());
                    }  else {
                        // top level folder list should never be empty
                        mapTargetRepository(_operation.getRepositoryID());
                    }
                } else {
                    mapTargetRepository(_operation.getRepositoryID());
                }
            } catch (ServiceException e) {
                // The original exception appears only in the debug log. The thrown exception
                // carries just the resource message.
                String error = RB.getStringResource("ImportHandler.LoadingRepositoriesError.txt");

                if (_operation.getLogger().isDebugEnabled()) {
                    _operation.getLogger().debug(error, e);
                }

                throw new MetadataPromotionException(error);
            } catch (RemoteException e) {
                String error = RB.getStringResource("ImportHandler.LoadingRepositoriesError.txt");

                if (_operation.getLogger().isDebugEnabled()) {
                    _operation.getLogger().debug(error, e);
                }

                throw new MetadataPromotionException(error);
            }
        } else {
            // Map all of the source repository IDs to the target repository ID
            mapTargetRepository(_operation.getRepositoryID());
        }
    }

    /**
     * Assigns the target repository ID to the entire list of source repository IDs.
     *
     * @param targetReposID The target repository ID
     */
    private void mapTargetRepository(String targetReposID) {
        // Every source ID receives the same target. An empty map leaves nothing to do.
        if (_repositoryMap == null) {
            return;
        }

        if (_operation.getLogger().isDebugEnabled()) {
            String targetReposName = null;

            try {
                // The name is looked up only for logging. A failed lookup logs "null" and does not
                // stop the mapping.
                targetReposName = _operation.getMetadataFactory().getRepositoryUtil().getRepositoryName(targetReposID);
            } catch (Exception e) {
                // ignore
            }

            _operation.getLogger().debug("Mapping all repositories to \"" + targetReposName +
                "\" (" + targetReposID + ")");
        }

        for (String key : _repositoryMap.keySet()) {
            _repositoryMap.put(key, targetReposID);
        }
    }

}

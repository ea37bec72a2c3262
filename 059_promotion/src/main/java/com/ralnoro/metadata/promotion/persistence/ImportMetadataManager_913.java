package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.UpgradeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads and interprets an exported metadata file, and acts on metadata in the 
 * metadata repository.
 */
public class ImportMetadataManager_913 extends ImportMetadataManager_920 {
    /**
     * Keyed by template name. A null result is cached too, which is why containsKey is checked
     * rather than the value.
     */
    private Map<String,String> _publicTypeCache = null;
    /**
     * Built once on first request, so later changes to the parent's list are not picked up.
     */
    private List<PromotionItemInterface> _objectList;


    /**
     * Creates a new instance of this object.
     *
     * @param operation The operation that is using this metadata manager.
     *        This argument cannot be null.
     */
    public ImportMetadataManager_913(ImportOperationInterface operation) {
        super(operation);
    }


    /**
     * Returns the version of the Metadata Management Plug-in that was used to
     * generate the import package.
     *
     * @return An integer value representing the version of the library that
     *         generated the import package file.
     * @exception MetadataPromotionException If there is an error parsing the
     *            import package information for the version.
     */
    public int getPackageFileVersion() throws MetadataPromotionException {
        // A positive version from the parent is used as is. Otherwise the version is read from the
        // export file header.
        int version = super.getPackageFileVersion();
        if ( version > 0 )
            return version;

        // Only the first 150 characters are searched. A shorter export string makes substring
        // throw StringIndexOutOfBoundsException.
        String xml = getExportXML().substring(0, 150);

        final String PLATFORM_VERSION = "PlatformVersion=\"";
        int index = xml.indexOf(PLATFORM_VERSION);
        if ( index > -1 ) {
            index += PLATFORM_VERSION.length();
            int endIndex = xml.indexOf("\"", index);
    
            if ( endIndex > index ) {
                String sVersion = xml.substring(index, endIndex);
                StringBuffer sb = new StringBuffer(8);
                for ( int i = 0; i < sVersion.length(); i++ ) {
                    char c = sVersion.charAt(i);
                    if ( c != '.' )
                        sb.append(c);
                }
    
                // A value that is not numeric leaves version unchanged.
                try { version = Integer.parseInt(sb.toString()); }
                catch ( NumberFormatException e ) { /* ignore */ }
            }
        }

        // When no version is found, 9130 is assumed.
        if (version == 0)
            version = 9130;
        return version;
    }


    /**
     * Determines if the package contains a hot fix version or not.
     *
     * @return True if the package contains hot fix information, otherwise
     *         false.
     * @exception MetadataPromotionException If there is an error determining
     *            the hot fix version.
     */
    public boolean containsHotfix() throws MetadataPromotionException {
        // Uses the same 150 character window, and the marker must be preceded by a space.
        String xml = getExportXML().substring(0, 150);
        return (xml.indexOf(" SP4HF") > -1);
    }


    /**
     * Loads the import metadata from the MetadataExport.xml file.  This method
     * should be called before any further processing with this import file.
     *
     * @exception MetadataPromotionException If there is an error processing
     *            the package file.
     */
    public void loadPackageMetadata() throws MetadataPromotionException {
        super.loadPackageMetadata();
    }


    /**
     * Returns the list of promotion items to process for import, sorted by
     * their keys in the public object map.
     *
     * @return The list of promotion items that comprise the import operation.
     */
    public List<PromotionItemInterface> getPromotionItems() {
        if ( _objectList == null ) {
            _objectList = new ArrayList<PromotionItemInterface>();
            _objectList.addAll(super.getPromotionItems());
            // Sorted by the numeric public object map key, as TopLevelObjectsSorter defines.
            Collections.sort(_objectList, new TopLevelObjectsSorter());
        }
        return _objectList;
    }


    /**
     * Reads the connection points for the current import file, and adds all of
     * the connection points.
     *
     * @exception MetadataPromotionException If there is an error getting data
     *            from the import package.
     */
    protected void processConnections() throws MetadataPromotionException {
        try {
            // With no deploy map or no Connections element, no connections are added and no error
            // is raised. Only the first Connections element is read.
            Document deployMapDocument = getDeployMapDocument();
            if ( deployMapDocument != null ) {
                NodeList connectionsList = deployMapDocument.getElementsByTagName("Connections");
                Node connectionsNode = connectionsList.item(0);
                if ( connectionsNode != null ) {
                    NodeList nodes = connectionsNode.getChildNodes();
                    Node node = null;

                    int length = nodes.getLength();
                    for ( int i = 0; i < length; i++ ) {
                        node = nodes.item(i);

                        // Only element children are parsed, so whitespace text between them is
                        // skipped.
                        if ( node.getNodeType() == Node.ELEMENT_NODE )
                            parseConnectionPoint(node);
                    }   // end for loop
                }   // end if deploy node exists
            }   // end if the deploy map document exists
        } catch ( Exception e ) {
            // Every failure is wrapped, including runtime errors from parseConnectionPoint such as
            // a missing Id or Name attribute.
            throw new MetadataPromotionException(e);
        }
    }


    /**
     * Creates a new connection point object based on the values from the given
     * xml node and adds it to the connection manager.
     *
     * @param node The XML Node element containing connection point information.
     * @exception MetadataPromotionException If there is an error creating the 
     *            connection point.
     */
    private void parseConnectionPoint(Node node)
            throws MetadataPromotionException {
        NamedNodeMap attributes = node.getAttributes();
        Node tempNode = null;

        String metadataType = node.getNodeName();
        // Id and Name are required. getNamedItem returns null when one is absent, and the call
        // then throws NullPointerException.
        String id = attributes.getNamedItem("Id").getNodeValue();
        String name = attributes.getNamedItem("Name").getNodeValue();

        ConnectionPoint pt = (ConnectionPoint)
                _connectionManager.createConnection(metadataType, id, name);

        // First try to get the public type from the Deploy_Map file, but if
        // it is not there, then try to get the public type from the Upgrade
        // Manager.
        tempNode = attributes.getNamedItem("PublicType");
        if ( tempNode != null )
            pt.setPublicType(tempNode.getNodeValue());
        else {
            String publicType =
                    UpgradeManager.getInstance().getPublicTypeFromMetadataType(metadataType);
            if ( publicType != null )
                pt.setPublicType(publicType);
        }
        
        tempNode = attributes.getNamedItem("Desc");
        if ( tempNode != null )
            pt.setDescription(tempNode.getNodeValue());

        tempNode = attributes.getNamedItem("Search");
        if ( tempNode != null )
            pt.addSourceSearch(tempNode.getNodeValue());

        tempNode = attributes.getNamedItem("ConnectionAction");
        if ( tempNode != null && tempNode.getNodeValue().length() > 0 ) {
            // Only the first letter counts, ignoring case. For example, "Fix" gives
            // CONNECTION_ACTION_FAIL, "WARN" gives CONNECTION_ACTION_WARN, and any other letter
            // gives CONNECTION_ACTION_DEFAULT. An empty value leaves the action unset.
            char action = tempNode.getNodeValue().toLowerCase().charAt(0);
            switch ( action ) {
                case 'f':   // fix
                    pt.setConnectionAction(ConnectionPoint.CONNECTION_ACTION_FAIL);
                    break;

                case 'w':   // warn
                    pt.setConnectionAction(ConnectionPoint.CONNECTION_ACTION_WARN);
                    break;

                case 'i':   // ignore
                    // the default behavior is to ignore missing connections
                default:
                    pt.setConnectionAction(ConnectionPoint.CONNECTION_ACTION_DEFAULT);
                    break;
            }   // end switch statement
        }

        // mark the connection point as being automatically mapped or not
        tempNode = attributes.getNamedItem("AutoMap");
        // Only "Y" in either case turns on auto mapping, and any other value leaves the default.
        if ( tempNode != null && tempNode.getNodeValue().equalsIgnoreCase("Y") )
            pt.setAutoMapped(true);

        // Set the target id if the "Deploy_Id" attribute is set.  This is
        // used to force an object in the connection list to be mapped to the given object.
        tempNode = attributes.getNamedItem("Deploy_Id");
        if ( tempNode != null && tempNode.getNodeValue().length() > 0 )
            pt.setTargetID(tempNode.getNodeValue());

        // Flag the connection point as ignored if the "Deploy_Action" attribute
        // is set to "Ignore".
        tempNode = attributes.getNamedItem("Deploy_Action");
        if ( tempNode != null && tempNode.getNodeValue().equalsIgnoreCase("Ignore") )
            pt.setActive(false);

        // Use the top level object name to look up the objects that are
        // associated with the connection point.
        tempNode = attributes.getNamedItem("TLObjN");
        if ( tempNode != null && tempNode.getNodeValue().length() > 0 ) {
            pt.addAssociatedObjects(getAssociatedObjects(tempNode.getNodeValue()));
        }

        // Check to see if the connection point should be a directly connected promotion 
        // item or an indirectly connect promotion item.
        tempNode = attributes.getNamedItem("DirTLObjN");
        // If DirTLObjN is present but names no objects, the connection is indirect. If the
        // attribute is absent, it is direct.
        if ( tempNode != null ) {
            String nodeValue = tempNode.getNodeValue();
            List<PromotionItemInterface> associatedObjects = getAssociatedObjects(nodeValue);
            if ( associatedObjects.size() == 0 )
                pt.setDirectConnection(false);
            else
                pt.setDirectConnection(true);
        }
        else
            pt.setDirectConnection(true);
    }


    /**
     * Returns the public type for the given object, if it can be determined.
     *
     * @param attributes The list of attributes for the object.
     * @return The public type for the object, or null if it cannot be 
     *         determined.
     */
    protected String getPublicTypeForObject(NamedNodeMap attributes) {
        String templateName = null;
        String publicType = null;

        Node templateNode = attributes.getNamedItem("ExtractTemplate");
        if ( templateNode == null )
            return null;

        templateName = templateNode.getNodeValue();
        // A cached null is returned as well, so failed lookups that produced null are not
        // repeated.
        if ( _publicTypeCache != null && _publicTypeCache.containsKey(templateName) )
            return _publicTypeCache.get(templateName);

        try {
            if ( _publicTypeCache == null )
                _publicTypeCache = new HashMap<String, String>(5);

            UpgradeManager manager = UpgradeManager.getInstance();
            publicType = manager.getCurrentPublicType(templateName);

            // Nothing is cached when the lookup throws, so the same template is tried again on the
            // next call.
            _publicTypeCache.put(templateName, publicType);
        } catch ( MetadataPromotionException e ) {
            _operation.getLogger().debug("Importing 9.1.3 package.  Unable to retrieve public type for " + templateName);
        }

        return publicType;
    }


    /**
     * Determines if the current package file is valid by checking that it
     * contains the MetadataExport.xml file.
     *
     * @return True if the package file is valid, otherwise false.
     * @exception MetadataPromotionException If there is an error retrieving 
     *            and processing the xml file.
     */
    public boolean isPackageValid() throws MetadataPromotionException {
        try {
            // The package counts as valid if it contains MetadataExport.xml, and nothing else is
            // checked.
            if ( this._contentHandler.containsFile("MetadataExport.xml") ) 
                return true;
        } catch ( Exception e ) {
            throw new MetadataPromotionException(e);
        }
        return false;
    }


    /**
     * Returns the user defined data information from the metadata package.
     *
     * @return The user defined data.
     * @exception MetadataPromotionException If there is an error retrieving
     *            user data from the metadata package.
     */
    public String getUserDefinedData() throws MetadataPromotionException {
        Document doc = getDeployMapDocument();
        if ( doc != null ) {
            final String userData = "UserData";
            Node childNode = null;
            Node node = null;
            // Only direct children of the document's first child are searched for a UserData node.
            Node parentNode = doc.getFirstChild();
            NodeList list = parentNode.getChildNodes();
            NodeList nodes = null;
            
            int length = list.getLength();
            for ( int i = 0; i < length; i++ ) {
                node = list.item(i);

                if ( node.getNodeName().equalsIgnoreCase(userData) ) {
                    nodes = node.getChildNodes();

                    // return the first cdata section of the user data node
                    int childLength = nodes.getLength();
                    // Only the first CDATA section is returned, and plain text content is ignored.
                    // Returns "" when none is found.
                    for ( int j = 0; j < childLength; j++ ) {
                        childNode = nodes.item(j);
                        if ( childNode != null && childNode.getNodeType() == Node.CDATA_SECTION_NODE )
                            return childNode.getNodeValue();
                    }
                }
            }
        }
        return "";
    }





    /**
     * Interface implementation used to sort the top level objects by their
     * numeric keys in the public object map.
     */
    class TopLevelObjectsSorter implements Comparator<PromotionItemInterface> {
        /**
         * Maps each item back to its public object map key.
         */
        private Map<PromotionItemInterface,String> _objectMap = new HashMap<PromotionItemInterface, String>();

        public TopLevelObjectsSorter() {
            Iterator iter = _publicObjectMap.keySet().iterator();
            String key;
            PromotionItemInterface value;

            while ( iter.hasNext() ) {
                key = (String)iter.next();
                value = _publicObjectMap.get(key);
                
                // If an item appears under several keys, the first key seen in the map's iteration
                // order is kept.
                if ( !_objectMap.containsKey(value) )
                    _objectMap.put(value, key);
            }
        }


        /**
         * Keys are compared as numbers, so "9" sorts before "10". Items without a key sort first.
         * Keys that are not numeric compare as equal to each other and sort after numeric keys.
         */
        public int compare(PromotionItemInterface obj1, PromotionItemInterface obj2) {
            int index1 = 0;
            int index2 = 0;
            String id1 = _objectMap.get(obj1);
            if ( id1 == null ) {
                return _objectMap.get(obj2) == null ? 0 : -1;
            }

            String id2 = _objectMap.get(obj2);
            if ( id2 == null ) {
                return 1;
            }

            boolean numeric1 = true;
            boolean numeric2 = true;
            try { index1 = Integer.parseInt(id1); }
            catch ( NumberFormatException e ) { numeric1 = false; }
            try { index2 = Integer.parseInt(id2); }
            catch ( NumberFormatException e ) { numeric2 = false; }
            if ( !numeric1 || !numeric2 )
                return numeric1 == numeric2 ? 0 : (numeric1 ? -1 : 1);

            if ( index1 < index2 )
                return -1;
            else if ( index1 > index2 )
                return 1;
            else
                return 0;
        }

    }   // end class TopLevelObjectsSorter


}   // end class ImportMetadataManager_913

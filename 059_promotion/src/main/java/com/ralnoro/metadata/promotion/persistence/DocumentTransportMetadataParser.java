package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Concrete implementation of the AbstractTransportMetadataParser class.  This 
 * class subclasses the AbstractTransportMetadataParser and parses the SAS 
 * Transport file, generating XML Documents that represent the metadata for 
 * each top level object.
 */
public class DocumentTransportMetadataParser extends AbstractTransportMetadataParser {
    /**
     * The metadata manager is used only to look up connection points for object references in
     * createSecondaryObject.
     */
    protected MetadataManagementInterface _metaMgr = null;
    protected DocumentBuilderFactory _factory;
    protected Map<String,Document> _documentMap;
    /**
     * Set by createTopLevelObject. createObjectNode builds every node in this object's document,
     * so a secondary object must follow its top level object.
     */
    private String _currentTopLevelObjectID = null;

    /**
     * Initializes a new instance of this object, with the given metadata
     * manager and import items.
     *
     * @param mgr The metadata manager implementation.
     * @param importItems The list of import items to parser from the import
     *        package.
     */
    public DocumentTransportMetadataParser(MetadataManagementInterface mgr,
                                              List<PromotionItemInterface> importItems) {
        this(mgr, null, importItems);
    }


    /**
     * Initializes a new instance of this object, with the given metadata
     * manager, document builder factory, and import items.
     *
     * @param mgr The metadata manager implementation.
     * @param factory The document builder factory implementation.
     * @param importItems The list of import items to parser from the import
     *        package.
     */
    public DocumentTransportMetadataParser(MetadataManagementInterface mgr,
                                              DocumentBuilderFactory factory,
                                              List<PromotionItemInterface> importItems) {
        super(importItems);
        // A null factory falls back to the platform default DocumentBuilderFactory.
        if ( factory == null ) // use default document builder factory.
            factory = DocumentBuilderFactory.newInstance();

        _factory = factory;
        _metaMgr = mgr;
        // Every requested id is entered up front with a null value, and LinkedHashMap keeps the
        // import list order. A null value means no document was built for that id. importItems
        // must not be null here.
        _documentMap = new LinkedHashMap<String,Document>(importItems.size());

        Iterator<PromotionItemInterface> iter = importItems.iterator();
        while ( iter.hasNext() ) {
            PromotionItemInterface item = iter.next();

            // Items with the same id share one entry.
            _documentMap.put(item.getID(), null);
        }
    }


    /**
     * Returns the map containing the parsed Documents for the top level
     * objects that were parsed in this parser.
     *
     * @return The map of Document objects for the top level import objects.
     */
    public Map<String,Document> getDocumentMap() {
        return _documentMap;
    }


    /**
     * Creates a new object element for this implementation.
     *
     * @return The document object element implementation.
     */
    protected ObjectElement createNewObjectElement(String name, BaseElement parent) {
        return new DocumentObjectElement(name, parent);
    }


    /**
     * Creates a new association element for this implementation.
     *
     * @return The document association element implementation.
     */
    protected AssocElement createNewAssocElement(String name, BaseElement parent) {
        return new DocumentAssocElement(name, parent);
    }


    /**
     * Creates a new XML document for the given top level object.  The new
     * root node with the metadata type of the element will be added to the
     * new xml document.
     *
     * @param element The object element that will contain the document.
     * @param id  The id of the top level object.
     * @param name  The name of the top level object.
     * @param metadataType  The metadata type of the top level object.
     * @exception org.xml.sax.SAXException  If there is an error creating the
     *            new xml document.
     */
    protected void createTopLevelObject(ObjectElement element, String id,
                                        String name, String metadataType)
                                            throws SAXException {
        Document doc = null;
        try {
            // The document is registered and made current before any node is created, because
            // createObjectNode looks it up through _currentTopLevelObjectID. In the other order
            // the lookup throws IllegalStateException, or the nodes land in the previous object's
            // document.
            doc = createObjectDocument();
            _documentMap.put(id, doc);
            _currentTopLevelObjectID = id;
        } catch ( ParserConfigurationException e ) {
            // Wrapped in SAXException so the failure passes out through the SAX handler signature.
            throw new SAXException(e);
        }

        Node objectNode = createObjectNode(id, name, metadataType);
        // A Document takes only one element child, so this node becomes the root of the new
        // document.
        doc.appendChild(objectNode);

        ((DocumentObjectElement)element).setObjectNode(objectNode);
    }


    /**
     * Creates a new, empty XML Document using the DocumentBuilder.
     *
     * @return The new XML Document.
     * @exception javax.xml.parsers.ParserConfigurationException If there is an
     *            error creating an instance of an XML document.
     */
    private Document createObjectDocument()
            throws ParserConfigurationException {
        DocumentBuilder parser = _factory.newDocumentBuilder();
        return parser.newDocument();
    }


    /**
     * Creates an XML node for the given object and adds it to the parent
     * association element.  Object references are given the name, description
     * and public type of their connection point, if one exists.
     *
     * @param element The object element that will contain the document.
     * @param id  The id of the object.
     * @param name  The name of the object.
     * @param metadataType  The metadata type of the object.
     * @param isObjRef  True if this object is a reference to a connection point.
     */
    protected void createSecondaryObject(ObjectElement element, String id,
                                         String name, String metadataType,
                                         boolean isObjRef) {
        // The node belongs to the current top level document but is not attached yet. The parent
        // association collects it, and addAssociation appends it later.
        Node objectNode = createObjectNode(id, name, metadataType, isObjRef);
        ((DocumentObjectElement)element).setObjectNode(objectNode);

        // The parent must be the DocumentAssocElement created by createNewAssocElement, or the
        // cast fails.
        AssocElement parent = (AssocElement)element.getParent();
        ((DocumentAssocElement)parent).addObjectNode(objectNode);

        // For object references, the connection point's name replaces the Name set from the parsed
        // value. Desc and PublicType are added only when non-empty. If no connection point exists
        // for the id, the node keeps only ObjRef and the parsed name.
        if (isObjRef) {
            ConnectionPointInterface pt = null;
            pt = this._metaMgr.getConnectionManager().getConnection(id);
            if (pt != null) {
                this.addObjectAttribute(element, "Name", pt.getName());
                String desc = pt.getDescription();
                if (desc != null && desc.length() > 0)
                    this.addObjectAttribute(element, "Desc", desc);
                String type = pt.getPublicType();
                if (type != null && type.length() > 0)
                    this.addObjectAttribute(element, "PublicType", type);
            }
        }
    }


    /**
     * Adds the given attribute value as an attribute of the object node that
     * represents the given object element.
     *
     * @param element The XML element of the object.
     * @param attrName  The name of the attribute to add.
     * @param attrValue The value of the attribute to add.
     */
    protected void addObjectAttribute(ObjectElement element,
                                      String attrName, String attrValue) {
        // The element's node must have been set by createTopLevelObject or createSecondaryObject
        // first. Only element nodes carry attributes.
        Node objectNode = ((DocumentObjectElement)element).getObjectNode();
        if ( objectNode.getNodeType() == Node.ELEMENT_NODE )
            ((Element)objectNode).setAttribute(attrName, attrValue);
    }


    /**
     * Creates a node for the given object in the XML document of the current
     * top level object.
     *
     * @param id  The object id for the object.
     * @param name  The object name for the object. 
     * @param type  The metadata name of the object type..
     * @return  The new object node that represents the object.
     */
    private Node createObjectNode(String id, String name, String type) {
        return createObjectNode(id, name, type, false);
    }


    /**
     * Creates a node for the given object in the XML document of the current
     * top level object.  The node is named after the metadata type.
     *
     * @param id  The object id for the object.
     * @param name  The object name for the object.
     * @param type  The metadata name of the object type..
     * @param isObjRef  True if the id is stored as an object reference.
     * @return  The new object node that represents the object.
     */
    private Node createObjectNode(String id, String name,
                                  String type, boolean isObjRef) {
        Node node=null;
        // Null when no top level object has been created yet, and also when the current id is
        // null.
        Document doc = _documentMap.get(_currentTopLevelObjectID);
        if ( doc == null )
            throw new IllegalStateException(RB.getStringResource("DocumentTransportMetadataParser.NoDoc.txt"));

        // The metadata type becomes the element name, so it must be a legal XML name or the DOM
        // throws a DOMException.
        node = doc.createElement(type);
        if ( node.getNodeType() == Node.ELEMENT_NODE ) {
            // References carry the id as ObjRef, while defined objects carry it as Id. A null id
            // or name is simply left off.
            if ( id != null )
                ((Element)node).setAttribute((isObjRef) ? "ObjRef" : "Id", id);

            if ( name != null )
                ((Element)node).setAttribute("Name", name);
        }

        return node;
    }



    /**
     * Internal class used to contain information to define an object for this
     * document transport metadata parser operation.
     */
    private class DocumentObjectElement extends ObjectElement {
        protected Node _objectNode = null;

        /**
         * Initializes a new instance of this object, with the given name and
         * parent element.
         * 
         * @param name The name of the element.
         * @param parentElement The parent element of this element. This 
         *        argument cannot be null.
         */
        public DocumentObjectElement(String name, BaseElement parentElement) {
            super(name, parentElement);
        }


        /**
         * Sets the xml node that represents this object.
         *
         * @param objectNode The XML node.
         */
        public void setObjectNode(Node objectNode) {
            _objectNode = objectNode;
        }


        /**
         * Returns the xml node that represents this object.
         *
         * @return The XML node.
         */
        public Node getObjectNode() {
            return _objectNode;
        }


        /**
         * Adds a new association and sub-document to the root node for this
         * object.
         *
         * @param associationName The name of the association.
         * @param objectList The list of objects that belong to this association.
         */
        public void addAssociation(String associationName, List<?> objectList) {
            // If no node was ever set, the association and its objects are dropped without error.
            if ( _objectNode != null ) {
                Document owningDoc = _objectNode.getOwnerDocument();
                Node assocNode = owningDoc.createElement(associationName);
                _objectNode.appendChild(assocNode);

                Node objectNode = null;
                // Each list entry must be a Node created in the same document as _objectNode, or
                // appendChild rejects it. The list must not be null.
                Iterator<?> iter = objectList.iterator();
                while ( iter.hasNext() ) {
                    objectNode = (Node)iter.next();
                    assocNode.appendChild(objectNode);
                }
            }
        }


        /**
         * Returns true if the object node has a child node for the given
         * association.
         *
         * @param associationName The name of the association, compared
         *        without regard to case.
         * @return True if the object node contains parsed data for the given
         *         association, otherwise false.
         */
        public boolean containsAssociation(String associationName) {
            if ( _objectNode == null )
                return false;

            Node childNode = null;
            String nodeName = null;
            NodeList nodes = _objectNode.getChildNodes();
            if ( nodes != null ) {
                int length = nodes.getLength();
                for ( int index = 0; index < length; index++ ) {
                    childNode = nodes.item(index);
                    nodeName = childNode.getNodeName();

                    // The match ignores case, unlike the map based parser, which uses an exact key
                    // lookup.
                    if ( associationName.equalsIgnoreCase(nodeName) )
                        return true;
                }
            }
            return false;
        }

    }   // end class DocumentObjectElement



    /**
     * Internal class used to contain information to define an association for
     * this document transport metadata parser operation.
     */
    private class DocumentAssocElement extends AssocElement {
        /**
         * Stays null until the first object node is added.
         */
        private List<Node> _nodeList;

        /**
         * Initializes a new instance of this object, with the given name and
         * parent element.
         * 
         * @param name The name of the element.
         * @param parentElement The parent element of this element. This 
         *        argument cannot be null.
         */
        public DocumentAssocElement(String name, BaseElement parentElement) {
            super(name, parentElement);
        }


        /**
         * Returns the list of nodes that represent the objects associated with
         * this association.
         *
         * @return The list of nodes, or null if no objects were created for this
         *         association.
         */
        public List<?> getAssocList() {
            return _nodeList;
        }


        /**
         * Adds the given object node to the association list.
         *
         * @param objectNode  The object node representing the object.
         */
        public void addObjectNode(Node objectNode) {
            if ( _nodeList == null )
                _nodeList = new ArrayList<Node>();

            _nodeList.add(objectNode);
        }

    }   // end class DocumentAssocElement

}   // end class DocumentTransportMetadataParser

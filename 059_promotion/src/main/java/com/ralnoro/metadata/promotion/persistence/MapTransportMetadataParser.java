package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.PromotionItemInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete implementation of the AbstractTransportMetadataParser class.  This 
 * class subclasses the AbstractTransportMetadataParser and parses the SAS 
 * Transport file, generating a map structure to represent the metadata for 
 * each top level object.
 */
public class MapTransportMetadataParser extends AbstractTransportMetadataParser {
    /**
     * Each requested top level id is seeded with null, and LinkedHashMap keeps the import list
     * order. Raw Map values hold attribute strings and association lists side by side.
     */
    protected Map<String, Map> _mappedObjects;

    /**
     * Initializes a new instance of this object, with the given import items
     * list.
     *
     * @param importItems The list of import items to parser from the import
     *        package.
     */
    public MapTransportMetadataParser(List<PromotionItemInterface> importItems) {
        super(importItems);

        _mappedObjects = new LinkedHashMap<String, Map>(importItems.size());
        Iterator<PromotionItemInterface> iter = importItems.iterator();
        while ( iter.hasNext() ) {
            PromotionItemInterface item = iter.next();

            // A null value means the object has not been parsed yet. Items with the same id share
            // one entry.
            _mappedObjects.put(item.getID(), null);
        }
    }


    /**
     * Returns the map containing the parsed data for the top level objects
     * that were parsed in this parser.
     *
     * @return The map of map structures for the top level objects.
     */
    public Map getObjectMap() {
        return _mappedObjects;
    }


    /**
     * Creates a new object element for this implementation.
     *
     * @return The object element implementation.
     */
    protected ObjectElement createNewObjectElement(String name, BaseElement parent) {
        return new MapObjectElement(name, parent);
    }


    /**
     * Creates a new association element for this implementation.
     *
     * @return The association element implementation.
     */
    protected AssocElement createNewAssocElement(String name, BaseElement parent) {
        return new MapAssocElement(name, parent);
    }


    /**
     * Creates a new Map for the given top level object.  The map object will
     * be stored using the given ID as a key, and a map containing the name, id,
     * and other object attributes will be stored on that key.
     *
     * @param element The object element for whom the new map will be used.
     * @param id The id of the map.
     * @param name The name of the top level object.
     * @param metadataType The metadata type of the map.
     */
    protected void createTopLevelObject(ObjectElement element, String id,
                                        String name, String metadataType) {
        // Unlike the document parser, there is no current top level state. Secondary maps stand
        // alone and are linked only through their parent association.
        Map objectMap = createObjectMap(id, name, metadataType);
        ((MapObjectElement)element).setObjectMap(objectMap);

        // Replaces the null placeholder. An id that was not in the import list is added as a new
        // entry at the end.
        _mappedObjects.put(id, objectMap);
    }


    /**
     * Creates a map for the given secondary object and sets the values for
     * that object based on the values specified in the method arguments.
     *
     * @param element The object element for whom the new map will be used.
     * @param id  The id of the object.
     * @param name  The name of the object.
     * @param metadataType  The metadata type of the object.
     * @param isObjRef  True if this object is a reference to a connection point.
     */
    protected void createSecondaryObject(ObjectElement element, String id,
                                         String name, String metadataType,
                                         boolean isObjRef) {
        // isObjRef is not used here, so references are stored under "Id" like any other object.
        Map objectMap = createObjectMap(id, name, metadataType);
        ((MapObjectElement)element).setObjectMap(objectMap);

        // The parent must be the MapAssocElement created by createNewAssocElement, or the cast
        // fails.
        AssocElement parent = (AssocElement)element.getParent();
        ((MapAssocElement)parent).addObjectMap(objectMap);
    }


    /**
     * Adds the given attribute value as an attribute key on the map that
     * represents the given object element.
     *
     * @param element The object element that will store the attribute.
     * @param attrName  The name of the attribute to add.
     * @param attrValue  The value of the attribute to add.
     */
    protected void addObjectAttribute(ObjectElement element,
                                      String attrName, String attrValue) {
        Map objectMap = ((MapObjectElement)element).getObjectMap();
        // Attributes share the map with the initial entries and association lists, so a matching
        // name overwrites them.
        objectMap.put(attrName, attrValue);
    }


    /**
     * Creates a new map to represent the given object with an initial entry for
     * the attribute 'MetadataObjectType'.
     *
     * @param id The id of the map.
     * @param name The name of the map.
     * @param type The metadata type of the item represented by this map.
     */
    private Map createObjectMap(String id, String name, String type) {
        // Insertion order is MetadataObjectType, Id, Name, then any later attributes and
        // associations. A null id or name is stored as a null value.
        Map objectMap = new LinkedHashMap();

        // save the type of the object
        objectMap.put("MetadataObjectType", type);

        // always set both ID and name for objects
        objectMap.put("Id", id);
        objectMap.put("Name", name);
        
        return objectMap;
    }


    /**
     * Internal class used to contain information to define an object for this
     * map transport metadata parser operation.
     */
    private class MapObjectElement extends ObjectElement {
        protected Map _objectMap;

        /**
         * Initializes a new instance of this object, with the given name and
         * parent element.
         * 
         * @param name The name of the element.
         * @param parentElement The parent element of this element. This 
         *        argument cannot be null.
         */
        public MapObjectElement(String name, BaseElement parentElement) {
            super(name, parentElement);
        }


        /**
         * Sets the map that represents this object.
         *
         * @param objectMap The map with object and association attributes.
         */
        public void setObjectMap(Map objectMap) {
            _objectMap = objectMap;
        }


        /**
         * Returns the map that represents this object.
         *
         * @return The map with object and association information.
         */
        public Map getObjectMap() {
            return _objectMap;
        }


        /**
         * Adds a new association entry on the map for this object.  The key value
         * will be the given association name and the object will be the list of
         * Map objects for that association.
         *
         * @param associationName The name of the association that will be added
         *        to this object map.
         * @param objectList The list of maps that represent all objects belonging
         *        to the given association.
         */
        public void addAssociation(String associationName, List<?> objectList) {
            // The list is stored by reference and may be null when the association had no objects.
            if ( _objectMap != null )
                _objectMap.put(associationName, objectList);
        }


        /**
         * Returns true if the object map contains parsed data for the given
         * association.
         *
         * @param associationName The name of the association - used as the key
         *        to retrieve the object from the map.
         * @return True if the object map contains parsed data for the given
         *         association, otherwise false.
         */
        public boolean containsAssociation(String associationName) {
            // The key is matched exactly, with case significant. A key stored with a null list
            // still counts as present.
            return (_objectMap == null) ? false : _objectMap.containsKey(associationName);
        }

    }   // end class MapObjectElement



    /**
     * Internal class used to contain information to contain a list of object
     * maps for this map transport metadata parser operation.
     */
    private class MapAssocElement extends AssocElement {
        private List _objectList;

        /**
         * Initializes a new instance of this object, with the given name and
         * parent element.
         * 
         * @param name The name of the element.
         * @param parentElement The parent element of this element. This 
         *        argument cannot be null.
         */
        public MapAssocElement(String name, BaseElement parentElement) {
            super(name, parentElement);
        }


        /**
         * Returns the list of maps that represent the objects associated with
         * this association.
         *
         * @return The list of maps, or null if no objects were added to this
         *         association.
         */
        public List<?> getAssocList() {
            return _objectList;
        }


        /**
         * Adds the given map of object attributes to the association list.
         *
         * @param objectMap  The map of object attributes representing the object.
         */
        public void addObjectMap(Map objectMap) {
            // Stays null until the first object map is added, so getAssocList returns null for an
            // empty association.
            if ( _objectList == null )
                _objectList = new ArrayList();

            _objectList.add(objectMap);
        }

    }   // end class MapAssocElement


}   // end class MapTransportMetadataParser

/*
 * Collects object Ids from update-metadata XML as a SAX parser fires events. Ids inside
 * UpdateMetadata go to one list, Ids inside its DeletedObjects child go to a second list, and Ids
 * inside DeleteMetadata go to a map from Id to element name. Three boolean flags form a small mode
 * machine: startElement sets them on the opening tags and endElement clears them, with tag names
 * compared case-insensitively. Callers read the results through the getters once parsing ends,
 * then call dispose.
 */
package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This is a sax handler class to be used with a SAX parser.
 * These methods override the SAX handler methods, giving this
 * handler custom behavior that helps it with reading the
 * updatemetadata xml.
 */
public class MdUpdateHandler extends MdAbstractHandler {
	static final String DELETED_OBJECTS_TAG = "DeletedObjects";
	static final String DELETE_METADATA_TAG = "DeleteMetadata";
	static final String UPDATE_METADATA_TAG = "UpdateMetadata";
	static final String METADATA_TAG = "Metadata";
	
	/**
	 * Created only when a DeleteMetadata tag opens, so each of the three results stays null until
	 * its section appears.
	 */
	Map _deleteMetadataMap;
	List _updateObjectsList;
	List _deletedObjectsList;
	boolean _processingDeletedObjects = false;
	boolean _processingUpdate = false;
	boolean _processingDeleteMetadata = false;
   
    public MdUpdateHandler(SAXParserFactory spf) {
    	super(spf);
    }

    // Collects the Id attributes of deleted, updated and deleted-object elements.
    // Deleted metadata is stored with the Id as key and the element name as value.
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes)
	throws SAXException {
    	
    	// The mode flags are checked before any tag name, so once a mode is active even elements
    	// named like the section tags are read as data.
    	if (_processingDeleteMetadata) {
    		addObjectToMap(_deleteMetadataMap,qName,attributes);
    	} else if (_processingUpdate) {
    		// For example, UpdateMetadata containing Table Id="a" and then DeletedObjects
    		// containing Column Id="b" yields update list [a] and deleted list [b].
    		if (qName.equalsIgnoreCase(DELETED_OBJECTS_TAG)) {
        		_processingDeletedObjects = true;
	    	    _processingUpdate = false;
	    	    return;
        	}
    		addObjectToList(_updateObjectsList,attributes);
		} else if (_processingDeletedObjects) {
    		// Lazily instantiate
    		if (_deletedObjectsList==null)
    			_deletedObjectsList = new ArrayList();
			addObjectToList(_deletedObjectsList,attributes);
    	} else if (qName.equalsIgnoreCase(DELETE_METADATA_TAG)) {
    		_processingDeleteMetadata = true;
    		_deleteMetadataMap = new HashMap();
    	} else if (qName.equalsIgnoreCase(UPDATE_METADATA_TAG)) {
    		_processingUpdate = true;
    		_updateObjectsList = new ArrayList();
    	}
    }
    
    private void addObjectToList(List list,Attributes attributes) {
    	// Elements with no attributes, or with no Id attribute, add nothing.
    	if (attributes.getLength()==0)
    		return;
    	String value = attributes.getValue("Id");
    	if (value!=null)
    		list.add(value);
    }
    
    private void addObjectToMap(Map map,String element,Attributes attributes) {
    	if (attributes.getLength()==0)
    		return;
    	String value = attributes.getValue("Id");
    	if (value!=null)
    		map.put(value,element);
    }
    
    public void endElement(String uri, String localName,
            String qName)
	throws SAXException {
    	
    	// Delete mode ends at a closing Metadata tag, not at the closing DeleteMetadata tag.
    	if (_processingDeleteMetadata && qName.equalsIgnoreCase(METADATA_TAG)) {
			_processingDeleteMetadata = false;
			return;
		} else if (_processingUpdate) {
			if (_processingDeletedObjects) {
				_processingUpdate = false;
			}
			return;
		} else if (_processingDeletedObjects) {
			if (qName.equalsIgnoreCase(DELETED_OBJECTS_TAG)) {
				_processingDeletedObjects = false;
				return;
			}
		}

	}
    
    public Map getDeleteMetadataMap() {
    	return _deleteMetadataMap;
    }
    
    public List getUpdatedObjectsList() {
    	return _updateObjectsList;
    }
    
    /**
     * Stays null when the DeletedObjects element has no child elements.
     */
    public List getDeletedObjectsList() {
    	return _deletedObjectsList;
    }
    
    /**
     * The getters hand out these same instances, so collections a caller got earlier are emptied
     * here too.
     */
    public void dispose() {
    	if (_deleteMetadataMap!=null) {
    		_deleteMetadataMap.clear();
    		_deleteMetadataMap = null;
    	}
    	if (_updateObjectsList!=null) {
    		_updateObjectsList.clear();
    		_updateObjectsList = null;
    	}
    	if (_deletedObjectsList!=null) {
    		_deletedObjectsList.clear();
    		_deletedObjectsList = null;
    	}
    }
}

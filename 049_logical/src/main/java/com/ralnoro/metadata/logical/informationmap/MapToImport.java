package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.impl.IQModelImplUtilities;
import com.ralnoro.iquery.metadata.resourceutil.ModelXMLRetrievalInterface;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Import item for one information map. It serves as its own import item and user object, and it
 * carries the map's XML, URLs, resource tree and prompt flag for the import.
 */
public class MapToImport  extends DefaultImportItem implements ModelXMLRetrievalInterface {
            
    private ImportItemInterface _mapImportItem;
    private String _mapXML;
    private String _mapName;
    private String _sourceSbipUrl;
    private String _targetSbipUrl;
	private String _publicType;
    private PhysicalResourceTree _basePhysicalResourceTree = null;
    private boolean _containsPrompts = false;
    private List _tranformationSources;
    private IQModelUtility _utility = new IQModelUtility();
	/**
	 * Prepended so the parser reads the wrapper document as UTF-8 XML.
	 */
	private  static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
            	
    public MapToImport(String mapName, String id, TransportableTypeInterface type ) {
        super(mapName, id, type);
        _mapName = mapName;
        // The item refers to itself, so getImportItem and getMap both return this object.
        _mapImportItem = this;        
	 	_publicType = type.getPublicType();
    	setUserObject(this);
    }
    
    public ImportItemInterface getImportItem() {
        return _mapImportItem;
    }
    
    public String getXML() {
        return _mapXML;
    }
    
    public String getMapName() {
        return _mapName;
    }
    
    public String getOMRMapID() {
        return getID();
    }
    
    public void setSourceSbipUrl(String url) {
        _sourceSbipUrl = url;
    }
   
    public void setTargetSbipUrl(String url) {
        _targetSbipUrl = url;
    }
    
    /**
     * Import state STATE_OFF means not valid; any other state counts as valid.
     */
    public boolean isValidForImport() {
        return (_mapImportItem.getImportState() == ImportItemInterface.STATE_OFF) ? false : true;
    }

    /**
     * Only false changes anything, setting the state to 0. Passing true leaves the current state
     * untouched.
     */
    public void setIsValidForImport(boolean valid) {
        if (!valid) {
            _mapImportItem.setImportState(ImportItemInterface.STATE_OFF);
        }
    }
    
    /**
     * Besides the superclass test, two MapToImport items are equal when the utility's same()
     * judges their source ids to match.
     */
    public boolean equals(Object obj) {
        boolean rc = super.equals(obj);   
        if (!rc && obj instanceof MapToImport) {
        	MapToImport that = (MapToImport) obj;
            if (_utility.isSame(_sourceID, that._sourceID)) {
            	rc = true;
            }
        }
        return rc;
	}
    
    /**
     * Depends only on the source id, so items that are equal by source id hash alike.
     */
    public int hashCode() {
        int rc = 7;
        rc += _sourceID.hashCode();
        return rc;
    }
    
	public String getModelXML() {
				return getXML();
	}
	
	public Object getMap() {
	    return _mapImportItem;
	}
	
    public String getSourceSbipUrl() {
        return _sourceSbipUrl;
    }
   
    public String getTargetSbipUrl() {
        return _targetSbipUrl;
    }
	

    /**
     * Process a model definition by parsing it as an XML attribute value
     * 
     * @param modelXML is any dependent model mapping definition
     * @return the parsed attribute value
     * @throws MetadataException if encounters invalid Document value
     */
    public String processModelXML(String modelXML) throws MetadataException {
        String result = null;
		Document doc = _utility.createDocument(XML_HEADER+ "<a x=\""+modelXML+"\"/>");	    
        Element topElement = doc.getDocumentElement();
        if (topElement != null) {
        	result = _utility.fetchAttribute(topElement, "x");
        }
        
        return result;
    }
    
    /**
     * store a physical resource tree which the model files are related
     */
    public void setBaseResourceTree(PhysicalResourceTree baseTree) {
    	_basePhysicalResourceTree = baseTree;
    }

    /**
     * Retrieve a physical resource tree which the model files are related
     */
    public PhysicalResourceTree getBaseResourceTree() {
    	return _basePhysicalResourceTree;
    }
    
    /**
     * Report whether the mapping contains prompts
     * 
     * @param hasPrompts is to indicate that the mapping in processing contain prompts
     */
    public void setContainsPrompts(boolean hasPrompts) {
        _containsPrompts = hasPrompts;
    }
   
    /**
     * Tell whether the mapping contains prompts
     * 
     * @return info about whether the mapping to export/import contains prompt(s)
     */
    public boolean getContainsPrompts() {
        return _containsPrompts;
    }
 
    /**
     * Set transformation source executable information for an information map
     * 
     * @param transformationSources is the information relating to the essential metadata
     *                              to build a full information map in the target system
     */
    public void setTranformationSources(List transformationSources) {
    	_tranformationSources = transformationSources;
    }

    /**
     * Get transformation source executable information for an information map
     * 
     * @return the information relating to the essential metadata
     *         to build a full information map in the target system
     */
    public List getTranformationSources() {
    	return _tranformationSources;
    }

	/**
     * Get publicType info
     */
    public String getPublicType() {
        return _publicType;
    }


	/**
     * Set publicType info
     */
     
    public void setPublicType(String type) {
        _publicType = type;
    }

    /**
     * Set model file XML
     * 
     * @param xml is a model's xml definition
     */
    public void setXML(String xml) {
        _mapXML = xml;
    }
    
    /**
     * utility class used to access helper methods in IQModelImplUtilities
     */
    public class IQModelUtility extends IQModelImplUtilities {
    	public boolean isSame(Object obj1,Object obj2) {
    		return same(obj1,obj2);
    	}

        public Document createDocument(String xml) throws MetadataException {
    		return newDocument(xml);
    	}

        public String fetchAttribute(Element element, String attribtuteName) {
        	return getAttr(element, attribtuteName);
        }
    }
} /* End - MapToImport class */

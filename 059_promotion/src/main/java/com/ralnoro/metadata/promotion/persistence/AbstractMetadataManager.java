package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Serves as the base class for the export and import metadata managers.  Implements
 * a set of common logic and constants.
 */
public abstract class AbstractMetadataManager implements MetadataManagementInterface
{
    /** Encoding used for metadata */
    protected static final String UTF8 = "UTF-8"; //$NON-NLS-1$
    /** File name used to store connection mapping data (server info and connection points) */
    protected static final String CONNECTIONS_FILE_NAME = "ConnectionMapping.xml"; //$NON-NLS-1$
    /** File name used to store package transport metadata */
    protected static final String TRANSPORT_FILE_NAME = "TransportMetadata.xml"; //$NON-NLS-1$
    /** File name used to store map of deployed object IDs */
    protected static final String DEPLOY_MAP_FILE_NAME = "DeployMap.xml"; //$NON-NLS-1$
    /** Separator used for the string representations of lists */
    protected final static char LIST_SEPARATOR = ';';
    /** Attribute property value that means "modify property in target" */
    public static final String ATTRIBUTE_PROPERTY = "PropertyTag"; //$NON-NLS-1$
    
    
    protected PromotionInterface _operation;
    protected ConnectionManagerInterface _connectionManager;
    protected ContentHandlerInterface _contentHandler;
    
    /** Stores the common items used for this package (top level items only) */
    protected Map<String, PromotionItemInterface> _promotionItems = null;
    
    /** Stores all objects contained in the package, including nested objects */
    protected Map<String, PromotionItemInterface> _publicObjectMap = null;
    
    /**
     * Each manager gets its own connection manager. The content handler is read from the operation
     * once and kept.
     */
    protected AbstractMetadataManager(PromotionInterface operation)
    {
        _operation = operation;
        _connectionManager = ConnectionManager.getNewInstance(operation);
        _contentHandler = operation.getContentHandler();
        
        // Insertion order is preserved, and every list built from this map depends on it.
        _promotionItems = new LinkedHashMap<String, PromotionItemInterface>();
    }
    
    public PromotionItemInterface getPromotionItem(String id)
    {
        return _promotionItems.get(id);
    }
    
    protected void addPromotionItem(PromotionItemInterface item)
    {
        // An item with an existing ID replaces the earlier one but keeps the earlier position in
        // the iteration order.
        _promotionItems.put(item.getID(), item);
    }
    
    public ConnectionManagerInterface getConnectionManager()
    {
        return _connectionManager;
    }
    
    /**
     * Both maps are nulled here, so the manager must not be used after dispose. A second call does
     * nothing.
     */
    public void dispose()
    {
        if (_connectionManager != null)
        {
            ((ConnectionManager)_connectionManager).dispose();
            _connectionManager = null;
        }
        
        if (_publicObjectMap != null)
        {
            _publicObjectMap.clear();
            _publicObjectMap = null;
        }
        
        if (_promotionItems != null)
        {
            _promotionItems.clear();
            _promotionItems = null;
        }
    }
    
    /**
     * Constructs a list of the objects associated with the top level objects
     * that correspond with the supplied identifiers.
     *
     * @param topLevelNumbers - from the content identifier of the associated object.  
     * 		This may contain a single number (e.g. 2) or an array of numeric values 
     * 		([1 2 3].)
     * @return the list of the top level associated items
     */
    protected List<PromotionItemInterface> getAssociatedObjects(String topLevelNumbers)
    {
    	List<PromotionItemInterface> associatedObjects = new ArrayList<PromotionItemInterface>(5);
    	
    	// A null argument yields an empty list rather than null.
    	if (topLevelNumbers == null)
    	{
    		return associatedObjects;
    	}
    	
    	// Example: "[1 2 3]" is cut to "1 2 3" and split on spaces into three lookups. A closing
    	// ']' is expected after the '['.
    	if (topLevelNumbers.indexOf('[') > -1)
    	{
    		// it contains multiple values, so get the array of numbers
    		String s = topLevelNumbers.substring(topLevelNumbers.indexOf('[') + 1, topLevelNumbers.indexOf(']'));
    		StringTokenizer st = new StringTokenizer(s, " "); //$NON-NLS-1$
    		while(st.hasMoreTokens())
    		{
    			// look up each number and add the matching item to the collection
    			String token = st.nextToken();
    			// _publicObjectMap starts out null and must be filled before this method is
    			// called. Unmatched numbers are skipped.
    			PromotionItemInterface item = _publicObjectMap.get(token);
    			if (item != null)
    			{
    				associatedObjects.add(item);
    			}
    		}
    	}
    	else
    	{
    		// Example: "2" is used as the key unchanged.
    		PromotionItemInterface item = _publicObjectMap.get(topLevelNumbers);
    		if (item != null)
    		{
    			associatedObjects.add(item);
    		}
    	}
    	
    	return associatedObjects;
    }
}

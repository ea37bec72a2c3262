package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Reads and writes the entire list of content properties of a metadata object by using a custom processor.
 * <p>
 * The mapping is ignored; the properties of the metadata object are mapped to and from a <code>Properties</code>
 * value as a whole.
 */
public class ContentPropertiesProcessor
    implements AttributeProcessor
{
	public static final String TYPE_STRING = "ContentProperties";
	
	// Special source directory.
	public static final String SP_SOURCE_DIRECTORY = "SPSourceCodeRepository";
	
    /**
     * Implementation of <code>AttributeProcessor</code>.
     * <p>
     * In this case we ignore the mapping and builds up a <code>Properties</code> value which is the set of properties
     * found on the object in metadata.
     * 
     * @param mapping
     *            not used.
     * @param bmi
     *            the browse object whose properties are read.
     * @param result
     *            not used.
     * @return A <code>Properties</code> object which contains the property key/value string pairs, or
     *         <code>null</code> if there are no properties.
     */
    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result)
    {
        // No properties yields null here, while getResultingObject returns an empty Properties in
        // that case.
        Properties value = new Properties();
        
        List<BrowseMetadata> propertyList = (List<BrowseMetadata>) bmi.get("Properties");
        if (propertyList == null || propertyList.size() <= 0)
        {
        	return null;
        }
        for (BrowseMetadata nextProperty : propertyList)
        {
            // The name falls back to the object name, and the value falls back to the role when
            // there is no default value. This is how the special directory, which setAttribute
            // stores in the role, reads back.
            String propertyName = (String)nextProperty.get("PropertyName");
            if (propertyName == null || propertyName.length() == 0)
                propertyName = nextProperty.getName();
            String defaultValue = (String)nextProperty.get("DefaultValue");
            if (defaultValue == null || defaultValue.length() == 0)
                defaultValue = (String)nextProperty.get("PropertyRole");
            
            value.setProperty(propertyName, defaultValue);
        }
        
        return value;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>.
     * <p>
     * In this case we ignore the mapping and builds up a <code>Properties</code> value which is the set of properties
     * found on the object in metadata.
     * 
     * @param mapping
     *            not used.
     * @param metadata
     *            the metadata object whose properties are read.
     * @param result
     *            not used.
     * @return A <code>Properties</code> object which contains the property key/value string pairs.
     */
    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result)
    {
        Properties value = new Properties();
        try
        {
            List properties = ((Root)metadata).getProperties();
            Iterator it = properties.iterator();
            while (it.hasNext())
            {
                Property prop = (Property)it.next();
                String propertyName = prop.getPropertyName();
                if (propertyName == null || propertyName.length() == 0)
                    propertyName = prop.getName();
                String defaultValue = prop.getDefaultValue();
                if (defaultValue == null || defaultValue.length() == 0)
                    defaultValue = prop.getPropertyRole();
                
                value.setProperty(propertyName, defaultValue);
            }
            
            return value;
        }
        catch (RemoteException ex)
        {
        	throw new RuntimeException(ex.getMessage(), ex);
		}
        catch (MdException ex)
        {
        	throw new RuntimeException(ex.getMessage(), ex);
		}
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Sets up the parameter type and value to be passed when
     * calling the set method.
     * 
     * @param args
     *            an array of classes which represent the parameters to be passed in when calling a set method on a JB
     *            or a TM bean.
     * @param parms
     *            the actual parameters to be passed in exclusive of the argument types.
     * @param argType
     *            not used.
     * @param value
     *            this is really a <code>Properties</code> instance in this case. We pass in this value as the actual
     *            parameter.
     * @return <code>true</code>.
     */
    public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value)
    {
        Properties realValue = (Properties)value;
        args[0] = Properties.class;
        parms[0] = realValue;
        return true;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Here the properties in <code>o</code> object are retrieved and
     * set on the metadata object as properties <code>PropertyRole</code> and <code>DefaultValue</code>.
     * 
     * @param o
     *            the properties which represents the attributes to set on the metadata object.
     * @param map
     *            not applicable for this attribute.
     * @param metadata
     *            used to get and set properties on the component.
     * @param updateMap
     *            not applicable.
     */
    public void setAttribute(Object o, AttributeMapping map, CMetadata metadata, Map<String, ResultMapEntry> updateMap)
    {
        // Protect against a null.
        Properties keyList = new Properties();
        // keyList is a copy of the input. Keys are removed from it as they match existing
        // properties, leaving only those that still need a property.
        if (o != null)
        {
            keyList.putAll((Properties)o);
        }
        
        // Cycle through the keys to find existing properties that can be updated in place.
        Set propertyList = null;
        // The keys are iterated from o, not from the copy, so removing from keyList inside the
        // loop does not disturb the iteration.
        if (o != null)
            propertyList = ((Properties)o).keySet();
        else
            propertyList = new HashSet(); 
        
        try
        {
            List<Property> currentProperties = ((Root)metadata).getProperties();
            // This is a separate copy of the current properties. Matched ones are removed from it,
            // leaving the candidates for reuse or deletion, while currentProperties is only read.
            List<Property> properties = new ArrayList<Property>( ((Root)metadata).getProperties() );
            for (Iterator it = propertyList.iterator(); it.hasNext(); )
            {
                String nextKey = (String)it.next();
                
                // Compare the property values and update the ones that differ.
                String propertyValue = keyList.getProperty(nextKey);
                for (Property nextProperty : currentProperties)
                {
                    // A property matches by its object name or its PropertyName, and every
                    // matching property is updated, not only the first.
                    if (nextProperty.getName().equals(nextKey) || nextKey.equals(nextProperty.getPropertyName()))
                    {
		                // The value is written to whichever field holds it now: properties without
		                // a default value keep it in the role, mirroring the read path.
		                if (nextProperty.getDefaultValue() == null || nextProperty.getDefaultValue().length() == 0)
		                {
		                    // A setter is called only when the value differs, so unchanged
		                    // properties receive no update.
		                    if (!propertyValue.equals(nextProperty.getPropertyRole()))
		                    {
		                        nextProperty.setPropertyRole(propertyValue);
		                    }
		                }
		                else
		                {
		                    if (!nextProperty.getDefaultValue().equals(propertyValue))
		                    {
		                        nextProperty.setDefaultValue(propertyValue);
		                    }
		                }
		                keyList.remove(nextKey);
		                properties.remove(nextProperty);
                    }
                }
            }
            
            // Cycle through the remaining keys, reusing unmatched properties or creating new ones.
            Set remainingKeys = keyList.keySet(); 
            for (Iterator it = remainingKeys.iterator(); it.hasNext(); )
            {
                String nextKey = (String)it.next();
                
                String propertyName = nextKey;
                // The value comes from o because keyList only holds unmatched keys. o is non-null
                // whenever keyList has entries.
                String propertyValue = ((Properties)o).getProperty(nextKey);

                Property property = null;
                
                // Create the new Property TM instace if there are no more to reuse.
                if (properties.size() > 0)
                {
                    property = properties.get(0);
                    properties.remove(0);
                }
                else
                {
                    MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
                    MdFactory factory = store.getFactory();
                    property = (Property)factory.createComplexMetadataObject(store, null, propertyName, "Property",
                            metadata.getRepositoryID());
                }
                
                // Set the name.
                property.setName(propertyName);
                                    
                // Set Content Properties values.
                // SPSourceCodeRepository contains the special directory.
                if (propertyValue.equals(SP_SOURCE_DIRECTORY))
                {
                	property.setPropertyRole(propertyValue);
                	property.setPropertyName(propertyName);
                	property.setDefaultValue("");
                }
                else
                {
	                property.setPropertyName(propertyName);
	                property.setDefaultValue(propertyValue);
                }
                
                // Associate the property with the metadata object.
                property.setAssociatedObject((Root)metadata);
            }
            
            // Delete any properties which are no longer used. The used ones were removed from the list,
            // so all that remains are unused.
            for (Property property : properties)
            {
                property.delete();
            }
        }
        catch (MdException ex)
        {
        	throw new RuntimeException(ex.getMessage(), ex);
		}
        catch (RemoteException ex)
        {
        	throw new RuntimeException(ex.getMessage(), ex);
		}
    }
}

package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Provides the identifier of a metadata object.
 * <p>
 * When a <code>metadataAttribute</code> is given, we use the <code>ReferenceProcessor</code> to move along the
 * reference chain to the correct object first. The identifier is built as <code>id/type</code>.
 */
public class IdentifierProcessor
    implements AttributeProcessor
{
	public static final String TYPE_STRING = "MetadataIdentifier";
	
    /**
     * Implementation of <code>AttributeProcessor</code>. Returns the identifier of the referenced browse object.
     * 
     * @param mapping
     *            holds the reference path, if any.
     * @param bmi
     *            the browse object to start from.
     * @param result
     *            passed on to the <code>ReferenceProcessor</code>.
     * @return the identifier, or <code>null</code> if there is no object.
     */
    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result)
    {
        // Use the ReferenceProcessor to properly fetch the object at the end of the reference chain.
        String attribute = mapping.getMetadataAttribute();
        // Only a non-empty attribute is a reference path; otherwise the identifier is that of bmi
        // itself.
        if (attribute != null && attribute.length() > 0)
        {
	        ReferenceProcessor rp = new ReferenceProcessor();
	        Object o = rp.getBrowseObject(mapping, bmi, result);
	        // A reference that does not resolve yields null rather than the identifier of the
	        // starting object.
	        if (o == null)
	        	return null;
	        bmi = (BrowseMetadata)o;
        }
        
        // Build the identifier.
        if (bmi != null)
            return bmi.getReposId() + "/" + bmi.getNativeType();
        // A null bmi yields null.
        return null;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Returns the identifier of the referenced metadata object.
     * 
     * @param mapping
     *            holds the reference path, if any.
     * @param metadata
     *            the metadata object to start from.
     * @param result
     *            passed on to the <code>ReferenceProcessor</code>.
     * @return the identifier, or <code>null</code> if the reference cannot be resolved.
     */
    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result)
    {
        // Use the ReferenceProcessor to properly fetch the object at the end of the reference chain.
    	String attribute = mapping.getMetadataAttribute();
    	// As in getBrowseObject, only a non-empty attribute moves along the reference chain.
    	if (attribute != null && attribute.length() > 0)
    	{
	        ReferenceProcessor rp = new ReferenceProcessor();
	        Object o = rp.getResultingObject(mapping, metadata, result);
	        if (o == null)
	        	return null;
	        metadata = (CMetadata)o;
    	}
        
        // Build the identifier.
        try {
			// The identifier is the fully qualified id, a slash, and the type. A remote failure is
			// rethrown unchecked with the cause kept.
			return metadata.getFQID() + "/" + metadata.getCMetadataType();
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Passes the value on as a <code>String</code> parameter.
     * 
     * @param args
     *            array of classes to modify to correctly call the mutator to set the attribute in the dependent TM
     *            instance.
     * @param parms
     *            array of parameters to modify to correctly call the mutator to set the attribute in the dependent TM
     *            instance.
     * @param argType
     *            not used.
     * @param value
     *            typically a <code>String</code>, but actually any <code>Object</code> could be passed in.
     * @return <code>true</code>.
     */
    public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value)
    {
        // The parameter is declared as String, while the value is passed unchanged whatever its
        // type.
        args[0] = String.class;
        parms[0] = value;
        return true;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Does nothing.
     * 
     * @param o
     *            not applicable.
     * @param map
     *            not applicable.
     * @param metadata
     *            not applicable.
     * @param updateMap
     *            not applicable.
     */
    public void setAttribute(Object o, AttributeMapping map, CMetadata metadata, Map<String, ResultMapEntry> updateMap)
    {
    }
}

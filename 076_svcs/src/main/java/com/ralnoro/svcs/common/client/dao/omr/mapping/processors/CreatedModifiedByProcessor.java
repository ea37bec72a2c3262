package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdResponsibilitiesUtil;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataUtil;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.util.Map;

/**
 * Provides the created-by or modified-by value of a metadata object.
 * <p>
 * We use the <code>ReferenceProcessor</code> to move along the reference chain. Once at the correct object we
 * delegate to <code>getCreatedByValue</code> or <code>getModifiedByValue</code>, depending on the
 * <code>metadataAttribute</code> of the mapping.
 */
public class CreatedModifiedByProcessor
    implements AttributeProcessor
{
    /**
     * Operation which indicates the created by method is invoked.
     */
    public static final String CREATED_BY = "Created By";
    
    /**
     * Operation which indicates the modified by method invoked.
     */
    public static final String MODIFIED_BY = "Modified By";
    
    public static final String TYPE_STRING = "CreatedModifiedBy";
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Returns the created-by or modified-by value of the
     * referenced metadata object.
     * 
     * @param mapping
     *            holds the metadata attribute which selects the operation.
     * @param metadata
     *            the metadata object to start from.
     * @param result
     *            passed on to the <code>ReferenceProcessor</code>.
     * @return the value, or <code>null</code> if it cannot be determined.
     */
    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result)
    {
        // Use the ReferenceProcessor to properly fetch the object at the end of the reference chain.
        String attribute = mapping.getMetadataAttribute();
        // With an attribute set, ReferenceProcessor resolves the mapping first and its result
        // replaces metadata. A null result ends with null.
        if (attribute != null && attribute.length() > 0)
        {
	        ReferenceProcessor rp = new ReferenceProcessor();
	        Object obj = rp.getResultingObject(mapping, metadata, result);
	        if (obj == null)
	            return null;
	        metadata = (CMetadata)obj;
        }

        // Given the correct metadata object perform the necessary call.
        if (metadata instanceof PrimaryType)
        {
        	try
        	{
	            // Operation names match ignoring case, and any other attribute yields null.
	            if (CREATED_BY.equalsIgnoreCase( attribute ))
	                return MdResponsibilitiesUtil.getCreatedByValue((PrimaryType)metadata);
	            else if (MODIFIED_BY.equalsIgnoreCase( attribute ))
	                return MdResponsibilitiesUtil.getModifiedByValue((PrimaryType)metadata);
	            else
	                return null;
        	}
        	catch (Exception ex)
        	{
	            // Any failure, checked or not, is rethrown unchecked with the cause kept.
	            throw new RuntimeException(ex.getMessage(), ex);
        	}
        }
        
        // Error case.
		return null;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Returns the created-by or modified-by value of the
     * referenced browse object.
     * 
     * @param mapping
     *            holds the metadata attribute which selects the operation.
     * @param bmi
     *            the browse object to start from.
     * @param result
     *            passed on to the <code>ReferenceProcessor</code>.
     * @return the value, or <code>null</code> if it cannot be determined.
     */
    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result)
    {
        // Use the ReferenceProcessor to properly fetch the object at the end of the reference chain.
        String attribute = mapping.getMetadataAttribute();
        if (attribute != null && attribute.length() > 0)
        {
	        ReferenceProcessor rp = new ReferenceProcessor();
	        Object obj = rp.getBrowseObject(mapping, bmi, result);
	        if (obj == null)
	            return null;
	        bmi = (BrowseMetadata)obj;
        }

        // Given the correct metadata object perform the necessary call.
        if (bmi != null)
        {
            if (CREATED_BY.equalsIgnoreCase( attribute ))
                return BrowseMetadataUtil.getCreatedBy(bmi);
            else if (MODIFIED_BY.equalsIgnoreCase( attribute ))
                return BrowseMetadataUtil.getModifiedBy(bmi);
        }
        
        // Error case.
		return null;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Passes the value on as a <code>String</code> parameter.
     * 
     * @param args
     *            receives the parameter type.
     * @param parms
     *            receives the parameter value.
     * @param argType
     *            not used.
     * @param value
     *            the value to pass.
     * @return <code>true</code>.
     */
    public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value)
    {
        // The setter takes one String parameter, and the value is passed unchanged.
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

package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Provides the list of identifiers of the objects associated with a metadata object.
 * <p>
 * The <code>metadataAttribute</code> of the mapping names the association. Each identifier is built as
 * <code>id/type</code>.
 */
public class IdentifierListProcessor
    implements AttributeProcessor
{
	public static final String TYPE_STRING = "IdentifierListProcessor";
	
    /**
     * Implementation of <code>AttributeProcessor</code>. Collects the identifiers of the associated browse objects.
     * 
     * @param mapping
     *            holds the name of the association.
     * @param bmi
     *            the browse object to read the association from.
     * @param result
     *            not applicable.
     * @return a <code>List</code> of identifier strings, possibly empty.
     */
    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result)
    {
        // Collect the identifiers of the associated objects.
        List<String> value = new ArrayList<String>();
        mapping.getAttributeName();
        // The metadata attribute names the association and is used as the key into the browse
        // object.
        String pathString = mapping.getMetadataAttribute();
        List<BrowseMetadata> candidateList = (List<BrowseMetadata>) bmi.get(pathString);
        if (candidateList != null && candidateList.size() > 0)
        {
            Iterator it = candidateList.iterator();
            while (it.hasNext())
            {
                BrowseMetadata nextCandidate = (BrowseMetadata)it.next();
                // Each identifier is the repository id, a slash, and the native type; for example,
                // id "X" and type "T" give "X/T".
                value.add( nextCandidate.getReposId() + "/" + nextCandidate.getNativeType() );
            }
        }
        
        // The result is always a list, never null; it is empty when the association is missing or
        // empty.
        return value;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Collects the identifiers of the associated metadata
     * objects, falling back to calling the matching getter when the association is not loaded.
     * 
     * @param mapping
     *            holds the name of the association.
     * @param metadata
     *            the metadata object to read the association from.
     * @param result
     *            not applicable.
     * @return a <code>List</code> of identifier strings, possibly empty.
     */
    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result)
    {
        // Collect the identifiers of the associated objects.
        List<String> value = new ArrayList<String>();
        mapping.getAttributeName();
        String pathString = mapping.getMetadataAttribute();
        try 
        {
            // Loaded associations are checked first, and the getter is called only when the name
            // is absent.
            Map associations = metadata.getAssocs();
            List candidateList = (List)associations.get(pathString);
            if (candidateList == null)
            {
                try
                {
                    // The getter is found by name, so the association "Notes" gives "getNotes".
                    // Only a public method without parameters is found, and a result that is not a
                    // List is ignored.
                    String methodName = "get" + pathString;
                    Method method = metadata.getClass().getMethod(methodName, null);
                    Object o = method.invoke(metadata, null);
                    if (o instanceof List)
                        candidateList = (List)o;
                }
                catch (NoSuchMethodException ex)
                {
                    throw new RuntimeException(ex.getMessage(), ex);
                }
                catch (InvocationTargetException ex)
                {
                    throw new RuntimeException(ex.getMessage(), ex);
                }
                catch (IllegalAccessException ex)
                {
                    throw new RuntimeException(ex.getMessage(), ex);
                }
            }
            if (candidateList != null && candidateList.size() > 0)
            {
                CMetadata root = null;
	            Iterator it = candidateList.iterator();
	            while (it.hasNext())
	            {
	            	root = (CMetadata)it.next();
	                // This uses the fully qualified id, where the browse path uses the repository
	                // id.
	                value.add(root.getFQID() + "/" + root.getCMetadataType() );
	            }
            }
            
            return value;
        } 
        catch (RemoteException ex)
        {
        	throw new RuntimeException(ex.getMessage(), ex);
        }    
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Passes the value on as a <code>List</code> parameter.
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
     *            the <code>List</code> of identifiers.
     * @return <code>true</code>.
     */
    public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value)
    {
        List<String> realValue = (List<String>)value;
        // The setter takes one List parameter. The cast checks only for List, not for the element
        // type.
        args[0] = List.class;
        parms[0] = realValue;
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

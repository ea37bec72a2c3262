/*
 * Produces a display path string for a metadata object. A full object gets it from the
 * object-store utility; a browse entry gets it from its entity key through the "authserver"
 * server. A non-empty metadata attribute first redirects both read methods to the object that
 * ReferenceProcessor resolves. The path is read-only here: setAttribute changes nothing, and
 * prepareCall only declares a String argument.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.util.Map;

public class PathProcessor implements AttributeProcessor
{
	public static final String TYPE_STRING="ContentPath";
	
	@Override
	public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result)
	{
		String attribute = mapping.getMetadataAttribute();
		// When the mapping names an attribute, the path is computed for the object
		// ReferenceProcessor returns for it; a null reference gives a null path.
		if (attribute != null && attribute.length() > 0)
		{
			ReferenceProcessor rp = new ReferenceProcessor();
			Object obj = rp.getResultingObject(mapping, metadata, result);
			if (obj == null)
				return null;
			metadata = (CMetadata)obj;
		}
		// Only PrimaryType objects get a path, and any other object yields null; failures of the
		// path lookup are rethrown as RuntimeException.
		if (metadata instanceof PrimaryType)
		{
			try
			{
				MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
				MdFactory factory = store.getFactory();
				return factory.getOMIUtil().getObjectPath(store, (PrimaryType)metadata, false);
			}
			catch (Exception ex)
			{
				throw new RuntimeException(ex.getMessage(), ex);
			}
		}
		return null;
	}

	@Override
	public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result)
	{
		String attribute = mapping.getMetadataAttribute();
		if (attribute != null && attribute.length() > 0)
		{
			ReferenceProcessor rp = new ReferenceProcessor();
			Object obj = rp.getBrowseObject(mapping, bmi, result);
			if (obj == null)
				return null;
			bmi = (BrowseMetadata)obj;
		}
		if (bmi != null)
		{
			// The result map must hold an "authserver" entry; a null server value, or an entity
			// key with no path, gives null.
			ResultMapEntry entry = result.get("authserver");
			ServerInterface server = (ServerInterface)entry.value;
			if (server != null)
			{
				try
				{
					String key = bmi.getISEntityKey();
					PathUrl pathUrl = ISUtility.getPathFromEntityKey(server.getUserContext(), key);
					if (pathUrl == null)
						return null;
					return pathUrl.getDisplayPath();
				}
				catch (Exception e)
				{
					throw new RuntimeException(e.getMessage(), e);
				}
			}
		}
		return null;
	}

	@Override
	public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value)
	{
		args[0] = String.class;
		parms[0] = value;
		return true;
	}

	@Override
	public void setAttribute(Object object, AttributeMapping map, CMetadata metadata, Map<String, ResultMapEntry> updateMap)
	{
	}
}

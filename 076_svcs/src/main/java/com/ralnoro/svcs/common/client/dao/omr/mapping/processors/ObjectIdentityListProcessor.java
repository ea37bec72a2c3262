/*
 * Turns a multi-valued association on a metadata object into a list of ObjectIdentity values, and
 * turns such a list back into the association. Both read methods first resolve an optional
 * "&key/name" prefix against the result map. They then walk the associated objects and build one
 * identity for each object. Each identity's id is the object id and its type joined by "/", and
 * its object type comes from the ObjectTypeService when one has been injected. setAttribute
 * reverses this: it splits each id at its first "/", reloads the object from the object store and
 * rebuilds the live association list in place.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ObjectIdentityListProcessor implements AttributeProcessor
{
	public static final String TYPE_STRING = "ObjectIdentityListProcessor";
	/**
	 * Optional; when it is null, getBrowseObject leaves each identity's object type unset, while
	 * getResultingObject marks every identity -1.
	 */
	private ObjectTypeService typeService = null;
	
	public void setObjectTypeService(ObjectTypeService typeService)
	{
		this.typeService = typeService;
	}

	@Override
	public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result)
	{
		String pathString = mapping.getMetadataAttribute();
		// A path such as "&parent/Members" reads "Members" from the browse object stored under key
		// "parent" in the result map instead of from bmi; if that entry is missing, the result is
		// null rather than an empty list.
		if (pathString.startsWith("&"))
		{
			int index = pathString.indexOf('/');
			if (index < 0)
				throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = pathString.substring(1, index);
			pathString = pathString.substring(index+1);
			
			ResultMapEntry rme = result.get(key);
			if (rme == null)
				return null;
			bmi = (BrowseMetadata)rme.value;
		}
		List<ObjectIdentity> value = new ArrayList<ObjectIdentity>();
		mapping.getAttributeName();
		// The browse object maps the association name to a list of browse entries; a null or empty
		// list yields an empty result list.
		List<BrowseMetadata> candidateList = (List<BrowseMetadata>)bmi.get(pathString);
		if (candidateList != null && candidateList.size() > 0)
		{
			for (BrowseMetadata nextCandidate : candidateList)
			{
				ObjectIdentity od = new ObjectIdentity();
				String publicType = (String)nextCandidate.get("PublicType");
				// The type name falls back to the smart type, and a smart type of "Metadata" falls
				// back again to the native type before it is looked up in the type service.
				if (publicType == null || publicType.trim().length() == 0)
				{
					publicType = nextCandidate.getSmartType();
					if ("Metadata".equals(publicType))
						publicType = nextCandidate.getNativeType();
				}
				if (this.typeService != null)
				{
					ObjectType objectType = this.typeService.getTypeByName(publicType);
					// Type names that the type service does not know are marked -1.
					if (objectType != null)
						od.setObjectType(objectType.getId());
					else
						od.setObjectType(-1L);
				}
				// The id is the repository id, then "/", then the native type, for example
				// "R1/Person"; setAttribute splits it back at the first slash.
				od.setId(nextCandidate.getReposId() + "/" + nextCandidate.getNativeType());
				value.add(od);
			}
		}
		return value;
	}
	
	@Override
	public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result)
	{
		String pathString = mapping.getMetadataAttribute();
		if (pathString.startsWith("&"))
		{
			int index = pathString.indexOf('/');
			if (index < 0)
				throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = pathString.substring(1, index);
			pathString = pathString.substring(index+1);
			
			ResultMapEntry rme = result.get(key);
			if (rme == null)
				return null;
			metadata = (CMetadata)rme.value;
		}
		try
		{
			List<ObjectIdentity> value = new ArrayList<ObjectIdentity>();
			Map associations = metadata.getAssocs();
			// Associations already loaded on the object are used first. Otherwise the getter named
			// get plus the path is called by reflection, so "Members" calls getMembers().
			List<Root> candidateList = (List<Root>)associations.get(pathString);
			if (candidateList == null)
			{
				try
				{
					String methodName = "get" + pathString;
					// A missing getter, or one that throws or cannot be accessed, becomes a
					// RuntimeException; a getter that returns anything other than a List leaves
					// candidateList null, so the result is an empty list.
					java.lang.reflect.Method method = metadata.getClass().getMethod(methodName, (Class[])null);
					Object obj = method.invoke(metadata, (Object[])null);
					if (obj instanceof List)
					{
						candidateList = (List<Root>)obj;
					}
				}
				catch (java.lang.NoSuchMethodException ex)
				{
					throw new RuntimeException(ex.getMessage(), ex);
				}
				catch (java.lang.reflect.InvocationTargetException ex)
				{
					throw new RuntimeException(ex.getMessage(), ex);
				}
				catch (java.lang.IllegalAccessException ex)
				{
					throw new RuntimeException(ex.getMessage(), ex);
				}
			}
			if (candidateList != null && candidateList.size() > 0)
			{
				for (Root nextCandidate : candidateList)
				{
					ObjectIdentity od = new ObjectIdentity();
					String publicType = null;
					if (nextCandidate instanceof PrimaryType)
						publicType = ((PrimaryType)nextCandidate).getPublicType();
					// The type name is tried from three sources in order: the object's own public
					// type, then the type computed by the "authserver" server, then the metadata
					// type. The result map must hold an "authserver" entry at this point, although
					// its value may be null, and any failure of the server lookup is ignored.
					if (publicType == null || publicType.length() == 0)
					{
						ResultMapEntry serverEntry = result.get("authserver");
						ServerInterface server = (ServerInterface)serverEntry.value;
						if (server != null)
						{
							try
							{
								MetadataInterface mi = server.factoryProcess(nextCandidate);
								publicType = mi.getType();
							}
							catch (Exception ex)
							{
								//unable to calculate remote mi so hope for the best
							}
						}
					}
					if (publicType == null || publicType.length() == 0)
						publicType = nextCandidate.getCMetadataType();
					if (publicType != null && publicType.length() > 0)
					{
						ObjectType objectType = this.typeService != null ? this.typeService.getTypeByName(publicType) : null;
						if (objectType != null)
							od.setObjectType(objectType.getId());
						else
							od.setObjectType(-1L);
					}
					else
						od.setObjectType(-1L);
					// FQID joined with the metadata type gives the same "id/type" form that
					// setAttribute parses.
					od.setId(nextCandidate.getFQID() + "/" + nextCandidate.getCMetadataType());
					value.add(od);
				}
			}
			return value;
		}
		catch (RemoteException ex)
		{
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	@Override
	public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value)
	{
		// Fills slot 0 of both arrays, so the value is passed as one argument whose declared type
		// is List.
		List<ObjectIdentity> realvalue = (List<ObjectIdentity>)value;
		args[0] = List.class;
		parms[0] = realvalue;
		return true;
	}

	@Override
	public void setAttribute(Object object, AttributeMapping map, CMetadata metadata, Map<String, ResultMapEntry> updateMap)
	{
		String pathString = map.getMetadataAttribute();
		if (pathString.startsWith("&"))
		{
			int index = pathString.indexOf('/');
			if (index < 0)
				throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = pathString.substring(1, index);
			pathString = pathString.substring(index+1);
			
			// With a "&key/" prefix and no entry under that key in updateMap, nothing is changed.
			ResultMapEntry rme = updateMap.get(key);
			if (rme == null)
				return;
			metadata = (CMetadata)rme.value;
		}
		try
		{
			List<ObjectIdentity> value = (List<ObjectIdentity>)object;
			Map associations = metadata.getAssocs();
			List<Root> candidateList = (List<Root>)associations.get(pathString);
			if (candidateList == null)
			{
				try
				{
					String methodName = "get" + pathString;
					java.lang.reflect.Method method = metadata.getClass().getMethod(methodName, (Class[])null);
					Object obj = method.invoke(metadata, (Object[])null);
					if (obj instanceof List)
					{
						candidateList = (List<Root>)obj;
					}
				}
				catch (java.lang.NoSuchMethodException ex)
				{
					throw new RuntimeException(ex.getMessage(), ex);
				}
				catch (java.lang.reflect.InvocationTargetException ex)
				{
					throw new RuntimeException(ex.getMessage(), ex);
				}
				catch (java.lang.IllegalAccessException ex)
				{
					throw new RuntimeException(ex.getMessage(), ex);
				}
			}
			// If neither the association map nor a getter yields a list, the attribute is left as
			// it is.
			if (candidateList == null)
				return;
			
			Root cm = null;
			// The live list is cleared before any lookup, so a null value leaves the association
			// empty, and a non-null value replaces the old members rather than merging with them.
			candidateList.clear();
			if (value != null)
			{
			
				MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
				MdFactory factory = store.getFactory();
				
				for (ObjectIdentity nextIdentity : value)
				{
					String id = nextIdentity.getId();
					// An id such as "R1/Person" splits into id "R1" and type "Person"; an id with
					// no slash makes substring(0, -1) throw StringIndexOutOfBoundsException.
					int index = id.indexOf('/');
					String type = id.substring(index + 1);
					id = id.substring(0, index);
					int flags = 2056;
					// Each referenced object is loaded from the same object store that holds
					// metadata, using the flags value above, and is then added in the order of the
					// identities.
					cm = (Root)factory.getOMIUtil().getMetadataAllDepths(store, type, id, Collections.EMPTY_LIST, Collections.EMPTY_LIST, "", flags);
					candidateList.add(cm);
				}
			}
			return;
		}
		catch (com.ralnoro.metadata.remote.MdException ex)
		{
			throw new RuntimeException(ex.getMessage(), ex);
		}
		catch (RemoteException ex)
		{
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
}

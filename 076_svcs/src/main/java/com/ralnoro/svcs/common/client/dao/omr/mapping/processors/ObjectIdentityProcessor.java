/*
 * Maps a single-valued reference between metadata objects to one ObjectIdentity and back, using
 * the same "&key/name" prefix and "id/type" id form as the list variant. getBrowseObject keeps the
 * last browse entry. getResultingObject takes the first element of a list or takes a lone object,
 * found first in the association map and then through a getter. setAttribute reloads the
 * referenced object and passes it to a setter found by the private getSetter or getMethod helpers.
 * When no setter exists, it refills the getter's list instead.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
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
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This attribute processor maps a reference from one OMR object to another.
 * For both browse and full read it finds the associated object that matches the
 * attribute name and returns an ObjectIdentity holding the object type id and an
 * id of the form objectid/metadatatype.
 * When setting, it supplies the referenced object to the metadata object either
 * by invoking a method based on attribute name (set + PropertyName) or by
 * replacing the contents of the existing object collection.
 */
public class ObjectIdentityProcessor implements AttributeProcessor
{
	public static final String TYPE_STRING = "ObjectIdentityProcessor";
	/**
	 * Optional; when it is null, getBrowseObject leaves the object type unset, and
	 * getResultingObject marks the identity -1.
	 */
	private ObjectTypeService typeService = null;
	
	public void setObjectTypeService(ObjectTypeService typeService)
	{
		this.typeService = typeService;
	}

	@Override
	public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result)
	{
		// If the browse list is absent or empty, an identity with no fields set is returned; null
		// is returned only when a "&key/" entry is missing.
		ObjectIdentity value = new ObjectIdentity();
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
			bmi = (BrowseMetadata)rme.value;
		}
		List<BrowseMetadata> candidateList = (List<BrowseMetadata>)bmi.get(pathString);
		if (candidateList != null && candidateList.size() > 0)
		{
			// Each entry overwrites value, so when there are several browse entries only the last
			// one is returned.
			for (BrowseMetadata nextCandidate : candidateList)
			{
				value = new ObjectIdentity();
				String publicType = (String)nextCandidate.get("PublicType");
				// Unlike the list variant, a smart type of "Metadata" is used as it stands, and a
				// type the service does not know is marked 0 rather than -1.
				if (publicType == null || publicType.trim().length() == 0)
				{
					publicType = nextCandidate.getSmartType();
				}
				if (this.typeService != null)
				{
					ObjectType objectType = this.typeService.getTypeByName(publicType);
					if (objectType != null)
						value.setObjectType(objectType.getId());
					else
						value.setObjectType(0L);
				}
				value.setId(nextCandidate.getReposId() + "/" + nextCandidate.getNativeType());
			}
		}
		return value;
	}
	
	@Override
	public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result)
	{
		ObjectIdentity value = new ObjectIdentity();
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
			mapping.getAttributeName();
			Root candidate = null;
			Map associations = metadata.getAssocs();
			// The association may hold a list, of which only the first element is used, or a
			// single object; an empty list leaves candidate null, which triggers the getter
			// fallback.
			Object obj = associations.get(pathString);
			if (obj != null)
			{
				if (obj instanceof List)
				{
					if (((List)obj).size() > 0)
						candidate = (Root)((List)obj).get(0);
				}
				else
					candidate = (Root)obj; 
			}
			// Falls back to calling get plus the path by reflection, with the same single-or-list
			// handling.
			if (candidate == null)
			{
				try
				{
					String methodName = "get" + pathString;
					java.lang.reflect.Method method = metadata.getClass().getMethod(methodName, (Class[])null);
					obj = method.invoke(metadata, (Object[])null);
					if (obj instanceof List)
					{
						if (((List)obj).size() > 0)
							candidate = (Root)((List)obj).get(0);
					}
					else
						candidate = (Root)obj;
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
			// If neither source yields an associated object, the result is null rather than an
			// empty identity.
			if (candidate == null)
				return null;
			String publicType = null;
			if (candidate instanceof PrimaryType)
				publicType = ((PrimaryType)candidate).getPublicType();
			// When the object has no public type, the "authserver" entry, which must be present in
			// result, is asked to compute one and any failure is ignored; there is no fallback to
			// the metadata type here, so the identity is then marked -1.
			if (publicType == null || publicType.length() == 0)
			{
				ResultMapEntry serverEntry = result.get("authserver");
				ServerInterface server = (ServerInterface)serverEntry.value;
				if (server != null)
				{
					try
					{
						MetadataInterface mi = server.factoryProcess(candidate);
						publicType = mi.getType();
					}
					catch (Exception ex)
					{
						//unable to calculate remote mi so hope for the best
					}
				}
			}
			if (publicType != null && publicType.length() > 0 && this.typeService != null)
			{
				ObjectType objectType = this.typeService.getTypeByName(publicType);
				if (objectType != null)
					value.setObjectType(objectType.getId());
				else
					value.setObjectType(-1L);
			}
			else
				value.setObjectType(-1L);
			// The id uses the same "FQID/metadata type" form that setAttribute splits.
			value.setId(candidate.getFQID() + "/" + candidate.getCMetadataType());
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
		// Declares the single argument as ObjectIdentity and passes the value through unchanged.
		ObjectIdentity realValue = (ObjectIdentity)value;
		args[0] = ObjectIdentity.class;
		parms[0] = realValue;
		return true;
	}

	@Override
	public void setAttribute(Object object, AttributeMapping map, CMetadata metadata, Map<String, ResultMapEntry> updateMap)
	{
		ObjectIdentity value = (ObjectIdentity)object;
		String pathString = map.getMetadataAttribute();
		if (pathString.startsWith("&"))
		{
			int index = pathString.indexOf('/');
			if (index < 0)
				throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = pathString.substring(1, index);
			pathString = pathString.substring(index+1);
			
			ResultMapEntry rme = updateMap.get(key);
			if (rme == null)
				return;
			metadata = (CMetadata)rme.value;
		}
		
		Root cm = null;
		// A null value skips the lookup and leaves cm null, which later clears the reference.
		if (value != null)
		{
			try
			{
				MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
				MdFactory factory = store.getFactory();
				String id = value.getId();
				// The id is split at its first slash, so "R1/Person" gives id "R1" and type
				// "Person"; an id with no slash makes the substring call throw.
				int index = id.indexOf('/');
				String type = id.substring(index + 1);
				id = id.substring(0, index);
				int flags = 2056;
				cm = (Root)factory.getOMIUtil().getMetadataAllDepths(store, type, id, Collections.EMPTY_LIST, Collections.EMPTY_LIST, "", flags);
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
		try
		{
			String methodName = "set" + pathString;
			java.lang.reflect.Method method = null;
			Object[] parms = new Object[] { cm } ;
			// With cm null there is no argument type to match, so the first public method named
			// "set" plus the path is taken, whatever its parameters, and is invoked with a null
			// argument.
			if (cm == null)
				method = this.getMethod(methodName, metadata.getClass());
			else
			{
				Class[] args= new Class[1];
				Object parm = cm;
				// The setter is looked up for the runtime class of cm first, then for any single
				// parameter type that cm can be assigned to. With none, it falls through to the
				// list handling below.
				args[0] = parm.getClass();
				method = this.getSetter(methodName, metadata.getClass(), args[0]);
			}
			// When no setter is found, the code throws NoSuchMethodException so that the list
			// handling in the catch block takes over.
			if (method == null)
				throw new java.lang.NoSuchMethodException(methodName);
			method.invoke(metadata, parms);
		}
		catch (java.lang.NoSuchMethodException ex)
		{
			//maybe this is a list.
			try
			{
				// The getter's list is emptied and, when cm is set, refilled with cm alone; a
				// getter that returns no list changes nothing. Reflection failures here and in the
				// setter call are only printed, so the caller sees no error.
				String methodName = "get" + pathString;
				java.lang.reflect.Method method = metadata.getClass().getMethod(methodName, (Class[])null);
				object = method.invoke(metadata, (Object[])null);
				if (object instanceof List)
				{
					List mylist = (List)object;
					mylist.clear();
					if (cm != null)
						mylist.add(cm);
				}
			}
			catch (java.lang.NoSuchMethodException ex2)
			{
				ex2.printStackTrace();
			}
			catch (java.lang.reflect.InvocationTargetException ex2)
			{
				ex2.printStackTrace();
			}
			catch (java.lang.IllegalAccessException ex2)
			{
				ex2.printStackTrace();
			}
		}
		catch (java.lang.reflect.InvocationTargetException ex)
		{
			ex.printStackTrace();
		}
		catch (java.lang.IllegalAccessException ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * Tries an exact match on the parameter type first. It then scans the public methods for one
	 * with this name and a single parameter that argclazz can be assigned to, such as a setter
	 * declared for a supertype of the loaded object. The first such match wins; if there is none,
	 * the original NoSuchMethodException is rethrown.
	 */
	private java.lang.reflect.Method getSetter(String methodName, Class metadataclazz, Class argclazz) throws java.lang.NoSuchMethodException
	{
		try
		{
			return metadataclazz.getMethod(methodName, new Class[] { argclazz });
		}
		catch (java.lang.NoSuchMethodException ex)
		{
			java.lang.reflect.Method[] methods = metadataclazz.getMethods();
			for (int i=0; i<methods.length; i++)
			{
				Class[] types = methods[i].getParameterTypes();
				if (methods[i].getName().equals(methodName) && types.length == 1 && types[0].isAssignableFrom(argclazz))
					return methods[i];
			}
			throw ex;
		}
	}

	/**
	 * Matches by name alone and returns the first public method with that name in getMethods
	 * order, which Java leaves unspecified, or null when there is none.
	 */
	private java.lang.reflect.Method getMethod(String methodName, Class metadataclazz)
	{
		java.lang.reflect.Method result = null;
		java.lang.reflect.Method[] methods = metadataclazz.getMethods();
		for (int i=0; i<methods.length; i++)
		{
			if (methods[i].getName().equals(methodName))
			{
				result = methods[i];
				break;
			}
		}
		return result;
	}
}

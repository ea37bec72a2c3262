package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.rmi.RemoteException;
import java.util.Iterator;

/**
 * <p>
 * This class provides methods to help maintain values in the Created By & Modified By
 * Metadata Responsibilities (if those responsibilities haven't been turned off).
 * </p>
 * <p>
 * <Code>getCreatedByValue()</Code> & <Code>getModifiedByValue()</Code> return the values of
 * the Metadata Responsibilities for the given object (but if the object or the responsibilities
 * haven't been turned on, these methods return <Code>""</Code> (the empty string) instead.)
 * </p>
 * <p>
 * <Code>setCreatedModifiedByValues()</Code> will set the Metadata Responsibilities to the
 * the person using the application (but if the object or the responsibilities haven't been
 * turned on, or the system property <Code>com.ralnoro.metadata.disableCreatedModifiedBy</Code>
 * has been set to <Code>"true"</Code>, then this method does nothing.)
 * </p>
 * <p>
 * The system property <Code>com.ralnoro.metadata.disableCreatedModifiedBy</Code> is set to 
 * <Code>"false"</Code> by default.  If it is set to <Code>"true"</Code>, then the calls
 * to <Code>setCreatedModifiedByValues()</Code> do nothing.
 * <p>
 * However, if this haven't been turned on, this class doesn't generate any errors.  These method
 * calls still make sense to the application code.  The person client doesn't want to track
 * or calculate values for Metadata Responsibilities in this repository, so the application
 * code <b>shouldn't</b> take any extra steps.
 * </p> 
 */
@SASScope
public class MdResponsibilitiesUtil
{
	private static final String PROPERTY_KEY = "com.ralnoro.metadata.disableCreatedModifiedBy";
	
	public static final String ROLE_MODIFIED_BY = "Modified By";
	
	public static final String ROLE_CREATED_BY = "Created By";
	
	private static final String CACHE_PROPERTY_CREATEDBY = "MdResponsibilitiesUtil.CreatedBy";
	
	private static final String CACHE_PROPERTY_MODIFIEDBY = "MdResponsibilitiesUtil.ModifiedBy";
	
	private static final String CONTAINER_TYPE_FOLDER = "Folder";
	
	private static final String CONTAINER_TYPE_FOLDER_SUBTYPE = "Folder.";
			
	private static boolean setValuesOnUpdate = true;
	
	/**
	 * Read once at class load, so later changes to the property have no effect. Only "true", in
	 * any case, disables the setters; an absent or other value leaves them on.
	 */
	static
	{
		String setCreatedModifiedByInfo = System.getProperty(PROPERTY_KEY);
		if ( Boolean.TRUE.toString().equalsIgnoreCase(setCreatedModifiedByInfo) )
		{
			setValuesOnUpdate = false;
		}
	}	
	
	/**
	 * Gets the Created By Metadata Responsibility for the given Object, otherwise
	 * an empty String ("") is returned.
	 * 
	 * @param object MdObject for which the Created By value is wanted.
	 * 
     * @throws MdException if the object isn't saved, has been deleted, etc
     * @throws RemoteException if other connection errors exist
	 */
	public static String getCreatedByValue(PrimaryType object)
		throws MdException, RemoteException
	{
		return getCreatedModifiedByInfo(object, ROLE_CREATED_BY); 
	}

	/**
	 * Gets the Modified By Metadata Responsibility for the given Object, otherwise
	 * an empty String ("") is returned.
	 * 
	 * @param object MdObject for which the Modified By value is wanted.
	 * 
     * @throws MdException if the object isn't saved, has been deleted, etc
     * @throws RemoteException if other connection errors exist
	 */
	public static String getModifiedByValue(PrimaryType object)
		throws MdException, RemoteException
	{
		return getCreatedModifiedByInfo(object, ROLE_MODIFIED_BY); 
	}
	
	/**
	 * Returns the name of the first person on the first responsibility whose role matches,
	 * ignoring case. A null object or one with a null or empty public type yields "" without
	 * touching the server.
	 */
	private static String getCreatedModifiedByInfo(PrimaryType object, String role)
		throws MdException, RemoteException
	{
		String value = "";
		
		if ( object != null && object.getPublicType() != null && object.getPublicType().length() > 0 )
		{
			AssociationList responsibilities = object.getResponsibleParties();
			Iterator<ResponsibleParty> iter = responsibilities.iterator();
			while ( iter.hasNext() )
			{
				ResponsibleParty responsibility = iter.next();
				if ( role.equalsIgnoreCase(responsibility.getRole()) )
				{
					AssociationList identities = responsibility.getPersons();
					// A matching responsibility with no persons is skipped, so a later entry with
					// the same role can still supply the value.
					if ( !identities.isEmpty() )
					{
						value = ((Identity)identities.get(0)).getName();
						break;
					}					
				}
			}			
		}
		return value;
	}
	
	/**
	 * Sets the Created & Modified By Metadata Responsibilities on the object.
	 * This method can be invoked on either <Code>add()</Code> or <Code>update()</Code>
	 * and invokes <Code>isNewObject()</Code> to see what Responsibilities to 
	 * set.
	 * 
	 * @param object MdObject to update to reflect who created or modified it.
	 */
	public static void setCreatedModifiedByValues(CMetadata object)
		throws MdException, RemoteException
	{
		// Objects that are not PrimaryType, or whose public type is null or empty, are ignored
		// without error.
		if ( object instanceof PrimaryType 
			&& ((PrimaryType)object).getPublicType()!=null 
			&& ((PrimaryType)object).getPublicType().length() > 0 )
		{
			setCreatedByModifiedByValuesInternal(object, object.isNewObject());
		}
	}
	
	/**
	 * Sets the Created & Modified By Metadata Responsibilities on the object.
	 * This method can be invoked on either <Code>add()</Code> or <Code>update()</Code>.
	 * 
	 * @param object MdObject to update to reflect who created or modified it.
	 * @param isNew boolean to determine if Created By or Modified By should
	 * 
	 * be set (<Code>true</Code> indicates the object was created, not just modified).
	 */
	public static void setCreatedModifiedByValues(CMetadata object, boolean isNew)
		throws MdException, RemoteException
	{
		if ( object instanceof PrimaryType 
			&& ((PrimaryType)object).getPublicType()!=null 
			&& ((PrimaryType)object).getPublicType().length() > 0 )
		{
			setCreatedByModifiedByValuesInternal(object, isNew);
		}
	}
	
	/**
	 * Created By is written only when isNew; Modified By is written on both add and update, so a
	 * new object gets both. Only types whose container is a folder are touched. A missing type
	 * definition means nothing is set.
	 */
	private static void setCreatedByModifiedByValuesInternal(CMetadata object, boolean isNew)
		throws RemoteException, MdException
	{
		if ( !setValuesOnUpdate )
		{
			return;
		}

		MdObjectStore store = (MdObjectStore)object.getObjectStore();
		MdFactory factory = store.getFactory();
		MdFactoryCache cache = factory.getFactoryCache();
		TypeDefinition typeDef = cache.getTypeDefinition(((PrimaryType)object).getPublicType());
		if ( typeDef != null )
		{
			if ( isContainedByFolder(typeDef.getContainerType()) )
			{
				AssociationList responsibilities = ((PrimaryType)object).getResponsibleParties();
				if ( isNew )
				{
					ResponsibleParty createdByReponsibility = getCreatedByResponsibility(factory, cache);
					if ( createdByReponsibility != null )
					{
						setResponsibility(store, factory, responsibilities, createdByReponsibility);
					}
				}

				ResponsibleParty modifiedByReponsibility = getModifiedByResponsibility(factory, cache);
				if ( modifiedByReponsibility != null )
				{
					setResponsibility(store, factory, responsibilities, modifiedByReponsibility);
				}			
			}
		}
	}
	
	/**
	 * After this call the list holds exactly one entry for the role. The copy is a new
	 * ResponsibleParty carrying the cached one's name, id and role, so the cached object itself is
	 * never added to the list.
	 */
	private static void setResponsibility(MdObjectStore store, MdFactory factory, AssociationList responsibilities, ResponsibleParty responsibilityToClone) throws RemoteException
	{
		if ( responsibilityToClone != null ) 
		{
			// Drop any existing responsibility with the same role before adding the new one
			Iterator<ResponsibleParty> iter = responsibilities.iterator();
			while ( iter.hasNext() )
			{
				ResponsibleParty responsibility = iter.next();
				if ( responsibilityToClone.getRole().equalsIgnoreCase(responsibility.getRole()) )
				{
					// Removing through the iterator lets matches be dropped while the same list is
					// being walked.
					iter.remove();
				}
			}
			
			ResponsibleParty responsibility = (ResponsibleParty)factory.createComplexMetadataObject(store, responsibilityToClone.getName(), "ResponsibleParty", responsibilityToClone.getId());
			responsibility.setRole(responsibilityToClone.getRole(), 2);
			responsibilities.add(responsibility);
		}
	}
	
	/**
	 * Looked up once and then reused from the factory cache for every later object. A null result
	 * is not reused, so the lookup runs again next time.
	 */
	private static ResponsibleParty getCreatedByResponsibility(MdFactory factory, MdFactoryCache cache) throws MdException, RemoteException
	{
		ResponsibleParty createdByResponsibility = (ResponsibleParty)cache.getObjectFromCache(CACHE_PROPERTY_CREATEDBY);
		if ( createdByResponsibility == null )
		{
			createdByResponsibility = getResponsibility(factory, cache, ROLE_CREATED_BY);
			cache.addObjectToCache(CACHE_PROPERTY_CREATEDBY, createdByResponsibility);
		}
		return createdByResponsibility;
	}
	
	private static ResponsibleParty getModifiedByResponsibility(MdFactory factory, MdFactoryCache cache) throws MdException, RemoteException
	{
		ResponsibleParty modifiedByResponsibility = (ResponsibleParty)cache.getObjectFromCache(CACHE_PROPERTY_MODIFIEDBY);
		if ( modifiedByResponsibility == null )
		{
			modifiedByResponsibility = getResponsibility(factory, cache, ROLE_MODIFIED_BY);
			cache.addObjectToCache(CACHE_PROPERTY_MODIFIEDBY, modifiedByResponsibility);
		}
		return modifiedByResponsibility;
	}
	
	/**
	 * Returns null when there is no connected user name, which makes the caller skip that role.
	 */
	private static ResponsibleParty getResponsibility(MdFactory factory, MdFactoryCache cache, String role) throws MdException, RemoteException
	{
		ResponsibleParty responsibility = null;
		String identityName = cache.getConnectedUserName();
		if ( identityName != null )
		{
			MdObjectStore store = cache.getObjectStore();
			responsibility = factory.getOMIUtil().getResponsibleParty(store, identityName, role);
		}
		return responsibility;
	}
		
	/**
	 * "Folder" matches in any case, but the "Folder." prefix test is case-sensitive.
	 */
	private static boolean isContainedByFolder(String containerType)
	{
		return (CONTAINER_TYPE_FOLDER.equalsIgnoreCase(containerType)
				|| containerType.startsWith(CONTAINER_TYPE_FOLDER_SUBTYPE));
	}
}

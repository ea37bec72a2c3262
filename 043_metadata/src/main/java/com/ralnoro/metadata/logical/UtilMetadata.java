package com.ralnoro.metadata.logical;

import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.entities.MdOMAEntityUtility;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Provides common static methods used in this package.
 * 
 */
public class UtilMetadata
{
	/** The maximum length for a metadata object description. */
	public static final int SIZE_DESCRIPTION = 200;

	/** The maximum length for a metadata object name. */
	public static final int SIZE_NAME = 60;

	/** The maximum length for a metadata property name. */
	public static final int SIZE_PROPERTY_NAME = 200;

	/** Tree name required when creating Software Components. */
	public static final String BIP_FOLDER = "BIP Folder";

	/** Software Component Name required and when creating Software Components. */
	public static final String OMR_NAME_BIP_SERVICE = "BIP Service";

	/** Class ID required when creating Software Components. */
	public static final String BIP_SERVICE_CLASSID = "E5F27790-2149-11D6-8828-AA0004006D06";

	/** Public type for Folder. */
	public static final String BIP_FOLDER_PUBLICTYPE = "Folder";

	/** Http Server Component Class Identifier. */
	public static final String HTTP_SERVER_CLASSID = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";

	/** Base Path property name for Server Component. */
	public static final String HTTP_SERVER_BASE_PATH_PROPERTY_NAME = "HttpServerBasePath";

	/** WebDAV supported property name for Server Component. */
	public static final String HTTP_SERVER_SUPPORTS_DAV_PROPERTY_NAME = "SupportsWebDAV";

	/** WebSphere MQ Server Component Class Identifier. */
	public static final String QMGR_SERVER_WEBSPHERE_CLASSID = "MessageQueue.Websphere";

	/** MSMQ Server Component Class Identifier. */
	public static final String QMGR_SERVER_MSMQ_CLASSID = "MessageQueue.MSMQ";

	/** Initialization Value of transformation when determining queues etc. */
	public static final String MESSAGE_QUEUE_TRANSFORM_ROLE = "SASMessageQueue";

	public static final String REPORT_REPOSITORY_CM_NAME = "Report Repository Content Mapping";
	public static final String REPORT_REPOSITORY_CM_DOCUMENT_URITYPE_FILE = "File";
	public static final String REPORT_REPOSITORY_CM_DOCUMENT_URITYPE_DAV = "DAV";
	public static final String REPORT_REPOSITORY_CM_TEXTSTORE_TEXTTYPE = "PlainText";

	public static final String OMR_NAME_PROPERTY_TYPE = "BIM Property Type";

	/** Creates a new metadata store and stores into it the given <code>source</code> element.
	 * @param source Element to be stored.
	 * @return Element returned from creation.
	 * @throws MdException If error occurs when executing command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata createANewStoreAndGetObjectIntoIt(
		CMetadata source)
		throws MdException, RemoteException
	{
		// The new store has no parent, so the object is reloaded from the server rather than
		// shared with the source's store. The same option value is used by
		// getJOMAObjectFromLogicalObject.
		MdObjectStore newStore =
			Factory.getInstance().getMdFactory().createObjectStore();
		String objectID = source.getFQID();
		return Factory.getInstance().getOMIUtil().getMetadataAllDepths(
			newStore,
			source.getCMetadataType(),
			objectID,
			null,
			null,
			null,
			264);
	}

	/** Gets a specified type of {@link CMetadata} object as a <code>source</code>, creates a new
	 * child store, and stores into it a new <code>CMetadata</code> element.
	 * @param source Element which the <code>CMetadata</code> element will be copied off.
	 * @return New <code>CMetadata</code> element.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata createAChildStoreAndCopyObjectIntoIt(CMetadata source)
		throws RemoteException
	{
		// The store is created as a child of the source's store, and the copy is built from source
		// within it.
		MdObjectStore targetChildStore =
			 Factory.getInstance().getMdFactory().createObjectStore(
				source.getObjectStore());
		CMetadata copy =
			Factory.getInstance().getMdFactory().createComplexMetadataObject(
				targetChildStore,
				source);
		return copy;
	}

	/** Copies the given <code>source</code> object to different store.
	 * @param targetStore The new store into which <code>source<code> should be copied.
	 * @param source Existing <code>CMetadata</code> object, which will be copied to the store.
	 * @return Reference to the new <code>CMetadata</code> object.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata copyExistingObjectIntoDifferentStore(
		MdObjectStore targetStore,
		CMetadata source)
		throws RemoteException
	{
		// The source data is copied into targetStore before the object is created there from
		// source.
		MdStoreUtil.copyMetaObject(
			source.getObjectStore(),
			targetStore,
			source.getFQID());
		CMetadata copy =
			Factory.getInstance().getMdFactory().createComplexMetadataObject(
				targetStore,
				source);
		return copy;
	}

	/** Creates a new complex object and associates it with the given  object.
	 * @param source Object to which the new object will be associated.
	 * @param objectName The name for the new object.
	 * @param objectType The <code>MetaDataType</code> string for the new object.
	 * @return Newly created object.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata createANewComplexObjectToBeAssociatedWithGivenObject(
		CMetadata source,
		String objectName,
		String objectType)
		throws RemoteException
	{
		// The object goes into the source's store with the source's repository ID, so it can be
		// associated with source.
		CMetadata newObject =
			Factory.getInstance().getMdFactory().createComplexMetadataObject(
				(MdObjectStore) source.getObjectStore(),
				null,
				objectName,
				objectType,
				source.getRepositoryID());
		return newObject;
	}

	/** Creates a new complex object in a child store.
	 * @param source Object whose store will become a child store.
	 * @param objectName The name for the new object.
	 * @param objectType The <code>MetaDataType</code> string for the new object.
	 * @return Newly created complex object.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata createANewComplexObjectInANewChildStore(
		CMetadata source,
		String objectName,
		String objectType)
		throws RemoteException
	{
		// The new store is a child of the source's store, and the object takes the source's
		// repository ID.
		MdObjectStore childStore =
			Factory.getInstance().getMdFactory().createObjectStore(
				source.getObjectStore());
		CMetadata newObject =
			Factory.getInstance().getMdFactory().createComplexMetadataObject(
				childStore,
				null,
				objectName,
				objectType,
				source.getRepositoryID());
		return newObject;
	}

	/** Creates a new complex object in a new store.
	 * @param objectName The name for the new object.
	 * @param objectType The <code>MetaDataType</code> string for the new object.
	 * @param objectRepository8CharID The 8 character repository ID for the new object.
	 * @return Newly created complex object.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata createANewComplexObjectInANewStore(
		String objectName,
		String objectType,
		String objectRepository8CharID)
		throws RemoteException
	{
		MdObjectStore store = Factory.getInstance().getMdFactory().createObjectStore();
		CMetadata newObject =
			Factory.getInstance().getMdFactory().createComplexMetadataObject(
				store,
				null,
				objectName,
				objectType,
				objectRepository8CharID);
		return newObject;
	}

	/** Creates a new store for an existing object.
	 * @param source Object reference from which the new object is taken.
	 * @return Newly created object.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata createAnExistingObjectInANewStore(CMetadata source)
		throws RemoteException
	{
		MdObjectStore store = Factory.getInstance().getMdFactory().createObjectStore();
		CMetadata object =
			Factory.getInstance().getMdFactory().createComplexMetadataObject(
				store,
				null,
				source.getName(),
				source.getCMetadataType(),
				source.getFQID());
		return object;
	}

	/** Locates an existing object on a Metadata Server using all metadata depths.
	 * @param store Metadata store where the object will be located.
	 * @param objectType The <code>MetaDataType</code> string of the object.
	 * @param objectFQID The Fully Qualified ID of the object to be located.
	 * @return Newly created object.
	 * @throws MdException If error occurs when executing command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata locateExistingObject(
		MdObjectStore store,
		String objectType,
		String objectFQID)
		throws MdException, RemoteException
	{
		// The two locateExistingObject overloads differ only in the option value and in whether a
		// template is passed.
		int options = 8;
		CMetadata object =
			Factory.getInstance().getOMIUtil().getMetadataAllDepths(
				store,
				objectType,
				objectFQID,
				null,
				null,
				null,
				options);
		return object;
	}

	/** Locates an existing object on a Metadata Server using all metadata depths.
	 * @param store Metadata store where the object will be located.
	 * @param objectType The <code>MetaDataType</code> string of the object.
	 * @param objectFQID The Fully Qualified ID of the object to be located.
	 * @param template Template for return object to be located.
	 * @return Newly created object.
	 * @throws MdException If error occurs when executing command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static CMetadata locateExistingObject(
		MdObjectStore store,
		String objectType,
		String objectFQID,
		String template)
		throws MdException, RemoteException
	{
		int options = 268;
		CMetadata object =
			Factory.getInstance().getOMIUtil().getMetadataAllDepths(
				store,
				objectType,
				objectFQID,
				null,
				null,
				template,
				options);
		return object;
	}

	/** Returns the Fully Qualified ID of the repository of the given <code>root</code>.
	 * @param root Metadata object whose repository FQID is returned.
	 * @return Fully Qualified ID of the repository.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static String makeRepositoryFQIDFromRoot(Root root)
		throws RemoteException
	{
		return Factory.getInstance().getOMIUtil().getReposIdFromMetadataObject(root);
	}

	/** Creates the Fully Qualified ID for Foundation Repository, for the metadata object whose metadataObjectID has been provided.
	 * The metadataObjectID should have length >= 8, and the first eight characters of the id should match the last eight characters of the return value
	 * @param metadataObjectID Metadata object from whose ID the new FQID is derived.  Only the first eight characters of the id matter.
	 * @return Newly created Fully Qualified ID.
	 */
	public static String makeRepositoryFQIDFromRoot(String metadataObjectID)
	{
		// Only the first eight characters of the ID are used. For "ABCD1234.XY000001", the result
		// is "A0000001.ABCD1234". An ID shorter than eight characters makes substring throw
		// StringIndexOutOfBoundsException.
		String shortReposID = metadataObjectID.substring(0, 8 );
		return "A0000001." + shortReposID;
	}

	/**
	 * Adds a new property to the given <code>object</code> with the given parameters.
	 * Note: if a propertyType needs to be created, one will be created and used
	 * @param object The metadata object in which the new property will be added.
	 * @param propertyName The name of the new property within the object.
	 * @param propertyRole The role of property, usually 'id'.
	 * @param defaultValue The string value associated with property.  If null, no default value set.
	 * @return The newly added property.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static Property addPropertyToObject(
		Root object,
		String propertyName,
		String propertyRole,
		String defaultValue)
		throws MdException, RemoteException
	{
		Property property =
			(Property) createANewComplexObjectToBeAssociatedWithGivenObject(
				object,
				propertyName,
				"Property");
		property.setPropertyName(propertyName);
		property.setPropertyRole( propertyRole );

		if (defaultValue != null)
			property.setDefaultValue(defaultValue);

		// now look for existing property type
		PropertyType owningType = MdOMAEntityUtility.getGenericPropertyType(property);

		if (owningType == null)
		{
			owningType =
				(PropertyType) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(
					property,
					UtilMetadata.OMR_NAME_PROPERTY_TYPE,
					"PropertyType");
			// A type created here is always VARCHAR, and it is owned only by this property unless
			// another property later reuses it.
			owningType.setSQLType(Types.VARCHAR);
		}
		property.setOwningType( owningType );

		// The property is linked into the object's Properties only after its type is set.
		object.getProperties().add( property );
		return property;
	}

	/**
	 * Sets a boolean property on this metadata object
	 * @param root An Association Source on which the property will be set.
	 * @param propertyName The name of the property to set.
	 * @param value The boolean value associated with property.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static void setBooleanPropertyValue(Root root, String propertyName, boolean value )
		throws MdException, RemoteException
	{
		Property property = UtilMetadata.getProperty(root, propertyName, null);
		if (value)
		{
			if (property == null)
			{
				// Created with an empty role and no default value; "1" is set just below.
				property = UtilMetadata.addPropertyToObject( root, propertyName, "", null );
			}
			property.setDefaultValue("1");
		}
		else
		{
			// A missing property already reads as false, so no property is created just to store
			// false.
			if (property != null)
			{
				property.setDefaultValue("0");
			}
		}
	}

	/**
	 * Gets a boolean property from this metadata object
	 * @param root An Association Source from which the property will be taken.
	 * @param propertyName The name of the property to get.
	 * @return The boolean value associated with property.
	 */
	public static boolean getBooleanPropertyValue(Root root, String propertyName)
		throws MdException, RemoteException
	{
		// Reads as true when the property exists and its default value is not "0", so a null or
		// any other value reads true. A missing property reads false.
		return UtilMetadata.checkPropertyNamePresence(root, propertyName, "0", false );
	}

	/**
	 * Retrieves a property from the given <code>object</code>.
	 * @param object The metadata object from which the property will be taken.
	 * @param propertyName The name of the property to get.
	 * @param propertyRole The role of the property to get.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static Property getProperty(
		Root object,
		String propertyName,
		String propertyRole)
		throws MdException, RemoteException
	{
		for (Iterator it = object.getProperties().iterator(); it.hasNext();)
		{
			Property p = (Property) it.next();

			// For each property, either a name match or a role match returns it, with names
			// compared case-insensitively. So the first property that satisfies either test wins,
			// and list order decides between candidates.
			if (propertyName != null
				&& p.getPropertyName().equalsIgnoreCase(propertyName))
				return p;

			if (propertyRole != null
				&& p.getPropertyRole().equalsIgnoreCase(propertyRole))
				return p;
		}

		return null;
	}


	/**
	 * Retrieves a property from the given <code>object</code> if there is a matching property with the specified default value
	 * @param object The metadata object from which the property will be taken.
	 * @param propertyName The name of the property to get.
	 * @param propertyRole The role of the property to get.
	 * @param value the value to be matched
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static Property getPropertyByValue(
			Root object,
			String propertyName,
			String propertyRole,
			String value)
			throws MdException, RemoteException
		{
		    if (value == null)
		        throw new IllegalArgumentException("method shouldn't be called with a null value");

			Property p = UtilMetadata.getProperty(object, propertyName, propertyRole);

			// Only the first property found by getProperty is compared. A later property with the
			// same name or role and the wanted value is not found.
			if (p == null)
				return null;
			else if (p.getDefaultValue().equals(value))
					return p;
			else
				return null;
		}

	/**
	 * Checks whether specific role of property exists within this <code>object</code> with the specific default value
	 *
	 * @param object The metadata object from which the property will be taken.
	 * @param propertyRole The role of the property to get
	 * @param defaultValue returns true if the property default value is the same with this default value
	 * @param equals determines whether we should check the values for equality
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static boolean checkPropertyRolePresence(
		Root object,
		String propertyRole,
		String defaultValue,
		boolean equals)
		throws MdException, RemoteException
	{
		for (Iterator it = object.getProperties().iterator(); it.hasNext();)
		{
			Property p = (Property) it.next();

			// Only the first property with this role decides the answer. With a null defaultValue,
			// mere presence returns true. Otherwise, equals chooses whether the value must equal
			// defaultValue or differ from it.
			if (p.getPropertyRole().equalsIgnoreCase(propertyRole))
			{
				if (defaultValue == null)
					return true;
				else
				{
					if (equals)
						return defaultValue.equals(p.getDefaultValue());
					else
						return !defaultValue.equals(p.getDefaultValue());
				}

			}
		}

		return false;
	}

	/**
	 * Checks whether a given property exists within this <code>object</code>, with a specific default value
	 *
	 * @param object The metadata object from which the property will be taken.
	 * @param propertyName The name of the property to get.
	 * @param defaultValue returns true if the property default value is the same with this default value
	 * @param equals determines whether we should check the default values for equality
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static boolean checkPropertyNamePresence(
		Root object,
		String propertyName,
		String defaultValue,
		boolean equals)
		throws MdException, RemoteException
	{
		for (Iterator it = object.getProperties().iterator(); it.hasNext();)
		{
			Property p = (Property) it.next();

			// Only the first property with this name, compared case-insensitively, decides the
			// answer. The rules are the same as in checkPropertyRolePresence.
			if (p.getPropertyName().equalsIgnoreCase(propertyName))
			{
				if (defaultValue == null)
					return true;
				else
				{
					if (equals)
						return defaultValue.equals(p.getDefaultValue());
					else
						return !defaultValue.equals(p.getDefaultValue());
				}
			}
		}

		return false;
	}

	/**
	 * Deletes all properties associated with this <code>root</code>
	 * Note: also deletes propertyType if it was created while adding this property ONLY.
	 * If a type applies to multiple properties it isn't deleted.
	 *
	 * @param root the object from which the properties will be deleted.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static void deleteAllProperties(Root root)
		throws MdException, RemoteException
	{
		UtilMetadata.deleteAllAssociatedObjects(root.getProperties());
	}

	/**
	 * Deletes all objects in the input array list.
	 *
	 * @param objList ArrayList of the objects which are to be deleted.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static void deleteObjects(ArrayList objList) throws MdException, RemoteException
	{
	    Iterator it = objList.iterator();
	    while ( it.hasNext() )
		{
			Root root = (Root) it.next();
			// Properties are routed through deleteProperty so that a property type owned only by
			// that property is deleted with it.
			if (root instanceof Property)
			{
				deleteProperty((Property)root);
			}
			else
			{
				root.delete();
			}
		}
	}

	/**
	 * Deletes the given <code>property</code>.  This method is able to clean up
	 * the <code>owningType</code> for a property.
	 *
	 * @param property Property which is going to be deleted.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static void deleteProperty(Property property)
		throws MdException, RemoteException
	{
		PropertyType propertyType = property.getOwningType();
		if (propertyType != null )
		{
			// it is possible that the propertyType will be shared
			// so we don't delete property types that are built
			// into the repository definition.
			// try all entity property types and see if
			// we are pointing to one of those
			boolean canDeletePropertyType = true;
			List list = UtilMetadata.getEntityPropertyTypes(propertyType);
			// A null list means the entity types could not be fetched. Then no type is protected
			// by this step, and only the ownership check below decides.
			if (list != null)
			{
				String ptID = propertyType.getFQID();
            	for (Iterator it = list.iterator(); it.hasNext();)
            	{
            		String id = (String)it.next();
            		// A property type that is one of the repository's entity property types is
            		// shared and is never deleted here.
            		if (ptID.equals(id))
            		{
            			canDeletePropertyType = false;
            			break;
            		}
            	}
			}

			// ok, we didn't find it as an appropriate property definition
			// check to see what else we 'own'
			if (canDeletePropertyType)
			{
				AssociationList alArrayTypes = propertyType.getArrayTypes();
				AssociationList alGroups = propertyType.getGroups();
				AssociationList alTypedAttProperties = propertyType.getTypedAttProperties();
				AssociationList alTypedProperties = propertyType.getTypedProperties();
				// This runs before the property is deleted, so this property itself is still one
				// of the typed properties. A count of exactly 1 means it is the only user. Any
				// array type, group, typed attribute property or other typed property keeps the
				// type alive.
				if (alArrayTypes.size() != 0
					|| alGroups.size() != 0
					|| alTypedAttProperties.size() != 0
					|| alTypedProperties.size() != 1)
				{
					canDeletePropertyType = false;
				}
			}

			// delete our property type if appropriate
			if (canDeletePropertyType)
			{
				// The type is deleted before the property, so the count above still reflected this
				// property when it was checked.
				propertyType.delete();
			}

		}
		property.delete();
	}

	static String _repositoryIDForCachedEntityPropertyTypes = "";
	static List _entityPropertyTypes;
	/**
	 * The result is cached in static fields shared by every caller. It is fetched again only when
	 * nothing is cached or when the root belongs to a different repository than the cached one.
	 */
	static List getEntityPropertyTypes(Root root)
	    throws RemoteException
	{
		// get the property types if they're null--we cache these for performance reasons
		// also- if we change our repository, we reget them.
		boolean getEntityPropertyTypes = false;
		if (UtilMetadata._entityPropertyTypes == null)
		{
			getEntityPropertyTypes = true;
		}
		else
		{
			String reposID = root.getRepositoryID();
			if (!reposID.equals(UtilMetadata._repositoryIDForCachedEntityPropertyTypes))
				getEntityPropertyTypes = true;
		}


		if (getEntityPropertyTypes)
		{
			try
	        {
	            UtilMetadata._entityPropertyTypes = MdOMAEntityUtility.getPropertyTypesForObjectRepositoryIDList(root);
	            // The repository ID is recorded only after a successful fetch, so the key always
	            // describes the list now held.
	            UtilMetadata._repositoryIDForCachedEntityPropertyTypes = root.getRepositoryID();
	        }
	        catch (MdException e)
	        {
	            // On failure the cache is cleared rather than left stale, so the next call fetches
	            // again and this call returns null.
	            UtilMetadata._entityPropertyTypes = null;
	        }
		}

		return UtilMetadata._entityPropertyTypes;
	}

	/**
	 * Deletes all objects in the given <code>AssociationList</code>.
	 * @param al The <code>AssociationList</code> of objects which will be deleted.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static void deleteAllAssociatedObjects(AssociationList al)
		throws MdException, RemoteException
	{
		//collect a Set of objects because auto delete is
		//affecting al and throwing java.util.ConcurrentModificationException
	    ArrayList objList = new ArrayList();

		for ( Iterator it = al.iterator(); it.hasNext(); )
		{
		    Root root = (Root) it.next();
			// The snapshot is taken before any deletion, so deletions that change al do not
			// disturb the iteration.
			objList.add( root );
		}

		deleteObjects(objList);
	}

	/** Creates and returns a <code>List</code> of Business Intelligence Objects retrieved from AssociationLists on the Tree.
	 *
	 * @param ti	Type of Business Intelligence objects.
	 * @param tree	Tree that points to Business Intelligence objects.
	 * @return	A <code>List</code> of the objects that are Business Intelligence Objects.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static List<PrimaryType> getBIObjectsFromTree(TypeInterface ti, Tree tree )
		throws MdException, RemoteException
	{
		String publicType = ti.getPublicType();
		ArrayList<PrimaryType> list = new ArrayList<PrimaryType>();
		for (Iterator it = tree.getMembers(true).iterator(); it.hasNext();)
		{
			Object o = it.next();

			if (o instanceof PrimaryType)
			{
				PrimaryType pt = (PrimaryType)o;
				// The public type is compared case-insensitively, and members that are not
				// PrimaryType are skipped. The result is empty when nothing matches.
				if (publicType.equalsIgnoreCase(pt.getPublicType()))
					list.add(pt);
			}
		}

        return list;
	}


    /** Checks for the existence of tree with the given name.
     * @param tree	<code>Tree</code> with a potential child.
     * @param name	Name that is being compared.
     * @return	Boolean returned comparison.
     * @throws RemoteException If 'remote' exception condition occurs.
     */
    public static boolean treeExists(Tree tree, String name)
		throws MdException, RemoteException
    {
	    for (Iterator it = tree.getSubTrees(true).iterator(); it.hasNext();)
	    {
	        Tree t = (Tree)it.next();
	        // Only the subtrees returned by getSubTrees are checked, and names are compared
	        // case-insensitively.
	        if (t.getName().equalsIgnoreCase(name))
	        	return true;
	    }
	    return false;
    }

    /** Returns user friendly repository name.
     * @param reposID Repository ID.
     * @return Name of the repository.
     * @throws MdException If an error occurs when executing the command.
     * @throws RemoteException If 'remote' exception condition occurs.
     */
	public static String getRepositoryName(String reposID)
		throws MdException, RemoteException
	{
		// An empty ID returns an empty name without contacting the server.
		if (reposID.length() <= 0 )
			return "";

		// if they provide a short 8CharID, let's make the
		// real reposID out of it
		if (reposID.length() < 10)
		{
			reposID = "A0000001." + reposID;
		}

		// see if we can give the realName
		String repositoryName = "";
		for (Iterator it = Factory.getInstance().getOMIUtil().getRepositories()
        	.iterator(); it.hasNext();)
		{
			CMetadata repos = (CMetadata) it.next();

			if (repos.getFQID().equals(reposID))
			{
				repositoryName = repos.getName();
				break;
			}
		}
		// Returns an empty string when no repository has this FQID, and callers use that to fall
		// back to showing the ID itself.
		return repositoryName;
	}

	/** Returns the ID of the Foundation Repository
	 * @return ID of Foundation Repository.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static String getFoundationRepositoryID() throws MdException, RemoteException
	{
	    return Factory.getInstance().getOMIUtil().getFoundationReposID();
	}

	/**
	 * Locates a Software Component <code>Association</code> from the <code>objectStore</code>.
	 * @param repositoryFQID The Foundation Repository or Private Repository address of the objects.
	 * @param objectStore Metadata store in which the Software Component is loaded.
	 * @return SoftwareComponent that matches the <code>repositoryFQID</code>
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static SoftwareComponent locateSoftwareComponent(
		String repositoryFQID,
		MdObjectStore objectStore)
		throws MdException, RemoteException
	{
		int flags = 392;
		List softwareComponents =
			Factory.getInstance().getOMIUtil().getMetadataObjectsSubset(
				objectStore,
				repositoryFQID,
				"SoftwareComponent",
				flags,
				"<XMLSELECT search=\"@ClassIdentifier = '" + UtilMetadata.BIP_SERVICE_CLASSID + "' and @Name = '" + UtilMetadata.OMR_NAME_BIP_SERVICE + "'\"/>",
				false);

		int count = softwareComponents.size();
		// Exactly one matching component is required. Zero or several raise an MdException that
		// names the repository, or gives its FQID when the name is unknown.
		if (count == 1)
			return (SoftwareComponent)softwareComponents.get(0);

		String name = getRepositoryName(repositoryFQID);
		if (name.length() == 0)
			name = repositoryFQID;


		String msg;
		if (count == 0)
			msg = Message.format( RB.getResources(), "COM.NoSC.ex.fmt.txt", name );
		else
			msg = Message.format( RB.getResources(), "COM.MulSC.ex.fmt.txt", name );
		throw new MdException(msg);
	}

	/**
	 * Locates the Software Component <code>Association</code> from the <code>tree</code>.
	 * @param tree The object from which the Software Component is located.
	 * @return SoftwareComponent associated to the foundation repository <code>tree</code>
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static SoftwareComponent locateFoundationSoftwareComponentFromTopLevelTree(
		Tree tree)
		throws MdException, RemoteException
	{
		String foundationRepositoryID;
		foundationRepositoryID = UtilMetadata.getFoundationRepositoryID();
		// Drops the first nine characters, leaving the 8-character ID. That ID is compared below
		// with the first eight characters of each component's FQID.
		String foundationRepositoryID8CharID = foundationRepositoryID.substring( 9 ); //to strip the A0000001.

		List softwareComponents = new ArrayList();

		for (Iterator it = tree.getSoftwareComponents().iterator(); it.hasNext();)
		{
			SoftwareComponent sc = (SoftwareComponent) it.next();
			String scReposid = get8CharReposidFromFQID(sc.getFQID());

			// A component counts only if the class identifier, the name and the repository all
			// match. The first two are compared case-insensitively, and so is the repository ID.
			if (sc.getClassIdentifier().equalsIgnoreCase(
				UtilMetadata.BIP_SERVICE_CLASSID)
				&& sc.getName().equalsIgnoreCase(
					UtilMetadata.OMR_NAME_BIP_SERVICE)
				&& scReposid.equalsIgnoreCase( foundationRepositoryID8CharID ))
				softwareComponents.add(sc);
		}

		int count = softwareComponents.size();
		// Exactly one match is required. Zero matches and several matches both throw, each with
		// its own message.
		if (count == 1)
			return (SoftwareComponent) softwareComponents.get(0);


		String repositoryFQID =  UtilMetadata.makeRepositoryFQIDFromRoot(tree);
		String name = UtilMetadata.getRepositoryName(repositoryFQID);
		if (name.length() == 0 )
			name = repositoryFQID;

		String msg;
		if (count == 0)
			msg = Message.format( RB.getResources(), "COM.NoSC.ex.fmt.txt", name );
		else
			msg = Message.format( RB.getResources(), "COM.MulSC.ex.fmt.txt", name );
		throw new MdException(msg);
	}

	/** Locates a list of WebDAV type servers among the <code>ServerComponents</code> in the given
	 * <code>objectStore</code>
	 * @param objectStore Object Store which contains dav server components.
	 * @param repositoryFQID A unique address where the <code>ServerComponents</code>
	 * are stored.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static List<ServerComponent> locateDAVServers(MdStore objectStore, String repositoryFQID)
		throws MdException, RemoteException
	{
		int flags = 8584;
		List<ServerComponent> servers = Factory.getInstance().getOMIUtil().getMetadataObjectsSubset(
			objectStore,
			repositoryFQID,
			"ServerComponent",
			flags,
			"<XMLSELECT search=\"ServerComponent[@ClassIdentifier='"
			+UtilMetadata.HTTP_SERVER_CLASSID+"']"
			+"[DataPackages/Directory/Properties/Property[@PropertyName='"
			+UtilMetadata.HTTP_SERVER_SUPPORTS_DAV_PROPERTY_NAME+"']]\"/>");
		return servers;
	}


	/**
	 * Locates a list of HTTP Servers among the <code>ServerComponents</code> in the given
	 * <code>objectStore</code>.
	 * HTTP Servers are defined only by their ClassIdentifier.
	 * @param objectStore Object Store which contains HTTP server components.
	 * @param repositoryFQID A unique address where the <code>ServerComponents</code>
	 * are stored.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static List locateHTTPServers(MdStore objectStore, String repositoryFQID)
		throws MdException, RemoteException
	{
		int flags = 8584;
		List servers = Factory.getInstance().getOMIUtil().getMetadataObjectsSubset(
			objectStore,
			repositoryFQID,
			"ServerComponent",
			flags,
			"<XMLSELECT search=\"ServerComponent[@ClassIdentifier='"
			+UtilMetadata.HTTP_SERVER_CLASSID+"']\"/>");
		return servers;
	}

	/**
	 * Locates a list of Queue Manager Servers among the <code>ServerComponents</code> in the given
	 * <code>objectStore</code>.
	 * Queue Manager Server get defined by their ClassIdentifier.
	 * @param objectStore Metadata Store which contains Queue Manager Servers.
	 * @param repositoryFQID A unique address where the <code>ServerComponents</code>
	 * are stored.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static List locateQueueManagerServers(MdStore objectStore, String repositoryFQID)
		throws MdException, RemoteException
	{
		int flags = 8584;
		List servers = Factory.getInstance().getOMIUtil().getMetadataObjectsSubset(
			objectStore,
			repositoryFQID,
			"ServerComponent",
			flags,
			"<XMLSELECT search=\"ServerComponent[@ClassIdentifier='"
			+UtilMetadata.QMGR_SERVER_WEBSPHERE_CLASSID+"' "
			+ " OR @ClassIdentifier='"+UtilMetadata.QMGR_SERVER_MSMQ_CLASSID
			+"' ]\"/>");
		return servers;
	}

	/**
	 * Gets the base paths for the dav server that support dav
	 * @param davServer web server component which supports dav
	 * @return list where each item is a Directory element with a valid
	 * HTTPServerBasePath property
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	  */
	public static List<Directory> getDAVServerBasePaths(ServerComponent davServer) throws MdException, RemoteException
	{
		List<Directory> list = new ArrayList<Directory>();

		for (Iterator it = davServer.getDataPackages(true).iterator(); it.hasNext();)
		{
		    Object o = it.next();
			// Data packages that are not Directory objects are skipped.
			if ( !(o instanceof Directory))
				continue;

			Directory d = (Directory)o;

			// See if we can get a base path for this location
			// check property
			if (UtilMetadata.checkPropertyNamePresence(d, UtilMetadata.HTTP_SERVER_BASE_PATH_PROPERTY_NAME, "0", false) )
			{
				if (!UtilMetadata.checkPropertyNamePresence(d, UtilMetadata.HTTP_SERVER_SUPPORTS_DAV_PROPERTY_NAME, "0", false))
					continue;

				list.add( d );
			}
		}
		return list;
	}

	/**
	 * Gets the base paths for the http server
	* @param davServer web server component
	* @return list where each item is a Directory element with a valid
	 * HTTPServerBasePath property
	* @throws MdException If an error occurs when executing the command.
	* @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static List<Directory> getHTTPServerBasePaths(ServerComponent davServer) throws MdException, RemoteException
	{
		List<Directory> list = new ArrayList<Directory>();

		for (Iterator it = davServer.getDataPackages(true).iterator(); it.hasNext();)
		{
		    Object o = it.next();
		    // Data packages that are not Directory objects are skipped, as in getDAVServerBasePaths.
		    if ( !(o instanceof Directory))
		        continue;

		    Directory d = (Directory)o;

			// See if we can get a base path for this location
			// check property
			if (UtilMetadata.checkPropertyNamePresence(d, UtilMetadata.HTTP_SERVER_BASE_PATH_PROPERTY_NAME, "0", false) )
			{
				list.add( d );
			}
		}
		return list;
	}


	/**
	 * Gets a <code>ArrayList</code> of queues associated with <code>qMgr</code> queue manager.
	 * @param qMgr QueueManager with Transformations to Queues.
	 * @return ArrayList with all Transformation associated to the QueueManager
	 * which have a transform role of <code>UtilMetadata.MESSAGE_QUEUE_TRANSFORM_ROLE</code>.
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static List getQueues(ServerComponent qMgr)
		throws MdException, RemoteException
	{
		List list = new ArrayList();

		for (Iterator it = qMgr.getInitProcesses(true).iterator(); it.hasNext();)
		{
		    Object o = it.next();
			if ( ! (o instanceof Transformation ) )
				continue;

			Transformation t = (Transformation)o;
			// The role must match exactly, case included. Initialization processes that are not
			// Transformations are skipped.
			if ( ! t.getTransformRole().equals( UtilMetadata.MESSAGE_QUEUE_TRANSFORM_ROLE))
				continue;

			list.add( t );
		}
		return list;
	}

	/**
	 * Validates provided name as possible future object in Style Guide.
	 * @param name name of object which is to be created.
	 * @return boolean if name is valid in Style Guide.
	 * @throws LogicalTypeException If name does not comply with Style Guide.
	 */
	public static boolean validateCharactersInNameOfItemInFolder(String name)
		throws LogicalTypeException
	{
		try
		{
			return Names.validateOMRObjectName( name, true );
		}
		catch ( IllegalArgumentException iae )
		{
			throw new LogicalTypeException( iae.getMessage() );
		}
	}

	/**
	 * Validates StreamName of a LogicalStream to validate against SAS
	 * @param name Name of the LogicalStream which is to be validated.
	 * @return boolean if name is valid in Style Guide.
	 * @throws LogicalTypeException If name does not comply with Style Guide.
	 */
	public static boolean validateStreamName(String name)
		throws LogicalTypeException
	{
		try
		{
			return Names.validateSASFilerefName( name, true );
		}
		catch ( IllegalArgumentException iae )
		{
			throw new LogicalTypeException( iae.getMessage() );
		}
	}


	/**
	 * 	Returns the path of the passed in <code>Tree</code>.
	 * @param tree Tree object from which you get the path.
	 * @param load Necessary loading of <code>Tree</code> from the Metadata Server.
	 * @return String of the path of the passed in <code>Tree</code>
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static String getPath(Tree tree, boolean load)
		throws MdException, RemoteException
	{

		if ( load )
		{
			// Loads the name and parent association so the upward walk below does not stop early
			// at an unloaded parent.
			String template = "<Templates><Tree Name=\"\"><ParentTree/></Tree></Templates>";
			Factory.getInstance().getOMIUtil().getMetadataAllDepths(
				tree,
				null,
				null,
				template,
				4
			 );
		}

		Tree element = tree;
		String location = element.getName();

		// Builds the path from the leaf upward. For a tree "c" under "b" under top-level "a", this
		// yields "a/b/c" before the leading slash is added.
		while (element.getParentTree() != null )
		{
			element = element.getParentTree( );
			location = element.getName() + "/" + location;
		}

		location = "/"+location;  //to account for top-level element

		return location;
	}

	/**
	 * 	Returns the path of the passed in <code>Tree</code> which may be incomplete.
	 * @param tree Tree object from which you get the path.
	 * @param load Necessary loading of <code>Tree</code> from the
	 * Metadata Server for <code>Tree</code> and <code>Tree</code>'s parents.
	 * @return String of the path of the passed in <code>Tree</code>
	 * @throws MdException If an error occurs when executing the command.
	 * @throws RemoteException If 'remote' exception condition occurs.
	 */
	public static String getPathWhichMayBeIncomplete(Tree tree, boolean load)
		throws MdException, RemoteException
	{

		if ( load )
		{
			// SoftwareComponents are loaded together with ParentTree because the completeness test
			// below reads them.
			String template = "<Templates><Tree Name=\"\"><ParentTree/><SoftwareComponents/></Tree></Templates>";
			Factory.getInstance().getOMIUtil().getMetadataAllDepths(
				tree,
				null,
				null,
				template,
				4
			 );
		}

		Tree element = tree;
		String location = element.getName();

		// The loop moves the tree parameter upward, so after it ends, tree is the topmost
		// ancestor. That topmost tree is the one whose SoftwareComponents are tested below.
		while (( element = tree.getParentTree()) != null )
		{
			location = element.getName() + "/" + location;
			tree = element;
		}

		location = "/"+location;  //to account for top-level element

		//if SoftwareComponents.getSize() == 0 then we don't know this tree's
		//SoftwareComponent and therefore Repository, so the path we have built is incomplete
		//so put a 'Unknown' into the path we return.
		if (tree.getSoftwareComponents().size() == 0)
		{
			location = Message.format( RB.getResources(), "UM.unknown.fmt.txt", location );
		}

		return location;
	}



	/**
	 * Checks whether the current user has the given permission on the given object.
	 *
	 * <p>Example Permissions <code>ReadMetadata, WriteMetadata, Delete</code></p>
	 * @param factory Holds references to Information Server Objects.
	 * @param cMetadataType Type of the object to check.
	 * @param id FQID of the object to check.
	 * @param permission Permission to check on the defined object.
	 * @return true if the permission is granted, false otherwise.
	 * @throws LogicalTypeException If unable to check permissions because no auth server.
	 */
	public static boolean checkRootPermission(Factory factory, String cMetadataType, String id, String permission) throws LogicalTypeException
	{
		ISecurity is = factory.getISecurity();
        if (is == null)
        {
        	throw new LogicalTypeException(RB.getStringResource("UM.NoIS.txt"));
        }

		// this is how we determine permissions:
		// NOTE: You MUST add "OMSOBJ:" before the call to IsAuthorized.
		String resource = "OMSOBJ:" + cMetadataType + "/" + id;
		StringHolder permissionCondition = new StringHolder();
		BooleanHolder authorized = new BooleanHolder();
		try
		{
			is.IsAuthorized("", resource, permission, permissionCondition, authorized);
		}
		catch (Exception e)
		{
			throw new LogicalTypeException(e);
		}

		// Returns the value the IsAuthorized call left in the holder.
		return authorized.value;
	}



	/** Gets the 8 character repository ID from a Fully Qualified ID (FQID) of a metadata object.
	 * @param	fqid Fully Qualified ID.
	 * @return	8 character repository ID.
	 * @throws	IllegalStateException if FQID is not well formed.
	 */
	public static String get8CharReposidFromFQID( String fqid )
	{
	   // substring(0, 8) assumes the FQID has at least eight characters. For "ABCD1234.XY000001",
	   // the result is "ABCD1234".
	   String id = fqid.substring( 0, 8 );
	   if ( id.length() < 8 )
	   {
	       throw new IllegalStateException( "Logic error: fqid passed in "+fqid+" is malformed." );
	   }
	   return id;
	}

	/** Retrieves the associated JOMA Object to a Logical object.
     * @param	loi LogicalObjectInterface with FQID to search within the Metadata Server.
     * @param	store Metadata store region to load the JOMA Object.
     * @return	Root object found which matches the FQID.
     * @throws  MdException If there are any problems communicating with the Metadata Server.
     * @throws	RemoteException	Any problems locating objects.
     */
	public static Root getJOMAObjectFromLogicalObject(LogicalObjectInterface loi, MdObjectStore store)
		throws MdException, RemoteException
	{
	    return (Root) Factory.getInstance().getOMIUtil().getMetadataAllDepths(
	        store,
	        loi.getTypeInterface().getMetadataType(),
	        loi.getID(),
	        null,
	        null,
	        null,
	        264
	    );
	}

	/** Get the child trees of the provided <code>SoftwareComponent</code>, backed by the metadata server.
     * @param softwareComponent The softwareComponent for which to find all the direct children trees on the metadata server.
     * @return an ArrayList of Tree objects directly underneath this software component.
     * @throws RemoteException If 'remote' exception condition occurs.
     * @throws MdException if there is something off in the JOMA entities for this SoftwareComponent.
     */
    static List<Tree> getChildTreesFromSoftwareComponent( SoftwareComponent softwareComponent) throws MdException, RemoteException, MdException
	{

        // A new list is returned, so changing it does not change the component's association.
        ArrayList<Tree> list = new ArrayList<Tree>();

		for ( Iterator it = softwareComponent.getSoftwareTrees(true).iterator(); it.hasNext(); )
		{
			list.add((Tree)it.next());
		}
		return list;
	}

	/** Get the child trees of the provided <code>Tree</code>, backed by the metadata server.
     * @param tree The tree for which to find all the direct children trees on the metadata server.
     * @return an ArrayList of Tree objects directly underneath this tree.
     * @throws RemoteException If 'remote' exception condition occurs.
     * @throws MdException if there is something off in the JOMA entities for this tree.
     */
    static List<Tree> getChildTreesFromTree( Tree tree)
		throws MdException, RemoteException
	{
        // A new list is returned, so changing it does not change the tree's association.
        ArrayList<Tree> list = new ArrayList<Tree>();

		for ( Iterator it = tree.getSubTrees(true).iterator(); it.hasNext(); )
		{
			list.add((Tree)it.next());
		}

		return list;
	}


	/**
	 * Gets the top level tree for a given <code>FolderInterface</code>.
     * @param flo <code>FolderInterface</code> implementation to get the top level <code>Tree</code> for.
     * @param store Metadata Store within which to load metadata operations.
     * @return Tree The tree that is the top of this logical Folders heirarchy.
     * @throws MdException If error occurs when executing command.
     * @throws RemoteException If 'remote' exception condition occurs.
     */
    static Tree getTopLevelTree( MdObjectStore store, FolderInterface flo ) throws RemoteException, MdException
    {
        HashSet<String> loopCheckerSet = new HashSet<String>();

        // The template loads ParentTree and SoftwareComponents, which are the two associations the
        // walk below reads.
        Tree topLevel = (Tree)UtilMetadata.locateExistingObject(
			store,
			flo.getTypeInterface().getMetadataType(),
		    flo.getID(),
		    "<Templates><Tree><ParentTree/><SoftwareComponents/></Tree></Templates>");

        for(;;)
        {
            // Each visited tree is recorded, so a parentTree chain that leads back to an earlier
            // tree is detected instead of looping forever.
            loopCheckerSet.add( topLevel.getFQID() );
            Tree temp = topLevel.getParentTree();
        	// if there's no parent tree, we have our top level tree
            if (temp == null)
            {
                // A top-level tree must be associated with a SoftwareComponent. Without one, it
                // cannot be tied to a repository, and this is reported as an error.
                if (topLevel.getSoftwareComponents().size() == 0)
                {
                    throw new MdException("Missing SoftwareComponent association for " + topLevel.getFQID() + ".");
                }
                return topLevel;
            }

        	// if the parent tree fqid is already in our set,
        	// then we are caught in a loop of parent tree associations
            if (loopCheckerSet.contains(temp.getFQID()))
            {
                throw new MdException("Invalid parentTree association: an ancestor of " + flo.getID() + " is " + temp.getFQID() + " which is inconsistent.");
            }

            topLevel = temp;
        }
    }

    /**
     * Locale.US pins the month abbreviations parsed by "MMM" to English, whatever the default
     * locale is. This single formatter instance is shared by every call to parseFormattedDate and
     * parseDate.
     */
    private static DateFormat g_fmtParse = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss z", Locale.US);
    /**
     * For a given <code>sDate</code>, which is a <code>double</code> string in seconds since 1960
     * converts to a <code>Date</code>.
     * @param sDate UTF16 (should be ASCII) String which represents a double which is the
     * seconds since 1 Jan 1960 GMT which we are trying to parse into a <code>Date</code>
     * @return <code>Date</code> which represents the parsed value of the <code>sDate</code>
     * @throws NumberFormatException when the <code>sDate</code> is not a number.
     */
    public static Date parseUnformattedDate(String sDate) throws NumberFormatException
	{
	    double secondsSince1Jan1960 = Double.parseDouble(sDate);

	    // 315619200 is the number of seconds between the 1960 origin and the Java epoch: 3653 days
	    // (ten years, three of them leap years) times 86400. Subtracting it turns a count from
	    // 1960 into one from 1970, so an input of "315619200" becomes 0 milliseconds, the Java
	    // epoch itself.
	    double secondsSince1Jan1970 = secondsSince1Jan1960 - (double)315619200;
	    // Fractions of a second survive down to milliseconds, and the cast to long truncates
	    // toward zero. So 1.2345 seconds becomes 1234 ms.
	    long millisecondsSince1Jan1970 = (long)(secondsSince1Jan1970*1000);
	    return new Date(millisecondsSince1Jan1970);
	}

    /**
     * For a given <code>sDate</code>, formatted in the String format of "ddMMMyyyy:HH:mm:ss z",
     * we return a newly instantiated <code>Date</code> object.
     * @param sDate UTF16 (should be ASCII) String which is formatted in the String format of
     * "ddMMMyyyy:HH:mm:ss z"
     * @return <code>Date</code> which represents the parsed value of the <code>sDate</code>
     * @throws ParseException when the <code>sDate</code> doesn't conform to the
     *  the "ddMMMyyyy:HH:mm:ss z" format.
     */
    public static Date parseFormattedDate(String sDate) throws ParseException
	{
	    return g_fmtParse.parse(sDate + " GMT");
	}

    /**
     * For a given <code>sDate</code>, which is formatted in one of two formats
     *  1) "ddMMMyyyy:HH:mm:ss z" String format
     *  2) A <code>double</code> string in seconds since 1960.
     * we return a newly instantiated <code>Date</code> object.
     * @param sDate UTF16 (should be ASCII) String which is formatted in the String format of
     * "ddMMMyyyy:HH:mm:ss z" or a double which is the seconds since 1 Jan 1960 GMT which
     * we are trying to parse into a <code>Date</code>
     * @return <code>Date</code> which represents the parsed value of the <code>sDate</code>
     * @throws ParseException when the <code>sDate</code> doesn't conform to the
     *  the "ddMMMyyyy:HH:mm:ss z" format.
     */
    public static Date parseDate(String sDate) throws ParseException
	{
	    try
	    {
			// The numeric form is tried first. Any string that Double.parseDouble accepts is taken
			// as seconds since 1960, and only a NumberFormatException falls through to the
			// formatted form.
			return parseUnformattedDate( sDate );
	    }
	    catch (NumberFormatException ex)
	    {
	        // " GMT" is appended so that the trailing "z" field of the pattern always has a zone
	        // to parse. Input must therefore carry no zone of its own, and the text is always read
	        // as GMT.
	        return g_fmtParse.parse(sDate + " GMT");
	    }
	}

    /**
     * Given a <code>root</code> which extends from a <code>PrimaryType</code>,
     * and a <code>publicType</code> which is the desired publicType value,
     * we set the value of the publicType if it doesn't match our desired value.
     * The publicType value of <code>root</code> will be equal to <code>publicType</code>
     * when this call completes.
     * @param metaObj the JOMA proxy object of which we need to verify that its publicType
     * field is set to <code>publicType</code>
     * @param publicType the String value of the publicType we wish <code>metaObj</code>
     * to have after this call.
     * @return true if the publicType was changed.
     */
    public static boolean setPublicType( final PrimaryType metaObj, String publicType)
    		throws RemoteException
	{
		boolean bMetadataChanges = false;
		String objPublicType = metaObj.getPublicType();
		// A null stored publicType also counts as different. The return value reports whether
		// setPublicType was called.
		if (objPublicType == null || !publicType.equals(objPublicType))
		{
			bMetadataChanges = true;
			metaObj.setPublicType(publicType);
		}
		return bMetadataChanges;
	}

	/**
	 * Given a <code>root</code> which extends from a Root, and a <code>current</code> which is the
	 * desired <code>UsageVersion</code>. We check the usage version of <code>root</code>,
	 * and if <code>current</code> is newer in major/minor version we update it. Otherwise we leave the field alone.
	 * @param metaObj the JOMA proxy object to check/update
	 * @param current the desired <code>UsageVersion</code>
	 * @return true if the usage version was changed.
	 */
	public static boolean setUsageVersion( final Root metaObj, UsageVersion current )
			throws RemoteException
	{
		boolean bMetadataChanges = false;

		// check usage version. We should have a newer or equal metadata with an unchanging usagemajor (other than major upgrades!)
		double currentDouble = current.encode();
		UsageVersion version = UsageVersion.decode(metaObj.getUsageVersion());
		// The stored version is raised only when current is newer in major or minor version. A
		// difference below minor level changes nothing, and the stored version is never lowered.
		if (current.compareMajorMinor(version)>0) {
			bMetadataChanges = true;
			metaObj.setUsageVersion(currentDouble);
		}
		return bMetadataChanges;
	}
}

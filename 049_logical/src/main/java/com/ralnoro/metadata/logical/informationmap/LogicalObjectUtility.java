package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.resourceutil.physical.ExternalResourceType;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * Utility to assist import listeners to resolve physical resource issues.
 *
 */
public class LogicalObjectUtility
{
    /**
     * Supplies the store used both for lookups and for creating placeholder objects.
     */
    protected PromotionInterface _operation = null;

	/**
	*  Creates the utility for the given promotion operation.
	*/
	public LogicalObjectUtility(PromotionInterface operation)
	{
		_operation = operation;
	}

	/**
	* Return the existing logical object equivalent to the information map in the target system.
	* otherwise return a new logical object that represents the object.
	*/
	public SimpleLogicalObjectInterface getNewLogicalObject(PhysicalResource omaResource) throws LogicalTypeException, RemoteException, ServiceException
	{
		// Null when a smart object exists but has no repository entity. Without a smart object, a
		// new placeholder is always created.
		SimpleLogicalObjectInterface returnObj = null;
		// We have an OMA object, if it is registered in local SI library then we
		// can issue JCC code etc. Otherwise it must be a builtin or public metadata
		// so we have to go through the hoops of finding it, importing it, and using the
		// object as input and get access information etc.
		MetadataInterface smartObj = InformationMapUtil.getMetadataInterface(_operation, omaResource);
		if (smartObj != null)
		{
			// We have a registered SmartObject implementation in the Java SI library.  It is
			// likely a JCC public OBJREF metadata object.  If the
			// OMA object does not exist in the target system then this method returns null;
			Root rmtjOMAObj = (Root)smartObj.getRepositoryEntity();
			if (rmtjOMAObj != null)
			{
				returnObj = PrivateObjectImportUtility.getLogicalFromJOMAObject(rmtjOMAObj);
			}
		}
		else
		{
			// We have an OMA object that doesn't have a registered implemented
			// SmartObject implementation in the Java SI library like a Library or Table, etc

			// We'll have to create a new or import one anyway because we don't have a resource.
			String type = ExternalResourceType.getMetadataTypeForPhysicalResource(omaResource);

			Root unknownjOMAObject = null;
			MdObjectStore store = _operation.getStore();
			// Each call creates another object in the operation's store; nothing here reuses one
			// from an earlier call for the same resource.
			unknownjOMAObject = (Root)store.getFactory().createComplexMetadataObject(store,
						omaResource.getLabel(),
						type,
						"$RESLTN");
			returnObj = PrivateObjectImportUtility.getLogicalFromJOMAObject(unknownjOMAObject);
		}
		return returnObj;
	}

	/**
	* Return a logical object implementation of the jOMAObject
	*/
	public SimpleLogicalObjectInterface getNewLogicalObject(MetadataInterface smartObj) throws LogicalTypeException, RemoteException
	{
		// Unlike the PhysicalResource overload, this never creates an object: a null smartObj, or
		// one without a repository entity, returns null.
		SimpleLogicalObjectInterface returnObj = null;
		// We have an OMA object, if it is registered in local SI library then we
		// can issue JCC code etc. Otherwise it must be a builtin or public metadata
		// so we have to go through the hoops of finding it, importing it, and using the
		// object as input and get access information etc.
		if (smartObj != null)
		{
			// We have a registered SmartObject implementation in the Java SI library.  It is
			// likely a JCC public OBJREF metadata object or maybe a DSS plug-in table object.  If the
			// OMA object does not exist in the target system then this method returns null;
			Root rmtjOMAObj = (Root)smartObj.getRepositoryEntity();
			if (rmtjOMAObj != null)
			{
				returnObj = PrivateObjectImportUtility.getLogicalFromJOMAObject(rmtjOMAObj);
			}
		}
		return returnObj;
	}

}

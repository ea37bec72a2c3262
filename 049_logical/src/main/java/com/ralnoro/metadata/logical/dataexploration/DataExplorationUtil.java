package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;

import java.rmi.RemoteException;

/**
 * Static methods for data exploration services
 *
 */
public class DataExplorationUtil
{
	/**
	 * Only static helpers live here, so instances cannot be created.
	 */
	private DataExplorationUtil()
	{
		super();
	}

	/** The TransformRole value identifying data exploration transformations. */
	static final String DATAEXPLORATION_TRANSFORM_ROLE = "DataExploration";
	
	/**
	 * Obtain the data exploration service interface from the object stored in
	 * metadata.
	 * 
	 * @param mdObj
	 *            is a data exploration object stored in metadata.
	 * @return the DataExplorationEntryInterface.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static DataExplorationEntryInterface getDataExplorationEntry(Root mdObj)
			throws ServiceException, RemoteException
	{
		// Never returns null; a missing service object becomes an IllegalStateException naming
		// mdObj. The smart object must implement DataExplorationEntryInterface for the cast to
		// succeed.
		DataExplorationEntryInterface mvi = (DataExplorationEntryInterface) UtilPlatformServices.getSmartObject(mdObj);

		if (mvi != null)
		{
			return mvi;
		}
		throw new IllegalStateException("No service object exists for '" + mdObj + "'");
	}

	/**
	 * Obtain the data exploration service interface from the logical metadata
	 * object.
	 * 
	 * @param logicalObject
	 *            is a data exploration object logical object.
	 * @return the DataExplorationEntryInterface.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	
	public static DataExplorationEntryInterface getDataExplorationEntry(SimpleLogicalObjectInterface logicalObject)
																throws ServiceException, RemoteException
	{		
		// Same contract as the Root form, applied to a logical object.
		DataExplorationEntryInterface mvi = (DataExplorationEntryInterface) UtilPlatformServices.getSmartObject(logicalObject);

		if (mvi != null)
		{
			return mvi;
		}
		throw new IllegalStateException("No service object exists for '" + logicalObject + "'");
	}
	
}

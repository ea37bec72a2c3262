package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;

import java.rmi.RemoteException;

/**
 * Utility class to convert between logical objects and public objects.
 */
public class ObjectConverter
{
    /**
     * Created on first use; getInstance is synchronized so concurrent first calls share one
     * instance.
     */
    private static ObjectConverter _instance = null;

    // Private constructor; use getInstance().
    private ObjectConverter()
    {
        super();
    }

    /**
     * Singleton instance.
     *
     * @return Instance
     */
    public static synchronized ObjectConverter getInstance()
    {
        if (_instance == null)
        {
            _instance = new ObjectConverter();
        }

        return _instance;
    }

    /**
     * Converts the specified array of SimpleLogicalObjectInterface objects
     * and returns a corresponding array of PublicObjectInterface objects.
     *
     * @param logicalObjects Array of logical objects to convert.
     * @param server ServerInterface instance.
     * @return Corresponding public objects.
     * @throws ServiceException
     * @throws RemoteException
     */
    public PublicObjectInterface[] convertToPublicObjects(SimpleLogicalObjectInterface[] logicalObjects, ServerInterface server) throws ServiceException, RemoteException
    {
        // The output has the same length and order as the input; an empty array gives an empty
        // array.
        PublicObjectInterface[] publicObjects = new PublicObjectInterface[logicalObjects.length];
        for (int index = 0; index < logicalObjects.length; index++)
        {
            SimpleLogicalObjectInterface lo = logicalObjects[index];
            publicObjects[index] = convertToPublicObject(lo, server);
        }

        return publicObjects;
    }

    /**
     * Converts the specified SimpleLogicalObjectInterface object
     * and returns a corresponding public object.
     *
     * @param logicalObject Logical object to convert.
     * @param server ServerInterface instance.
     * @return Corresponding public object.
     * @throws ServiceException
     * @throws RemoteException
     */
    public PublicObjectInterface convertToPublicObject(SimpleLogicalObjectInterface logicalObject, ServerInterface server) throws ServiceException, RemoteException
    {
        // A null server is reported as IllegalStateException before any type lookup is tried.
        if (server != null)
        {
            String publicType = logicalObject.getTypeInterface().getPublicType();
            // An unknown public type is rejected with IllegalArgumentException rather than passing
            // a null descriptor on.
            TypeDescriptorInterface type = server.getTypeDescriptor(publicType);
            if (type == null)
                throw new IllegalArgumentException("Invalid public type definition");

            // The fetch key combines the logical object's ID with the descriptor's metadata type.
            String objectKey = SASFoldersUtil.getISEntityKey(logicalObject.getID(), type.getMetadataType());
            return server.fetch(objectKey, true);
        }
        else
        {
            throw new IllegalStateException("Invalid server instance");
        }
    }

    /**
     * Converts the specified ImportItemInterface object
     * and returns a corresponding public object.
     *
     * @param logicalObject Logical object to convert.
     * @param server ServerInterface instance.
     * @return Corresponding public object.
     * @throws ServiceException
     * @throws RemoteException
     */
    public PublicObjectInterface convertToTargetPublicObject(ImportItemInterface logicalObject, ServerInterface server) throws ServiceException, RemoteException
    {
        if (server != null)
        {
            String publicType = logicalObject.getTypeInterface().getPublicType();
            TypeDescriptorInterface type = server.getTypeDescriptor(publicType);
            // The type is checked before the target ID, so an unknown type throws even when there
            // is no target ID.
            if (type == null)
                throw new IllegalArgumentException("Invalid public type definition");
            // This uses the target ID rather than the item's own ID. Without a target ID the
            // method returns null instead of fetching.
            if (logicalObject.getTargetID() != null)
            {
                String objectKey = SASFoldersUtil.getISEntityKey(logicalObject.getTargetID(), type.getMetadataType());
                return server.fetch(objectKey, true);
            } else return null;
        }
        else
        {
            throw new IllegalStateException("Invalid server instance");
        }
    }

    /**
     * Converts the specified array of PublicObjectInterface objects
     * and returns a corresponding array of SimpleLogicalObjectInterface objects.
     *
     * @param publicObjects Array of public objects to convert.
     * @return Corresponding logical objects.
     * @throws ServiceException
     * @throws RemoteException
     */
    public SimpleLogicalObjectInterface[] convertToLogicalObjects(PublicObjectInterface[] publicObjects) throws ServiceException, RemoteException
    {
        SimpleLogicalObjectInterface[] logicalObjects = new SimpleLogicalObjectInterface[publicObjects.length];
        for (int index = 0; index < publicObjects.length; index++)
        {
            PublicObjectInterface po = publicObjects[index];
            logicalObjects[index] = convertToLogicalObject(po);
        }

        return logicalObjects;
    }

    /**
     * Converts the specified PublicObjectInterface objects
     * and returns a corresponding SimpleLogicalObject.
     *
     * @param publicObject Public object to convert.
     * @return Corresponding logical object.
     * @throws ServiceException
     * @throws RemoteException
     */
    public SimpleLogicalObjectInterface convertToLogicalObject(PublicObjectInterface publicObject) throws ServiceException, RemoteException
    {
        // No server is needed this way round; the type comes from the public object's own
        // descriptor.
        TypeDescriptorInterface type = publicObject.getTypeDescriptor();
        if (type == null)
            throw new IllegalArgumentException("Invalid public type definition");
        TypeInterface logicalType;
		try {
			// A LogicalTypeException is wrapped in a ServiceException. The
			// IllegalArgumentException for a null type is not caught here and reaches the caller
			// unchanged.
			logicalType = Factory.getInstance().getTypeInterface(type.getTypeName());
	        if (logicalType == null)
	            throw new IllegalArgumentException("Invalid logical type definition");
		} catch (LogicalTypeException e) {
			throw new ServiceException(e, e.getLocalizedMessage());
		}

        // The logical object takes the public object's name and identifier with the resolved
        // logical type.
        return new SimpleLogicalObject(publicObject.getName(), publicObject.getIdentifier(), logicalType);
    }
}

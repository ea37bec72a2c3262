package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Object factory that can generate instances of
 * EgProjectLogicalObject from remote Metadata Services.
 */
public class EgProjectObjectFactory extends ProjectObjectFactory implements ObjectFactoryInterface {
    // Constants for identifying version supported by the LogicalObject created by this factory.
    static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    public EgProjectObjectFactory(TypeInterface typeInterface)
    {
        super(typeInterface);
    }

    /**
     * See interface definition.
     */
    public LogicalObjectInterface createItemFromMetadataObject(Root objectFromDiffService) throws RemoteException
    {
        // Objects rejected by isObjectOfInterest fail with IllegalArgumentException. One that
        // passes but is not a ClassifierMap fails the cast below with ClassCastException.
        if (!isObjectOfInterest(objectFromDiffService))
        {
            throw new IllegalArgumentException("Internal logic error: Not an object of interest " + objectFromDiffService.toString() + " .");
        }
        // The object is built with the _type and _factory held by the parent factory.
        return new EgProjectLogicalObject((ClassifierMap) objectFromDiffService, _type, _factory);
    }

}

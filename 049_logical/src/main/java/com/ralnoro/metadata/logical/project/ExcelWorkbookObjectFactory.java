/*
 * Builds Excel workbook logical objects from remote metadata objects for ExcelWorkbookType and
 * refuses any object that the inherited isObjectOfInterest test rejects. The constructor keeps the
 * type narrowed to ExcelWorkbookType, and each new ExcelWorkbookLogicalObject receives it together
 * with the inherited factory.
 */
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
 * ExcelWorkbookLogicalObject from remote Metadata Services.
 */
public class ExcelWorkbookObjectFactory extends ProjectObjectFactory implements ObjectFactoryInterface
{

    // Constants for identifying version supported by the LogicalObject created by this factory.
    static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    /**
     * Hides the inherited _type of the same name, so code in this class sees the narrowed type.
     */
    ExcelWorkbookType _type;

    public ExcelWorkbookObjectFactory(TypeInterface typeInterface)
    {
        super(typeInterface);
        // The cast throws ClassCastException for any other type;
        // ExcelWorkbookType.createObjectFactory passes itself here.
        _type = (ExcelWorkbookType) typeInterface;
    }

    /**
     * See interface definition.
     */
    public LogicalObjectInterface createItemFromMetadataObject(Root objectFromDiffService) throws RemoteException
    {
        // A rejected object raises IllegalArgumentException instead of returning null, and an
        // accepted object that is not a ClassifierMap would throw ClassCastException at the cast.
        if (!isObjectOfInterest(objectFromDiffService))
        {
            throw new IllegalArgumentException("Internal logic error: Not an object of interest " + objectFromDiffService.toString() + " .");
        }
        return new ExcelWorkbookLogicalObject((ClassifierMap) objectFromDiffService, _type, _factory);
    }

}

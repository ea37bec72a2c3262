package com.ralnoro.metadata.logical.measure;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * This class encapsulates a 
 * SAS logical measure object that represents a SAS metadata measure object.
 * 
 */
public class Measure extends LogicalObject
{
    /**
     * Version 4.0, passed as both arguments to setCompatibility in the constructor.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(4,0);
    
    /**
     * Creates a new <code>Measure</code> instance from an existing 
     * metadata measure in the workspace.
     * @param inputMeasure The com.ralnoro.metadata.remote.Measure object for this
     *      logical measure type.
     */
    public Measure(com.ralnoro.metadata.remote.Measure     inputMeasure, 
                            TypeInterface           type, 
                            Factory                 factory) throws RemoteException
    {
        // The argument must already be a remote Measure. It is passed up unchanged with the type
        // and factory.
        super(inputMeasure, type, factory);
        // Called after the superclass is set up, with the current version as both arguments.
        setCompatibility(CURRENT_VERSION, CURRENT_VERSION);
    }
    
   /**
     * Returns false; measures cannot be fetched.
     * @return false
     */
    public boolean isFetchAllowed()
    {
        // Fetch is refused for every measure, whatever its state.
        return false;
    }
        
    /**
     * Returns false because Measures cannot be checked out.
     * @return false
     */
    public boolean isCheckOutAllowed()
    {
        // TBD Check this
        return false;
    }

    /**
     * Returns false because Measures are not to be deleted
     * in isolation.
     */
    @Override
    public boolean isDeleteAllowed() throws LogicalTypeException
    {
        // Measures cannot be deleted in isolation; we need to delete
        // a cube.
        return false;
    }
        
    /**
     * Returns false because Measures are not to be renamed
     * in isolation.
     */
    @Override
    public boolean isRenameAllowed()
    {
        // Measure cant be renamed in isolation
        return false;
    }
        
    /**
     * Doesn't do anything. Measures are not to be deleted
     * in isolation.
     */
    public boolean delete(OperationUserInteractionInterface oui)
    {
        // measure cant be deleted in isolation
        return false;
    }

} // End class Measure

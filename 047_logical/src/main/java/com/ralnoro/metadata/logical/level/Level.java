package com.ralnoro.metadata.logical.level;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * This class encapsulates a 
 * SAS logical level object that represents a SAS metadata level object.
 * 
 */
public class Level extends LogicalObject
{
    /**
     * Version 4.0, passed as both arguments to setCompatibility in the constructor.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(4,0);
    
    /**
     * Creates a new <code>Level</code> instance from an existing 
     * metadata level in the workspace.
     * @param inputLevel The com.ralnoro.metadata.remote.Level object for this
     *      logical level type.
     */
    public Level(com.ralnoro.metadata.remote.Level      inputLevel, 
                            TypeInterface           type, 
                            Factory                 factory) throws RemoteException
    {
        // The argument must already be a remote Level. It is passed up unchanged with the type and
        // factory.
        super(inputLevel, type, factory);
        // Called after the superclass is set up, with the current version as both arguments.
        setCompatibility(CURRENT_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Always returns false, since a level does not support checkout
     * @return false
     */
    public boolean isCheckOutAllowed()
    {
        // TBD Check this
        return false;
    }

    /**
     * Returns false because Levels are not to be deleted
     * in isolation.
     */
    @Override
    public boolean isDeleteAllowed() throws LogicalTypeException
    {
        // Levels cannot be deleted in isolation; we need to delete
        // a cube.
        return false;
    }
        
    /**
     * Returns false because Levels are not to be renamed
     * in isolation.
     */
    @Override
    public boolean isRenameAllowed()
    {
        // Level cant be renamed in isolation
        return false;
    }
        
    /**
     * Doesn't do anything. Levels are not to be deleted
     * in isolation.
     */
    public boolean delete(OperationUserInteractionInterface oui)
    {
        // level cant be deleted in isolation
        return false;
    }

} // End class Level

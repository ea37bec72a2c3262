package com.ralnoro.metadata.logical.hierarchy;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Logical object-based class that represents an OLAP hierarchy. Hierarchy objects wrap com.ralnoro.metadata.remote.Hierarchy objects.
 */

public class Hierarchy extends LogicalObject {

    
	  /**
     * The version number for the Hierarchy.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(4,0);

    /**
     * Constructor.
     * 
     * @param       mddb    Underlying MdObject for the Hierarchy.
     * @param       type    Type (LogicalType) for the Hierarchy object.
     * @param       fxy     The Factory for this Hierarchy object.
     */
    public Hierarchy(         final com.ralnoro.metadata.remote.Hierarchy mddb,
                                   final TypeInterface          type,
                                   final Factory                fxy)
                       throws RemoteException{
        // The base constructor gets the remote Hierarchy as its underlying metadata object. The
        // compatibility range is set only after that constructor returns.
        super(mddb, type, fxy);
        // The lowest and highest compatible versions are both CURRENT_VERSION, so the range is the
        // single version 4.0.
        this.setCompatibility(CURRENT_VERSION, CURRENT_VERSION);
    }

   

     /**
     * This object is not eligible for check out; it is accessed as a 
     * read-only object.
     * 
     * @return	boolean	Always false.
     */
    public boolean isCheckOutAllowed(){
        return false;
    }

   
   

    /**
     * Deleting is never allowed. This agrees with delete, which always returns false.
     */
    @Override
    public boolean isDeleteAllowed() throws LogicalTypeException{
        return false;
    }

    
    /**
     * Delete is not supported for this object.
     *
     * @return      boolean Always false.
     */
    
    public boolean delete(OperationUserInteractionInterface oui){
        // The user interaction callback is ignored, and no one is prompted.
        return false;
        
    }

    /**
     * This object does not allow rename.
     * 
     * @return	boolean	False
     */
    @Override
    public boolean isRenameAllowed() {
        return false;
    }

}

package com.ralnoro.metadata.logical.dimension;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Logical object-based class that represents an OLAP dimension. Dimension objects wrap com.ralnoro.metadata.remote.Dimension objects.
 */

public class Dimension extends LogicalObject {

    
	  /**
     * The version number for the Dimension.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(4,0);

    /**
     * Constructor.
     * 
     * @param       mddb    Underlying MdObject for the Dimension.
     * @param       type    Type (LogicalType) for the Dimension object.
     * @param       fxy     The Factory for this Dimension object.
     */
    public Dimension(         final com.ralnoro.metadata.remote.Dimension mddb,
                                   final TypeInterface          type,
                                   final Factory                fxy)
                       throws RemoteException{
        // The base constructor gets the remote Dimension as its underlying metadata object. The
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

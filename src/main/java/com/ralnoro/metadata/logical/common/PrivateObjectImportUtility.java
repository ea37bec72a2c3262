package com.ralnoro.metadata.logical.common;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * Helpers that the export and import items of the logical types share.
 */
public final class PrivateObjectImportUtility {

    private PrivateObjectImportUtility() {
    }

    /**
     * Returns the logical object for a metadata object: a {@link SimpleLogicalObject} of the
     * logical type registered for the object's public type.
     *
     * @param object the metadata object
     * @return the logical object, or null if the object has no public type or no logical type is
     *         registered for it
     */
    public static SimpleLogicalObjectInterface getLogicalFromJOMAObject(Root object)
            throws RemoteException, LogicalTypeException {
        if (!(object instanceof PrimaryType)) {
            return null;
        }
        String publicType = ((PrimaryType) object).getPublicType();
        if (publicType == null || publicType.length() == 0) {
            return null;
        }
        TypeInterface type = Factory.getInstance().getTypeInterface(publicType);
        if (type == null) {
            return null;
        }
        return new SimpleLogicalObject(object.getName(), object.getFQID(), type);
    }
}

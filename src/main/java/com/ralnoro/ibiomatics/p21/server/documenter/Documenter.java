package com.ralnoro.ibiomatics.p21.server.documenter;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

/**
 * Remote view of the documenter session bean.
 */
public interface Documenter extends EJBObject {

    /**
     * Documents the entity that params names ("selectedItem") and saves the document where they
     * say ("saveAsLoc", "sddDocName").
     */
    public void saveMetadataAndData(Hashtable params) throws RemoteException;
}

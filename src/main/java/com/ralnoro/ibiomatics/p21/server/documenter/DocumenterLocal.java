package com.ralnoro.ibiomatics.p21.server.documenter;

import java.util.Hashtable;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the documenter session bean.
 */
public interface DocumenterLocal extends EJBLocalObject {

    public void saveMetadataAndData(Hashtable params);
}

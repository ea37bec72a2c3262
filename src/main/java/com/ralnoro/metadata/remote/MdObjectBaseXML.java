package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The XML side of a metadata object: the request fragments that add, update and refresh it on the
 * metadata server. MdObjectBaseXMLImpl implements it.
 */
public interface MdObjectBaseXML extends MdObjectBaseUtil {
    String getUpdateSimpleSubstring() throws RemoteException;
    String createUpdateSimpleXML() throws RemoteException;
    String createEmptyXML() throws RemoteException;
    String createObjectXML(CMetadata object) throws RemoteException;
    String createObjectXML(CMetadata object, boolean includeAssociations) throws RemoteException;
    String createObjectRefreshXML(CMetadata object, boolean attributes, boolean associations) throws RemoteException;
    String closeUpdateMetadataXML(String xml, String objectXml) throws RemoteException;
    String createUpdateAssociationXML() throws MdException, RemoteException;
    String createUpdateAssociationXML(CMetadata object, StringBuffer buffer) throws MdException, RemoteException;
    String doCreateUpdateXML(CMetadata object) throws MdException, RemoteException;
    void updateMetadataAll() throws MdException, RemoteException;
}

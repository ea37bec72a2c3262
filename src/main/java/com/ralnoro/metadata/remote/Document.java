/*
 * Declares the remote accessors of a Document object, extending Text with URI and URIType string
 * attributes, each read as a value, a state and a maximum length. It also declares one list
 * association to objects. Every method declares RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Document metadata type as its clients see it: the accessors of its own attributes and
 * associations. DocumentImpl implements it.
 */
public interface Document extends Text {
    String getURI() throws RemoteException;
    int getURIState() throws RemoteException;
    int getURIMaxLength() throws RemoteException;
    String getURIType() throws RemoteException;
    int getURITypeState() throws RemoteException;
    int getURITypeMaxLength() throws RemoteException;
    void setURI(String URI) throws RemoteException;
    void setURI(String URI, int state) throws RemoteException;
    void setURIState(int URIAttrState) throws RemoteException;
    void setURIType(String URIType) throws RemoteException;
    void setURIType(String URIType, int state) throws RemoteException;
    void setURITypeState(int URITypeAttrState) throws RemoteException;
    /**
     * The getObjects pair alone also declares MdException; the effect of the boolean overload is
     * left to the implementing class.
     */
    AssociationList getObjects() throws RemoteException, MdException;
    AssociationList getObjects(boolean withState) throws RemoteException, MdException;
    void setObjects(AssociationList List) throws RemoteException;
    void setObjects(AssociationList List, int state) throws RemoteException;
}

/*
 * Declares what every public object offers; because it extends Remote, each method may throw
 * RemoteException.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An object that users see and open by name: identifier, type descriptor, container and processors.
 */
public interface PublicObjectInterface extends Remote {
    /**
     * BasePublicObject keeps processors in a map by name, so adding one under a name already in
     * use replaces the earlier processor.
     */
    void addProcessorInterface(String value, ProcessorInterface processor) throws ServiceException, RemoteException;
    PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException;
    String getIdentifier() throws ServiceException, RemoteException;
    String getName() throws RemoteException;
    URI getObjectURI() throws ServiceException, RemoteException;
    /**
     * In BasePublicObject the result is null until both a path and a server are known, and
     * getObjectURI is null along with it.
     */
    PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException;
    ProcessorInterface getProcessorInterface(String processorName) throws ServiceException, RemoteException;
    TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException;
}

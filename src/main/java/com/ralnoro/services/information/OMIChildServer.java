package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A child of a metadata server (see OMIServer.newChild): it reads and changes objects through a
 * store of its own beside the user's connection; what is updated reaches the server at once, other
 * changes when they are flushed or committed.
 */
public class OMIChildServer extends OMIServer implements ChildServerInterface {

    public OMIChildServer(OMIChildRepository repository) {
        super(repository);
    }

    public void commit() throws RemoteException, ServiceException {
        ((OMIChildRepository) _repository).commit();
    }

    /**
     * Writes the changes so far to the server (the callers build objects in the child and flush
     * them once the user confirms; what is not flushed is dropped by rollback).
     */
    public void flush() throws RemoteException, ServiceException {
        try {
            ((OMIChildRepository) _repository).flushToParent();
        } catch (MdException ex) {
            throw new ServiceException(ex, RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
        }
    }

    /**
     * Closes the child connection; what was not flushed or committed is dropped.
     */
    public void close() throws RemoteException {
        _repository.close();
    }

    /**
     * Drops what was not committed. A child that was committed (which ends it) has nothing left to
     * drop.
     */
    public void rollback() throws RemoteException, ServiceException {
        if (!_repository._isDestroyed) {
            ((OMIChildRepository) _repository).rollback();
        }
    }

    /**
     * Drops what was not committed and closes the child connection.
     */
    public void destroy() throws ServiceException, RemoteException {
        super.destroy();
        _repository.close();
    }
}

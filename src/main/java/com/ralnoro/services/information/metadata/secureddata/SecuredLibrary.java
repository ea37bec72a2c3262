package com.ralnoro.services.information.metadata.secureddata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.metadata.Metadata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The smart object of a secured library (metadata type SecuredLibrary): the Metadata members, plus
 * its secured tables as smart objects.
 */
public class SecuredLibrary extends Metadata
{
    public SecuredLibrary(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    /**
     * A new list on each call: the smart objects that the information service's Factory makes for
     * the library's SecuredTables, each given this object's repository.
     */
    public List<SecuredTable> getTables() throws ServiceException, RemoteException
    {
        List<SecuredTable> result = new ArrayList<SecuredTable>();
        com.ralnoro.metadata.remote.SecuredLibrary library =
            (com.ralnoro.metadata.remote.SecuredLibrary) getRepositoryEntity();
        try
        {
            Factory factory = new Factory();
            for (Iterator it = library.getSecuredTables().iterator(); it.hasNext();)
            {
                SecuredTable table = (SecuredTable) factory.process(it.next());
                table.setRepository(getRepository());
                result.add(table);
            }
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        return result;
    }
}

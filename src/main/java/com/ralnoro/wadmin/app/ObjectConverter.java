package com.ralnoro.wadmin.app;

import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectImpl;

import java.rmi.RemoteException;

/**
 * Converts metadata objects to the Workspace's simple objects (name, id, metadata type, public
 * type), and those to the paths of the information services, through the authentication server of
 * the connected user.
 */
public class ObjectConverter
{
    private static ObjectConverter _instance = null;

    private ObjectConverter()
    {
    }

    public static synchronized ObjectConverter getInstance()
    {
        if (_instance == null)
            _instance = new ObjectConverter();
        return _instance;
    }

    /**
     * The path of each object, fetched by its entity key "id/metadata type".
     */
    public PathUrl[] convertToPathURLs(SimpleObject[] objects) throws ServiceException, RemoteException
    {
        ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
        PathUrl[] paths = new PathUrl[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            paths[i] = server.fetch(objects[i].getID() + "/" + objects[i].getMetadataType(), true).getPathUrl();
        }
        return paths;
    }

    /**
     * The simple object of a metadata object of the model.
     */
    public SimpleObject convertToSimpleObject(PrimaryType object) throws RemoteException
    {
        return new SimpleObjectImpl(object.getName(), object.getFQID(), object.getCMetadataType(), object.getPublicType());
    }
}

package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;

/**
 * Makes the public objects that stand for objects of a server by id, name and public type, without
 * reading them (BasePublicObject).
 */
public class PublicObjectFactory {

    /** The object of the public type (described by the server) with the id and name. */
    public static PublicObjectInterface createPublicObject(ServerInterface server, String id, String name, String publicType)
        throws ServiceException, RemoteException {
        BasePublicObject object = new BasePublicObject(id, name, server.getTypeDescriptor(publicType));
        object.setServer(server);
        return object;
    }

    /** Sets the absolute path ("/A/B/Name(Type)") of an object that createPublicObject made. */
    public static void setPublicObjectPath(PublicObjectInterface object, String path) {
        if (object instanceof BasePublicObject) {
            ((BasePublicObject) object).setPath(path);
        }
    }
}

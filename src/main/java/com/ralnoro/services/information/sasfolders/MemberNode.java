package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;

/**
 * The node of an object that holds no other objects (a report, a table, ...).
 */
public class MemberNode extends AbstractPublicObjectNode implements MemberNodeInterface {

    public MemberNode(PublicObjectInterface publicObject) throws ServiceException, RemoteException {
        super(publicObject);
    }
}

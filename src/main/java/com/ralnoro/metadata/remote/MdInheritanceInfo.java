package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.List;

/**
 * How an object comes by its permissions: whether it has direct ones, and the parents it inherits
 * them from, level by level. MdInheritanceInfoImpl implements it.
 */
public interface MdInheritanceInfo {
    List<String> getInheritanceRules() throws RemoteException;
    boolean HasDirectPermissions() throws RemoteException;
    boolean HasNextLevelParents() throws RemoteException;
    boolean IsHidden() throws RemoteException;
    List<MdInheritanceInfo> getNextLevelParents() throws RemoteException;
    CMetadata getObject() throws RemoteException;
    String getInheritanceRoleName() throws RemoteException;
}

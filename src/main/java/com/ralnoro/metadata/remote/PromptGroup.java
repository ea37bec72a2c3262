package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The PromptGroup metadata type as its clients see it: the accessors of its own attributes and
 * associations. PromptGroupImpl implements it.
 */
public interface PromptGroup extends AbstractPrompt {
    int getGroupType() throws RemoteException;
    int getGroupTypeState() throws RemoteException;
    String getGroupInfo() throws RemoteException;
    int getGroupInfoState() throws RemoteException;
    int getGroupInfoMaxLength() throws RemoteException;
    void setGroupType(int type) throws RemoteException;
    void setGroupType(int aVal, int aValState) throws RemoteException;
    void setGroupType(String aVal) throws RemoteException;
    void setGroupType(String aVal, int aValState) throws RemoteException;
    void setGroupTypeState(int type) throws RemoteException;
    void setGroupInfo(String info) throws RemoteException;
    void setGroupInfo(String aVal, int aValState) throws RemoteException;
    void setGroupInfoState(int type) throws RemoteException;
}

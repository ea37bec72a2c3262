package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Prompt metadata type as its clients see it: the accessors of its own attributes and
 * associations. PromptImpl implements it.
 */
public interface Prompt extends AbstractPrompt {
    int getPromptType() throws RemoteException;
    int getPromptTypeState() throws RemoteException;
    String getPromptInfo() throws RemoteException;
    int getPromptInfoState() throws RemoteException;
    int getPromptInfoMaxLength() throws RemoteException;
    void setPromptType(int value) throws RemoteException;
    void setPromptType(int value, int state) throws RemoteException;
    void setPromptType(String value) throws RemoteException;
    void setPromptType(String value, int state) throws RemoteException;
    void setPromptTypeState(int state) throws RemoteException;
    void setPromptInfo(String value) throws RemoteException;
    void setPromptInfo(String value, int state) throws RemoteException;
    void setPromptInfoState(int state) throws RemoteException;
}

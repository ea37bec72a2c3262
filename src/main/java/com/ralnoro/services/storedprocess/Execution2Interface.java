package com.ralnoro.services.storedprocess;

import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.services.publish.ResultPackageInterface;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * The execution2: the members its callers use.
 */
public interface Execution2Interface {
    void destroy();
    ExecutionException[] getExceptions() throws RemoteException;
    InputStream getInputStream(String value) throws RemoteException;
    InputStreamHeaderInterface getInputStreamHeader(String value) throws RemoteException;
    ResultPackageInterface getResultPackage() throws RemoteException;
    int getSASConditionCode() throws RemoteException;
    int getStatus() throws RemoteException;
    String readSASLog(int index, int index2) throws RemoteException;
    int waitForCompletion() throws RemoteException;
    int waitForCompletion(long number) throws RemoteException;
}

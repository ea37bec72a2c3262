/*
 * Describes a stored process client: parameters, credentials, execution, status, and the files,
 * log and datasets it returns. STPStatusListener calls OnStatusChanged with each new status code
 * after logging it.
 */
package com.calmetix.sas;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.storedprocess.ExecutionException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface StoredProcess
{
    public String getId();

    public boolean hasParameters() throws RemoteException;
    public boolean canSetParameter(String name) throws RemoteException;
    public boolean setParameterValue(String name, String value) throws Exception;
    /**
     * Takes a raw Map, so the interface leaves key and value types open.
     */
    public boolean setParameterValues(Map nameValuePairs) throws Exception;
    public void resetParameterValues() throws RemoteException;
    public List getParameterNames(int mode) throws RemoteException;
    public String getSASLog();
    public void setClientName(String name) throws RemoteException;
    public boolean isExecuting();
    /**
     * Returns a ResultFile, which pairs a file name with its MIME type.
     */
    public ResultFile getMainResultFile();
    public List getCompanionFiles();
    public String[] getServerAuthDomains();
    public String getFirstServerAuthDomain();
    public int getStatus();

    /**
     * Called by STPStatusListener while it holds its lock, once per change of status.
     */
    public void OnStatusChanged(int status);
    public int BeginExecute(String program, int executeTimeout, boolean trapExceptions) throws RemoteException, LoginException, ExecutionException, IOException, AlreadyExecutingException, Exception;
    public int EndExecute(long millisecondTimeout) throws RemoteException, LoginException, ExecutionException, java.lang.InterruptedException, TransportException, IOException, Exception;
    /**
     * Declares every exception of BeginExecute and EndExecute together.
     */
    public int Execute(String program) throws RemoteException, LoginException, ExecutionException, InterruptedException, TransportException, IOException, AlreadyExecutingException, Exception;
    public int getSASConditionCode();
    public int Dispose() throws Exception;

    public void setCredentials(String userName, String password, String domain);
    
    public List getDatasetNames();
    public List getDatasetResultSets();

}

package com.ralnoro.report.models;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ResultPackageInterface;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * An Interface that can be used to run SAS code and
 * view its results.
 */
public interface SASProcessExecutionInterface
{

    /**
     * Submits the generated code and dependencies.
     */
    public abstract boolean run();

    /**
     * Converts the run result to  PDF.
     * @param w the expected output width.
     * @param h the expected output height.
     */
    public abstract InputStream toPDF(float w, float h);

    /**
     * Returns the result package from the last execution.
     * @return the last execution result.
     */
    public ResultPackageInterface getResultPackage();

    /**
     * Sets the last result package returned from the SAS Stored Process Call.
     * @param resultPackage a result package.
     */
    public void setResultPackage(ResultPackageInterface resultPackage);

    /**
     * Removes the output related files.
     */
    public void removeOutput();

    /**
     * Removes the working files and their results
     */
    public void destroy();

    /**
     * Returns an array of exceptions caught on the SAS Server delegated
     * to the run method.
     * @return a string array of exceptions.
     * @exception RemoteException on remotely caused errors
     */
    public String[] getExceptions() throws RemoteException;

    /**
     * Reads the SAS LOG.
     * @param lastCount the number of last bytes to read.
     * @param accumulatedCount the number of last bytes that was already read.
     * @return the values of log.
     * @exception RemoteException on remotely caused errors.
     * @exception  IllegalStateException if the results package 
     * was not filled yet.
     * @exception TransportException in case of networking problems.
     */
    public String readSASLog(int lastCount, int accumulatedCount)
        throws RemoteException, 
        IllegalStateException, 
        TransportException;

    /**
     * Returns the SAS condition code of the running job.
     * @return the SAS condition code of the running job.
     * @exception RemoteException on remotely caused errors
     */
    public int getSASConditionCode() throws RemoteException;

    /**
     * Returns the SAS execution status of the running job.
     * @return the SAS execution status of the running job.
     * @exception RemoteException on remotely caused errors
     */
    public int getStatus() throws RemoteException;

    /**
     * Return true if the code has been run.
     * @return true if the code has been run.
     */
    public boolean hasBeenRun();

}

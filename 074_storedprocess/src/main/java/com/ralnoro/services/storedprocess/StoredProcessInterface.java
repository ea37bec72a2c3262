package com.ralnoro.services.storedprocess;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.LogicalServerInterface;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *
 * StoredProcessInterface specifies the API for a stored process on M6.
 *
 */
public interface StoredProcessInterface extends RemoteEntityInterface, EntityKeyInterface
{
    /**
     * Server type flag. The stored process can be run on a stored process server.
     */
    public static final int SERVER_TYPE_STOREDPROCESS = 1;

    /**
     * Server type flag. The stored process can be run on a workspace server.
     */
    public static final int SERVER_TYPE_WORKSPACE = 2;

    /**
     * Result type flag. The stored process does not use a returned package.
     */
    public static final int RESULT_TYPE_NONE = 1;

    /**
     * Result type flag. The stored process returns a package in memory.
     */
    public static final int RESULT_TYPE_TRANSIENT_PACKAGE = 2;

    /**
     * Result type flag. The stored process return a package written to the
     * file system.
     */
    public static final int RESULT_TYPE_PERMANENT_FILE_PACKAGE = 4;

    /**
     * Result type flag. The stored process returns a package written to
     * a web server.
     */
    public static final int RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE = 8;

    /**
     * Result type flag. The stored process uses input or output streams.
     */
    public static final int RESULT_TYPE_STREAM = 16;

    /**
     * Initialize the stored process from source stored in a file. The stored
     * process should have no existing source code. The file provided must be
     * accessible from whatever system the metadata server is in.
     *
     * @param sourceFile The source file to load.
     * @param encodingName A valid Java encoding name for the loaded file.
     * @throws IllegalStateException If stored process already contains source.
     * @throws RemoteException If a remote error occurs.
     */
    public void setSourceFromFile(String sourceFile, String encodingName)
            throws IllegalStateException, RemoteException;

    /**
     * Returns the repository directory path where a stored process
     * resides.
     *
     * @return The repository directory path.
     * @throws RemoteException If a remote error occurs.
     */
    public String getDirectory()
            throws RemoteException;

    /**
     * Returns the type of server on which the stored process is allowed
     * to run.
     *
     * @return SERVER_TYPE_STOREDPROCESS or SERVER_TYPE_WORKSPACE.
     * @throws RemoteException If a remote error occurs.
     */
    public int getServerType()
            throws RemoteException;

    /**
     * Returns information about the stored process server in which the
     * stored process may run.
     *
     * @return Information about the stored process server.
     * @throws RemoteException If a remote error occurs.
     */
    public com.ralnoro.services.information.metadata.LogicalServerInterface getServer()
            throws RemoteException;

    /**
     * Returns the type of the stored process results. This is a flag
     * that combines
     * <UL>
     * <LI>RESULT_TYPE_NONE
     * <LI>RESULT_TYPE_TRANSIENT_PACKAGE
     * <LI>RESULT_TYPE_PERMANENT_FILE_PACKAGE
     * <LI>RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE
     * <LI>RESULT_TYPE_STREAM
     * </UL>
     *
     * @return A combination of result type flags.
     * @throws RemoteException If a remote error occurs.
     */
    public int getResultType()
            throws RemoteException;

    /**
     * Sets the result type of a stored process that is being created.
     * The result type can only be set once for a stored process. When the
     * type is set, the appropriate repository directory must be set. For
     * example, if the result type is
     * StoredProcessInterface.RESULT_TYPE_PERMANENT_FILE_PACKAGE, the
     * FileSystemRepositoryInterface has to be set before this operation could
     * be performed.
     *
     * @param resultType One of either RESULT_TYPE_NONE,
     * RESULT_TYPE_TRANSIENT_PACKAGE,
     * RESULT_TYPE_PERMANENT_FILE_PACKAGE, RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE or
     * RESULT_TYPE_STREAM. To specify a combination see setResultHints().
     * @throws IllegalStateException If a result type already set.
     * @throws RemoteException If a remote error occurs.
     */
    public void setResultType(int resultType)
            throws IllegalStateException, RemoteException;

    /**
     * Determines if result package is returned for this stored process. If a
     * package is returned, Service will register a new MultiTierInputStream
     * connection and add it to the connection context associated with the
     * execution.
     *
     * @return True if a package is returned for this run, false otherwise.
     * @throws RemoteException If a remote error occurs.
     */
    public boolean isResultPackageReturned()
            throws RemoteException;

    /**
     * Returns the file name of a stored process. This is not the workspace
     * or Web name.
     *
     * @return The file name of the stored process.
     * @throws RemoteException If a remote error occurs.
     */
    public String getFileName()
            throws RemoteException;

    /**
     * Sets the name of the stored process. This is not the same as the
     * file name of the stored process.
     *
     * @param newName A valid stored process name. First character must be
     * alphabetic or an underscore. Only specific non-alphanumeric characters
     * are valid characters in other positions.
     * @throws IllegalStateException If the name was previously set and not
     * saved, or if the stored process has been deleted.
     * @throws RemoteException If a remote error occurs.
     */
    public void setName(String newName)
            throws IllegalStateException, RemoteException;

    /**
     * Returns the metadata name of a stored process. This is not the same
     * as the file name of the stored process.
     *
     * @return The metadata name of a stored process.
     * @throws RemoteException If a remote error occurs.
     */
    public String getName()
            throws RemoteException;

    /**
     * Sets the description of the stored process.
     *
     * @param description A string of information describing the stored process.
     * @throws IllegalStateException If the description was previously set and
     * not saved, or if the stored process has been deleted.
     * @throws RemoteException If a remote error occurs.
     */
    public void setDescription(String description)
            throws IllegalStateException, RemoteException;

    /**
     * Returns the description of the stored process.
     *
     * @return The description of the stored process.
     * @throws RemoteException If a remote error occurs.
     */
    public String getDescription()
            throws RemoteException;

    /**
     * Sets a user used to deploy the stored process. Default is the same
     * user connected to the Application Server.
     *
     * @param userId A user with write access to the file system.
     * @throws RemoteException If a remote error occurs.
     */
    public void setPrivilegedUser(String userId)
            throws RemoteException;

    /**
     * Runs any stored process or creates a result reference. The
     * returnResults parameter determines if the results of the stored
     * process will be pulled back the client. The runtime values can be set
     * before calling this method, and runtime values are bound to the
     * execution.
     *
     * @param waitUntilDone Set this value to true to force the connection to be
     * synchronous. In synchronous mode, the method does not return until
     * the execution of the stored process is complete.
     * @param executionListener An object implementing
     * ExecutionStatusListenerInterface that should be notified of changes to
     * execution status.
     * @param returnResults If this is true, the package content, includes
     * text, HTML, images, and streams, is brought back to the invoking process.
     * If it is false, the package is preserved in the location specified by the
     * site administrator such as a directory on the file system or the issuing
     * user's workspace server. If the result type is RESULT_TYPE_NONE, no
     * package is transfered.
     * @param locale Used to set the same locale as that of the calling Java
     * application. If the value is empty, it is set to null.
     * @return An execution handle.
     * @throws IllegalStateException If the stored process has not been deleted
     * or if the maximum number of input streams has been reached.
     * @throws ExecutionException If an error occurs while executing the stored
     * process.
     * @throws RemoteException If a remote error occurs.
     *
     */
    public ExecutionInterface execute(boolean waitUntilDone,
                    ExecutionStatusListenerInterface executionListener,
                    boolean returnResults, Object locale)
            throws IllegalStateException, ExecutionException, RemoteException;

    /**
     * Returns true if the stored process has parameters.
     *
     * @return True if the stored process has parameters, false otherwise.
     * @throws RemoteException If a remote error occurs.
     */
    public boolean hasParameters()
            throws RemoteException;

    /**
     * Returns the parameters associated with a stored process. If a stored
     * process is changed causing the parameters to become obsolete,
     * this method gives the result of the latest parameter set of the
     * stored process.
     *
     * @return An array of AttributeDescriptorInterface objects.
     * @throws RemoteException If a remote error occurs.
     */
    public AttributeDescriptorInterface [] getParameters()
            throws RemoteException;

    /**
     * Adds an input stream to the stored process parameters. The parameters
     * needed to access an input stream must be provided. If security
     * rules are defined, they must be followed. The maximum number of
     * streams is implementation specific.
     *
     * @param streamURI Points to an input stream to read data from. The URI can
     * point to a file on an HTTP server or FTP server. The source code updates
     * this parameter with a unique name.
     * @return True if this stream has been successfully added, false otherwise.
     * @throws IllegalStateException If the stored process property results
     * type does not contain RESULT_TYPE_STREAM flag.
     * @throws RemoteException If a remote error occurs.
     */
    public boolean addInputStream(String streamURI)
            throws RemoteException, IllegalStateException;

    /**
     * Returns the unique names of the input streams that were defined for the
     * stored process. The unique name is needed to retrieve contents of the
     * stream from the URL for input streams.
     *
     * @return An array of input stream names.
     * @throws IllegalStateException If the Type property of the stored process
     * does not contain the RESULT_TYPE_STREAM flag.
     * @throws RemoteException If a remote error occurs.
     */
    public String [] getInputStreamNames()
            throws RemoteException, IllegalStateException;

    /**
     * Adds an output stream to the stored process.
     *
     * @param streamURI A reference to the output stream.
     * @param multiPass True if this stream is reentrant during the
     * execution lifetime of the execution. If a stream is accessed more than
     * once then the values must be marked as reentrant. A reentrant stream
     * cannot be closed in storage structures (for example, files or Web
     * server).
     * @return True if this stream has been successfully added, false otherwise.
     * @throws IllegalStateException If the stored process result type does not
     * contain the RESULT_TYPE_STREAM flag.
     * @throws RemoteException If a remote error occurs.
     * @see #getOutputStreamNames()
     */
    public boolean addOutputStream(String streamURI, boolean multiPass)
            throws RemoteException, IllegalStateException;

    /**
     * Returns an array of the unique names of the output streams that were
     * defined for the stored process. The unique name is needed to retrieve
     * contents of the stream from the returned package.
     *
     * @return An array of output stream names.
     * @throws IllegalStateException If the Type property of the stored process
     * does not contain the RESULT_TYPE_STREAM flag.
     * @see #getInputStreamNames()
     * @throws RemoteException If a remote error occurs.
     */
    public String [] getOutputStreamNames()
            throws RemoteException, IllegalStateException;

    /**
     * Sets a single stored process parameter with the supplied value.
     * The stored process does not need to run before calling this method.
     *
     * @param name Name of parameter to update. If the parameter name is not
     * an existing parameter the stored process input is tried. If parameter
     * is still null, the parameter is ignored.
     * @param value A value to pass to the stored process. It
     * must match attribute descriptor datatype of the parameter. In the case
     * of a multi-valued parameter, the value is separated by comma (,).
     * In case of a value, it cannot contain any commas.
     * @throws AttributeSetException If the datatype does not match
     * AttributeDescriptor datatype.
     * @throws RemoteException If a remote error occurs.
     */
    public void setParameterValue(String name, Object value)
            throws RemoteException, AttributeSetException;

    /**
     * Sets a Map object of stored process parameters with their value. The
     * stored process does not need to run before calling this method.
     *
     * @param values Maps of name value pairs to pass to the stored process.
     * Names must match attribute descriptor name in metadata. Values must match
     * attribute descriptor data type in metadata. Name is string and value is
     * string.
     * @throws AttributeSetException If a run-time exception is thrown during
     * parameter setting, for example, if a specified value is outside a range.
     * If more than one error happens, the first error is recorded.
     * @throws RemoteException If a remote error occurs.
     */
    public void setParameterValues(Map values)
            throws RemoteException, AttributeSetException;

    /**
     * Sets the result hints for a stored process that is being created.
     *
     * @param resultHints Implementation of ResultHints.
     * @throws ServiceException If the result hints defined for the stored process
     * cannot be updated.
     * @throws RemoteException If a remote error occurs.
     */
    public void setResultHints(ResultHints resultHints)
            throws com.ralnoro.services.ServiceException, RemoteException;

    /**
     * Returns a result hints object. The resultType parameter
     * determines what kind of ResultHints to return.
     *
     * @param resultType A valid result type flag.
     * @return ResultHints object.
     * @throws RemoteException If a remote error occurs.
     * @see com.ralnoro.services.storedprocess.StoredProcessInterface#getResultType()
     *
     */
    public ResultHints getResultHintsInstance(int resultType)
            throws RemoteException;

    /**
     * Destroys a stored process.
     *
     * @throws RemoteException If a remote error occurs.
     *
     */
    public void destroy() throws RemoteException;
}

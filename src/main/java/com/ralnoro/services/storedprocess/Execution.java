/*
 * Runs a stored process once and tracks that run for callers on other threads. execute builds the
 * program text, picks a workspace, then runs on the calling thread or on a daemon thread. run
 * submits the code, drains the log, publishes the final status under this object's monitor and
 * wakes waiters, then tells the listener. Status, condition code, log and exceptions are read and
 * written under the same lock, so they can be polled while the run goes on.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.text.Message;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * One run of a stored process. Its parameters are set as macro variables and its source file is
 * included, in one submission to the language service of the workspace it runs on: a workspace of
 * the stored process's logical server, or of the connection given to execute. The log is read back
 * when the submission ends; its ERROR and WARNING lines give the condition code.
 * Status values: 1 executing, 2 SAS exception, 3 completed without exception, 4 exception,
 * 5 destroyed.
 */
public class Execution implements ExecutionInterface
{
    /**
     * Executing is the only state that run replaces; destroy and failed overwrite whatever state
     * is current.
     */
    static final int STATUS_EXECUTING = 1;
    static final int STATUS_SAS_EXCEPTION_OCCURRED = 2;
    static final int STATUS_COMPLETED_WITHOUT_EXCEPTION = 3;
    static final int STATUS_EXCEPTION_OCCURRED = 4;
    static final int STATUS_DESTROYED = 5;

    /**
     * readSASLog escapes lines as HTML only for this format, and any other value gives plain text.
     */
    private static final int LOG_FORMAT_HTML = 2;

    private final StoredProcess _storedProcess;
    private final LogicalServerInterface _server;
    private final String _sessionID;
    /**
     * Holds either a ConnectionInterface or a bare CORBA object; workspace() tells them apart.
     */
    private final Object _connection;
    private final boolean _createAlert;
    private final int _executionNumber;

    /**
     * Starts as executing even before execute is called, so a wait on a run that never started
     * blocks until destroy.
     */
    private int _status = STATUS_EXECUTING;
    /**
     * Stays 0 with a clean log, becomes 4 after a WARNING line and 8 after an ERROR line, and
     * never falls.
     */
    private int _conditionCode;
    private final List _log = new ArrayList();
    private final List _exceptions = new ArrayList();
    private Thread _runner;
    /**
     * Set only when workspace() opened a connection of the logical server; run closes it, while a
     * connection given by the caller is left open.
     */
    private ConnectionInterface _serverConnection;

    Execution(StoredProcess storedProcess, LogicalServerInterface server, boolean createAlert, int executionNumber)
    {
        this(storedProcess, server, null, null, createAlert, executionNumber);
    }

    Execution(StoredProcess storedProcess, String sessionID, boolean createAlert, int executionNumber)
    {
        this(storedProcess, null, sessionID, null, createAlert, executionNumber);
    }

    Execution(StoredProcess storedProcess, Object connection, boolean createAlert, int executionNumber)
    {
        this(storedProcess, null, null, connection, createAlert, executionNumber);
    }

    /**
     * Each of the public constructors passes exactly one of server, session ID and connection as
     * non-null.
     */
    private Execution(StoredProcess storedProcess, LogicalServerInterface server, String sessionID, Object connection,
                      boolean createAlert, int executionNumber)
    {
        _storedProcess = storedProcess;
        _server = server;
        _sessionID = sessionID;
        _connection = connection;
        _createAlert = createAlert;
        _executionNumber = executionNumber;
    }

    /**
     * Starts the run; a synchronous run returns when it has ended. A run that cannot start (no
     * server to run on, no source) throws and leaves the status at 4.
     */
    void execute(StoredProcess storedProcess, boolean synchronous, final ExecutionStatusListenerInterface listener)
        throws ExecutionException
    {
        // The program is built before any connection is opened, so a missing source fails without
        // touching a server.
        final String program = program(storedProcess);
        // The workspace is fetched on the calling thread, so connection failures are thrown from
        // execute even for an asynchronous run.
        final IWorkspace workspace = workspace();
        if (synchronous) {
            run(workspace, program, listener);
            return;
        }
        // For stored process Sales with execution number 3, the thread is named "StoredProcess
        // Sales #3".
        _runner = new Thread("StoredProcess " + storedProcess.getName() + " #" + _executionNumber) {
            public void run() {
                Execution.this.run(workspace, program, listener);
            }
        };
        // As a daemon thread, a run still in progress does not keep the JVM alive.
        _runner.setDaemon(true);
        _runner.start();
    }

    /** The code submitted: a %let statement for each parameter, then the %include of the source file. */
    private String program(StoredProcess storedProcess) throws ExecutionException
    {
        if (storedProcess.getFileName() == null)
            throw failed(RB.getStringResource("EX.noSource.ex.txt"), null);
        StringBuffer code = new StringBuffer();
        try {
            AttributeDescriptorInterface[] parameters = storedProcess.getParameters();
            for (int i = 0; i < parameters.length; i++) {
                String name = parameters[i].getName();
                Object value = storedProcess.getAttribute(name);
                // A parameter region with value East gives "%let region=East;", and a null value
                // gives "%let region=;".
                code.append("%let ").append(name).append('=').append(value == null ? "" : value.toString()).append(";\n");
            }
        }
        catch (Exception e) {
            throw failed(e.getMessage(), e);
        }
        String directory = storedProcess.getDirectory();
        // Directory "/sp" and file "a.sas" give "/sp/a.sas"; "C:\sp\" already ends in a separator
        // and gives "C:\sp\a.sas"; an empty directory gives "a.sas".
        String file = directory == null || directory.length() == 0 ? storedProcess.getFileName()
            : directory + (directory.endsWith("/") || directory.endsWith("\\") ? "" : "/") + storedProcess.getFileName();
        code.append("%include \"").append(file).append("\";\n");
        return code.toString();
    }

    /** The workspace to run on: the given connection's, or one of the logical server. */
    private IWorkspace workspace() throws ExecutionException
    {
        try {
            // The ConnectionInterface check comes before the CORBA check, so a connection wrapper
            // is asked for its object rather than narrowed directly.
            if (_connection instanceof ConnectionInterface)
                return IWorkspaceHelper.narrow(((ConnectionInterface) _connection).getObject());
            if (_connection instanceof org.omg.CORBA.Object)
                return IWorkspaceHelper.narrow((org.omg.CORBA.Object) _connection);
            // Opens the connection for the stored process's privileged user and user context, and
            // keeps it so that run can close it.
            if (_server != null) {
                ConnectionInterface cx = PlatformConnectionFactoryManager.getPlatformConnectionFactory(
                    new PlatformConnectionFactoryConfiguration(_server, _storedProcess._privilegedUser))
                    .getConnection(_storedProcess._userContext);
                _serverConnection = cx;
                return IWorkspaceHelper.narrow(cx.getObject());
            }
        }
        catch (Exception e) {
            // Any lookup or narrowing failure is recorded and sets status 4 before it is thrown.
            throw failed(e.getMessage(), e);
        }
        // Reached when there is neither a usable connection nor a server; the message names the
        // session ID, or else the connection's string form ("null" when there is none).
        throw failed(Message.format(RB.getResources(), "EX.noServer.ex.fmt.txt",
            _sessionID != null ? _sessionID : String.valueOf(_connection)), null);
    }

    private void run(IWorkspace workspace, String program, ExecutionStatusListenerInterface listener)
    {
        int status;
        try {
            ILanguageService language = workspace.LanguageService();
            language.Submit(program);
            StringSeqHolder lines = new StringSeqHolder();
            do {
                // Asks for up to 1000 log lines per call; the holder is refilled on each pass.
                language.FlushLogLines(1000, new CarriageControlSeqHolder(), new LineTypeSeqHolder(), lines);
                for (int i = 0; i < lines.value.length; i++)
                    addLogLine(lines.value[i]);
            } while (lines.value.length > 0);
            // Only an ERROR line (code 8) counts as a failed run; warnings alone (code 4) still
            // complete without exception.
            status = _conditionCode > 4 ? STATUS_SAS_EXCEPTION_OCCURRED : STATUS_COMPLETED_WITHOUT_EXCEPTION;
            if (status == STATUS_SAS_EXCEPTION_OCCURRED)
                addException(new ExecutionException(RB.getStringResource("EX.sasError.ex.txt")));
        }
        catch (Exception e) {
            addException(new ExecutionException(e, e.getMessage()));
            status = STATUS_EXCEPTION_OCCURRED;
        }
        // A failure to close is dropped, so the status below is still published and waiters are
        // woken.
        if (_serverConnection != null) {
            try {
                _serverConnection.close();
            }
            catch (Exception e) {
            }
        }
        // A destroy that came first keeps status 5; notifyAll wakes every waitForCompletion
        // caller.
        synchronized (this) {
            if (_status == STATUS_EXECUTING)
                _status = status;
            notifyAll();
        }
        // The listener is called outside the lock, and a RemoteException from it is recorded
        // rather than rethrown.
        if (listener != null) {
            try {
                listener.executionStatusChanged(this);
            }
            catch (RemoteException e) {
                addException(new ExecutionException(e, e.getMessage()));
            }
        }
    }

    /**
     * Synchronized because the runner thread appends lines while other threads read the log and
     * the code.
     */
    private synchronized void addLogLine(String line)
    {
        _log.add(line);
        // Matching is by prefix, so only lines that begin with ERROR or WARNING change the code.
        if (line.startsWith("ERROR"))
            _conditionCode = Math.max(_conditionCode, 8);
        else if (line.startsWith("WARNING"))
            _conditionCode = Math.max(_conditionCode, 4);
    }

    private synchronized void addException(ExecutionException e)
    {
        _exceptions.add(e);
    }

    /**
     * Records the exception and sets status 4, even over a destroyed state, and hands the
     * exception back for the caller to throw.
     */
    private ExecutionException failed(String message, Throwable cause)
    {
        ExecutionException e = cause == null ? new ExecutionException(message) : new ExecutionException(cause, message);
        addException(e);
        synchronized (this) {
            _status = STATUS_EXCEPTION_OCCURRED;
        }
        return e;
    }

    public synchronized void destroy()
    {
        // Only marks the run and wakes waiters; neither the runner thread nor the submitted code
        // is stopped here.
        _status = STATUS_DESTROYED;
        notifyAll();
    }

    public synchronized ExecutionException[] getExceptions()
    {
        // Returns a new array, so callers cannot change the recorded list.
        return (ExecutionException[]) _exceptions.toArray(new ExecutionException[_exceptions.size()]);
    }

    /** A workspace run writes no streams: there is none to read. */
    public InputStream getInputStream(String name)
    {
        return null;
    }

    public InputStreamHeaderInterface getInputStreamHeader(String name)
    {
        return null;
    }

    /** A workspace run hands back no package (its code wrote none that the server returned). */
    public ResultPackageInterface getResultPackage()
    {
        return null;
    }

    public synchronized int getSASConditionCode()
    {
        return _conditionCode;
    }

    public synchronized int getStatus()
    {
        return _status;
    }

    /** The first count lines of the log (-1 for all), as text (format 1) or as HTML lines (format 2). */
    public synchronized String readSASLog(int format, int count)
    {
        StringBuffer text = new StringBuffer();
        // With 10 log lines, count 3 gives 3 lines, while count -1 or 20 gives all 10.
        int end = count < 0 ? _log.size() : Math.min(_log.size(), count);
        for (int i = 0; i < end; i++) {
            String line = (String) _log.get(i);
            if (format == LOG_FORMAT_HTML)
                text.append(line.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;")).append("<br>\n");
            else
                text.append(line).append('\n');
        }
        return text.toString();
    }

    public synchronized int waitForCompletion()
    {
        // An interrupt restores the flag and returns the current status, which may still be 1.
        while (_status == STATUS_EXECUTING) {
            try {
                wait();
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return _status;
    }

    public synchronized int waitForCompletion(long timeout)
    {
        // A timeout of 0 or less returns at once, because left is checked before calling wait, and
        // wait(0) would block with no limit.
        long end = System.currentTimeMillis() + timeout;
        while (_status == STATUS_EXECUTING) {
            long left = end - System.currentTimeMillis();
            if (left <= 0)
                break;
            try {
                wait(left);
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Returns 1 when the time ran out before the run ended.
        return _status;
    }
}

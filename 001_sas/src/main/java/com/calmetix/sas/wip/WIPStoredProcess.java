/*
 * Runs a stored process as a task in a remote job, tracks its progress, and collects its log and
 * results. BeginExecute names the job, adds the task, submits the job and starts a daemon timer
 * that pushes status to the listener every 200 ms. isExecuting polls the task status under a lock
 * and signals the condition that EndExecute waits on. EndExecute then maps the completion code to
 * an integer status, reads the log, and either throws the task's exception or walks the result
 * package, copying file entries into the results folder and wrapping dataset entries as result
 * sets. Dispose cancels the timer, destroys the package, releases the job and removes the task, so
 * calls go BeginExecute, EndExecute, Dispose.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.AlreadyExecutingException;
import com.calmetix.sas.ResultFile;
import com.calmetix.sas.SASDependencies;
import com.calmetix.sas.SASVersionSupport;
import com.calmetix.sas.v920.AbstractStoredProcess;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.InputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.OutputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemVPtoVRConverter;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemVPtoVRConverter;
import com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnVPtoVRConverter;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.svcs.content.folder.client.FolderService;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.formvr.client.ValueRetrieverServiceInterface;
import com.ralnoro.svcs.jdbc.rsv.RSVResultSetImpl;
import com.ralnoro.svcs.jobexecution.client.CompletionCode;
import com.ralnoro.svcs.jobexecution.client.ExecutionState;
import com.ralnoro.svcs.jobexecution.client.JobExecutionException;
import com.ralnoro.svcs.jobexecution.client.JobExecutionServiceInterface;
import com.ralnoro.svcs.jobexecution.client.JobInterface;
import com.ralnoro.svcs.jobexecution.client.JobResults;
import com.ralnoro.svcs.jobexecution.client.JobStatus;
import com.ralnoro.svcs.jobexecution.client.StoredProcessTaskInterface;
import com.ralnoro.svcs.jobexecution.client.TaskResults;
import com.ralnoro.svcs.jobexecution.client.TaskStatus;
import com.ralnoro.svcs.resultpackage.client.EntryTypeMismatchExceptionHolder;
import com.ralnoro.svcs.resultpackage.client.FileEntryServiceInterface;
import com.ralnoro.svcs.resultpackage.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.resultpackage.client.HTMLSetServiceInterface;
import com.ralnoro.svcs.resultpackage.client.LibraryMemberServiceInterface;
import com.ralnoro.svcs.resultpackage.client.PackageEntryBaseServiceInterface;
import com.ralnoro.svcs.resultpackage.client.ResultPackageFactoryServiceInterface;
import com.ralnoro.svcs.resultpackage.client.ResultPackageServiceInterface;
import com.ralnoro.svcs.resultpackage.client.types.EntryDescriptionType;
import com.ralnoro.svcs.resultpackage.client.types.EntryType;
import com.ralnoro.svcs.resultpackage.client.types.StreamOpen;
import com.ralnoro.svcs.resultpackage.client.types.StreamOpenModeType;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceInterface;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WIPStoredProcess extends AbstractStoredProcess {
    /**
     * A null or unmapped code yields 4, the same value EXCEPTION maps to.
     */
    private static Map<CompletionCode,Integer> COMPLETION_CODE_TO_STATUS_CODE = new HashMap<CompletionCode,Integer>() {
        // Overrides get(Object), so every lookup, including one with a null key, falls back to 4
        // instead of returning null.
        public Integer get(Object ccode) {
            Integer value = super.get(ccode);
            return value == null ? new Integer(4) : value;
        }
    };
    private static Map<Integer,CompletionCode> STATUS_CODE_TO_COMPLETION_CODE = new HashMap<Integer,CompletionCode>() {
        // Lookups made with an Integer-typed argument return UNAVAILABLE when no completion code
        // is mapped to that status.
        public CompletionCode get(Integer scode) {
            CompletionCode value = super.get(scode);
            return value == null ? CompletionCode.UNAVAILABLE : value;
        }
    };

    private StoredProcessTaskInterface m_STP;
    private ValueRetrieverServiceInterface m_VRS;
    private JobExecutionServiceInterface m_JES;
    private JobInterface m_JOB;
    private ResultPackageFactoryServiceInterface m_RPFS;
    private NavigationService m_NAVS;
    private FolderService m_FLDRS;
    private WIPConnection m_WIP;
    /**
     * Set only by a successful submitJob in BeginExecute and cleared by Dispose; while it is null,
     * status, log and result lookups return null, "" or false instead of calling the job service.
     */
    private String m_JOB_ID;
    private DataProviderInterface m_DataProvider;

    /**
     * Supplies prompt data through the remote value retriever service; file-based, library and
     * data-source prompts are reported as not connected.
     */
    private static class WIPDataProvider extends DataProvider {
        private static final long serialVersionUID = 1L;
        private ValueRetrieverServiceInterface _vrService;
        private NavigationService _navService;
        private FolderService _fldrService;
        private Map<String,String> _fileTypes;
        private RemoteFileModel2Interface _remoteFileModel;

        public WIPDataProvider(ValueRetrieverServiceInterface vrService, NavigationService navService, FolderService fldrService, Map<String,String> fileTypes) {
            _vrService = vrService;
            _navService = navService;
            _fldrService = fldrService;
            _fileTypes = fileTypes;
        }

        /**
         * This method returns true for all definitions except:
         * - SASLibraryDefinitionInterface
         * - DataSourceDefinitionInterface
         * - DataSourceColumnDefinitionInterface
         * - InputFileDefinitionInterface
         * - OutputFileDefinitionInterface
         */
        public boolean isConnected(PromptDefinitionInterface definition) {
            if (definition instanceof SASLibraryDefinitionInterface ||
                definition instanceof DataSourceDefinitionInterface ||
                definition instanceof DataSourceColumnDefinitionInterface ||
                definition instanceof InputFileDefinitionInterface ||
                definition instanceof OutputFileDefinitionInterface) {
                return false;
            }
            return true;
        }

        /*
         * Helper method to convert a value provider to a remote value retriever
         */
        public ValueProviderInterface getValueProvider(ValueProviderInterface provider) {
            // Wraps OLAP, relational and prompt-column providers in converters that fetch their
            // values through the value retriever service; any other provider is returned
            // unchanged.
            Object result = provider;

            if (result instanceof OLAPDataItemValueProvider) {
                result = new OLAPDataItemVPtoVRConverter(_vrService, (OLAPDataItemValueProvider) provider);
            } else if (result instanceof RelationalDataItemValueProvider) {
                result = new RelationalDataItemVPtoVRConverter(_vrService, (RelationalDataItemValueProvider) provider);
            } else if (result instanceof PromptColumnValueProvider) {
                result = new PromptColumnVPtoVRConverter(_vrService, (PromptColumnValueProvider) provider);
            }
            return (ValueProviderInterface) result;
        }

        public Object getRemoteFileModel() {
            return _remoteFileModel;
        }
    }

    /**
     * m_Lock guards m_isExecuting; isExecuting signals m_StpEndExecute when the task leaves the
     * RUNNING state, which wakes a thread blocked in EndExecute.
     */
    private final Lock m_Lock = new ReentrantLock();
    private final Condition m_StpEndExecute = m_Lock.newCondition();
    /**
     * At most one timer exists per run: createTimer refuses a second one and cancelTimer refuses
     * when there is none.
     */
    private Timer _timer;
    /**
     * Cached result package, set by getResultPackageServiceInterface and destroyed either in
     * ProcessResults or in Dispose.
     */
    private ResultPackageServiceInterface _package;
    /**
     * Last known integer status; it stays -1 from BeginExecute until a task status is first
     * available.
     */
    private int _status;

    static {
        // Fills the forward map with five distinct values, then builds the reverse map by
        // inverting it, so for example 3 maps back to NORMAL and 4 to EXCEPTION. Because the
        // values are distinct, the inversion is one-to-one.
        COMPLETION_CODE_TO_STATUS_CODE.put(CompletionCode.UNAVAILABLE, new Integer(1));
        COMPLETION_CODE_TO_STATUS_CODE.put(CompletionCode.SIGABORT, new Integer(2));
        COMPLETION_CODE_TO_STATUS_CODE.put(CompletionCode.EXCEPTION, new Integer(4));
        COMPLETION_CODE_TO_STATUS_CODE.put(CompletionCode.NORMAL, new Integer(3));
        COMPLETION_CODE_TO_STATUS_CODE.put(CompletionCode.CANCELED, new Integer(5));

        Iterator<CompletionCode> iterator = COMPLETION_CODE_TO_STATUS_CODE.keySet().iterator();
        while (iterator.hasNext()) {
            CompletionCode ccode = iterator.next();
            STATUS_CODE_TO_COMPLETION_CODE.put(COMPLETION_CODE_TO_STATUS_CODE.get(ccode), ccode);
        }
    }

    /**
     * This class is needed so we can keep track of the LibraryMemberService that the result set is using.
     * We need to destroy the LibraryMemberService when the result set is closed.
     */
    private static class RSVResultSetEntry extends RSVResultSetImpl {
        /**
         * The member service whose dataset this result set reads; close() destroys it.
         */
        private LibraryMemberServiceInterface _lms;
        public RSVResultSetEntry(ResultSetViewerInterface rsv, LibraryMemberServiceInterface lms) throws SQLException {
            super(rsv);
            _lms = lms;
        }

        /**
         * Destroys the member service even when closing the result set fails. The first exception
         * wins: an SQLException is rethrown, and any other exception is only printed.
         */
        public synchronized void close() throws SQLException {
            Exception exception = null;
            try {
                super.close();
            } catch (Exception ex) {
                exception = ex;
            }
            try {
                _lms.destroy();
            } catch (Exception ex) {
                exception = exception == null ? ex : exception;
            }
            _lms = null;
            if (exception instanceof SQLException) {
                throw (SQLException) exception;
            } else if (exception != null) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Only stores the services; no job is submitted and no job ID exists until BeginExecute.
     */
    public WIPStoredProcess(String id, StoredProcessTaskInterface stp, ValueRetrieverServiceInterface vrs, JobExecutionServiceInterface jes, JobInterface job, ResultPackageFactoryServiceInterface rpfs, NavigationService navs, FolderService fldrs, WIPConnection wip) {
        super(id);
        m_STP = stp;
        m_VRS = vrs;
        m_JES = jes;
        m_JOB = job;
        m_RPFS = rpfs;
        m_NAVS = navs;
        m_FLDRS = fldrs;
        m_WIP = wip;
    }

    protected String getName() {
        return m_STP.getName();
    }

    protected PromptValuesInterface getPromptValues() {
        return m_STP.getPromptValues();
    }

    /**
     * This method gets the data provider for the prompts.  The prompts use it to get the information to display to the user.
     */
    protected DataProviderInterface getDataProvider() {
        // Created lazily and then reused for every later call; the file-type map holds one entry
        // that maps "Libraries" to "Library".
        if (m_DataProvider == null) {
            Map<String,String> fileTypes = new HashMap<String,String>();
            fileTypes.put("Libraries", "Library");
            m_DataProvider = new WIPDataProvider(m_VRS, m_NAVS, m_FLDRS, fileTypes);
        }
        return m_DataProvider;
    }

    /**
     * Not used by this implementation.
     */
    public void setClientName(String clientName) throws RemoteException {
    }

    /**
     * A null or String value is set as a single value, and a String[] is passed as a list
     * unchanged. A List or another object array is converted element by element with
     * String.valueOf while keeping nulls, so {1, null} becomes ["1", null]. Any other type, such
     * as an Integer, throws IllegalArgumentException naming its class.
     */
    protected void setSTPParameterValue(String paramName, Object paramValue) throws RemoteException, ServiceException, InvalidPromptValueException {
        List<String> values = null;
        List list = null;
        String value = null;
        if (paramValue == null || paramValue instanceof String) {
            value = (String) paramValue;
        } else if (paramValue instanceof List) {
            list = (List) paramValue;
        } else if (paramValue instanceof String[]) {
            values = Arrays.asList((String[]) paramValue);
        } else if (paramValue.getClass().isArray()) {
            list = Arrays.asList((Object[]) paramValue);
        }
        if (list != null) {
            values = new ArrayList<String>();
            for (int i=0; i<list.size(); i++) {
                Object element = list.get(i);
                values.add(element != null ? String.valueOf(element) : null);
            }
        }
        if (values != null) {
            m_STP.setParameter(paramName, values);
        } else if (value != null || paramValue == null) {
            m_STP.setParameter(paramName, value);
        } else {
            throw new IllegalArgumentException("" + paramValue.getClass());
        }
    }

    /**
     * Every map value must be a List or null, and a null value becomes an empty list. Keys and
     * elements are turned into strings, and all parameters go to the task in one call; the method
     * always returns true.
     */
    protected boolean setSTPParameterValues(Map map) throws AttributeSetException, RemoteException, ServiceException {
        Map<String,List<String>> parameters = new HashMap<String,List<String>>();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            List list = (List) map.get(key);
            List<String> values = new ArrayList<String>();
            int size = list != null ? list.size() : 0;
            for (int i=0; i<size; i++) {
                Object element = list.get(i);
                element = element == null ? null : String.valueOf(element);
                values.add((String) element);
            }
            parameters.put(String.valueOf(key), values);
        }
        m_STP.setParameters(parameters);
        return true;
    }
    
    public int getSASConditionCode() {
        // A value of 0 or more means the code was already read in this run; BeginExecute and a
        // non-exception EndExecute reset it to -1 to force a fresh read.
        if (m_SASConditionCode > -1) {
            return m_SASConditionCode;
        }
        // Get the SAS system condition code from the output parameters
        try {
            TaskResults results = getResults();
            java.util.Map<String,String> parms = results.getOutputParameters();
            String value = parms.get("SYSCC");
            if (value != null) {
            // SYSCC is parsed as a double and truncated, so "4.0" gives 4; if SYSCC is absent the
            // code stays -1, and a job-service failure sets it to 0.
            m_SASConditionCode = (int) Double.parseDouble(value);
            }
        }
        catch (JobExecutionException e) {
            m_SASConditionCode = 0;
        }
        return m_SASConditionCode;
        
    }

    /**
     * This method frees the resources used by the job and its result package.
     */
    public int Dispose() throws Exception {
        // The timer is cancelled first so no status pushes run while the job is torn down; this
        // needs the timer created by BeginExecute, since cancelTimer throws when there is none.
        cancelTimer();
        int rc = 0;
        Exception exception = null;
        try {
            // A failure here is kept so the remaining cleanup still runs; a later failure replaces
            // it, and only the last exception is thrown.
            rc = super.Dispose();
        } catch (Exception ex) {
            exception = ex;
        }
        if (m_JOB_ID != null) {
            try {
                if (_package != null) {
                    _package.destroy();
                }
                // With a job present, the returned code is the job's execution status rather than
                // the result of super.Dispose; the package is destroyed before the job is
                // released.
                rc = getExecuteStatus();
                m_JES.releaseJob(m_JOB_ID);
            } catch (Exception ex) {
                exception = ex;
            }
            _package = null;
            m_JOB_ID = null;
        }
        // The task is removed from the job whether or not the earlier steps failed.
        m_JOB.removeTask(m_STP);
        if (exception != null) {
            throw exception;
        }
        return rc;
    }

    public int EndExecute(long milliSecondTimeout) throws RemoteException, LoginException, ExecutionException, java.lang.InterruptedException, TransportException, IOException, Exception {
        CompletionCode ccode;
        Exception execException;
        // The lock is reentrant, so the isExecuting calls made while waiting can take it again on
        // the same thread.
        m_Lock.lock();
        if (isExecuting()) {
            // A zero or negative timeout waits until isExecuting reports that the task stopped.
            // Each pass re-polls the job service and then waits on the condition for up to 200
            // nanoseconds or until signalled. An interrupt ends the wait early.
            if (milliSecondTimeout <= 0) {
                // Don't return until the task has completed
                boolean wait = true;
                while (wait) {
                    if (!isExecuting()) {
                        wait = false;
                    } else {
                        try {
                            // Wait 200 nanoseconds between checks
                            m_StpEndExecute.awaitNanos(200L);
                        } catch (InterruptedException e) {
                            wait = false;  // Stop waiting if the thread is interrupted.
                            e.printStackTrace();
                        }
                    }
                }
            }
            else {
                // Return after milliSecondTimeout milliseconds if the task is still running
                try {
                    // A single timed wait: after the timeout the method continues even if the task
                    // is still running, and reads whatever completion code is current.
                    m_StpEndExecute.await(milliSecondTimeout, TimeUnit.MILLISECONDS);        // block this thread for milliSecondTimeout time
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        m_Lock.unlock();

        // An unavailable task status yields EXCEPTION, so that case also goes through
        // ProcessExceptions.
        ccode = getCompletionCode();
        if (CompletionCode.EXCEPTION.equals(ccode)) {
            execException = ProcessExceptions();
        } else {
            execException = null;
            m_SASConditionCode = -1;
        }

        // Get the log
        m_ExecLog = readSASLog();

        if (execException != null) {
            throw execException;
        }

        // Results are collected only when no exception was built; ProcessExceptions returns null
        // when the status carries no exception, and then results are processed anyway.
        ProcessResults();

        m_ProcessID = -1;
        // Maps the completion code to the caller's status, for example NORMAL gives 3 and CANCELED
        // gives 5.
        return COMPLETION_CODE_TO_STATUS_CODE.get(ccode).intValue();
    }

    public String[] getServerAuthDomains() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int BeginExecute(String resultsFolderName, int pid, boolean bFireStatusUpdates) throws RemoteException, LoginException, ExecutionException, IOException, AlreadyExecutingException, Exception {
        int execStatus = 0;

        if (this.isExecuting()) {
            throw new AlreadyExecutingException();
        }

        //
        // Try to set a unique job name
        //
        final String prefix = "JMP:";
        String name = m_STP.getName();
        final String suffix = ":" + DateFormat.getDateTimeInstance().format(new Date());
        int length = prefix.length() + name.length() + suffix.length();
        length -= 60;
        if (length > 0) {
            name = name.substring(0, (name.length() - length));
        }
        m_JOB.setName(prefix + name + suffix);

        m_ProcessID = pid;
        m_FireStatusUpdates = bFireStatusUpdates;
        m_SASConditionCode = -1;

        _status = -1;

        // Set the results folder name
        m_ResultsFolderName = resultsFolderName;

        // Add the task to the job and execute the job
        m_JOB.addTask(m_STP);
        // A submit failure is only printed; the executing flag is left unchanged and the job ID
        // keeps its previous value.
        try {
            m_JOB_ID = m_JES.submitJob(m_JOB);
            setExecuting(m_JOB_ID != null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Return the status
        execStatus = getExecuteStatus();

        // createTimer throws if a timer already exists, so a second BeginExecute without a Dispose
        // in between fails here. The task fires at once and then every 200 ms, and any exception
        // from the listener is ignored.
        final Timer timer = createTimer();
        final TimerTask task = new TimerTask() {
            public void run() {
                try {
                    getStatusListener().executionStatusChanged(getStatus());
                } catch (Exception ex) {}
            }
        };
        timer.scheduleAtFixedRate(task, 0, 200L);

        return execStatus;
    }

    public boolean isExecuting() {
        // Returns false without taking the lock when no job has been submitted.
        if (m_JOB_ID == null) {
            return false;
        }
        m_Lock.lock();
        final TaskStatus tStatus;
            try {
                // Each poll also pushes the current status to the listener, so frequent polling
                // from EndExecute means frequent listener updates.
                getStatusListener().executionStatusChanged(getStatus());
            } catch (Exception ex) {}

        tStatus = getTaskStatus();

        // Not running if execution status is not running
        ExecutionState state = tStatus != null ? tStatus.getExecutionState() : null;
       // Three cases: with no status the previous flag is kept; on the move from executing to any
       // non-RUNNING state the flag is cleared and waiters in EndExecute are woken; otherwise the
       // flag simply follows whether the state is RUNNING.
       if (tStatus == null) {
           // Status unavailable: the last known state is kept
       } else if (!(ExecutionState.RUNNING.equals(state)) && m_isExecuting) {
            m_isExecuting = false;
            m_StpEndExecute.signalAll();
        }
       else {
           m_isExecuting = (ExecutionState.RUNNING.equals(state));
       }
        m_Lock.unlock();
        return m_isExecuting;
    }

    /**
     * Throws IllegalArgumentException, with the job name as message, when a timer already exists.
     * The new Timer runs on a daemon thread, so it does not keep the JVM alive.
     */
    protected synchronized Timer createTimer() {
        if (m_JOB == null) {throw new IllegalArgumentException();}
        String name = m_JOB.getName();
        if (_timer != null) {throw new IllegalArgumentException(name);}
        _timer = new Timer(true);
        return _timer;
    }

    protected synchronized Timer getTimer() {
        return _timer;
    }

    /**
     * Throws IllegalArgumentException, with the job name as message, when no timer exists;
     * otherwise stops it and clears the field so a new run can create one.
     */
    protected synchronized void cancelTimer() {
        if (m_JOB == null) {throw new IllegalArgumentException();}
        String name = m_JOB.getName();
        if (_timer == null) {throw new IllegalArgumentException(name);}
        _timer.cancel();
        _timer = null;
    }

    /**
     * If the task status is unavailable, the last value of _status is returned unchanged.
     * getCompletionCode queries the status a second time, and if that second query finds nothing
     * the result is EXCEPTION, that is 4.
     */
    protected int getExecuteStatus() {
        final TaskStatus tStatus = getTaskStatus();
        _status = tStatus != null ?
            COMPLETION_CODE_TO_STATUS_CODE.get(getCompletionCode()).intValue() : _status;

        return _status;
    }

    /**
     * Fetches the log in pages of 200 lines and stops on the first page shorter than 200. For
     * example, 450 lines take requests returning 200, 200 and 50; exactly 400 lines need a third
     * request that returns 0.
     */
    protected String readSASLog() throws RemoteException, TransportException {
        if (m_JOB_ID == null) {
            return "";
        }
        int start = 0;
        int lines = 200;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        int size = 0;
        try {
            do {
                List<String> log = m_JES.getSASLogLines(m_JOB_ID, m_STP.getName(), start, start+lines);
                size = log.size();
                for (int i=0; i<size; i++) {
                    pw.println(log.get(i));
                }
                pw.flush();
                start += size;
            } while (size == lines);
        } catch (JobExecutionException ex) {
            // Job-service failures reach the caller as RemoteException with the original as cause.
            throw new RemoteException(((Exception) ex).getLocalizedMessage(), (Throwable) ex);
        }
        return sw.toString();
    }

    /**
     * Looks up the job status, then this task's entry by the stored process name; a job-service
     * failure is printed and yields null.
     */
    private TaskStatus getTaskStatus() {
        if (m_JOB_ID == null) {
            return null;
        }
        TaskStatus tStatus = null;
        try {
            JobStatus jStatus = m_JES.getJobStatus(m_JOB_ID);
            tStatus = jStatus.getStatusForTask(m_STP.getName());
        } catch (JobExecutionException ex) {
            ex.printStackTrace();
        }
        return tStatus;
    }

    private CompletionCode getCompletionCode() {
        TaskStatus tStatus = getTaskStatus();
        CompletionCode ccode = null;
        ccode = tStatus != null ?
            tStatus.getCompletionCode() : CompletionCode.EXCEPTION;
        return ccode;
    }

    /**
     * Builds the message from the exception's own message followed by each cause's message and two
     * spaces. For example, "A" with causes "B" and "C" gives "AB  C  ". The original exception is
     * attached as cause.
     */
    private Exception ProcessExceptions() {
        TaskStatus status = getTaskStatus();
        Exception exception = status != null ? status.getException() : null;
        Exception retval = null;
        if (exception != null) {
            StringBuffer sb = new StringBuffer(exception.getLocalizedMessage());
            Throwable currCause = exception.getCause();
            while (currCause != null) {
                sb.append(currCause.getLocalizedMessage());
                sb.append("  ");
                currCause = currCause.getCause();
            }
            retval = new Exception(sb.toString(), exception);

            getLogger().info("Stored process execution exception detail:");
            getLogger().info(exception.getMessage());
        }
        return retval;
    }

    /**
     * Returns null when no job has been submitted; otherwise returns the results stored under this
     * task's name.
     */
    private TaskResults getResults() throws JobExecutionException {
        if (m_JOB_ID == null) {
            return null;
        }
        JobResults jresults = m_JES.getJobResults(m_JOB_ID);
        return jresults.getResultsForTask(m_STP.getName());
    }

    /**
     * The package is fetched once per run through the sas.dropbox.key output parameter and cached;
     * if that key is absent the method returns null.
     */
    private ResultPackageServiceInterface getResultPackageServiceInterface() throws RemoteException, IOException {
        if (_package != null) {
            return _package;
        }
        TaskResults tresults;
        try {
            tresults = getResults();
        } catch (JobExecutionException ex) {
            throw new RemoteException(ex.getLocalizedMessage(), (Throwable) ex);
        }
        Map<String,String> parms = tresults.getOutputParameters();
        String dropboxKey = parms.get("sas.dropbox.key");
        if (dropboxKey != null) {
            try {
                _package = m_RPFS.retrieveResultPackage(dropboxKey);
            } catch (GeneralServiceExceptionHolder gseh) {
                throw new IOException(gseh.getMessage());
            }
        }
        return _package;
    }

    private boolean ProcessResults() throws RemoteException, IOException, TransportException {
        ResultPackageServiceInterface rp = getResultPackageServiceInterface();
        try {
            return processResultPackage(rp);
        } catch (GeneralServiceExceptionHolder gseh) {
            throw new IOException(gseh.getMessage());
        } finally {
            // If no dataset result set was registered, the package is destroyed and the cache
            // cleared. Otherwise it stays cached until Dispose destroys it.
            if (m_DatasetResultSets.isEmpty()) {
                try {
                    if (rp != null) {
                        rp.destroy();
                    }
                } catch (GeneralServiceExceptionHolder gseh) {
                    throw new IOException(gseh.getMessage());
                } finally {
                    if (rp == _package) {
                        _package = null;
                    }
                }
            }
        }
    }

    private boolean processResultPackage(ResultPackageServiceInterface rp) throws GeneralServiceExceptionHolder {
        return processResultPackage(rp, m_ResultsFolderName);
    }

    /**
     * Lists the top-level entries and creates the results folder only when there is at least one.
     * Each entry is dispatched by type to the processResultPackageEntry overload selected by the
     * getter's return type. Nested packages recurse into a subfolder named by the entry index,
     * such as results/2. A false status is logged as unsupported, and type mismatches are skipped.
     */
    @SuppressWarnings("unchecked")
    private boolean processResultPackage(ResultPackageServiceInterface rp, String resultsFolderName) throws GeneralServiceExceptionHolder {
        if (rp == null) {
            return false;
        } else {
            List<EntryDescriptionType> entryTypes = rp.listEntries("");
            int size = entryTypes.size();
            if (size > 0) {
                createResultsFolder(resultsFolderName);
            }
            getLogger().info("BEGIN RESULT PACKAGE:  Number of entries:  " + size);
            for (int i = 0; i < size; i++) {
                EntryDescriptionType edt = entryTypes.get(i);
                EntryType type = edt.getEntryType();
                BigInteger index = edt.getIndex();
                try {
                    boolean status;
                    if (EntryType.NESTED_PACKAGE.equals(type)) {
                        String subfolder = new File(resultsFolderName, String.valueOf(index)).getAbsolutePath();
                        status = processResultPackage(rp.getNestedPackageEntry(index), subfolder);
                    } else if (EntryType.HTML_SET.equals(type)) {
                        status = processResultPackageEntry(rp.getHTMLSetEntry(index), resultsFolderName);
                    } else if (EntryType.LIBRARY_MEMBER.equals(type)) {
                        status = processResultPackageEntry(rp.getLibraryMemberEntry(index), resultsFolderName);
                        if (status && !m_DatasetResultSets.isEmpty()) {
                            int j = m_DatasetResultSets.size();
                            RSVResultSetEntry rs = (RSVResultSetEntry) m_DatasetResultSets.get(j-1);
                        }
                    } else if (EntryType.TEXT_FILE.equals(type)) {
                        status = processResultPackageEntry(rp.getTextFileEntry(index), resultsFolderName);
                    } else if (EntryType.BINARY_FILE.equals(type)) {
                        status = processResultPackageEntry(rp.getBinaryFileEntry(index), resultsFolderName);
                    } else if (EntryType.REFERENCE.equals(type)) {
                        status = processResultPackageEntry(rp.getReferenceEntry(index), resultsFolderName);
                    } else if (EntryType.VIEWER.equals(type)) {
                        status = processResultPackageEntry(rp.getViewerEntry(index), resultsFolderName);
                    } else {
                        status = false;
                    }
                    if (!status) {
                        getLogger().info("UNSUPPORTED type: " + type + ": index: " + index + ": description: " + edt.getDescription());
                    }
                } catch (EntryTypeMismatchExceptionHolder emex) {
                    // Ignored
                }
            }
        }
        // Any non-null package returns true, whatever happened to its entries.
        return true;
    }

    /**
     * Fallback for entry kinds without their own handling: a null entry counts as handled and is
     * not logged, and any other entry is destroyed and reported as unsupported.
     */
    private boolean processResultPackageEntry(PackageEntryBaseServiceInterface baseEntry, String resultsFolderName) throws GeneralServiceExceptionHolder {
        if (baseEntry == null) {
            return true;
        }
        // Unsupported entry: just release it
        destroyEntry(baseEntry);
        return false;
    }

    /**
     * On servers before 9.3 the entry is skipped once storeDatasetEntry has been recorded as
     * unavailable. From 9.3 on, the call is tried every time. Only DATASET and SQLVIEW members are
     * stored; other member types return true without being stored.
     */
    private boolean processResultPackageEntry(final LibraryMemberServiceInterface lms, String resultsFolderName) throws GeneralServiceExceptionHolder {
        SASVersionSupport support = SASDependencies.getServerVersion();
        boolean is930orLater = support.compareTo(SASVersionSupport.v930) >= 0;
        Boolean verified = SASDependencies.S0801466verified();
        // Before 9.3, skip once storeDatasetEntry is known to be unavailable
        if (!is930orLater && verified != null && Boolean.FALSE.equals(verified)) {
            return false;
        }
        String libname = lms.getLibname();
        String memname = lms.getMemberName();
        String memtype = lms.getMemberType();
        getLogger().info("      " + memtype + " found in package:  " + libname + "." + memname);

        // Get the result set viewing service to use to get the result set
        ResultSetViewingServiceInterface rsvs = (ResultSetViewingServiceInterface) m_WIP.loadRegisteredService(ResultSetViewingServiceInterface.class);
        if ("DATASET".equals(memtype) || "SQLVIEW".equals(memtype)) {
            try {
                String key = null;
                try {
                    // Any exception here records storeDatasetEntry as unavailable, logs a
                    // NoSuchMethodException trace with the server version, and returns false.
                    key = lms.storeDatasetEntry(BigInteger.ZERO);
                    SASDependencies.S0801466verified(true);    // Method is available
                } catch (Exception ex) {
                    SASDependencies.S0801466verified(false);   // Method is not available

                    NoSuchMethodException nsme = new NoSuchMethodException("storeDatasetEntry");
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    nsme.printStackTrace(pw);
                    pw.close();
                    getLogger().info("SAS: " + m_WIP.getSASVersion() + ":" + sw.toString());
                    return false;
                }
                // The result set takes ownership of the member service and destroys it when
                // closed. The member name and result set are appended together, so the two lists
                // stay index-aligned.
                if (key != null) {
                    ResultSet rs = null;
                    ResultSetViewerInterface rsv = rsvs.retrieveResultSetViewer(key);
                    RSVResultSetEntry entry = new RSVResultSetEntry(rsv, lms);
                    m_DatasetNames.add(memname);
                    m_DatasetResultSets.add(entry);
                }
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                // Other failures are rethrown as GeneralServiceExceptionHolder, so ProcessResults
                // turns them into an IOException.
                throw (ex instanceof GeneralServiceExceptionHolder) ? ((GeneralServiceExceptionHolder) ex) : new GeneralServiceExceptionHolder(ex);
            }
        }
        if ("SQLVIEW".equals(memtype)) {
        }
        return true;
    }

    /**
     * HTML sets have no handling of their own: the cast sends them to the fallback, which releases
     * them and returns false.
     */
    private boolean processResultPackageEntry(HTMLSetServiceInterface hss, String resultsFolderName) throws GeneralServiceExceptionHolder {
        return processResultPackageEntry((PackageEntryBaseServiceInterface) hss, resultsFolderName);
    }

    private boolean processResultPackageEntry(FileEntryServiceInterface fes, String resultsFolderName) throws GeneralServiceExceptionHolder {
        // Process the results
        String name = fes.getOriginalFileName();
        String mimetype = fes.getMIMEType();
        // The target path is the results folder plus the original file name. A name that resolves
        // outside the folder, such as "../x", is logged and its entry released without copying.
        File file = new File(resultsFolderName, name);
        if (!isInsideFolder(new File(resultsFolderName, ""), file)) {
            getLogger().info("      File name outside results folder:  " + name + " " + mimetype);
            destroyEntry(fes);
            return false;
        }
        String filename = file.getAbsolutePath();
        StreamOpen so = new StreamOpen();
        so.setStreamOpenMode(StreamOpenModeType.STREAM_OPEN_MODE_FOR_READING);
        Object stream;
        // The binary stream is tried first, with a fallback to text; only a failure of the text
        // open is thrown.
        try {
            stream = fes.openAsBinary(so);
        } catch (Exception ex) {
            try {
                stream = fes.openAsText(so);
            } catch (Exception ex2) {
                throw new GeneralServiceExceptionHolder(ex2);
            }
        }
        try {
            if (stream instanceof BinaryStreamServiceInterface) {
                getLogger().info("      Binary file name and type:  " + name + " " + mimetype);
                InputStream instream = StreamBaseUtil.getInputStream((BinaryStreamServiceInterface) stream);
                copyStreamToFile(instream, null, filename, true);
            } else if (stream instanceof TextStreamServiceInterface) {
                so.setMaxLineLength(new BigInteger("4096"));    // Allow lines up to 4096 characters
                getLogger().info("      Text file name and type:  " + name + " " + mimetype);
                Reader reader = StreamBaseUtil.getReader((TextStreamServiceInterface) stream);
                copyReaderToFile(reader, null, filename);
            }
            ResultFile rf = new ResultFile(filename, mimetype);
            // The first file whose name starts with "main" becomes the main result; every other
            // file, including later "main" files, becomes a companion.
            if (name.startsWith("main") && m_MainResultFile == null) {
                m_MainResultFile = rf;
            } else {
                m_CompanionFiles.add(rf);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        destroyEntry(fes);
        return true;
    }

    /**
     * Compares canonical paths so that "." and ".." segments and links are resolved. The separator
     * is appended so that, for example, "/tmp/r2/f" is not counted as inside "/tmp/r". The folder
     * path itself is not inside, and any IOException means not inside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Releases the remote entry; a failure is printed and reported as false rather than thrown.
     */
    private static boolean destroyEntry(PackageEntryBaseServiceInterface entry) {
        try {
            entry.destroy();
            return true;
        } catch (GeneralServiceExceptionHolder ex) {
            ex.printStackTrace();
            return false;
         }
    }
}

/*
 * Holds the shared state and helpers of a stored process run: credentials, status forwarding,
 * result lists and file copying, while subclasses supply the server-specific steps such as setting
 * parameters and reading status and log. Execute drives a run by calling BeginExecute and then,
 * unless it already reported 4, EndExecute. setExecuting refuses a second start while
 * m_isExecuting is set, and Dispose drops the cached status listener so a later getStatusListener
 * builds a new one.
 */
package com.calmetix.sas;

import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserIdentityInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractStoredProcess implements StoredProcess
{
    protected static final List<String> MIME_TYPES;
    protected static final Map<String,String> MIME_TYPE_EXTENSIONS;

    static{
        // Builds a table of twelve MIME type to file extension pairs; MIME_TYPES is then filled
        // from the map's key set, so its order follows HashMap iteration, not the order listed
        // below.
        List<String> l = new ArrayList<String>();
        Map<String,String> m = new HashMap<String,String>();
        String mime_types[][] = { 
        			{"text/html",           "html"},
        			{"text/plain",          "txt"},
        			{"text/xml",            "xml"},
        			{"application/x-xml",   "srx"},
        			{"application/msword",  "rtf"},
        			{"application/vnd.ms-excel", "csv"},
        			{"application/pdf",     "pdf"},
        			{"application/postscript", "ps"},
        			{"text/x-jmp-script",       "jsl"}, 
        			{"application/x-jmp-data",  "jmp"}, 
        			{"application/x-jmp-report", "jrp"}, 
        			{"application/x-jmp-journal", "jrn"}};
        for(int ii=0; ii<mime_types.length; ++ii) {
            m.put(mime_types[ii][0],mime_types[ii][1]);
        }
        l.addAll(m.keySet());
        MIME_TYPE_EXTENSIONS = m;
        MIME_TYPES = l;
    }

    protected static boolean isBinary(String mimetype) {
        return !isText(mimetype);
    }
    
    protected static boolean isText(String mimetype) {
        // Null or blank types are not text, and only an exact text/plain after trimming is; so
        // isBinary is true for text/html, text/xml and null alike.
        mimetype = (mimetype==null)? "":mimetype.trim();
        if(mimetype.length() == 0) {
            return false;
        }

        return mimetype.equals("text/plain");
    }

    private UserIdentityInterface m_STPOverrideIdentity = null;
    private String m_Id;

    protected AbstractStoredProcess(String id)
    {
        m_Id = id;
    }

    @Override
    public String getId()
    {
        return m_Id;
    }

    @Override
    public void setCredentials(String domain, String username, String password)
    {
        // Note the argument order: the identity takes username, password, then domain.
        setOverrideIdentity(new SimpleUserIdentity(username, password, domain));
    }

    public void setOverrideIdentity(UserIdentityInterface overrideIdentity)
    {
        // Replaces any identity set earlier; subclasses read it back through getOverrideIdentity,
        // which returns null until one is set.
        m_STPOverrideIdentity = overrideIdentity;
    }
    
    protected UserIdentityInterface getOverrideIdentity()
    {
        return m_STPOverrideIdentity;
    }
    
    protected SASLogger getLogger()
    {
        return SASEnvironments.getLogger();
    }

    @Override
    public String getFirstServerAuthDomain() 
    {
        String domains[] = getServerAuthDomains();
        // Null when no domains are reported, either as a null array or an empty one.
        if(domains!=null && domains.length>0) {
            return domains[0];
        }
        return null;
    }

    @Override
    public int getSASConditionCode() 
    {
        return m_SASConditionCode;
    }

    @Override
    public void OnStatusChanged(int newStatus) 
    {
        // Status changes reach Natives only when a subclass has turned on m_FireStatusUpdates and
        // assigned a positive m_ProcessID; with the defaults false and -1 nothing is forwarded.
        if(m_FireStatusUpdates && m_ProcessID>0){
            Natives.onStoredProcessStatusChanged(m_ProcessID,newStatus);
        }
    }

    @Override
    public int getStatus() 
    {
        return getExecuteStatus();
    }

    @Override
    public String getSASLog() 
    {
        return m_ExecLog;
    }

    @Override
    public ResultFile getMainResultFile() 
    {
        return m_MainResultFile;
    }

    @Override
    public List getCompanionFiles() 
    {
        // Returns the live list, so callers see entries added later and can change it.
        return m_CompanionFiles;
    }

    @Override
    public List getDatasetNames() 
    {
        return m_DatasetNames;
    }

    @Override
    public List getDatasetResultSets() 
    {
        return m_DatasetResultSets;
    }

    @Override
    public int Execute(String resultsFolderName)
                    throws ExecutionException, 
                           TransportException, 
                           IOException,
                           InterruptedException,
                           LoginException,
                           RemoteException,
                           AlreadyExecutingException,
                           Exception
    {
        // The result is BeginExecute's status when that is 4, otherwise the status EndExecute
        // returns.
        int execStatus = BeginExecute(resultsFolderName, -1, false);
        // wait for the end unless execution already completed
        if(execStatus!=4){
            execStatus = EndExecute(0L);
        }
        return execStatus;
    }

    @Override
    public int Dispose()
               throws Exception
    {
        // Clears the cached listener so getStatusListener creates a fresh one on its next call;
        // always returns 0.
        _statusListener = null;
        return 0;
    }

    protected boolean createResultsFolder(String folder) 
    {
        // True when the path already exists or mkdirs creates it; an existing plain file at that
        // path also yields true.
        boolean rc = true;
        File file = new File(folder);
        if(!file.exists()) {
            rc = file.mkdirs();
        }
        return rc;
    }

    protected void copyStreamToFile(InputStream instream, String encoding, String filename, boolean bBinary)
                    throws FileNotFoundException, UnsupportedEncodingException, IOException 
    {
        // Binary data is copied byte for byte in 1000-byte chunks, and both streams are closed in
        // finally even when a read or write fails.
        if(bBinary)
        {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(filename);
                byte[] buffer = new byte[1000];
                int count;
                while ((count = instream.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
            } finally { 
                if(fos!=null) {
                    fos.close();
                }
                instream.close();
            }
        } 
        else 
        {
            InputStreamReader reader = null;
            // Text is decoded with the given encoding, or the platform default when null or empty,
            // and copyReaderToFile then writes it out with that same encoding and closes the
            // reader.
            if(encoding!=null && encoding.length()!=0) {
                reader = new InputStreamReader(instream, encoding);
            } else {
                reader = new InputStreamReader(instream);
            }
            copyReaderToFile(reader, encoding, filename);
        }
    }

    protected void copyReaderToFile(Reader reader, String encoding, String filename)
                    throws FileNotFoundException, UnsupportedEncodingException, IOException 
    {
        // The file is opened, and truncated if it exists, before the try.
        FileOutputStream fos = new FileOutputStream(filename);
        OutputStreamWriter sw = null;
        try {
            if(encoding!=null && encoding.length()!=0) {
                sw = new OutputStreamWriter(fos, encoding);
            } else {
                sw = new OutputStreamWriter(fos);
            }
            char [] buffer = new char[1000];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                sw.write(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // IOExceptions are rethrown unchanged; anything else is wrapped in an IOException so
            // callers see one checked type.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        } finally { 
            // Closing the writer also closes fos, and the reader is closed on every path that
            // reaches the try.
            if(sw!=null) {
                sw.close();
            }
            reader.close();
        }
    }

    @Override
    public boolean isExecuting() 
    {
        return m_isExecuting;
    }

    protected void setExecuting(boolean isExecuting) throws AlreadyExecutingException 
    {
        // Only a second start is refused; clearing the flag, or setting it to true while it is
        // false, always succeeds.
        if(isExecuting && m_isExecuting) {
            throw new AlreadyExecutingException();
        }
        m_isExecuting = isExecuting;
    }
    
    protected abstract String getName();
    
    @Override
    public abstract void setClientName(String clientName) throws RemoteException;
    
    protected abstract boolean setSTPParameterValues(Map values)
                                     throws AttributeSetException,        
                                            RemoteException,
                                            ServiceException;

    protected abstract int getExecuteStatus();
    protected abstract String readSASLog()
                              throws RemoteException,
                                     TransportException;
    
    protected boolean m_FireStatusUpdates = false;
    protected int m_ProcessID = -1;
    protected int m_SASConditionCode = 0;
    protected String m_ResultsFolderName = "";
    protected String m_ExecLog = "";
    protected ResultFile m_MainResultFile = null;

    /**
     * Each list starts with capacity 3, and the get methods hand these lists out directly.
     */
    protected List<Object>   m_CompanionFiles     = new ArrayList<Object>(3);
    protected List<String>   m_DatasetNames       = new ArrayList<String>(3);
    protected List<ResultSet>m_DatasetResultSets  = new ArrayList<ResultSet>(3);
    protected boolean m_isExecuting;

    private STPStatusListener _statusListener;

    protected final synchronized STPStatusListener getStatusListener() throws RemoteException
    {
        // Created lazily under the lock; if createStatusListener throws, the stack trace is
        // printed, the field stays null and null is returned, so the next call tries again.
        if (_statusListener==null) {
            try {
                _statusListener = createStatusListener();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return _statusListener;
    }
    
    /**
     * Override point for the listener type; the default binds a new STPStatusListener to this
     * process.
     */
    protected STPStatusListener createStatusListener() throws RemoteException
    {
        return new STPStatusListener(this);
    }
}

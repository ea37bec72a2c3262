/*
 * Wraps one stored process from the metadata server and runs it through the stored process
 * service. The constructor looks the process up by ID and binds a service object to the metadata
 * session, and parameter setters pass straight through to that object. BeginExecute starts one
 * execution and keeps its handle; EndExecute waits for it, records the condition code and SAS log,
 * and copies results into a local folder as a main result file, companion files and dataset result
 * sets; Dispose destroys the execution. The execution handle is shared by these methods and is
 * cleared only in Dispose, so an instance runs at most one execution before it is disposed.
 */
package com.calmetix.sas.v913.iom;

import com.calmetix.sas.AbstractStoredProcess;
import com.calmetix.sas.AlreadyExecutingException;
import com.calmetix.sas.ResultFile;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.ExecutionInterface;
import com.ralnoro.services.storedprocess.StoredProcessInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessFilter;
import com.ralnoro.services.user.UserIdentityInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IOMStoredProcess extends AbstractStoredProcess
{
	private MetadataServer m_MetadataServer;
	private StoredProcessInterface m_STP;
	/**
	 * Non-null from a successful BeginExecute until Dispose; BeginExecute refuses to start while
	 * it is set, and EndExecute, getExecuteStatus and readSASLog all read it.
	 */
	private ExecutionInterface m_STPExec = null;
    
    private IOMStoredProcess(String id, MetadataServer oms)
        throws Exception
    {
        super(id);
        m_MetadataServer = oms;
        // The service deployment getter initializes the services on first use and throws an
        // unchecked exception if that fails.
        InformationServiceInterface is = ServiceDeployment.getInstance().getInformationService();

		List results = null;
		StoredProcessFilter filter = new StoredProcessFilter("Id", FilterComponent.EQUALS, id);
		filter.setOMRFlags(8192);
		results = is.search(m_MetadataServer.getUserContext(), filter);
		// Exactly one match is required; no match and several matches are both reported as not
		// found.
		if (results.size() != 1)
		{
			throw new Exception("Stored process with ID \"" + id + "\" was not found.");
		}
		com.ralnoro.services.storedprocess.metadata.StoredProcessInterface smartObj = (com.ralnoro.services.storedprocess.metadata.StoredProcessInterface) results.get(0);
		// The metadata object is turned into an executable service object tied to the metadata
		// server's session context.
		m_STP = smartObj.newServiceObject(m_MetadataServer.getSessionContext());
    }
    
	public static IOMStoredProcess Create(String id, MetadataServer oms)
        throws Exception
    {
        return new IOMStoredProcess(id, oms);
    }
	
	public boolean setParameterValue(String paramName, String paramValue)
		throws AttributeSetException, RemoteException
	{
		m_STP.setParameterValue(paramName, paramValue);
		return true;
	}
	
	public boolean setParameterValues(Map map)
		throws AttributeSetException, RemoteException
	{
		m_STP.setParameterValues(map);
		return true;
	}
	
	public String[] getServerAuthDomains()
	{
		// The map serves as a set, with each domain as its own key, so a domain served by several
		// servers appears once; the array order follows HashMap iteration, not server order.
		HashMap uniqueDomains = new HashMap(7);
		String[] retval = new String[] {};
		
		try
		{
			List servers = m_STP.getServer().getServers();
	
			for (int i = 0; i < servers.size(); i++)
			{
				ServerInterface si = (ServerInterface) servers.get(i);
				List domains = si.getDomains();
				for (int j = 0; j < domains.size(); j++)
				{
					String domain = (String) domains.get(j);
					if (uniqueDomains.containsKey(domain) == false)
					{
						uniqueDomains.put(domain, domain);
					}
				}
			}
	
			Object[] oaValues = uniqueDomains.values().toArray();
			retval = new String[oaValues.length];
	
			for (int i = 0; i < oaValues.length; i++)
			{
				retval[i] = (String) oaValues[i];
			}
		}
		catch (Exception ex)
		{
			// just fall through and return zero length array
		}
		
		return retval;
	}
	
	public void setClientName(String clientName)
		throws RemoteException
	{
		// The client name is accepted and ignored; nothing is passed to the stored process.
		return;
	}
	
    protected boolean setSTPParameterValues(Map map)
    	throws AttributeSetException, RemoteException, ServiceException
    {
		m_STP.setParameterValues(map);
		return true;
    }

	protected String getName() 
	{
		try
		{
			return m_STP.getName();
		}
		catch (RemoteException e)
		{
			// A remote failure surfaces as an unchecked exception, so callers need not declare
			// RemoteException.
			throw new RuntimeException();
		}
	}
	
	public int BeginExecute(String resultsFolderName, int pid, boolean bFireStatusUpdates)
		throws RemoteException, LoginException, ExecutionException, IOException, AlreadyExecutingException, Exception
	{
		// EndExecute does not clear the handle, so a second run on the same instance needs Dispose
		// first.
		if (m_STPExec != null)
		{
			throw new AlreadyExecutingException();
		}
		
		m_ProcessID = pid;
		m_FireStatusUpdates = bFireStatusUpdates;
        m_SASConditionCode = 0;
		m_ResultsFolderName = resultsFolderName;
		// Returned unchanged when execute yields no handle.
		int execStatus = 4;

		UserIdentityInterface overrideIdentity = getOverrideIdentity();
		// The override identity is added to the shared user context for this execution and is
		// taken out again only when execution fails with a login error.
		if (overrideIdentity != null)
		{
			m_MetadataServer.getUserContext().addIdentity(overrideIdentity);
		}
		
		try
		{
			m_STPExec = m_STP.execute(false, getStatusListener(), false, null);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// A login failure arrives wrapped, so check the cause rather
			// than the exception itself for a LoginException.
			Throwable cause = ex.getCause();
			
			if (cause instanceof LoginException)
			{
				if (overrideIdentity != null)
				{
					m_MetadataServer.getUserContext().removeIdentity(overrideIdentity);
				}
	
				throw (LoginException) cause;
			}
			else
				throw ex;
		}
		finally
		{
			// Runs on success and failure alike, so an override identity applies to one
			// BeginExecute call only.
			setOverrideIdentity(null);
		}
		

		if (m_STPExec != null)
		{
			execStatus = m_STPExec.getStatus();
		}

		return execStatus;
	}

	public int EndExecute(long milliSecondTimeout)
		throws RemoteException, LoginException, ExecutionException, InterruptedException, TransportException, IOException, Exception
	{
		int execStatus;
		
		// Zero or a negative timeout means waiting without a limit.
		if (milliSecondTimeout > 0)
		{
			execStatus = m_STPExec.waitForCompletion(milliSecondTimeout);
		}
		else
		{
			execStatus = m_STPExec.waitForCompletion();
		}
		
		// A wait result of 1 skips the status check, log and result retrieval and returns 1
		// directly.
		if (execStatus != 1)
		{
	        Exception execException = null;
	
			// The status is read again after the wait, so the branches below test the execution's
			// own status rather than the wait result.
			execStatus = m_STPExec.getStatus();
	        if ((execStatus == 4) ||
		            (execStatus == 2))
	        {
	        	// If the execution reports no exceptions this yields null, and the code below then
	        	// collects results as it does after success.
	        	execException = ProcessExceptions(m_STPExec);
	        }
	        else
	        {
	            // After successful completion, get the SAS return code.
                m_SASConditionCode = m_STPExec.getSASConditionCode(); 
	        }
	
	        // Grab the SAS log or exception log and store as instance data. 
	        m_ExecLog = readSASLog();

	        // If warranted, throw the exception, indicating process execution failure.
	        if (execException != null)
	        {
	        	throw execException;
	        }
	        else
	        {
	            // Retrieve results.
	        	ProcessResults(m_STPExec, m_ResultsFolderName);
	        }        
        }

        // Reset only when no exception was thrown above.
        m_ProcessID = -1;
        return execStatus;
	}
	
	public int Dispose()
		throws Exception
	{
		int rc = 0;
		Exception exception = null;

		try
		{
			// The superclass is disposed first; its return code is replaced by the execution
			// status whenever a handle exists.
			rc = super.Dispose();
		}
		catch (Exception e)
		{
			exception = e;
		}

		if (m_STPExec != null)
		{
			try
			{
				rc = m_STPExec.getStatus();
				m_STPExec.destroy();
				m_STPExec = null;
			}
			catch (Exception e)
			{
				// If both steps fail, this later exception replaces the first; the handle stays
				// set when getStatus or destroy fails.
				exception = e;
			}
		}

		if (exception != null)
		{
			throw exception;
		}

		return rc;
	}

	protected int getExecuteStatus()
	{
		try
		{
			return m_STPExec.getStatus();
		}
		catch (Exception e)
		{
			// Any failure, including no execution having been started, reports 4.
			return 4;
		}
	}
	
	protected String readSASLog()
		throws RemoteException, TransportException
	{
		return m_STPExec.readSASLog(1, -1);
	}

	private boolean ProcessResults(ExecutionInterface ei, String resultsFolderName)
		throws RemoteException, IOException, TransportException
	{
		// Result type RESULT_TYPE_STREAM is streamed output, RESULT_TYPE_TRANSIENT_PACKAGE is a result
		// package.
		if (m_STP.getResultType() == StoredProcessInterface.RESULT_TYPE_STREAM)
		{
			// Streamed output is read from the _WEBOUT stream and saved under the root name main.
			retrieveStreamResults(ei, "_WEBOUT", resultsFolderName, "main");
		}
		else if (m_STP.getResultType() == StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE)
		{
			retrievePackageResults(ei, resultsFolderName);
		}
		
		// Other result types produce no files; the return value is true in every case.
		return true;
	}

	private boolean retrieveStreamResults(ExecutionInterface ei, String streamName, String folder, String filenameroot)
		throws RemoteException, IOException
	{
		String encoding = null;
		String extension = "";
		String mimetype = "";
		InputStreamHeaderInterface ishi = ei.getInputStreamHeader(streamName);
		if (ishi != null)
		{
			encoding = ishi.getCharacterEncoding();
			String fullContentType = ishi.getContentType();
			// Parameters after the semicolon are dropped, so text/html; charset=UTF-8 gives
			// text/html, which is then looked up for a file extension.
			int semiIndex = fullContentType.indexOf(';');
			if (semiIndex < 0)
			{
				mimetype = fullContentType;
			}
			else
			{
				mimetype = fullContentType.substring(0, semiIndex);
			}
			extension = MIME_TYPE_EXTENSIONS.get(mimetype);
			// An unknown type, or a missing header, saves the file with no extension, for example
			// folder/main.
			if (extension == null)
			{
				extension = "";
			}
		}
		
		InputStream is = ei.getInputStream(streamName);
		createResultsFolder(folder);
		String filename = new File(folder, filenameroot).getAbsolutePath();
		if (extension.length() > 0)
		{
			filename += "." + extension;
		}
		copyStreamToFile(is, encoding, filename, true);
	
		// The streamed file always becomes the main result.
		m_MainResultFile = new ResultFile(filename, mimetype);


		return true;
	}
	
	private boolean retrievePackageResults(ExecutionInterface ei, String destFolder)
		throws RemoteException, IOException, TransportException
	{
		boolean rc = true;

		ResultPackageInterface pkg = ei.getResultPackage();
		// Without a package nothing is copied and the method reports false.
		if (pkg == null)
		{
			return false;
		}
		
		EntryInterface[] entries = pkg.getEntries();
		
		// The folder is created only when the package has entries to write.
		if (entries.length > 0)
		{
			createResultsFolder(destFolder);
		}
		
		getLogger().info("BEGIN RESULT PACKAGE:  Number of entries:  " + String.valueOf(entries.length));
		for (int i = 0; i < entries.length; ++i)
		{
			EntryInterface entry = entries[i];
			if (entry instanceof DatasetEntryInterface)
			{
				DatasetEntryInterface ds = (DatasetEntryInterface) entry;
				String dsname = ds.getMemberName();
				getLogger().info("      Dataset library/member name:  " + dsname);
				ResultSet rs = RemoteResultSet.getResultSet(ds);
				// Names and result sets are appended together, so the same index in the two lists
				// refers to the same dataset.
				m_DatasetNames.add(dsname);
				m_DatasetResultSets.add(rs);
			}
            else if (entry instanceof LibraryMemberEntryInterface)
            {
            		LibraryMemberEntryInterface lme = (LibraryMemberEntryInterface) entry;
            		int memtype = lme.getLibraryMemberType();
            		// Member type 5 is an SQL view.
            		if (memtype == 5)
            		{
            			String libname = lme.getLibraryName();
            			String memname = lme.getMemberName();
                  getLogger().info("      SQLVIEW found in package:  " + libname + "." + memname);
            		}
            }
			else if (entry instanceof HTMLEntryInterface)
			{
				HTMLEntryInterface ihtml = (HTMLEntryInterface) entry;
				HTMLFileInterface file = ihtml.getFile();
				if (file != null)
				{
					String url = file.getURL();
					// An HTML file with an empty URL gets a generated entity key as its file name.
					if (url.length() == 0)
					{
						DefaultEntityKeyImpl key = new DefaultEntityKeyImpl();
						url = key.getEntityKey();
					}
	      	getLogger().info("      HTML file URL:  " + url);
	      	InputStream f = RemoteInputStream.getInputStream(file, null);
	      	String encoding = file.getEncoding();
	      	// Every name goes through resolveResultPath, so a URL or name that leads outside
	      	// destFolder stops the whole retrieval with an IOException.
	      	String filename = resolveResultPath(destFolder, url);
	      	copyStreamToFile(f, encoding, filename, false);

	      	String mime = file.getMIMEType();
	      	if ((mime == null) || (mime.length() == 0))
	      	{
	      		mime = "text/html";
	      	}
	      	
	      	// The first HTML file met in the package becomes the main result unless one is already
	      	// set; later ones become companions.
	      	if (m_MainResultFile == null)
	      	{
	      		m_MainResultFile = new ResultFile(filename, mime);
	      	}
	      	else
	      	{
	      		m_CompanionFiles.add(new ResultFile(filename, mime));
	      	}
	      	
					// Companion files never become the main result, and a missing MIME type
					// defaults to text/html as it does for the HTML file itself.
					HTMLFileInterface[] companions = ihtml.getCompanionFiles();
					for (int j = 0; j < companions.length; ++j)
					{
						String compurl = companions[j].getURL();
						String compenc = companions[j].getEncoding();
		      	getLogger().info("         Companion file:  " + compurl);
		      	InputStream compis = RemoteInputStream.getInputStream(companions[j], null);
			      	String compfile = resolveResultPath(destFolder, compurl);
			      	copyStreamToFile(compis, compenc, compfile, true);
			
			      	mime = companions[j].getMIMEType();
			      	if ((mime == null) || (mime.length() == 0))
			      	{
			      		mime = "text/html";
			      	}
			      	
			      	m_CompanionFiles.add(new ResultFile(compfile, mime));				      	
					}
				}
			}
			else if (entry instanceof TextFileEntryInterface)
			{
				TextFileEntryInterface te = (TextFileEntryInterface) entry;
				String name = te.getName();
				String mimetype = te.getMIMEType();
      	getLogger().info("      Text file name and type:  " + name + " " + mimetype);
      	Reader r = RemoteReader.getReader(te, null);
      	String filename = resolveResultPath(destFolder, name);
      	copyReaderToFile(r, null, filename);

      	ResultFile rf = new ResultFile(filename, mimetype);
      	
      	// A text entry becomes the main result only if its name starts with main and no earlier
      	// entry claimed that role, so entry order decides the main file; binary entries below
      	// follow the same rule.
      	if (name.startsWith("main") && (m_MainResultFile == null))
      	{
          	m_MainResultFile = rf;
      	}
      	else
      	{
      		m_CompanionFiles.add(rf);
      	}
		}
			else if (entry instanceof BinaryFileEntryInterface)
			{
				BinaryFileEntryInterface be = (BinaryFileEntryInterface) entry;
				String name = be.getName();
				String mimetype = be.getMIMEType();
				getLogger().info("      Binary file name and type:  " + name + " " + mimetype);
			      	InputStream instream = RemoteInputStream.getInputStream(be, null);
			      	String filename = resolveResultPath(destFolder, name);
			      	copyStreamToFile(instream, null, filename, true);
			
			      	ResultFile rf = new ResultFile(filename, mimetype);
			      	
			      	if (name.startsWith("main") && (m_MainResultFile == null))
			      	{
			          	m_MainResultFile = rf;
			      	}
			      	else
			      	{
			      		m_CompanionFiles.add(rf);
			      	}
			}
			else
			{
				// Any other entry type is logged and skipped.
				getLogger().info("      UNSUPPORTED entry class.");
			}
			
		}
		getLogger().info("END RESULT PACKAGE");
		
		return rc;
	}
	
	private static String resolveResultPath(String destFolder, String name)
		throws IOException
	{
		// The joined path is returned as built; canonical forms are used only for the containment
		// check.
		String filename = destFolder + File.separator + name;
		String base = new File(destFolder + File.separator).getCanonicalPath();
		// A trailing separator is forced onto the base so that a sibling such as /results2/x does
		// not pass as inside /results.
		if (!base.endsWith(File.separator))
		{
			base += File.separator;
		}
		String target = new File(filename).getCanonicalPath();
		// Example: destFolder /results with name ../x resolves to /x, which lacks the /results/
		// prefix, so an IOException is thrown.
		if (!target.startsWith(base))
		{
			throw new IOException("Result file name \"" + name + "\" is outside the results folder.");
		}
		return filename;
	}

	private Exception ProcessExceptions(ExecutionInterface ei)
		throws RemoteException
	{
		Exception retval = null;
		
        ExecutionException[] exceptions = ei.getExceptions(); // Expect at least 1.
        if (exceptions.length > 0)
        {
                // Consolidate the messages from all stacked causes.
                StringBuffer sb = new StringBuffer(exceptions[0].getLocalizedMessage());
                // Only the first exception's cause chain is walked, each cause's message being
                // appended after the first message and followed by two spaces.
                for (Throwable currCause = exceptions[0].getCause(); currCause != null; currCause = currCause.getCause())
                {
                        sb.append(currCause.getLocalizedMessage());
                        sb.append("  ");
                }

                // The first exception is kept as the cause; with an empty array the method returns
                // null.
                retval = new Exception(sb.toString(), exceptions[0]);

                // Also, report all exception messages to the debug log.
                getLogger().info("Stored process execution exception detail:");
                // Every exception in the array, not only the first, goes to the log.
                for (int i = 0; i < exceptions.length; ++i)
                {
                        getLogger().info(exceptions[i].getMessage());
                }
        }
        
		return retval;
	}
	
	public boolean hasParameters() throws RemoteException
	{
		// Parameter inspection and reset are not supported here; this method and the three after
		// it throw UnsupportedOperationException.
		throw new UnsupportedOperationException("hasParameters");
	}
	
	public boolean canSetParameter(String paramName) throws RemoteException
	{
		throw new UnsupportedOperationException("hasParameters");
	}
	
	public void resetParameterValues() throws RemoteException
	{
		throw new UnsupportedOperationException("hasParameters");
	}
	
	public List getParameterNames(int parmFlags) throws RemoteException
	{
		throw new UnsupportedOperationException("hasParameters");
	}
}

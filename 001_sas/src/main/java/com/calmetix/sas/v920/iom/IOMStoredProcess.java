/*
 * Runs a stored process through a stored-process service object and collects its output as local
 * files and dataset result sets. BeginExecute starts the run and stores the execution handle in
 * m_STPExec. EndExecute waits on that handle, captures the log, raises any execution exception,
 * and then pulls results from either the _WEBOUT stream or a result package. Downloaded files go
 * into the results folder chosen at BeginExecute, as one main result plus companions, and Dispose
 * destroys the handle. Calls must go BeginExecute, then EndExecute, then Dispose, because the
 * later two use the handle the first one sets.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.AlreadyExecutingException;
import com.calmetix.sas.ResultFile;
import com.calmetix.sas.v920.AbstractStoredProcess;
import com.calmetix.sas.v920.STPStatusListener;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.LoginException;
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
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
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

public class IOMStoredProcess extends AbstractStoredProcess {

	/**
	 * Supplies the user context that override identities are added to and that dynamic data
	 * providers are built from.
	 */
	private MetadataServer m_MetadataServer;
	
	private StoredProcess2Interface m_STP2 = null;
	/**
	 * Handle of the current run; null until BeginExecute gets one, and null again after Dispose
	 * destroys it. EndExecute, getExecuteStatus and readSASLog all read it.
	 */
	private Execution2Interface m_STPExec = null;

    /**
     * Package-private; IOMStoredProcessMeta.createStoredProcess builds instances here from a new
     * service object.
     */
    IOMStoredProcess(StoredProcess2Interface spi2, String id, MetadataServer oms) {
    	super(id);
    	this.m_STP2 = spi2;
    	this.m_MetadataServer = oms;
    }
    /**
     * Always throws, so no instance can be made from just an identifier and a metadata server;
     * instances come from the package-private constructor.
     */
    public static IOMStoredProcess Create(String id, MetadataServer oms) throws Exception {
    	throw new Exception("Trying to run a 9.2 stored process the 9.1.3 way");
    }
    
	@Override
	public String[] getServerAuthDomains() {
		// Keys and values are the same string, so the map acts as a set. For example, servers with
		// domains [A, B] and [B] yield A and B once each, in hash order rather than server order.
		HashMap uniqueDomains = new HashMap(7);
		ServerInterface si;
    	List servers;
    	String[] retval = new String[0];
    	
    	// Any exception inside the try leaves retval as the empty array, because it is only
    	// replaced after every server has been read.
    	try {
    		servers = m_STP2.getServer().getServers();
        	for (int i=0; i < servers.size(); i++) {
        		si = (ServerInterface)servers.get(i);
        		List domains = si.getDomains(); 
        		for (int j=0; j < domains.size(); j++) {
        			String domain = (String)domains.get(j);
        			if (! uniqueDomains.containsKey(domain)) {
        				uniqueDomains.put(domain, domain);
        			}
        		}
        	}
        	Object[] oaValues = uniqueDomains.values().toArray();
       		retval = new String[oaValues.length];
            for (int i=0; i < oaValues.length; i++) {
            	retval[i] = (String)oaValues[i];
            }
    	} catch (Exception ex) {
    	}    	
    	return retval;
	}

	public void setClientName(String clientName) throws RemoteException {
		m_STP2.setClientName(clientName);
	}

	protected boolean setSTPParameterValues(Map map) throws AttributeSetException, RemoteException, ServiceException {
		m_STP2.setParameterValues(map);
		return true;
	}
	
	protected void setSTPParameterValue(String paramName, Object paramValue) throws RemoteException, ServiceException, InvalidPromptValueException {
		m_STP2.setParameterValue(paramName, paramValue);
	}
	
	protected PromptValuesInterface getPromptValues() {
		try {
			return m_STP2.getPromptValues();
		} catch (RemoteException e) {
			// Wraps the remote failure as an unchecked exception with no message or cause, so the
			// method needs no throws clause.
			throw new RuntimeException();
		}
	}
	
	protected DataProviderInterface getDataProvider() {
		// A new provider is made on each call, bound to the metadata server's current user
		// context.
		return new DataProvider(m_MetadataServer.getUserContext());
	}
	
	protected String getName() {
		try {
			return m_STP2.getName();
		} catch (RemoteException e) {
			throw new RuntimeException();
		}
	}

	public int BeginExecute(String resultsFolderName, int pid, boolean bFireStatusUpdates)
		throws  RemoteException, LoginException, ExecutionException, IOException, AlreadyExecutingException, Exception {
		// Refuses a second start while one is running; the flag behind isExecuting is set after
		// execute below.
		if (isExecuting())
			throw new AlreadyExecutingException();
		
		m_ProcessID = pid;
		m_FireStatusUpdates = bFireStatusUpdates;
		// Per-run state is reset before starting so that values from an earlier run do not reach
		// this run's EndExecute.
		m_SASConditionCode = 0;
		m_ResultsFolderName = resultsFolderName;
		// Returned unchanged if execute yields no handle.
		int execStatus = 4;
		UserIdentityInterface overrideIdentity = getOverrideIdentity();
		// The override identity joins the shared user context for the run. Only the LoginException
		// path below removes it again, so on success or on other failures it stays there.
		if (overrideIdentity != null) {
			m_MetadataServer.getUserContext().addIdentity(overrideIdentity);
		}
		try {
			// The listener is cast to STPStatusListener, so a listener of another type fails here
			// with ClassCastException, which the catch below rethrows as is.
			m_STPExec = m_STP2.execute(false, (STPStatusListener)getStatusListener(), false, null);
			setExecuting(m_STPExec != null);
		} catch (Exception ex) {
			ex.printStackTrace();
			Throwable cause = ex.getCause();
			// A login failure is unwrapped and its cause thrown directly, so callers can catch
			// LoginException rather than the wrapper.
			if (cause instanceof LoginException) {
				if (overrideIdentity != null)
					m_MetadataServer.getUserContext().removeIdentity(overrideIdentity);
				throw (LoginException)cause;
			} else {
				throw ex;
			}
		} finally {
			// Runs on every path, so an override applies to one BeginExecute only.
			setOverrideIdentity(null);
		}

		if (m_STPExec != null) {
			execStatus = m_STPExec.getStatus();
		}
		return execStatus;
	}

	/**
	 * Requires a BeginExecute that produced a handle; with no handle the wait throws
	 * NullPointerException.
	 */
	public int EndExecute(long milliSecondTimeout)
		throws RemoteException, LoginException, ExecutionException, InterruptedException, TransportException, IOException, Exception {
		int execStatus;
		
		// A positive timeout bounds the wait; zero or a negative value waits with no limit.
		if (milliSecondTimeout > 0)
			execStatus = m_STPExec.waitForCompletion(milliSecondTimeout);
		else
			execStatus = m_STPExec.waitForCompletion();
		
		// When the wait returns 1, none of the status, log or result handling below runs and that
		// value is returned; otherwise the current status is read again and decides the path.
		if (execStatus != 1) {
			Exception execException = null;
			
			execStatus = m_STPExec.getStatus();			
			// Status 4 or 2 takes the execution's recorded exceptions; any other status records
			// the condition code instead.
			if ((execStatus == 4) || (execStatus == 2)) {
				execException = ProcessExceptions(m_STPExec);
			} else {
				m_SASConditionCode = m_STPExec.getSASConditionCode();
			}
			// The log is read before any exception is thrown, so m_ExecLog holds it even for a
			// failed run.
			m_ExecLog = readSASLog();
			if (execException != null) {
				throw execException;
			}
	
			ProcessResults(m_STPExec,  m_ResultsFolderName);
		}
		// Reached only when nothing was thrown; an exception leaves m_ProcessID at the value
		// BeginExecute set.
		m_ProcessID = -1;
		return execStatus;
	}
	
	public int Dispose() throws Exception {
		// The parent's cleanup runs first. If both it and the handle cleanup fail, the later
		// exception is the one thrown.
		int rc = 0;
		Exception exception = null;
		try {
			rc = super.Dispose();
		} catch (Exception e) {
			exception = e;
		}
		if (m_STPExec != null) {
			try {
				// When a handle exists, its last status replaces the parent's return code as the
				// result. The handle is cleared so a second Dispose skips this block.
				rc = m_STPExec.getStatus();
				m_STPExec.destroy();
				m_STPExec = null;
			} catch (Exception e) {
				exception = e;
			}
		}
		if (exception != null)
			throw exception;
		return rc;
	}
	
	protected int getExecuteStatus() {
		try {
			// Any failure, including a null handle before BeginExecute, reports 4.
			return m_STPExec.getStatus();
		} catch (Exception e) {
			return 4;
		}
	}
	 
	protected String readSASLog() throws RemoteException, TransportException {
		return m_STPExec.readSASLog(1, -1);
	}
	
	private boolean ProcessResults(Execution2Interface ei, String resultsFolderName) throws RemoteException, IOException, TransportException {
		// Package output takes precedence when both are supported. A process that supports neither
		// produces no result files, and the method returns true whenever it does not throw.
		if (m_STP2.isStreamCapable() && !m_STP2.isPackageCapable()) {
			retrieveStreamResults(ei, "_WEBOUT", resultsFolderName, "main");
		} else if (m_STP2.isPackageCapable()) {
			retrievePackageResults(ei, resultsFolderName);
		}
		return true;
	}
	/**
	 * Writes the named stream to folder/filenameroot, plus an extension taken from its content
	 * type, and records it as the main result.
	 */
	private boolean retrieveStreamResults(Execution2Interface ei, String streamName, String folder, String filenameroot) throws RemoteException, IOException {
		String encoding = null;
		String extension = "";
		String mimetype = "";
		InputStreamHeaderInterface ishi = ei.getInputStreamHeader(streamName);
		// Without a header the encoding stays null and the type stays empty, so the file gets no
		// extension.
		if (ishi != null) {
			encoding = ishi.getCharacterEncoding();
			String fullContentType = ishi.getContentType();
			// Parameters after ';' are dropped. For example, "text/html; charset=UTF-8" gives
			// mimetype "text/html", whose extension comes from the inherited MIME_TYPE_EXTENSIONS
			// map; an unknown type gives no extension, and the name ends at filenameroot.
			int semiIndex = fullContentType.indexOf(';');
			if (semiIndex < 0)
				mimetype = fullContentType;
			else
				mimetype = fullContentType.substring(0, semiIndex);
			extension = MIME_TYPE_EXTENSIONS.get(mimetype);
			if (extension == null)
				extension = "";
		}
		InputStream is = ei.getInputStream(streamName);
		
		createResultsFolder(folder);
		String filename =  folder + File.separator + filenameroot;
		if (extension.length() > 0)
			filename = filename + "." + extension;
		copyStreamToFile(is, encoding, filename, true);

		// Replaces any earlier main result rather than adding a companion.
		m_MainResultFile = new ResultFile(filename, mimetype);
		
		return true;
	}	
	/**
	 * Returns false only when there is no package. Entries are walked in package order, and that
	 * order decides which file becomes the main result.
	 */
	private boolean retrievePackageResults(Execution2Interface ei, String destFolder) throws RemoteException, IOException, TransportException {
		boolean rc = true;
		ResultPackageInterface pkg = ei.getResultPackage();
		if (pkg == null)
			return false;

		EntryInterface[] entries = pkg.getEntries();
		// The folder is created only when there is something to write.
		if (entries.length > 0) {
			createResultsFolder(destFolder);
		}
		getLogger().info("BEGIN RESULT PACKAGE:  Number of entries:  "+String.valueOf(entries.length));
		for (int i=0; i < entries.length; i++) {
			EntryInterface entry = entries[i];
			if (entry instanceof DatasetEntryInterface) {
				DatasetEntryInterface ds = (DatasetEntryInterface)entry;
				String dsname = ds.getMemberName();
				getLogger().info("      Dataset library/member name:  "+dsname);
				ResultSet rs = RemoteResultSet.getResultSet(ds);
				// Names and result sets are appended together, so the same index in the two lists
				// belongs to the same dataset.
				m_DatasetNames.add(dsname);
				m_DatasetResultSets.add(rs);
			} else if (entry instanceof LibraryMemberEntryInterface) {
				LibraryMemberEntryInterface lme = (LibraryMemberEntryInterface)entry;
				// Library members are only logged; nothing is copied or recorded for them.
				int memtype = lme.getLibraryMemberType();
				// member type 5 is an SQL view
				if (memtype == 5) {
					String libname = lme.getLibraryName();
					String memname = lme.getMemberName();
					getLogger().info("      SQLVIEW found in package:  "+libname+"."+memname);
				}
			} else if (entry instanceof HTMLEntryInterface) {
				HTMLEntryInterface ihtml = (HTMLEntryInterface)entry;
				HTMLFileInterface file = ihtml.getFile();
				if (file != null) {
					String url = file.getURL();
					// An empty URL would name the folder itself, so a generated entity key is used
					// as the file name instead.
					if (url.length() == 0) {
						DefaultEntityKeyImpl key = new DefaultEntityKeyImpl();
						url = key.getEntityKey();
					}
					getLogger().info("      HTML file URL:  "+url);
					InputStream f = RemoteInputStream.getInputStream(file, null);
					String encoding = file.getEncoding();
					String filename =  resolveResultFileName(destFolder, url);
					copyStreamToFile(f, encoding, filename, false);
					
					String mime = file.getMIMEType();
					if ((mime == null) || (mime.length() == 0))
						mime = "text/html";
					// An HTML file becomes main whenever none is set yet, whatever its name. Text
					// and binary entries also need a name starting with main.
					if (m_MainResultFile == null)
						m_MainResultFile = new ResultFile(filename, mime);
					else
						m_CompanionFiles.add(new ResultFile(filename, mime));

					// Companion URLs pass through the same folder check as the main file.
					HTMLFileInterface[] companions = ihtml.getCompanionFiles();
					for (int j=0; j < companions.length; j++) {
						String compurl = companions[j].getURL();
						String compenc = companions[j].getEncoding();
						getLogger().info("         Companion file:  "+compurl);

						InputStream compis = RemoteInputStream.getInputStream(companions[j], null);
						String compfile =  resolveResultFileName(destFolder, compurl);
						copyStreamToFile(compis, compenc, compfile, true);
						mime = companions[j].getMIMEType();
						if ((mime == null) || (mime.length() == 0))
							mime = "text/html";
						m_CompanionFiles.add(new ResultFile(compfile, mime));
					}
				}
			} else if (entry instanceof TextFileEntryInterface) {
				TextFileEntryInterface te = (TextFileEntryInterface)entry;
				String name = te.getName();
				String mimetype = te.getMIMEType();
				getLogger().info("      Text file name and type:  "+name+" "+mimetype);
				
				Reader r = RemoteReader.getReader(te, null);
				String filename = resolveResultFileName(destFolder, name);
				copyReaderToFile(r, null, filename);

				ResultFile rf = new ResultFile(filename, mimetype);
				if (name.startsWith("main") && (m_MainResultFile == null))
					m_MainResultFile = rf;
				else
					m_CompanionFiles.add(rf);
			} else if (entry instanceof BinaryFileEntryInterface) {
				BinaryFileEntryInterface be = (BinaryFileEntryInterface)entry;
				String name = be.getName();
				String mimetype = be.getMIMEType();
				getLogger().info("      Binary file name and type:  "+name+" "+mimetype);
				
				InputStream instream = RemoteInputStream.getInputStream(be, null);
				String filename = resolveResultFileName(destFolder, name);
				copyStreamToFile(instream, null, filename, true);

				ResultFile rf = new ResultFile(filename, mimetype);
				if (name.startsWith("main") && (m_MainResultFile == null))
					m_MainResultFile = rf;
				else
					m_CompanionFiles.add(rf);
			} else {
				// Other entry types are logged and skipped, not treated as errors.
				getLogger().info("      UNSUPPORTED entry class.");
			}
		}
		getLogger().info("END RESULT PACKAGE");
		return rc;
	}
	/**
	 * Joins folder and name, and throws unless the canonical target lies inside the folder's
	 * canonical path. For example, folder /tmp/r with name ../x resolves to /tmp/x, which lacks
	 * the /tmp/r/ prefix, so it throws; an empty name resolves to /tmp/r itself and also throws.
	 * The joined path is returned, not the canonical one.
	 */
	private static String resolveResultFileName(String folder, String name) throws IOException {
		String filename = folder + File.separator + name;
		String base = new File(folder + File.separator).getCanonicalPath();
		if (!base.endsWith(File.separator))
			base = base + File.separator;
		String target = new File(filename).getCanonicalPath();
		if (!target.startsWith(base))
			throw new IOException("Result file name is outside the results folder:  " + name);
		return filename;
	}
	/**
	 * Returns null when the execution recorded no exceptions.
	 */
	private Exception ProcessExceptions(Execution2Interface ei) throws RemoteException {
		Exception retval = null;
		
		ExecutionException[] exceptions = ei.getExceptions();
		if (exceptions.length > 0) {
			// Only the first exception and its cause chain go into the message. Each cause message
			// is followed by two spaces, with none after the first message, so A caused by B gives
			// "AB  ".
			StringBuffer sb = new StringBuffer(exceptions[0].getLocalizedMessage());
			Throwable currCause = exceptions[0].getCause();
			while (currCause != null) {
				sb.append(currCause.getLocalizedMessage());
				sb.append("  ");
				
				currCause = currCause.getCause();
			}
			retval = new Exception(sb.toString(), exceptions[0]);
			getLogger().info("Stored process execution exception detail:");
			// All recorded exceptions are logged, not just the first.
			for (int i=0; i < exceptions.length; i++) {
				getLogger().info(exceptions[i].getMessage());
			}
		}
		return retval;
	}
	
}

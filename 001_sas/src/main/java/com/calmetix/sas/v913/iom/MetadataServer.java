/*
 * Subclasses the base metadata server for the 9.1.3 track, signing in through the platform user
 * service and keeping the connection that the login step hands back. doConnect passes host and
 * port to LoginModuleImpl, then builds the user context. The connection objects arrive through
 * setLoginConnectionInfo in static fields shared by every instance, and postConnect moves whatever
 * was last stored there into this instance and clears the statics. Disconnecting runs
 * preDisconnect to release the IOMI handle, then doDisconnect to close the connection and
 * terminate the service deployment. getSASVersion asks the server for its platform version once
 * and caches the result.
 */
package com.calmetix.sas.v913.iom;

import com.calmetix.sas.SASVersionSupport;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.StringHolder;

public class MetadataServer extends com.calmetix.sas.iom.MetadataServer {
	/**
	 * Alias under which setDefaultRepository registers its repository and getDefaultRepository
	 * looks it up.
	 */
	private static final String JMP_DEF_REPOS = "_JMP_Default_Repos_";
	
	/**
	 * Hand-off slots between setLoginConnectionInfo and postConnect; they stay null except between
	 * those two calls.
	 */
	private static IOMI s_LoginModuleIOMI;
	private static ConnectionFactoryInterface s_LoginModuleCXF;
	private static ConnectionInterface s_LoginModuleCX;
	
	private IOMI m_IOMI = null;
	private ConnectionFactoryInterface m_ConnFactory;
	private ConnectionInterface m_Connection;
	/**
	 * -1 means the version has not been determined yet; getSASVersion fills it in.
	 */
	private int m_sasVersion=-1;
	
	public MetadataServer() throws ServiceException, RemoteException
	{		
	}
	
	/**
	 * If sign-in fails but the exception still carries a user, that user is returned and the
	 * server is marked as using a public user; with no user attached, the exception is rethrown.
	 */
	protected UserContextInterface createUserContext() throws RemoteException, ServiceException {
		UserContextInterface context=null;
		try {
			String username=this.getUserName();
			String password = this.getPassword();
			String authDomain= this.getAuthDomain();
			context = ServiceDeployment.getInstance().getUserService().newUser(username, password, authDomain);
		} catch (UserInitializationException uiex) {
			context = uiex.getUser();
			if (context == null) {
				throw uiex;
			}
			this.setPublicUser();
		}
		return context;
	}
		
	protected void doConnect(String hostname, int port, String username, String password, String authDomain, boolean bUseIWA) throws ServiceException, RemoteException {
    	// Must come before createUserContext, because the user service signs in through
    	// LoginModuleImpl, which reads the host and port set here.
    	this.initLoginModule();
		m_UserContext = this.createUserContext();
	}

	protected void postConnect(String hostname, int port, String username, String password, String authDomain, boolean bUseIWA) {
		m_IOMI = MetadataServer.s_LoginModuleIOMI;
		m_ConnFactory = MetadataServer.s_LoginModuleCXF;
		m_Connection = MetadataServer.s_LoginModuleCX;
		
		// Cleared so a later connect cannot take over this connection's objects.
		MetadataServer.s_LoginModuleIOMI = null;
		MetadataServer.s_LoginModuleCXF = null;
		MetadataServer.s_LoginModuleCX = null;
		
		MetadataServer.dumpUserContext(this.getUserContext());
	}

	protected void preDisconnect() {
		// Requires postConnect to have set m_IOMI; if it is null, this throws a
		// NullPointerException.
		this.getIOMI()._release();
	}

	protected void doDisconnect() {
		// Only the first failure is kept. Termination of the deployment always runs, and a checked
		// failure is wrapped in a RuntimeException.
		Exception exception=null;
		try {
			m_Connection.close();
			m_ConnFactory.getAdminInterface().destroy();
		} catch (ConnectionFactoryException cfe) {
			exception = cfe;
		} finally {
			try {
				ServiceDeployment.getInstance().term();
			} catch (Exception e) {
				// A failure from close or destroy takes precedence over one from term.
				exception=(exception==null?e:exception);
			}

			if (exception instanceof RuntimeException) {
				throw (RuntimeException)exception;
			} else if (exception!=null){
				throw new RuntimeException(exception);
			}
		}
	}

	private void initLoginModule() {
		LoginModuleImpl.setHost(this.getHostName());
		LoginModuleImpl.setPort(this.getPort());		
	}
	
	/**
	 * Removes all repositories from the user context and connects it to the given repository.
	 * 
	 * @param reposName name of the repository to connect to
	 * @return true if the connection succeeded, false otherwise
	 */
	public boolean setDefaultRepository(String reposName) {
		boolean rc=true;
		UserContextInterface context = this.getUserContext();
		try {
			List allRepos = context.getRepositories();
			Iterator iter = allRepos.iterator();
			RepositoryInterface repos;
			while (iter.hasNext()) {
				repos = (RepositoryInterface)iter.next();
				// Every existing repository is detached first, so after success the context holds
				// only the new one.
				context.removeRepository(repos);
				if (this.hasLogger()) {
					this.getLogger().info("Removing repository " + repos.getBase() + " from user context." , this.getClass().getName());
				}
			}

			if (this.hasLogger()) {
				this.getLogger().info("Connecting userContext to repository " + reposName + "." , this.getClass().getName());
			}
	
			// Arguments are host, port as text, auth domain, repository name, "omi" and the alias,
			// which lets getDefaultRepository find this repository later.
			RepositoryDef rd = new RepositoryDef(this.getHostName(),  String.valueOf(this.getPort()), this.getAuthDomain(), reposName, "omi", JMP_DEF_REPOS);
			ServiceDeployment.getInstance().getInformationService().connect(context, rd);

			if (this.hasLogger()) {
				this.getLogger().info("Connection to repository successful." , this.getClass().getName());
			}
			
		} catch (RemoteException rex) {
			rex.printStackTrace();
			rc=false;
		} catch (ServiceException sex) {
			if (this.hasLogger()) {
				this.getLogger().error("Exception connecting userContext to repository:  " + sex.getMessage(), this.getClass().getName());
			}
			sex.printStackTrace();
			rc=false;
		}
		
		return rc;
	}
	
	RepositoryInterface getDefaultRepository() {
		RepositoryInterface retval=null;
		try {
			// Tries the alias first; failing that, it falls back to the context's first
			// repository, and returns null if there are none or a lookup throws.
			retval = this.getUserContext().getRepository(JMP_DEF_REPOS); 
			if (retval == null) {
				List allReps = this.getUserContext().getRepositories();
				if (allReps.size() > 0) {
					retval=(RepositoryInterface)allReps.get(0);
				}
			}
		} catch (RemoteException rex) {
			rex.printStackTrace();
		} catch (ServiceException sex) {
			sex.printStackTrace();
		}
		return retval;
	}
	
	public static void dumpUserContext(UserContextInterface userContext) {
    	// dump the repos connections
		try {
			java.util.List repositories = userContext.getRepositories();
			RepositoryInterface repos;
			java.util.Iterator iter=repositories.iterator();
			while (iter.hasNext()) {
				repos = (RepositoryInterface)iter.next();
				// Logs each repository's ISName; a RemoteException stops the listing and is only
				// printed.
				MetadataServer.getLogger().info(repos.getISName());
			}
		} catch (RemoteException rex) {
			rex.printStackTrace();
		}
    
	}
	
	public static void setLoginConnectionInfo(ConnectionFactoryInterface cxf, ConnectionInterface cx, IOMI iomi) {
		MetadataServer.s_LoginModuleCXF = cxf;
		MetadataServer.s_LoginModuleCX = cx;
		MetadataServer.s_LoginModuleIOMI = iomi;
	}
	
	public IOMI getIOMI() {
		return m_IOMI;
	}

	public int getSASVersion() {
		// Cached after the first successful detection, so later calls make no server request.
		if (m_sasVersion>-1)
			return m_sasVersion;
		if (m_IOMI!=null) {
			String inmeta="<Status><Metadata><PlatformVersion/></Metadata></Status>";
			StringHolder outmeta = new StringHolder();
			try {
				// A DoRequest result of 0 is taken as success; anything else leaves the version
				// undetermined.
				if (m_IOMI.DoRequest(inmeta, outmeta)==0) {
					String out = outmeta.value;
					String tag="<PlatformVersion>";
					int offset = out.indexOf(tag);
					if (offset>-1) {
						out = out.substring(offset+tag.length());
						String sasVersion="";
						int dots=0;
						for (int i=0;i<out.length();i++) {
							char c=out.charAt(i);
							if (c=='<') break;
							if (c=='.') dots++;
							if (dots==4) break;
							sasVersion += c;
						}
						// A value matching none of these prefixes leaves m_sasVersion at -1, so
						// the next call queries the server again.
						if (sasVersion.startsWith("9.1.")) {
							m_sasVersion = SASVersionSupport.v913.value();
						} else if (sasVersion.startsWith("9.2")) {
							m_sasVersion = SASVersionSupport.v920.value();
						} else if (sasVersion.startsWith("9.3")) {
							m_sasVersion = SASVersionSupport.v930.value();
						} else if (sasVersion.startsWith("9.4")) {
							m_sasVersion = SASVersionSupport.v940.value();
						}
					}
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		// Returns UNKNOWN whenever detection has not succeeded.
		return m_sasVersion>-1?m_sasVersion:SASVersionSupport.UNKNOWN.value();
	}
	
	protected void deployService() throws Exception {
		com.calmetix.sas.v913.iom.ServiceDeployment.getInstance();
	}

	public boolean checkConnection() {
		// Only checks that postConnect stored a connection; the server is not contacted.
		return m_Connection!=null;
	}
}

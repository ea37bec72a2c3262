package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.mgmt.Backup;
import com.ralnoro.metadata.mgmt.BackupConfiguration;
import com.ralnoro.metadata.mgmt.BackupHistory;
import com.ralnoro.metadata.mgmt.MetadataManager;
import com.ralnoro.metadata.mgmt.MetadataManagerException;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.apache.logging.log4j.LogManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * This class provides operations for managing SAS Metadata Server and its
 * metadata repositories.
 */

public final class MetadataManagerImpl extends ImplFromXMLElement implements
		MetadataManager, RemoteSessionContextStateChangedListener {
	private UserContextInterface   _user = null;
	private OMIServer              _server = null;
	private IServer                _iServer = null;
	private MdOMRConnection        _connection = null;
 	private BackupConfigurationImpl _backupConfiguration = null;
	private BackupHistoryImpl      _backupHistory = null;
	private boolean                _disposed = false;
	
	/**
	 * Not final. It is read when each instance is built, so a change affects only instances
	 * created afterwards.
	 */
	public static String _logContextName = "com.ralnoro.metadata.admin";

	/**
	 * Creates an instance of MetadataManager.
	 * 
	 * @param session used to access Repositories.
	 */

	public MetadataManagerImpl(SessionContextInterface session) throws ServiceException {
		objectType = "MetadataManager";
		root = this;

		_session = session;
		try {
			// Registers this object on the session before any server lookup. If a later step
			// throws, the attribute is already set.
			_session.setAttribute(this);
			_logger = LogManager.getLogger(_logContextName); 
			_user = session.getUserContext();
			_server = (OMIServer)_user.getAuthServer();
			_factory = _server.getMdFactory();
			_connection = _factory.getConnection();

			_iServer = _connection.MakeIServerConnection();

		} catch (RemoteException e) {
			// Only the cause is passed on, so the outer exception's own message is not kept.
			throw new MetadataManagerException(e.getCause()); 
		} catch (MdException e) {
			throw new MetadataManagerException(e.getCause());
		}
	}
	
	public String getStaticObjectType() { 
		// Same value the session constructor assigns to objectType.
		return "MetadataManager";
	}
	
	/**
	 * Creates an instance of MetadataManager.
	 * 
	 * @param factory used to access Repositories.
	 */

	public MetadataManagerImpl(MdFactory factory) throws ServiceException {
		// Used without a session. No session attribute is set, and no user or auth server is
		// looked up, so _user and _server stay null.
		root = this;
		_logger = LogManager.getLogger(_logContextName); 
		_factory   = factory;
		try {
			_connection = _factory.getConnection();

			_iServer = _connection.MakeIServerConnection();

		} catch (RemoteException e) {
			throw new MetadataManagerException(e.getCause()); 
		} catch (MdException e) {
			throw new MetadataManagerException(e.getCause());
		}
	}
	
	public void debugDump() throws ServiceException { 
		debugDump(" no details ");
		if (_backupConfiguration != null) {
			_backupConfiguration.debugDump();
		}
		if (_backupHistory != null) {
			_backupHistory.debugDump();
		}
	}

	/**
	 * Returns a property bundle that has the configuration settings for the
	 * metadata backup manager.
	 * 
	 * @return a property bundle that has the configuration settings for the
	 *         metadata backup manager.
	 */

	public BackupConfiguration getBackupConfiguration() {
		if (_backupConfiguration == null) {
			_backupConfiguration = new BackupConfigurationImpl(this);
		}
		return _backupConfiguration;
	}

	/**
	 * Returns a <code>BackupHistory</code> object, which represents a history
	 * of the most recent backups for this <code>MetadataManager</code> object.
	 * 
	 * @return A <code>BackupHistory</code> object, which represents a history
	 *         of the most recent backups for this <code>MetadataManager</code>
	 *         object.
	 */

	public BackupHistory getBackupHistory() throws ServiceException {
		if (_backupHistory == null) {
			_backupHistory = new BackupHistoryImpl(this);
		}
		return _backupHistory;
	}

	public SessionContextInterface getSession() throws ServiceException {
		return _session;
	}

	/**
	 * Creates a Backup object through the backup history of this manager.
	 */

	public Backup newBackup() throws ServiceException { 
		// The lazy getter fills _backupHistory, so the call below cannot see null.
		if (_backupHistory == null) {
			getBackupHistory();
		}
		return _backupHistory.newBackup();
	}

	private String serverStateMessage = null;
	
	public String getServerStateMessage() throws ServiceException {
		String messageText = null;
		// The cached message is cleared first. If no text node comes back, or doc is null, both
		// the cache and the result stay null.
		serverStateMessage = null;
		Document doc = doStatus("<PauseComment/>"); 
		if (doc != null) {
			Element stateElement = doc.getDocumentElement();
			NodeList children = stateElement.getChildNodes();
			int numChildren = children.getLength();
			for (int ix = 0; ix < numChildren; ix++) {
				Node childNode = children.item(ix);
				short nodeType = childNode.getNodeType();
				if (nodeType == Node.TEXT_NODE) {
					messageText = ((Text)childNode).getNodeValue();
					// With several text nodes, the last one is kept. This cached value is what the
					// next Pause sends as PAUSECOMMENT.
					serverStateMessage = messageText;
				}
			}
		}
		return messageText;
	}

	public ServerState getServerState() throws ServiceException {
		ServerState state = ServerState.OFFLINE;
		String serverStateString = null;

		try {
			// SERVER_STATUS_ERROR and SERVER_STATUS_OK map directly. Only SERVER_STATUS_PAUSED asks
			// the server for the finer state. Any other code leaves the OFFLINE default.
			int status = _connection.getServerStatus();
			switch (status) {
			case MdOMRConnection.SERVER_STATUS_ERROR:
				state = ServerState.OFFLINE;
				break;
			case MdOMRConnection.SERVER_STATUS_OK:
				state = ServerState.ONLINE;
				break;
			case MdOMRConnection.SERVER_STATUS_PAUSED:
				state = ServerState.OFFLINE;
				Document doc = doStatus("<ServerState/>");
				if (doc != null) {
					Element stateElement = doc.getDocumentElement();
					NodeList children = stateElement.getChildNodes();
					int numChildren = children.getLength();
					for (int ix = 0; ix < numChildren; ix++) {
						Node childNode = children.item(ix);
						short nodeType = childNode.getNodeType();
						// Unrecognised text keeps OFFLINE. If several text nodes match, the last
						// one wins.
						if (nodeType == Node.TEXT_NODE) {
							serverStateString= ((Text)childNode).getNodeValue();
							if (serverStateString.equals("ADMIN")) {
								state = ServerState.ADMIN;
							};
							if (serverStateString.equals("OFFLINE")) {
								state = ServerState.OFFLINE;
							}; 
							if (serverStateString.equals("READONLY")) {
								state = ServerState.READONLY;
							}
							if (serverStateString.equals("RECOVERY")) {
								state = ServerState.RECOVERY;
							}; 
						}
					}
				}
				break;
			default:
				break;
			}
		} catch (RemoteException e) {
			throw new MetadataManagerException(e.getCause());
		} catch (MdException e) {
			throw new MetadataManagerException(e.getCause());
		}

		return state;
	}

	public void setServerState(ServerState desiredState) throws ServiceException {
		// The current state is read before any change. Equal states return without contacting the
		// server.
		ServerState currentState = getServerState();
		int rc = 0;

		//
		// *** Don't bother if the server is already in the desired state.
		//
	
		if (currentState == desiredState) return;
		 
		//
		// *** Can't do anything if the server is in recovery.
		//
		
		if(currentState.equals(ServerState.RECOVERY)) {
			throw new MetadataManagerException(RB.getStringResource("mgmt_impl.setState.error.inRecovery.txt"));
		}
		
		//
		// *** Pause to recovery is invalid.
		//
		
		if(desiredState.equals(ServerState.RECOVERY)) { 
			throw new MetadataManagerException(RB.getStringResource("mgmt_impl.setState.error.recoverByRecovery.txt")); 
		}

		//
		// *** if a server state message is set, transform it to PAUSECOMMENT.
		//
		
		String pauseCommentXML = "";

		// The comment goes only into Pause requests. Resume below sends none.
		if (serverStateMessage != null && serverStateMessage.length() > 0) pauseCommentXML = "<PAUSECOMMENT>"+escapeXml(serverStateMessage)+"</PAUSECOMMENT>";

		//
		// *** Change state
		//

		try {
			switch (desiredState) {
			case ONLINE:
				rc = _iServer.Resume("<SERVER/>");

				if (rc != 0) 
					throw new MetadataManagerException(new Message(RB.getResources(), "mgmt_impl.setState.error.nonZeroReturnCode.fmt", "Resume", (new Integer(rc)).toString()).toString());

				break;
			case ADMIN:
			case READONLY:
			case OFFLINE:
				// Example: ADMIN with message "a<b" sends
				// <PAUSECOMMENT>a&lt;b</PAUSECOMMENT><SERVER State="ADMIN"/>.
				rc = _iServer.Pause(pauseCommentXML+"<SERVER State=\"" + desiredState.name() + "\"/>");
				
				if (rc != 0) 
					throw new MetadataManagerException(new Message(RB.getResources(), "mgmt_impl.setState.error.nonZeroReturnCode.fmt", "Pause", (new Integer(rc)).toString()).toString());

				break;
			}
		} catch (GenericError ex) {
			throw new MetadataManagerException(ex.getCause());
		}

		// A zero return code is not taken as proof. The state is read again and must equal the
		// requested one, or an exception is thrown.
		ServerState newState = getServerState();

		if (newState != desiredState)
			throw new MetadataManagerException(new Message(RB.getResources(), "mgmt_impl.setState.error.stateNotAchieved.fmt", desiredState.name()).toString());
		
	}

	// Escapes markup characters so the message stays text inside the XML request.
	private static String escapeXml(String text) {
		// & must be replaced first. Doing it later would turn the &lt; and &gt; just added into
		// &amp;lt; and &amp;gt;.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public void setServerStateMessage(String message) throws ServiceException {
		// Stored only; nothing is sent until the next Pause. A later getServerStateMessage call
		// overwrites it.
		serverStateMessage = message;
	}

	public void dispose() {
		// Repeated calls do nothing.
		if (_disposed) return;
		// Only the cached backup objects are dropped. The getters create new ones on the next
		// call, since they do not check _disposed.
		_backupConfiguration = null;
		_backupHistory = null;
		_disposed = true;
		try {
			debugDump("disposed");
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}
	public boolean isDisposed() {
		return _disposed;
	}

    public void contextStateChanged(SessionContextStateChangedEvent event) { 
    	// Only SESSION_CONTEXT_DESTROYED disposes; every other change is ignored.
    	if(event.getStateChange() == SessionContextStateChangedEvent.SESSION_CONTEXT_DESTROYED) {
    		dispose();
    	} 
    } 

}

package com.ralnoro.workspace.jaas;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.security.login.SasLoginModule;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Login module that falls back on the credentials of the MdFactory connection.
 * <p>
 * The login itself is done by SasLoginModule. This class only fills in the
 * user name, password, host and port from the credential map of the current
 * metadata connection when they were not specified.
 */
public class WorkspaceLoginModule extends SasLoginModule {
  /** Specifies the 'key' to use when retrieving a user from the connection map. */
  private static final String  WORKSPACE_USERNAME = "Username";
  
  /** Specifies the 'key' to use when retrieving a password from the connection map. */
  private static final String  WORKSPACE_PASSWORD = "Password";

  /** Specifies the 'key' to use when retrieving a host from the connection map. */
  private static final String  WORKSPACE_HOSTNAME = "Hostname";
  
  /** Specifies the 'key' to use when retrieving a port number from the connection map. */
  private static final String  WORKSPACE_PORT     = "Port";

  /**
   * Returns the MdFactory to obtain login credentials from.<br>
   * This is the method to override if you wish to define an alternate MdFactory source
   * 
   * @return the MdFactory whose connection supplies the credentials
   */
  public MdFactory getMdFactory() {
    return Workspace.getMdFactory();
  }

  /**
   * Update Host, Port, User and Password by calling MdFactory.getConnection() to fetch the values already passed into
   * the MdFactory, if they have not been set.
   * 
   * {@inheritDoc}
   */
  protected final void overrideAuthParams() throws IllegalStateException {
    // Both checks are read before anything is filled in. Password goes with user name and port
    // goes with host, so a password given without a user name is replaced from the map.
    boolean needHost = (_host == null);
    boolean needCred = (_username == null);

    /*
     * The missing credentials are retrieved from the connection of the MdFactory
     */
    MdFactory mdf = getMdFactory();
    // With no factory, or no connection, every field keeps the value it already had.
    if (mdf != null) {
      try {
        MdOMRConnection connection = mdf.getConnection();
        if (connection != null) {
          // Get a Map of the connection credentials.
          Map creds = connection.getCredentialMap();
          if (needCred == true) {
            // the user name was not specified.
            _username = (String) creds.get(WORKSPACE_USERNAME);
            _password = (String) creds.get(WORKSPACE_PASSWORD);
          }
          if (needHost == true) {
            _host = (String) creds.get(WORKSPACE_HOSTNAME);
            String port = (String) creds.get(WORKSPACE_PORT);
            // Integer.valueOf throws NumberFormatException when the map has no port or a
            // non-numeric one.
            _port = Integer.valueOf(port);
          }
        }
      } catch (RemoteException remoteError) {
        // Wrapped so that this method only throws the unchecked IllegalStateException it declares.
        throw new IllegalStateException(remoteError);
      }
    }
  }

}

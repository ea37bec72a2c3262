package com.ralnoro.services.connection;

/**
 * The connection factory that ConnectionFactoryManager hands out: the shell over a kernel, with
 * the user name and password forms of getConnection.
 */
public class ConnectionFactory extends ConnectionFactoryShell implements ConnectionFactoryInterface {
  public ConnectionFactory() {
  }

  public ConnectionInterface getConnection(String userName, String password) throws ConnectionFactoryException {
    return getConnection(new PasswordCredential(userName, password));
  }

  public ConnectionInterface getConnection(String userName, String password, String domain) throws ConnectionFactoryException {
    return getConnection(new PasswordCredential(userName, password, domain));
  }

  public ConnectionInterface getConnection(long waitMilliseconds) throws ConnectionFactoryException {
    return getConnection((Credential) null, waitMilliseconds);
  }

  public ConnectionFactoryAdminInterface getAdminInterface() throws ConnectionFactoryException {
    return getAdminInterface((Credential) null);
  }
}

package com.ralnoro.workspace.connection;

/**
 * Empty implementation of ConnectionChangeListener. You can subclass this class
 * and override only the methods that you need.
 * 
 */
public class ConnectionChangeAdapter implements ConnectionChangeListener
{
  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.workspace.connection.ConnectionChangeListener#connectionOpened
   */
  public void connectionOpened(ConnectionManager sender)
  {
    return;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.workspace.connection.ConnectionChangeListener#connectionClosing
   */
  public void connectionClosing(ConnectionManager sender)
  {
    return;
  }
}

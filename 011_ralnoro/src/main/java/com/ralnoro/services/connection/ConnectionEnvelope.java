package com.ralnoro.services.connection;

//
// The connection envelope wraps the actual CORBA object and the actual
// credential.
//
public final class ConnectionEnvelope {

  /**
   * Counters and indexes start at 0 and references at null. The shutdown time is the only field
   * with a non-default start value.
   */
  public ConnectionEnvelope() { }

  //---- information for the root object --------------------------------------

  protected void setRootObject(org.omg.CORBA.Object rootObject) {
    _rootObject = rootObject;
  }

  protected org.omg.CORBA.Object getRootObject() {
    return _rootObject;
  }

  protected void setUserObject(org.omg.CORBA.Object object) {
    _userObject = object;
  }

  protected org.omg.CORBA.Object getUserObject() {
    // Falls back to the root object until a user object is set.
    return (_userObject != null) ? _userObject : _rootObject;
  }

  protected void setUserCredential(Credential credential) {
    _userCredential = credential;
  }

  protected Credential getUserCredential() {
    return _userCredential;
  }

  protected void setOwnerCredential(Credential credential) {
    _ownerCredential = credential;
  }

  protected Credential getOwnerCredential() {
    return _ownerCredential;
  }

  protected void setServer(Server sv) {
    _server = sv;
  }

  protected Server getServer() {
    return _server;
  }

  /**
   * ClusterEnvelope sets this only after a successful connection; until then it stays 0.
   */
  protected void setServerIndex(int index) {
    _serverIndex = index;
  }

  protected int getServerIndex() {
    return _serverIndex;
  }

  protected void incrClientCount() {
    _clientCount++;
  }

  protected void decrClientCount() {
    _clientCount--;
  }

  protected int getClientCount() {
    return _clientCount;
  }

  protected void setPuddleEnvelope(PuddleEnvelope puddleEnvelope) {
    _puddleEnvelope = puddleEnvelope;
  }

  protected PuddleEnvelope getPuddleEnvelope() {
    return _puddleEnvelope;
  }

  protected void setPuddleIndex(int index) {
    _puddleIndex = index;
  }

  protected int getPuddleIndex() {
    return _puddleIndex;
  }

  protected void setConnectionID(String connectionID) {
    _connectionID = connectionID;
  }

  protected String getConnectionID() {
    return _connectionID;
  }

  protected int getNextClientNumber() {
    // Returns the current value and then increments it, so the first call returns 0 and the second
    // returns 1.
    return _clientNumber++;
  }

  protected void setClusterIndex(int index) {
    _clusterIndex = index;
  }

  protected int getClusterIndex() {
    return _clusterIndex;
  }

  /**
   * The cause is stored whatever the flag's value.
   */
  protected void setBogus(boolean bogus, Throwable cause) {
    _bogus = bogus;
    _cause = cause;
  }

  protected boolean isBogus() {
    return _bogus;
  }

  protected Throwable getCause() {
    return _cause;
  }

  protected void incrReactivationCount() {
    _reactivationCount++;
  }

  protected int getReactivationCount() {
    return _reactivationCount;
  }

  /**
   * Until this is set, getShutdownTime returns Long.MAX_VALUE.
   */
  protected void setShutdownTime(long time) {
    _shutdownTime = time;
  }

  protected long getShutdownTime() {
    return _shutdownTime;
  }

  /**
   * ClusterEnvelope sets this only after uri_to_object returns, so a failed attempt leaves it
   * unchanged.
   */
  protected void setConnectionRequest(ConnectionRequest cxReq) {
    _cxReq = cxReq;
  }

  protected ConnectionRequest getConnectionRequest() {
    return _cxReq;
  }

  //---- instance variables ---------------------------------------------------
  private org.omg.CORBA.Object _rootObject; // root IOM object
  private org.omg.CORBA.Object _userObject; // user IOM object
  private Credential _userCredential; // user's credential
  private Credential _ownerCredential; // owner's credential
  private Server _server; // server being used
  private int _serverIndex; // index of server in cluster
  private int _clientCount; // number of clients using this server
  private PuddleEnvelope _puddleEnvelope; // knows which puddle of connection
  private int _puddleIndex;
  private String _connectionID; // a string uniquely identifying
  // this connection.
  private int _clientNumber; // number of the next client
  // on this connection.
  private int _clusterIndex; // index of the cluster in this connection
  //factory
  private boolean _bogus; // true iff this connection has failed
  private Throwable _cause; // the reason the connection is bogus
  private int _reactivationCount; // how many times this envelope has been made
  // active
  private long _shutdownTime = Long.MAX_VALUE; // time in ms when this client
                                               // will shutdown
  private ConnectionRequest _cxReq; // The last connection request successfully
                                    // run with this connection
}

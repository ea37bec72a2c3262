package com.ralnoro.services.connection;

import java.io.Serializable;

/**
 * A group of servers that share the same domain, class ID and
 * authentication service.
 */

public abstract class Cluster implements Cloneable, Serializable {

  /** A type of cluster that attempts to balance the load among all
   *  servers. Choose from this type if the servers should provide
   *  identical services.
   */

  public static final int TYPE_LOAD_BALANCING = 0;

  /** A type of cluster that fails over to other servers
   *  if there are ever any errors with the first server.
   *  Choose from this type if services should fail over to
   *  different servers.
   */

  public static final int TYPE_FAILOVER = 1;

  private static final long serialVersionUID = -8799220558539020978L;

  /** Gets a new failover or load balancing cluster
   *
   *  @param serverArray  list of servers in the cluster. An element of the
   *                      array cannot be null.
   *  @param type         TYPE_FAILOVER or TYPE_LOAD_BALANCING
   *
   *  @return a Cluster of the type specified
   */

  public static Cluster getInstance(Server[] serverArray, int type) {

    // Any type other than these two constants throws IllegalArgumentException.
    if (type == TYPE_FAILOVER) {
      return (Cluster) new com.ralnoro.services.connection.FailoverCluster
          (serverArray) ;
    }

    else if (type == TYPE_LOAD_BALANCING) {
      return (Cluster) new com.ralnoro.services.connection.LoadBalancingCluster(
          serverArray);
    }

    else {
      String errMsg = "\"clusterType\" must be either TYPE_FAILOVER or " +
      "TYPE_LOAD_BALANCING.";
      throw new IllegalArgumentException(errMsg);
    }
  }

  /** Constructs a new cluster
   *
   *  @param serverArray  the array of servers
   */

  protected Cluster(Server[] serverArray) {

    setServerArray(serverArray);
  }

  /** Sets a new array of servers on the cluster. The original array
   *  is replaced.
   *
   *  @param serverArray  the array of servers to set
   */

  public void setServerArray(Server[] serverArray) {

    //
    //validate
    //
    if (null == serverArray || 0 == serverArray.length) {
      String errMsg = "\"serverArray\" cannot be null or empty.";
      throw new IllegalArgumentException(errMsg);
    }

    // No element may be null, because init dereferences every server.
    for (int i = 0; i < serverArray.length; i++) {
      Server element = serverArray[i];
      if (null == element) {
        String errMsg = "Element " + i + " of " + "\"serverArray\" cannot " +
        "be null.";
        throw new IllegalArgumentException(errMsg);
      }
    }

    // init reads _serverArr, so the assignment must come before the call.
    _serverArr = serverArray;
    init();
  }

  /** Gets the array of servers on the cluster.
   *
   *  @return the array of servers set on the cluster
   */

  public Server[] getServerArray() {

    // Returns the stored array itself, not a copy.
    return _serverArr;
  }

  /** Gets the type of this cluster
   *
   *  @return TYPE_FAILOVER or TYPE_LOAD_BALANCING
   */

  public abstract int getClusterType();

  /** Gets the CLASSID of all servers in the cluster
   *
   *  @return the CLASSID
   */

  public String getClassID() {

    return _classID;
  }

  /** Gets the domain of all servers in the cluster
   *
   *  @return the domain
   */

  public String getDomain() {

    return _domain;
  }

  /** Gets the maximum number of clients allowed by the cluster,
   *  as computed by computeMaxClients.
   *
   *  @return the maximum number of allowed clients
   */

  public int getMaxClients() {

    return _maxClients;
  }

  /** Checks whether the specified object equals this object.
   *
   * @param obj     object to compare to this object
   *
   * @return true if the specified object equals this object.
   *         false otherwise.
   */

  public boolean equals(Object obj) {

    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    // Compares class names rather than instanceof. Server order matters, so the same servers in a
    // different order are not equal.
    if (getClass().getName().equals(obj.getClass().getName())) {
      Cluster other = (Cluster) obj;
      Server[] otherServerArr = other.getServerArray();

      if (_serverArr.length != otherServerArr.length) {
        return false;
      }

      for (int i = 0; i < _serverArr.length; i++) {
        if (!_serverArr[i].equals(otherServerArr[i])) {
          return false;
        }
      }

      return true;
    }
    else {
      return false;
    }
  }

  /** Gets the hash code of the cluster
   *
   *  @return a hash code based on all servers in the cluster.
   */

  public int hashCode() {

    // XOR ignores order, so it stays consistent with the order-sensitive equals. Duplicates cancel
    // each other: for [A, A] the result is just the class-name hash.
    int hash = this.getClass().getName().hashCode();

    for (int i = 0; i < _serverArr.length; i++) {
      hash ^= _serverArr[i].hashCode();
    }

    return hash;
  }

  /** Clones this cluster.
   *
   *  @return the clone
   */

  public Object clone() {

    Cluster clone = null;

    try {
      // super.clone copies the computed domain, class ID, limits and auth service. The
      // setServerArray call below recomputes them through init.
      clone = (Cluster) super.clone();
    }
    catch (CloneNotSupportedException e) {
      throw new InternalError(
          "A Cloneable object threw CloneNotSupportedException.");
    }

    // the basic clone will copy the reference to the array of servers.
    // Replace the array with a copy of the original array.
    clone.setServerArray(ConnectionFactoryUtil.copyServerArray(
        clone.getServerArray()));

    return clone;
  }

  /**
   * Returns a string representation of the cluster.
   *
   * @return a string representation of the cluster.
   */

  public String toString() {

    String[][] serverNVPairs = new String[_serverArr.length][2];
    for (int i = 0; i < _serverArr.length; i++) {
      Server sv = _serverArr[i];
      // Entries are named "s0", "s1" and so on, by array position.
      serverNVPairs[i][0] = "s" + i;
      serverNVPairs[i][1] = sv.toString();
    }

    String[][] nvPairs = new String[2][2];
    nvPairs[0][0] = "servers";
    nvPairs[0][1] = ConnectionFactoryUtil.nvPairsToString(serverNVPairs);
    nvPairs[1][0] = "type";
    // Any type other than TYPE_FAILOVER is shown as LOAD_BALANCING.
    nvPairs[1][1] = (getClusterType() == TYPE_FAILOVER) ? "FAILOVER" :
        "LOAD_BALANCING";

    return ConnectionFactoryUtil.nvPairsToString(nvPairs);
  }

  //Computes the max clients
  protected abstract int computeMaxClients();

  protected boolean isSecurityPackageAllowed() {

    return _securityPackageAllowed;
  }

  protected String getAuthService() {

		return _authService;
	}

  private void init() {

    // This runs from the Cluster constructor through setServerArray, before any subclass
    // constructor body has finished. An implementation of computeMaxClients therefore cannot rely
    // on fields the subclass sets in its constructor.
    _maxClients = computeMaxClients();

    //
    //check the server domains. All should be the same.
    //
    _domain = _serverArr[0].getDomain();
    for (int i = 1; i < _serverArr.length; i++) {
      if (!_domain.equals(_serverArr[i].getDomain())) {
        StringBuffer errMsg = new StringBuffer("All servers in a cluster " +
            "must have the same domain. ");
        errMsg.append("Server 0 has domain \"").append(_domain).append("\", ");
        errMsg.append("but server ").append(i).append(" has domain \"");
        errMsg.append(_serverArr[i].getDomain()).append("\".");
        throw new IllegalArgumentException(errMsg.toString());
      }
    }

    // Compares normalized class IDs, so spellings that normalize alike count as the same. The
    // error message shows server i's raw class ID.
    _classID = _serverArr[0].getNormalizedClassID();
    for (int i = 1; i < _serverArr.length; i++) {
      if (!_classID.equals(_serverArr[i].getNormalizedClassID())) {
        StringBuffer errMsg = new StringBuffer("All servers in a cluster " +
            "must have the same class ID. ");
        errMsg.append("Server 0 has class ID \"").append(_classID).append
            ("\", ");
        errMsg.append("but server ").append(i).append(" has classID \"");
        errMsg.append(_serverArr[i].getClassID()).append("\".");
        throw new IllegalArgumentException(errMsg.toString());
      }
    }

    // True only if every server in the cluster allows a security package.
    boolean allowed = _serverArr[0].isSecurityPackageAllowed();
    for (int i = 1; i < _serverArr.length; i++) {
      allowed &= _serverArr[i].isSecurityPackageAllowed();
    }
    _securityPackageAllowed = allowed;

		_authService = _serverArr[0].getAuthService();
	    for (int i = 1; i < _serverArr.length; i++) {
			if (!_authService.equals(_serverArr[i].getAuthService())) {
				StringBuffer errMsg = new StringBuffer("All servers in a cluster " +
					"must have the same authentication service. ");
				errMsg.append("Server 0 has authentication service \"").append
					(_authService).append("\", ");
				errMsg.append("but server ").append(i).append
					(" has authentication service \"");
				errMsg.append(_serverArr[i].getAuthService()).append
					("\".");
				throw new IllegalArgumentException(errMsg.toString());
			}
		}

  }

  private Server[] _serverArr;
  private String _classID;
  private String _domain;
  private int _maxClients;
  private boolean _securityPackageAllowed;
  private String _authService;
}

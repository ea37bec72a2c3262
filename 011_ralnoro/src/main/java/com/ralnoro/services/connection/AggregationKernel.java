/*
 * Builds a connection factory over one or more clusters, each registered under its own unique
 * domain. A request's credential selects the domain and so the cluster envelope that opens the
 * connection. Each opened connection is wrapped for the caller and tracked through a weak
 * reference in a shared set. Returning a connection removes it from that set and shuts down its
 * ORB. Shutdown destroys the factory at once only when the set is empty; otherwise the last
 * returned connection completes it. Each open and close also logs a monitor record with the
 * connection count for that server.
 */
package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.DelegateRemote;
import com.ralnoro.text.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public final class AggregationKernel extends ConnectionFactoryKernel
{
  /**
   * Domains in cluster order; index 0 is the domain used for trusted peer credentials.
   */
  private List _domains;
  private Map _clusterMap;
  /**
   * WeakReferences to the live ConnectionEnvelopes; guarded by this object's monitor.
   */
  private Set _cxSet;
  /**
   * Domain of the only cluster that allows a security package, or null if none does.
   */
  private String _securityPackageDomain;
  private boolean _securityPackageAllowed;
  private boolean _trustedPeerAllowed;
  private String _authService;

  public AggregationKernel(ConnectionFactoryManager configManager, ConnectionFactoryConfiguration config, Logger monitor, Cluster[] clusters)
  {
    this(ConnectionFactoryRequest.wrapWithLogger(configManager, config, monitor),clusters);
  }

  public AggregationKernel(ConnectionFactoryRequest request, Cluster[] clusters)
  {
    super(request);
    if ((clusters == null) || (clusters.length == 0)) {
      throw new IllegalArgumentException("\"clusters\" cannot be null or empty.");
    }
    _domains = new ArrayList(clusters.length);
    _clusterMap = new HashMap(clusters.length, 1.0F);
    for (int i = 0; i < clusters.length; i++) {
      Cluster cluster = clusters[i];
      if (cluster == null) {
        throw new IllegalArgumentException(new StringBuffer().append("Element ").append(i).append(" of \"clusters\" cannot be null.").toString());
      }
      String domain = cluster.getDomain();
      // ArrayList.add always returns true, so only the contains check can reject a domain; a
      // domain repeated at element 3 fails here.
      if (_domains.contains(domain) || !(_domains.add(domain))) {
        StringBuffer buf = new StringBuffer("Each cluster must have a unique domain. The domain for element ");
        buf.append(i);
        buf.append(" (").append(domain).append(") has been used by another cluster.");
        throw new IllegalArgumentException(buf.toString());
      }
      if (cluster.isSecurityPackageAllowed()) {
        if (_securityPackageDomain != null) {
          throw new IllegalArgumentException("No more than one cluster may support a security package.");
        }
        _securityPackageDomain = cluster.getDomain();
        _securityPackageAllowed = true;
      }
      String authService = cluster.getAuthService();
      if (_authService == null) {
        _authService = authService;
      }
      else if (!(_authService.equals(authService)))
        throw new IllegalArgumentException("All clusters must use the same authentication service");

      ClusterEnvelope cEnv = new ClusterEnvelope(this, cluster);
      _clusterMap.put(domain, cEnv);
    }
    // Trusted peers are allowed only for a single cluster whose class ID marks it as a metadata
    // server.
    _trustedPeerAllowed = ((clusters.length == 1) && (isMetadataServer(clusters)));

    _cxSet = new HashSet();

    if (request.isLoggableFINE()) {
      String configStr = ConnectionFactoryUtil.clusterArrayToString(clusters);
      request.logFINE(new StringBuffer().append("resolved configuration: ").append(configStr).toString());
    }
  }

  /**
   * Each weak reference is removed from the set before its connection is destroyed. References
   * already cleared by the garbage collector are dropped without further work. The kernel itself
   * is destroyed last.
   */
  public synchronized void destroy()
  {
    if (isDestroyed()) {
      return;
    }
    ConnectionFactoryRequest request = getRequest();

    if (request.isLoggableFINE()) {
      request.logFINE("connection factory destroyed");
    }
    Iterator iter = _cxSet.iterator();
    WeakReference ref = null;
    ConnectionEnvelope envelope = null;
    while (iter.hasNext()) {
      ref = (WeakReference)iter.next();
      iter.remove();
      envelope = (ConnectionEnvelope)ref.get();
      if (envelope == null) {
        continue;
      }
      destroyConnection(envelope, "destroy");
    }
    destroyKernel();
  }

  protected boolean isSecurityPackageAllowed()
  {
    return _securityPackageAllowed;
  }

  protected boolean isTrustedPeerAllowed() {
    return _trustedPeerAllowed;
  }

  protected String getAuthService() {
    return _authService;
  }

  /**
   * Picks the domain from the credential's type, then opens the connection outside the factory
   * lock. Failures come back inside a bogus envelope and are rethrown. Success is tracked under
   * the lock and wrapped in a ConnectionImpl2 when the ORB delegate can supply a normalized user
   * and domain, otherwise in a ConnectionImpl.
   */
  protected ConnectionInterface doGetConnection(ConnectionRequest request) throws ConnectionFactoryException
  {
    Credential credential = request.getCredential();

    String credentialDomain = null;

    if (credential instanceof TrustedPeerCredential) {
      credentialDomain = (String)_domains.get(0);
    }
    else if (credential instanceof SecurityPackageCredential) {
      // When no cluster allows a security package this is null, and the lookup normally finds
      // nothing and throws WrongCredentialsException.
      credentialDomain = _securityPackageDomain;
    }
    else {
      credentialDomain = credential.getDomain();
    }
    ClusterEnvelope cEnv = null;
    synchronized (this) {
      if ((isShutdown()) || (isDestroyed())) {
        throw new IllegalStateException("\"getConnection()\" cannot be called on a factory after \"shutdown()\" or \"destroy()\" has been called.");
      }

      cEnv = (ClusterEnvelope)_clusterMap.get(credentialDomain);
      if (cEnv == null) {
        String key = "cxf.000.ex.fmt";
        String msg = Message.format(RB.getStringResource(key), key, credentialDomain);
        throw new WrongCredentialsException(msg, credential, _domains);
      }

    }

    // Runs without holding this lock, so destroy() may run while the connection is being opened.
    ConnectionEnvelope cxEnv = cEnv.getConnection(request);

    if (cxEnv.isBogus()) {
      Throwable cause = cxEnv.getCause();

      if (cause instanceof FatalConnectionFactoryException) {
        FatalConnectionFactoryException tempCxExcept = (FatalConnectionFactoryException)cause;

        // A fatal cause shuts the whole factory down before it is thrown; shutdownKernel logs any
        // type other than 0 as a fatal error.
        shutdownKernel(new ConnectionFactoryEvent(2, tempCxExcept));

        throw tempCxExcept;
      }if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }if ((cause instanceof Error)) {
        throw ((Error)cause);
      }
      ConnectionFactoryException tempCxExcept = null;

      if ((cause instanceof ConnectionFactoryException)) {
        tempCxExcept = (ConnectionFactoryException)cause;
      }
      else {
        tempCxExcept = new ConnectionFactoryException(cause);
      }
      throw tempCxExcept;
    }

    synchronized (this) {
      // Only destroy is rechecked here. A connection opened after destroy is torn down rather than
      // tracked. A factory that was only shut down still tracks and returns it, and destroys
      // itself when it comes back.
      if (isDestroyed()) {
        destroyConnection(cxEnv, "destroy");
        throw new IllegalStateException("\"getConnection()\" cannot be called on a factory after \"shutdown()\" or \"destroy()\" has been called.");
      }

      _cxSet.add(new WeakReference(cxEnv));
    }

    ConnectionImpl connection = null;
    Delegate delegate = ((ObjectImpl)cxEnv.getRootObject())._get_delegate();
    DelegateRemote dRemote = null;
    try {
      dRemote = (DelegateRemote)delegate;
      String userName = dRemote.getNormUserName();
      String domainName = dRemote.getNormDomain();
      // If the cast fails, the catch leaves dRemote null. If NO_IMPLEMENT comes from a getter,
      // dRemote stays set and still receives addReference for the fallback ConnectionImpl.
      connection = new ConnectionImpl2(cxEnv, this, 0, userName, domainName);
    }
    catch (ClassCastException e)
    {
    }
    catch (NO_IMPLEMENT e)
    {
    }
    if (connection == null) {
      connection = new ConnectionImpl(cxEnv, this, 0);
    }
    if (dRemote != null) {
      dRemote.addReference(connection);
    }
    synchronized (this) {
      // Runs after the add, so the monitor count includes the new connection.
      cutServerStatusRecord(cxEnv, "request");
    }
    return connection;
  }

  protected ConnectionFactoryAdminInterface getAdminInterface(Credential credential) throws ConnectionFactoryException
  {
    return this;
  }

  protected List getDomains() {
    return ConnectionFactoryUtil.copyList(_domains);
  }

  /**
   * Any calledBy other than 0 is treated as the garbage collector path, but the warning is logged
   * only for exactly 1. Removes the first tracked reference equal to the envelope and destroys
   * that connection. If the factory was shut down and this was the last connection, it destroys
   * the factory.
   */
  protected synchronized void reactivateConnection(ConnectionEnvelope envelope, int type, int calledBy)
  {
    if (isDestroyed()) {
      return;
    }
    String source = null;
    String cause = null;

    if (calledBy == 0) {
      source = "(user)";
      cause = "return";
    }
    else {
      source = "(garbage collector)";
      cause = "garbage_collection";
    }

    String cxId = envelope.getConnectionID();

    ConnectionRequest cxRequest = envelope.getConnectionRequest();

    if (cxRequest.isLoggableFINE()) {
      cxRequest.logFINE(new StringBuffer().append("connection returned: ").append(cxId).append(source).toString());
    }

    Logger traceLogger = cxRequest.getTraceLogger();

    if (LoggerFactory.isLoggable(traceLogger, Level.FINEST)) {
      String msg = new StringBuffer().append("traceback for connection returned ").append(cxId).toString();
      cxRequest.log(traceLogger, Level.FINEST, msg, new Throwable());
    }

    if ((calledBy == 1) && (cxRequest.isLoggableWARNING())) {
      cxRequest.logWARNING(new StringBuffer().append("A connection was returned to the factory by the garbage collector ").append(cxId).toString());
    }

    Iterator iter = _cxSet.iterator();
    WeakReference ref = null;
    while (iter.hasNext()) {
      ref = (WeakReference)iter.next();
      if (envelope.equals(ref.get())) {
        iter.remove();
        break;
      }
    }
    destroyConnection(envelope, cause);
    if ((isShutdown()) && (_cxSet.isEmpty()))
      destroy();
  }

  private void destroyConnection(ConnectionEnvelope envelope, String cause)
  {
    // Shutting down the connection's ORB with wait set to true releases it. A CORBA
    // SystemException there does not stop the logging and monitor record.
    org.omg.CORBA.portable.ObjectImpl connectionPI = (org.omg.CORBA.portable.ObjectImpl)envelope.getRootObject();
    try {
      connectionPI._orb().shutdown(true);
    }
    catch (SystemException e)
    {
    }
    ConnectionFactoryRequest request = getRequest();

    if (request.isLoggableFINE()) {
      String cxId = envelope.getConnectionID();
      request.logFINE(new StringBuffer().append("connection destroyed: ").append(cxId).toString());
    }
    cutServerStatusRecord(envelope, cause);
  }

  /**
   * Event type 0 is logged as a normal shutdown, any other type as fatal. With no tracked
   * connections the factory is destroyed now; otherwise reactivateConnection destroys it when the
   * set empties.
   */
  protected void shutdownKernel(ConnectionFactoryEvent event)
  {
    ConnectionFactoryRequest request = getRequest();
    if (request.isLoggableFINE()) {
      if (event.getType() == 0)
        request.logFINE("connection factory shutdown");
      else
        request.logFINE("connection factory shutdown (fatal error detected)");
    }
    super.shutdownKernel(event);
    if (_cxSet.isEmpty())
      destroy();
  }

  /**
   * Does nothing without a monitor logger. Counts tracked envelopes on the same server as cxEnv,
   * and cleared references compare against null. For example, with two tracked connections to one
   * host, returning one logs a count of 1, because removal precedes this call. Idle is always
   * reported as 0 and active equals the count.
   */
  private void cutServerStatusRecord(ConnectionEnvelope cxEnv, String cause)
  {
    Logger monitor = getMonitor();
    if (monitor == null) {
      return;
    }
    ConnectionFactoryManager mgr = getManager();

    MonitorRecord statusRecord = new MonitorRecord();
    statusRecord.setClusterIndex(cxEnv.getClusterIndex());
    statusRecord.setServerIndex(cxEnv.getServerIndex());
    statusRecord.setFactoryName(mgr.getFactoryLoggerName(getConfig()));
    Server server = cxEnv.getServer();
    if ((server instanceof TCPIPServer)) {
      statusRecord.setServerName(((TCPIPServer)server).getNormalizedHost());
    }

    int count = 0;
    for (Iterator iter = _cxSet.iterator(); iter.hasNext(); ) { WeakReference cxRef = (WeakReference)iter.next();

      ConnectionEnvelope tempEnv = (ConnectionEnvelope)cxRef.get();
      if (server.equals(tempEnv == null ? null : tempEnv.getServer()))
        count++;
    }
    statusRecord.setConnections(count);
    statusRecord.setIdle(0);
    statusRecord.setActive(count);
    statusRecord.setCause(cause);
    monitor.log(statusRecord);
  }

  /**
   * Returns true only if every cluster has a metadata server class ID; an empty array yields true.
   */
  private static boolean isMetadataServer(Cluster[] clusters)
  {
    for (int i = 0; i < clusters.length; i++) {
      if (!(Server.isMetadataServerClassID(clusters[i].getClassID()))) {
        return false;
      }
    }
    return true;
  }
}

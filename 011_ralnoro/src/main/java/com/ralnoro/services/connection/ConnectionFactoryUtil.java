package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.DelegateRemote;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Provides support for ConnectionFactoryInterface implementations to call
 * protected methods on ConnectionInterface implementations in a uniform way. 
 * The protected methods have package or protected access in the connection 
 * package.
 */
public class ConnectionFactoryUtil {

  /**
   * Don't allow instantiation.
   */
  private ConnectionFactoryUtil() {
  }

  /**
   * Glean the connection handle from a proxy server's or delegate's
   * references. Return null if <code>obj</code> is null.
   *
   * @param obj a proxy object that presumably has an internal reference to
   * {@link ConnectionInterface}.
   *
   * @returns the connection handle contained in <code>obj</code>.
   *
   * @throws IllegalArgumentException when either <code>obj</code> is not an 
   * ORB proxy or <code>obj</code> does not have an internal reference to 
   * {@link ConnectionInterface}.
   */
  public static ConnectionInterface extractConnectionHandle(
      org.omg.CORBA.Object obj) {
    // A null proxy is the one input that yields null instead of an IllegalArgumentException.
    if (obj == null) {
      return null;
    }

    ConnectionInterface cx = null;
    try {
      // A non-ObjectImpl argument, or a delegate that is not a DelegateRemote, raises
      // ClassCastException here. That exception is caught below and reported as
      // IllegalArgumentException.
      DelegateRemote delegate = 
          (DelegateRemote)((ObjectImpl)obj)._get_delegate();
      // Each call starts with an empty visited set, so a cycle among delegates ends the search
      // instead of recursing without end.
      cx = extractConnectionHandle(delegate, new HashSet(8));
    }
    catch (ClassCastException cce) {
      // will throw IAE below
    }

    // A null here covers both a failed cast and a reference graph that holds no
    // ConnectionInterface.
    if (cx == null) {
      throw new IllegalArgumentException(RB.getStringResource("cxf.600.ex.txt"));
    }
    return cx;
  }

  /**
   * Extract a factory-implemented {@link ConnectionFactoryAdminInterface} 
   * from a {@link ConnectionInterface} handle.
   *
   * @param cx a connection handle with an internal reference to 
   * {@link ConnectionFactoryAdminInterface}.
   *
   * @returns a pooled-instance agent.
   *
   * @throws IllegalArgumentException when <code>cx</code> is not a 
   * recognized connection implementation.
   */
  public static ConnectionFactoryAdminInterface extractConnectionFactoryAdmin(
      ConnectionInterface cx) {
    ConnectionFactoryKernel factory;
    try {
      // Only ConnectionImpl and its subclasses, such as ConnectionImpl2, carry the kernel; any
      // other ConnectionInterface is rejected.
      factory = ((ConnectionImpl)cx).getKernel();
    }
    catch (ClassCastException cce) {
      throw new IllegalArgumentException(RB.getStringResource("cxf.600.ex.txt"));
    }

    // hide the factory object behind its administrative interface
    return new ConnectionFactoryAdminProxy(factory);
  }

  /**
   * Convert an array of name-value pairs into an LDAP expression.
   *
   * @param nvPairs an array of name-value pairs. This array can be empty.
   *
   * @returns a bracketed list of name-value pairs. An element of 
   * <code>nvPairs</code> creates an unbracketed name-pair, <code>nvPair[0]</code>
   * =<code>nvPair[1]</code>. These name-value pairs are separated by a space.
   * The list has an overall pair of parentheses. For example, 
   * <p><code>{{a, b}, {c, d}}</code>
   * <p>returns
   * <p><code>(a=b c=d)</code>
   */
  public static String nvPairsToString(String[][] nvPairs) {
    // allocate enough storage to avoid reallocation later
    int curAlloc = 2;
    // Sizes the buffer exactly: 2 for the parentheses, plus name, value, '=' and the trailing
    // blank for each pair. For {{a, b}, {c, d}} that is 2 + 4 + 4 = 10, one more than "(a=b c=d)"
    // because the last blank is removed. Each element needs at least two non-null strings, or this
    // loop throws.
    for (int i = 0; i < nvPairs.length; i++) {
      String[] nvPair = nvPairs[i];
      curAlloc += nvPair[0].length() + nvPair[1].length() + 2;
    }

    StringBuffer s = new StringBuffer(curAlloc);
    s.append(_lParen);
    for (int i = 0; i < nvPairs.length; i++) {
      String[] nvPair = nvPairs[i];
      s.append(nvPair[0]).append(_equal)
       .append(nvPair[1]).append(_blank);
    }

    // pop off the unwanted trailing blank
    if (nvPairs.length > 0) {
      // Trimming only when a pair was written keeps the opening parenthesis, so empty input gives
      // "()".
      s.setLength(s.length() - 1);
    }
    s.append(_rParen);

    return s.toString();
  }

  /**
   * An object hiding a connection-pool object behind the 
   * ConnectionFactoryAdminInterface interface.
   */
  private static class ConnectionFactoryAdminProxy 
      implements ConnectionFactoryAdminInterface {

    /**
     * The kernel is reachable only through this interface, so callers holding the proxy can use
     * just these three operations.
     */
    private ConnectionFactoryAdminInterface _delegate;

    /**
     * Interpose a proxy on a ConnectionFactoryAdminInterface implementation.
     *
     * @param delegate a ConnectionFactoryAdminInterface implementation.
     */
    private ConnectionFactoryAdminProxy(ConnectionFactoryAdminInterface delegate) {
      _delegate = delegate;
    }

    /**
     * Returns the descriptive logger followed by this factory.
     *
     * @return the descriptive logger.
     */
    public Logger getLogger() {
      return _delegate.getLogger();
    }

    /**
     * Shut down all pools and clusters created by the connection factory.
     */
    public void shutdown() {
      _delegate.shutdown();
    }

    /**
     * Destroy the connection factory through its delegate.
     */
    public void destroy() {
      _delegate.destroy();
    }
  }

  /**
   * Return a copy of a {@link Server} array in which each element is cloned.
   *
   * @return the copy of the array.
   *
   * @see Object#clone()
   */
  protected static Server[] copyServerArray(Server[] servers) {
    if (servers == null) {
      return null;
    }
  
    int numSvrs = servers.length;
    // Array clone is shallow; the loop replaces every slot with a cloned element, so the copy
    // shares no Server with the source. A null element throws NullPointerException.
    Server[] arr = servers.clone();
  
    // clone each element as well as the array structure
    for (int i = 0; i < numSvrs; i++) {
      arr[i] = (Server)servers[i].clone();
    }
    return arr;
  }
  
  /**
   * Return a copy of a {@link Cluster} array in which each element is cloned.
   *
   * @return the copy of the array.
   *
   * @see Object#clone()
   */
  protected static Cluster[] copyClusterArray(Cluster[] clusters) {
    if (clusters == null) {
      return null;
    }
  
    int numClstrs = clusters.length;
    // As with servers, every element is cloned; a null element throws NullPointerException.
    Cluster[] arr = clusters.clone();
  
    // clone each element as well as the array structure
    for (int i = 0; i < numClstrs; i++) {
      arr[i] = (Cluster)clusters[i].clone();
    }
  
    return arr;
  }
  
  /**
   * Return a copy of a {@link Puddle} array in which each element is cloned.
   *
   * @return the copy of the array.
   *
   * @see Object#clone()
   */
  protected static Puddle[] copyPuddleArray(Puddle[] puddles) {
    if (puddles == null) {
      return null;
    }
  
    // clone the array structure
    int numPuddles = puddles.length;
    Puddle[] arr = puddles.clone();
  
    // now clone the array entries
    for (int i = 0; i < numPuddles; i++) {
      arr[i] = (Puddle)puddles[i].clone();
    }
  
    return arr;
  }
  
  /**
   * Returns a shallow copy of a {@link List}.
   *
   * @param l the source list. This parameter can be null. 
   *
   * @returns the list copy of size equal to <code>l</code>.
   */
  protected static List copyList(List l) {
    if (l == null) {
      return null;
    }
  
    // Shallow: the new list holds the same element objects as the source.
    List copy = new ArrayList(l.size());
    copy.addAll(l);
  
    return copy;
  }

  /**
   * Convert an array of Cluster objects into an LDAP expression. The list is
   * created with an overall leading and trailing parentheses.
   *
   * @param clusters the cluster array.
   *
   * @return a bracketed array of name-value pairs where the pairs contain
   * {@link Cluster#toString()}.
   *
   */
  protected static String clusterArrayToString(Cluster[] clusters) {
    String[][] nvPairs = new String[clusters.length][2];
    for (int i = 0; i < clusters.length; i++) {
  
      // name the cluster
      nvPairs[i][0] = "c".concat(Integer.toString(i));
      nvPairs[i][1] = clusters[i].toString();
    }
  
    // get the v-value of clusters from toString()
    return nvPairsToString(nvPairs);
  }

  /**
   * Convert an array of Puddle objects into an LDAP expression. The list is 
   * created with an overall leading and trailing parentheses.
   *
   * @param puddles the puddle array.
   *
   * @return a bracketed array of name-value pairs where the pairs contain
   * {@link Puddle#toString()}.
   *
   */
  protected static String puddleArrayToString(Puddle[] puddles) {
    String[][] nvPairs = new String[puddles.length][2];
    for (int i = 0; i < puddles.length; i++) {
  
      // name the puddle
      nvPairs[i][0] = "p".concat(Integer.toString(i));
      nvPairs[i][1] = puddles[i].toString();
    }
  
    // get the v-value of puddles from toString()
    return nvPairsToString(nvPairs);
  }

  /**
   * Locate a reference to {@link ConnectionInterface} in a group of remote 
   * references. Recurse where the graph contains further proxies.
   *
   * @param delegate a set of remote references.
   * @param query the remote proxies examined within this thread of recursion 
   * to avoid looping.
   *
   * @return the reference to <code>ConnectionInterface</code> or null.
   */
  private static ConnectionInterface extractConnectionHandle(
      DelegateRemote delegate, Set query) {
    // test set membership and add containment to avoid looping
    if (!query.add(delegate)) {
      // This delegate was already examined in this search; returning null lets the caller go on
      // with its remaining references.
      return null;
    }
    ConnectionInterface cx = null;

    // The first ConnectionInterface found wins. Nested delegates are searched depth-first before
    // later references at this level.
    Object[] refs = delegate.getAllReferences().toArray();
    for (Object o : refs) {
      if (o instanceof ConnectionInterface) {
        cx = (ConnectionInterface)o;
        break;
      }

      if (o instanceof DelegateRemote) {
        cx = extractConnectionHandle((DelegateRemote)o, query);
        if (cx != null) {
          break;
        }
      }
    }
    return cx;
  }

  /*
   * Character set
   */
  private static final char _lParen =     '('; 
  private static final char _rParen =     ')'; 
  private static final char _blank =      ' '; 
  private static final char _equal =      '='; 
}

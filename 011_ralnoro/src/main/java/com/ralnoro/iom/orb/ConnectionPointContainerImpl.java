/*
 * Exposes a set of event interfaces as CORBA connection points and fans out each event fired at a
 * point to the listeners advised on it. The constructor walks each given interface and its
 * super-interfaces. For each one it activates a transient ConnectionPointImpl on the ORB's root
 * POA and stores the reference in a shared map keyed by the stringified CP_ID. Each point owns a
 * GenericObject sink whose delegate turns every request made on it into an EventSinkRequestImpl.
 * Invoking that request copies the operation and arguments to each listener, then repeats the
 * broadcast on the parent point. The container's synchronized methods guard the map, and each
 * point's own lock guards its listener list.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointPOA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class ConnectionPointContainerImpl
  implements ConnectionPointContainer_1_1Operations
{
  private ORBBase orb;
  /**
   * Maps a stringified CP_ID to the ConnectionPoint reference activated for it. It is filled only
   * during construction and is read under the container's lock afterwards.
   */
  private Map cpMap;
  
  public ConnectionPointContainerImpl(ORBBase orb, Class[] eventInterfaces)
  {
    this.orb = orb;
    // A null array is treated as empty and gives an empty map. The capacity is twice the interface
    // count, but super-interfaces also add entries.
    int i = eventInterfaces == null ? 0 : eventInterfaces.length;
    cpMap = new HashMap(2 * i);
    for (int j = 0; j < i; j++) {
      // Interfaces passed in directly get no parent, so broadcasts on their points stop after
      // their own listeners.
      activateConnectionPoint(eventInterfaces[j], null);
    }
  }
  
  public ORBBase getORB()
  {
    return orb;
  }
  
  /**
   * Finds the point by the interface's id and maps its reference back to the servant through the
   * root POA to return that point's sink. Callers fire events by invoking operations on the
   * returned object.
   */
  public synchronized org.omg.CORBA.Object getEventSink(Class eventInterface)
  {
    String str = CP_IDConverter.cp_idToString(eventInterfaceToID(eventInterface));
    ConnectionPoint connectionPoint = (ConnectionPoint)cpMap.get(str);
    return ((ConnectionPointImpl)orb.getRootPOA().transientReferenceToServant(connectionPoint)).getSink();
  }
  
  /**
   * Leaves holder.value null when no point has the given id.
   */
  public synchronized void FindConnectionPoint(CP_ID iid, ConnectionPointHolder holder)
  {
    String str = CP_IDConverter.cp_idToString(iid);
    holder.value = ((ConnectionPoint)cpMap.get(str));
  }
  
  /**
   * Ids come back in the HashMap's iteration order, which is not fixed. The size and the iterator
   * are read from the same key set under the lock, so the array is filled exactly.
   */
  public synchronized CP_ID[] SupportedConnectionPoints()
  {
    Set keys = cpMap.keySet();
    int i = keys.size();
    CP_ID[] arrayOfCP_ID = new CP_ID[i];
    Iterator keyIterator = keys.iterator();
    for (int j = 0; j < i; j++) {
      arrayOfCP_ID[j] = CP_IDConverter.stringToCP_ID((String)keyIterator.next());
    }
    return arrayOfCP_ID;
  }
  
  // Registers a connection point for the interface and, recursively, for each of its super-interfaces.
  private void activateConnectionPoint(Class eventInterface, ConnectionPointImpl parent)
  {
    // objectClass caches org.omg.CORBA.Object on first use. The recursion stops there, so that
    // root interface never gets a connection point.
    if (eventInterface.equals(objectClass == null ? (objectClass = loadClass("org.omg.CORBA.Object")) : objectClass)) {
      return;
    }
    CP_ID cpid = eventInterfaceToID(eventInterface);
    String str = CP_IDConverter.cp_idToString(cpid);
    ConnectionPointImpl servant = new ConnectionPointImpl(cpid, parent);
    // The new servant becomes the parent of the points created for the super-interfaces below. For
    // example, with Derived extends Base, Base's point has Derived's point as its parent.
    ConnectionPoint connectionPoint = ConnectionPointHelper.narrow(orb.getRootPOA().activateTransientObject(servant));
    // If an interface is reached twice, for instance through two sub-interfaces, the later put
    // replaces the earlier reference under the same key.
    cpMap.put(str, connectionPoint);
    Class[] arrayOfClass = eventInterface.getInterfaces();
    for (int i = 0; i < arrayOfClass.length; i++) {
      activateConnectionPoint(arrayOfClass[i], servant);
    }
  }
  
  // Obtains the repository id of the interface from the id() method of its generated Helper class.
  private static CP_ID eventInterfaceToID(Class eventInterface)
  {
    // For an interface com.x.Foo the class looked up is com.x.FooHelper, and its static
    // no-argument id() supplies the repository id string.
    String str1 = eventInterface.getName();
    String str2 = str1 + "Helper";
    Class helperClass = null;
    try
    {
      helperClass = Class.forName(str2);
    }
    catch (ClassNotFoundException e)
    {
      // Lookup and reflection failures surface as BAD_PARAM carrying the interface name, with the
      // original exception as the cause.
      BAD_PARAM badParam = new BAD_PARAM(str1);
      badParam.initCause(e);
      throw badParam;
    }
    Method idMethod = null;
    try
    {
      idMethod = helperClass.getMethod("id", null);
    }
    catch (NoSuchMethodException e)
    {
      BAD_PARAM badParam = new BAD_PARAM(str1);
      badParam.initCause(e);
      throw badParam;
    }
    String str3 = null;
    try
    {
      str3 = (String)idMethod.invoke(null, null);
    }
    catch (InvocationTargetException e)
    {
      // Errors and runtime exceptions thrown inside id() pass through unchanged; only checked
      // exceptions are wrapped.
      Throwable cause = e.getTargetException();
      if ((cause instanceof Error)) {
        throw ((Error)cause);
      }
      if ((cause instanceof RuntimeException)) {
        throw ((RuntimeException)cause);
      }
      BAD_PARAM badParam = new BAD_PARAM(str1);
      badParam.initCause(cause);
      throw badParam;
    }
    catch (IllegalAccessException e)
    {
      BAD_PARAM badParam = new BAD_PARAM(str1);
      badParam.initCause(e);
      throw badParam;
    }
    return CP_IDConverter.stringToCP_ID(str3);
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError with the ClassNotFoundException as the cause.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
  
  private static final String helperSuffix = "Helper";
  private static final String idName = "id";
  static Class objectClass;
  
  /**
   * Servant for one event interface. parent is the point of the sub-interface that led to it, or
   * null for an interface passed to the constructor.
   */
  private class ConnectionPointImpl
    extends ConnectionPointPOA
  {
    private CP_ID cpid;
    private ConnectionPointImpl parent;
    private Map listenerMap;
    private GenericObject sink;
    private int idCounter;
    
    protected ConnectionPointImpl(CP_ID id, ConnectionPointImpl parentPoint)
    {
      cpid = id;
      parent = parentPoint;
      listenerMap = new HashMap(8);
      // The sink has no servant; all of its behaviour comes from the delegate set here.
      sink = new GenericObject();
      ConnectionPointContainerImpl.EventSinkDelegateImpl sinkDelegate = new ConnectionPointContainerImpl.EventSinkDelegateImpl(this);
      sink._set_delegate(sinkDelegate);
    }
    
    public void Advise(org.omg.CORBA.Object listener, IntHolder handle)
    {
      int i = 0;
      synchronized (this)
      {
        // Cookies start at 0 and increase by one per Advise; the increment and the registration
        // run under the lock.
        i = idCounter++;
        listenerMap.put(new Integer(i), listener);
      }
      // This cookie is the value Unadvise expects back.
      handle.value = i;
    }
    
    /**
     * Removing an unknown handle leaves the map unchanged.
     */
    public void Unadvise(int handle)
    {
      Integer key = new Integer(handle);
      synchronized (this)
      {
        listenerMap.remove(key);
      }
    }
    
    protected CP_ID getCP_ID()
    {
      return cpid;
    }
    
    protected ConnectionPointImpl getParent()
    {
      return parent;
    }
    
    /**
     * broadcast iterates over this copy without the lock, so listeners that are advised or
     * unadvised meanwhile do not disturb its loop.
     */
    protected Collection getListeners()
    {
      // This is a copy of the listener map's values, taken under the lock.
      synchronized (this)
      {
        return new ArrayList(listenerMap.values());
      }
    }
    
    protected org.omg.CORBA.Object getSink()
    {
      return sink;
    }
  }
  
  /**
   * Delegate behind each sink. It answers is_a by the point's id and never reports the sink as
   * non-existent.
   */
  private class EventSinkDelegateImpl
    extends DelegateBase
  {
    private ConnectionPointContainerImpl.ConnectionPointImpl cp;
    
    protected EventSinkDelegateImpl(ConnectionPointContainerImpl.ConnectionPointImpl connectionPoint)
    {
      super(ConnectionPointContainerImpl.this.orb);
      cp = connectionPoint;
    }
    
    public boolean is_a(org.omg.CORBA.Object self, String repositoryId)
    {
      // True only when repositoryId converts to a CP_ID equal to this point's id.
      return CP_IDConverter.equals(cp.getCP_ID(), CP_IDConverter.stringToCP_ID(repositoryId));
    }
    
    public boolean non_existent(org.omg.CORBA.Object self)
    {
      return false;
    }
    
    public Request request(org.omg.CORBA.Object self, String operation)
    {
      // Every request created on the sink, whatever the operation, is handled by an
      // EventSinkRequestImpl.
      return new ConnectionPointContainerImpl.EventSinkRequestImpl(self, operation);
    }
    
    protected ConnectionPointContainerImpl.ConnectionPointImpl getConnectionPoint()
    {
      return cp;
    }
  }
  
  private class EventSinkRequestImpl
    extends RequestBase
  {
    protected EventSinkRequestImpl(org.omg.CORBA.Object target, String operation)
    {
      super(ConnectionPointContainerImpl.this.orb, target, operation);
    }
    
    public void invoke()
    {
      // target() is the sink, so its delegate leads back to the connection point that owns it.
      ConnectionPointContainerImpl.EventSinkDelegateImpl sinkDelegate = (ConnectionPointContainerImpl.EventSinkDelegateImpl)((ObjectImpl)target())._get_delegate();
      broadcast(sinkDelegate.getConnectionPoint());
    }
    
    // Forwards the request to every listener of the connection point, then to those of its parents.
    private void broadcast(ConnectionPointContainerImpl.ConnectionPointImpl connectionPoint)
    {
      String str = operation();
      NVList args = arguments();
      int i = args.count();
      for (org.omg.CORBA.Object listener : (Collection<org.omg.CORBA.Object>)connectionPoint.getListeners())
      {
        // Each listener gets its own dynamic request for the same operation name.
        Request request = listener._request(str);
        NVList listenerArgs = request.arguments();
        for (int j = 0; j < i; j++) {
          try
          {
            NamedValue arg = args.item(j);
            // The name, value and flags are copied for each argument. Because j stays below
            // count(), Bounds is not expected, and it is reported as INTERNAL if it occurs.
            listenerArgs.add_value(arg.name(), arg.value(), arg.flags());
          }
          catch (Bounds e)
          {
            INTERNAL internal = new INTERNAL();
            internal.initCause(e);
            throw internal;
          }
        }
        // Listeners are called one at a time in the caller's thread. An exception from one ends
        // the broadcast, so later listeners and parent points are not reached.
        request.invoke();
      }
      // Continuing up the chain, an event on Base's sink reaches Base's listeners and then
      // Derived's. The recursion ends at a point with no parent.
      ConnectionPointContainerImpl.ConnectionPointImpl parent = connectionPoint.getParent();
      if (parent != null) {
        broadcast(parent);
      }
    }
  }
}

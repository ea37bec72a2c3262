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

/**
 * Keeps one connection point per event interface, keyed by the string form of its CP_ID, and
 * serves lookups against that map under this object's lock.
 */
public class ConnectionPointContainerImpl
  implements ConnectionPointContainer_1_1Operations
{
  private ORBBase orb;
  private Map cpMap;
  
  public ConnectionPointContainerImpl(ORBBase paramORBBase, Class[] paramArrayOfClass)
  {
    orb = paramORBBase;
    // A null array is treated as no interfaces, which leaves the map empty.
    int i = paramArrayOfClass == null ? 0 : paramArrayOfClass.length;
    // The recursion also adds an entry per super-interface, so the map may end up holding more
    // than i entries.
    cpMap = new HashMap(2 * i);
    for (int j = 0; j < i; j++) {
      // Top-level interfaces have no parent; only their super-interfaces get one.
      activateConnectionPoint(paramArrayOfClass[j], null);
    }
  }
  
  public ORBBase getORB()
  {
    return orb;
  }
  
  public synchronized org.omg.CORBA.Object getEventSink(Class paramClass)
  {
    String str = CP_IDConverter.cp_idToString(eventInterfaceToID(paramClass));
    ConnectionPoint localConnectionPoint = (ConnectionPoint)cpMap.get(str);
    // The map holds object references rather than servants, so the servant is recovered through
    // the root POA before its sink is taken.
    return ((ConnectionPointImpl)orb.getRootPOA().transientReferenceToServant(localConnectionPoint)).getSink();
  }
  
  public synchronized void FindConnectionPoint(CP_ID paramCP_ID, ConnectionPointHolder paramConnectionPointHolder)
  {
    String str = CP_IDConverter.cp_idToString(paramCP_ID);
    // The holder's value is null when no connection point is registered for the id.
    paramConnectionPointHolder.value = ((ConnectionPoint)cpMap.get(str));
  }
  
  public synchronized CP_ID[] SupportedConnectionPoints()
  {
    Set localSet = cpMap.keySet();
    int i = localSet.size();
    CP_ID[] arrayOfCP_ID = new CP_ID[i];
    Iterator localIterator = localSet.iterator();
    for (int j = 0; j < i; j++) {
      // Entries come out in HashMap iteration order, which is unspecified; the size and the
      // iteration are read under the same lock.
      arrayOfCP_ID[j] = CP_IDConverter.stringToCP_ID((String)localIterator.next());
    }
    return arrayOfCP_ID;
  }
  
  // Registers a connection point for the interface and, recursively, for each of its super-interfaces.
  private void activateConnectionPoint(Class paramClass, ConnectionPointImpl paramConnectionPointImpl)
  {
    // Generated interfaces extend org.omg.CORBA.Object, so the walk up the interface tree ends
    // there; the class is looked up once and then cached in a static field.
    if (paramClass.equals(objectClass == null ? (objectClass = loadClass("org.omg.CORBA.Object")) : objectClass)) {
      return;
    }
    CP_ID localCP_ID = eventInterfaceToID(paramClass);
    String str = CP_IDConverter.cp_idToString(localCP_ID);
    // A super-interface's point gets the derived interface's point as parent, so events raised on
    // the super-interface's sink also reach listeners of the derived interface.
    ConnectionPointImpl localConnectionPointImpl = new ConnectionPointImpl(localCP_ID, paramConnectionPointImpl);
    ConnectionPoint localConnectionPoint = ConnectionPointHelper.narrow(orb.getRootPOA().activateTransientObject(localConnectionPointImpl));
    // If an interface is reached twice, the later registration replaces the earlier map entry.
    cpMap.put(str, localConnectionPoint);
    Class[] arrayOfClass = paramClass.getInterfaces();
    for (int i = 0; i < arrayOfClass.length; i++) {
      activateConnectionPoint(arrayOfClass[i], localConnectionPointImpl);
    }
  }
  
  // Obtains the repository id of the interface from the id() method of its generated Helper class.
  private static CP_ID eventInterfaceToID(Class paramClass)
  {
    String str1 = paramClass.getName();
    // For example, a.b.Foo is looked up as a.b.FooHelper.
    String str2 = str1 + "Helper";
    Class localClass = null;
    try
    {
      localClass = Class.forName(str2);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      BAD_PARAM localBAD_PARAM = new BAD_PARAM(str1);
      localBAD_PARAM.initCause(localClassNotFoundException);
      throw localBAD_PARAM;
    }
    Method localMethod = null;
    try
    {
      // A null parameter list selects the no-argument id(); it is invoked statically below.
      localMethod = localClass.getMethod("id", null);
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      BAD_PARAM localBAD_PARAM = new BAD_PARAM(str1);
      localBAD_PARAM.initCause(localNoSuchMethodException);
      throw localBAD_PARAM;
    }
    String str3 = null;
    try
    {
      str3 = (String)localMethod.invoke(null, null);
    }
    catch (InvocationTargetException localInvocationTargetException)
    {
      Throwable localThrowable = localInvocationTargetException.getTargetException();
      if ((localThrowable instanceof Error)) {
        // Errors and runtime exceptions thrown by id() itself propagate unchanged; every other
        // failure becomes BAD_PARAM carrying the interface name.
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      BAD_PARAM localBAD_PARAM = new BAD_PARAM(str1);
      localBAD_PARAM.initCause(localThrowable);
      throw localBAD_PARAM;
    }
    catch (IllegalAccessException localIllegalAccessException)
    {
      BAD_PARAM localBAD_PARAM = new BAD_PARAM(str1);
      localBAD_PARAM.initCause(localIllegalAccessException);
      throw localBAD_PARAM;
    }
    return CP_IDConverter.stringToCP_ID(str3);
  }
  
  static Class loadClass(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // A missing class is reported as an Error, with the ClassNotFoundException as its cause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(localClassNotFoundException);
    }
  }
  
  private static final String helperSuffix = "Helper";
  private static final String idName = "id";
  static Class objectClass;
  
  /**
   * Servant for one connection point; listeners are keyed by the cookie handed out by Advise.
   */
  private class ConnectionPointImpl
    extends ConnectionPointPOA
  {
    private CP_ID cpid;
    private ConnectionPointImpl parent;
    private Map listenerMap;
    private GenericObject sink;
    private int idCounter;
    
    protected ConnectionPointImpl(CP_ID paramCP_ID, ConnectionPointImpl paramConnectionPointImpl)
    {
      cpid = paramCP_ID;
      parent = paramConnectionPointImpl;
      listenerMap = new HashMap(8);
      sink = new GenericObject();
      // The sink's delegate turns every request made on the sink into a broadcast from this
      // connection point.
      ConnectionPointContainerImpl.EventSinkDelegateImpl localEventSinkDelegateImpl = new ConnectionPointContainerImpl.EventSinkDelegateImpl(this);
      sink._set_delegate(localEventSinkDelegateImpl);
    }
    
    public void Advise(org.omg.CORBA.Object paramObject, IntHolder paramIntHolder)
    {
      int i = 0;
      synchronized (this)
      {
        // Cookies start at 0 and increase by one per Advise; the increment and the registration
        // run under the lock.
        i = idCounter++;
        listenerMap.put(new Integer(i), paramObject);
      }
      paramIntHolder.value = i;
    }
    
    public void Unadvise(int paramInt)
    {
      Integer localInteger = new Integer(paramInt);
      // An unknown cookie removes nothing.
      synchronized (this)
      {
        listenerMap.remove(localInteger);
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
  
  private class EventSinkDelegateImpl
    extends DelegateBase
  {
    private ConnectionPointContainerImpl.ConnectionPointImpl cp;
    
    protected EventSinkDelegateImpl(ConnectionPointContainerImpl.ConnectionPointImpl paramConnectionPointImpl)
    {
      super(ConnectionPointContainerImpl.this.orb);
      cp = paramConnectionPointImpl;
    }
    
    public boolean is_a(org.omg.CORBA.Object paramObject, String paramString)
    {
      // The sink claims only its own connection point's id.
      return CP_IDConverter.equals(cp.getCP_ID(), CP_IDConverter.stringToCP_ID(paramString));
    }
    
    public boolean non_existent(org.omg.CORBA.Object paramObject)
    {
      return false;
    }
    
    public Request request(org.omg.CORBA.Object paramObject, String paramString)
    {
      return new ConnectionPointContainerImpl.EventSinkRequestImpl(paramObject, paramString);
    }
    
    protected ConnectionPointContainerImpl.ConnectionPointImpl getConnectionPoint()
    {
      return cp;
    }
  }
  
  private class EventSinkRequestImpl
    extends RequestBase
  {
    protected EventSinkRequestImpl(org.omg.CORBA.Object paramObject, String paramString)
    {
      super(ConnectionPointContainerImpl.this.orb, paramObject, paramString);
    }
    
    public void invoke()
    {
      // The target is always a sink whose delegate created this request, so the cast holds.
      ConnectionPointContainerImpl.EventSinkDelegateImpl localEventSinkDelegateImpl = (ConnectionPointContainerImpl.EventSinkDelegateImpl)((ObjectImpl)target())._get_delegate();
      broadcast(localEventSinkDelegateImpl.getConnectionPoint());
    }
    
    // Forwards the request to every listener of the connection point, then to those of its parents.
    private void broadcast(ConnectionPointContainerImpl.ConnectionPointImpl paramConnectionPointImpl)
    {
      String str = operation();
      NVList localNVList1 = arguments();
      int i = localNVList1.count();
      for (org.omg.CORBA.Object localObject : (Collection<org.omg.CORBA.Object>)paramConnectionPointImpl.getListeners())
      {
        Request localRequest = localObject._request(str);
        NVList localNVList2 = localRequest.arguments();
        for (int j = 0; j < i; j++) {
          try
          {
            NamedValue localNamedValue = localNVList1.item(j);
            // Each listener gets its own request, with the arguments copied by name, value and
            // flags.
            localNVList2.add_value(localNamedValue.name(), localNamedValue.value(), localNamedValue.flags());
          }
          catch (Bounds localBounds)
          {
            // j stays below count(), so Bounds is unexpected here and is reported as INTERNAL.
            INTERNAL localINTERNAL = new INTERNAL();
            localINTERNAL.initCause(localBounds);
            throw localINTERNAL;
          }
        }
        // Invocation is synchronous; an exception from one listener stops delivery to the
        // remaining listeners and to the parent chain.
        localRequest.invoke();
      }
      ConnectionPointContainerImpl.ConnectionPointImpl localConnectionPointImpl = paramConnectionPointImpl.getParent();
      if (localConnectionPointImpl != null) {
        broadcast(localConnectionPointImpl);
      }
    }
  }
}

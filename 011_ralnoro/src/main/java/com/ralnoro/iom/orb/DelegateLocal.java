package com.ralnoro.iom.orb;

import java.util.Stack;

import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.Servant;

/**
 * Delegate for an in-process reference, holding its object id, its reference, and either a servant
 * or a single interface id.
 */
public class DelegateLocal
  extends DelegateBase
{
  protected DelegateLocal(ORBBase paramORBBase)
  {
    super(paramORBBase);
  }
  
  protected DelegateLocal(ORBBase paramORBBase, byte[] paramArrayOfByte, ObjectImpl paramObjectImpl, String paramString)
  {
    super(paramORBBase);
    oid = paramArrayOfByte;
    reference = paramObjectImpl;
    // Without a servant, only this one interface id is known.
    iids = new String[] { paramString };
  }
  
  protected DelegateLocal(ORBBase paramORBBase, byte[] paramArrayOfByte, ObjectImpl paramObjectImpl, Servant paramServant)
  {
    super(paramORBBase);
    oid = paramArrayOfByte;
    reference = paramObjectImpl;
    // The object id is assigned first because setServant passes it to _all_interfaces.
    setServant(paramServant);
  }
  
  public boolean is_a(org.omg.CORBA.Object paramObject, String paramString)
  {
    if (iids == null) {
      return false;
    }
    for (int i = 0; i < iids.length; i++) {
      // This is a substring match: any known id containing the requested string counts as a match.
      if (iids[i].indexOf(paramString) >= 0) {
        return true;
      }
    }
    return false;
  }
  
  public boolean non_existent(org.omg.CORBA.Object paramObject)
  {
    return false;
  }
  
  public ServantObject servant_preinvoke(org.omg.CORBA.Object paramObject, String paramString, Class paramClass)
  {
    ServantObject localServantObject = null;
    if (servant != null)
    {
      ((POAImpl)servant._poa()).activateRequest(this);
      localServantObject = servantObject;
    }
    else if ((paramObject instanceof DynamicImplementation))
    {
      DynamicImplementation localDynamicImplementation = (DynamicImplementation)paramObject;
      localServantObject = new ServantObject();
      localServantObject.servant = new CompatibilityServant(localDynamicImplementation);
    }
    if (localServantObject == null || !paramClass.isAssignableFrom(localServantObject.servant.getClass())) {
      // Without a servant of the expected class, the request is ended and an empty ServantObject
      // with a null servant is returned.
      if (servant != null) {
        ((POAImpl)servant._poa()).deactivateRequest();
      }
      return new ServantObject();
    }
    return localServantObject;
  }
  
  public void servant_postinvoke(org.omg.CORBA.Object paramObject, ServantObject paramServantObject)
  {
    // Only the shared ServantObject handed out for a real servant ends a request; wrappers made
    // for DynamicImplementation do not.
    if ((servant != null) && (paramServantObject == servantObject)) {
      ((POAImpl)servant._poa()).deactivateRequest();
    }
  }
  
  public Servant getServant()
  {
    return servant;
  }
  
  public String[] getIIDs()
  {
    return iids;
  }
  
  public byte[] getOID()
  {
    return oid;
  }
  
  public ObjectImpl getReference()
  {
    return reference;
  }
  
  public synchronized void pushListener(org.omg.CORBA.Object paramObject)
  {
    if (listenerStack == null) {
      listenerStack = new Stack();
    }
    listenerStack.push(paramObject);
  }
  
  public synchronized org.omg.CORBA.Object popListener()
  {
    // Returns null when nothing was ever pushed; a pop after the stack empties throws
    // EmptyStackException.
    return listenerStack != null ? (org.omg.CORBA.Object)listenerStack.pop() : null;
  }
  
  protected void setServant(Servant paramServant)
  {
    servant = paramServant;
    // A null servant leaves the earlier interface ids in place.
    if (servant != null)
    {
      servantObject = new ServantObject();
      servantObject.servant = paramServant;
      iids = paramServant._all_interfaces(paramServant._poa(), oid);
    }
  }
  
  private String[] iids;
  private Servant servant;
  private byte[] oid;
  private ObjectImpl reference;
  private ServantObject servantObject;
  private Stack listenerStack;
}

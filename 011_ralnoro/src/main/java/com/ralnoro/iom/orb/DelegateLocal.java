/*
 * Delegate for objects served in this process. It holds the object id, the reference, the servant
 * if there is one, and the repository ids. servant_preinvoke hands the servant to local calls, and
 * each such call is bracketed by activateRequest and deactivateRequest on the servant's POA. It
 * also keeps a per-object stack of listener references.
 */
package com.ralnoro.iom.orb;

import java.util.Stack;

import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.Servant;

public class DelegateLocal
  extends DelegateBase
{
  protected DelegateLocal(ORBBase orb)
  {
    super(orb);
  }
  
  /**
   * Used when no servant is known; the single iid is then the only type is_a can match.
   */
  protected DelegateLocal(ORBBase orb, byte[] objectId, ObjectImpl objectRef, String iid)
  {
    super(orb);
    oid = objectId;
    reference = objectRef;
    iids = new String[] { iid };
  }
  
  protected DelegateLocal(ORBBase orb, byte[] objectId, ObjectImpl objectRef, Servant initialServant)
  {
    super(orb);
    oid = objectId;
    reference = objectRef;
    setServant(initialServant);
  }
  
  /**
   * Matches when any stored id contains repositoryId as a substring, not only when the two are
   * equal. When there are no ids the result is false.
   */
  public boolean is_a(org.omg.CORBA.Object self, String repositoryId)
  {
    if (iids == null) {
      return false;
    }
    for (int i = 0; i < iids.length; i++) {
      if (iids[i].indexOf(repositoryId) >= 0) {
        return true;
      }
    }
    return false;
  }
  
  public boolean non_existent(org.omg.CORBA.Object self)
  {
    return false;
  }
  
  public ServantObject servant_preinvoke(org.omg.CORBA.Object self, String operation, Class expectedType)
  {
    ServantObject result = null;
    if (servant != null)
    {
      ((POAImpl)servant._poa()).activateRequest(this);
      result = servantObject;
    }
    else if ((self instanceof DynamicImplementation))
    {
      DynamicImplementation dynamicImpl = (DynamicImplementation)self;
      result = new ServantObject();
      result.servant = new CompatibilityServant(dynamicImpl);
    }
    if (result == null || !expectedType.isAssignableFrom(result.servant.getClass())) {
      // Without a servant of the expected class, the request is ended and an empty ServantObject
      // with a null servant is returned.
      if (servant != null) {
        ((POAImpl)servant._poa()).deactivateRequest();
      }
      return new ServantObject();
    }
    return result;
  }
  
  public void servant_postinvoke(org.omg.CORBA.Object self, ServantObject preinvokeResult)
  {
    // Only the shared servantObject marks a call that passed activateRequest and was not already
    // undone. The empty and wrapper results from servant_preinvoke therefore do not trigger a
    // second deactivation.
    if ((servant != null) && (preinvokeResult == servantObject)) {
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
  
  public synchronized void pushListener(org.omg.CORBA.Object listener)
  {
    if (listenerStack == null) {
      listenerStack = new Stack();
    }
    listenerStack.push(listener);
  }
  
  public synchronized org.omg.CORBA.Object popListener()
  {
    // Returns null when nothing was ever pushed. Popping a stack that has been emptied throws
    // Stack's EmptyStackException.
    return listenerStack != null ? (org.omg.CORBA.Object)listenerStack.pop() : null;
  }
  
  protected void setServant(Servant newServant)
  {
    servant = newServant;
    // A null servant leaves the previous servantObject and iids in place.
    if (servant != null)
    {
      servantObject = new ServantObject();
      servantObject.servant = newServant;
      iids = newServant._all_interfaces(newServant._poa(), oid);
    }
  }
  
  private String[] iids;
  private Servant servant;
  private byte[] oid;
  private ObjectImpl reference;
  private ServantObject servantObject;
  private Stack listenerStack;
}

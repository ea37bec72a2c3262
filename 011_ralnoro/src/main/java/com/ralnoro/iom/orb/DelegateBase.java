/*
 * Base for the ORB's delegates. It keeps the ORB passed to the constructor and treats duplicate
 * and release as no-ops. Request creation and interface definitions throw NO_IMPLEMENT unless a
 * subclass overrides them.
 */
package com.ralnoro.iom.orb;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class DelegateBase
  extends Delegate
{
  protected DelegateBase(ORB orb)
  {
    this.orb = orb;
  }
  
  public Request request(org.omg.CORBA.Object self, String operation)
  {
    throw new NO_IMPLEMENT();
  }
  
  public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self)
  {
    throw new NO_IMPLEMENT();
  }
  
  public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object self)
  {
    return self;
  }
  
  public void release(org.omg.CORBA.Object self) {}
  
  /**
   * Two references are equivalent when they are the same object or their delegates are equal. A
   * reference without a delegate raises BAD_INV_ORDER, which counts as not equivalent.
   */
  public boolean is_equivalent(org.omg.CORBA.Object self, org.omg.CORBA.Object other)
  {
    if (self == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    Delegate otherDelegate = null;
    try
    {
      otherDelegate = ((ObjectImpl)other)._get_delegate();
    }
    catch (BAD_INV_ORDER e)
    {
      return false;
    }
    return equals(otherDelegate);
  }
  
  public int hash(org.omg.CORBA.Object self, int max)
  {
    if (max <= 0) {
      throw new BAD_PARAM();
    }
    int i = hashCode(self);
    // For max below Integer.MAX_VALUE the hash is reduced modulo max + 1; for example, hash 25
    // with max 10 gives 3. At Integer.MAX_VALUE, max + 1 would overflow, so the hash is returned
    // unchanged.
    return max < Integer.MAX_VALUE ? i % (max + 1) : i;
  }
  
  public Request create_request(org.omg.CORBA.Object self, Context ctx, String operation, NVList argList, NamedValue result)
  {
    throw new NO_IMPLEMENT();
  }
  
  public Request create_request(org.omg.CORBA.Object self, Context ctx, String operation, NVList argList, NamedValue result, ExceptionList exceptions, ContextList contexts)
  {
    throw new NO_IMPLEMENT();
  }
  
  public ORB orb(org.omg.CORBA.Object self)
  {
    return orb;
  }
  
  private ORB orb;
}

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

/**
 * duplicate and release keep no count: duplicate returns the same object and release does nothing.
 */
public abstract class DelegateBase
  extends Delegate
{
  protected DelegateBase(ORB paramORB)
  {
    orb = paramORB;
  }
  
  public Request request(org.omg.CORBA.Object paramObject, String paramString)
  {
    throw new NO_IMPLEMENT();
  }
  
  public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object paramObject)
  {
    throw new NO_IMPLEMENT();
  }
  
  public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object paramObject)
  {
    return paramObject;
  }
  
  public void release(org.omg.CORBA.Object paramObject) {}
  
  /**
   * Two objects are equivalent when they are the same object or when the other object's delegate
   * equals this one.
   */
  public boolean is_equivalent(org.omg.CORBA.Object paramObject1, org.omg.CORBA.Object paramObject2)
  {
    if (paramObject1 == paramObject2) {
      return true;
    }
    if (paramObject2 == null) {
      return false;
    }
    Delegate localDelegate = null;
    try
    {
      localDelegate = ((ObjectImpl)paramObject2)._get_delegate();
    }
    catch (BAD_INV_ORDER localBAD_INV_ORDER)
    {
      // An object with no delegate set is never equivalent.
      return false;
    }
    return equals(localDelegate);
  }
  
  public int hash(org.omg.CORBA.Object paramObject, int paramInt)
  {
    // The maximum must be positive.
    if (paramInt <= 0) {
      throw new BAD_PARAM();
    }
    int i = hashCode(paramObject);
    // The result lies in 0..max; for example, hash 17 with max 10 gives 17 % 11 = 6. At
    // Integer.MAX_VALUE, max + 1 would overflow, so the raw hash is returned.
    return paramInt < Integer.MAX_VALUE ? i % (paramInt + 1) : i;
  }
  
  public Request create_request(org.omg.CORBA.Object paramObject, Context paramContext, String paramString, NVList paramNVList, NamedValue paramNamedValue)
  {
    throw new NO_IMPLEMENT();
  }
  
  public Request create_request(org.omg.CORBA.Object paramObject, Context paramContext, String paramString, NVList paramNVList, NamedValue paramNamedValue, ExceptionList paramExceptionList, ContextList paramContextList)
  {
    throw new NO_IMPLEMENT();
  }
  
  public ORB orb(org.omg.CORBA.Object paramObject)
  {
    return orb;
  }
  
  private ORB orb;
}

package com.ralnoro.iom.orb;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Generic reference whose type information comes from its delegate.
 */
public final class GenericObject
  extends ObjectImpl
{
  public String[] _ids()
  {
    try
    {
      Delegate localDelegate = _get_delegate();
      // Only a local delegate that has a servant reports the servant's interfaces.
      if ((localDelegate instanceof DelegateLocal))
      {
        DelegateLocal localDelegateLocal = (DelegateLocal)localDelegate;
        Servant localServant = localDelegateLocal.getServant();
        byte[] arrayOfByte = localDelegateLocal.getOID();
        if (localServant != null) {
          POA localPOA = localServant._poa();
          return localServant._all_interfaces(localPOA, arrayOfByte);
        }
      }
    }
    catch (BAD_INV_ORDER localBAD_INV_ORDER) {}
    // This is reached for remote delegates, for local delegates without a servant, and when no
    // delegate is set.
    return ids;
  }
  
  private static final String[] ids = { "IDL:omg.org/CORBA/Object:1.0" };
}

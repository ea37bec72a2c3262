/*
 * Plain CORBA object whose behaviour comes entirely from its delegate. When the delegate is a
 * DelegateLocal with a servant, the type ids come from that servant.
 */
package com.ralnoro.iom.orb;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public final class GenericObject
  extends ObjectImpl
{
  public String[] _ids()
  {
    try
    {
      Delegate delegate = _get_delegate();
      if ((delegate instanceof DelegateLocal))
      {
        DelegateLocal local = (DelegateLocal)delegate;
        Servant servant = local.getServant();
        byte[] oid = local.getOID();
        if (servant != null) {
          POA poa = servant._poa();
          return servant._all_interfaces(poa, oid);
        }
      }
    }
    catch (BAD_INV_ORDER e) {}
    // Reached when there is no delegate, a non-local delegate or no servant; the generic CORBA
    // Object id is used instead.
    return ids;
  }
  
  private static final String[] ids = { "IDL:omg.org/CORBA/Object:1.0" };
}

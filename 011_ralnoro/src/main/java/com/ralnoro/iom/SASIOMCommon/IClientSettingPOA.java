/*
 * Dynamic skeleton servant base for one boolean attribute. invoke maps the operation name to a
 * code through a static table, lets the request fill an NVList of in parameters, calls the
 * abstract getter or setter a subclass supplies, and puts any result back on the request.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Servant: IClientSettingPOA
 */
public abstract class IClientSettingPOA
  extends
    DynamicImplementation
  implements
    IClientSettingOperations
{
  /**
   * _this reference
   */
  public IClientSetting _this()
  {
    // narrow returns null when the reference fails the _is_a check for the IClientSetting
    // repository id.
    return IClientSettingHelper.narrow(_this_object());
  }

  /**
   * _this reference
   */
  public IClientSetting _this(ORB orb)
  {
    return IClientSettingHelper.narrow(_this_object(orb));
  }

  /**
   * Override _all_interfaces for IClientSetting
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * DSI dispatch method
   */
  public void invoke(ServerRequest r)
  {
    // A name missing from the table yields null and is rejected with BAD_OPERATION carrying the
    // requested name, before any arguments are read.
    Integer opCode = (Integer) _methodTable.get(r.operation());
    if (opCode == null)
      throw new BAD_OPERATION(r.operation());

    switch (opCode.intValue()) {
      case 0:
          {
            // setup parameters
            org.omg.CORBA.NVList _list = _orb().create_list(0);
            // The getter takes no parameters, but the empty list is still passed so the request's
            // arguments are consumed before set_result.
            r.arguments(_list);
            // perform invocation
            boolean _result = this.UseXMLErrorInfo();
            // setup result
            org.omg.CORBA.Any _any = _orb().create_any();
            _any.insert_boolean(_result);
            r.set_result(_any);
          }
        break;
      case 1:
          {
            // setup parameters
            org.omg.CORBA.NVList _list = _orb().create_list(0);
              org.omg.CORBA.Any a0 = _orb().create_any();
              a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
              _list.add_value("UseXMLErrorInfo", a0, org.omg.CORBA.ARG_IN.value);
            r.arguments(_list);
            // a0 holds the caller's value only after r.arguments has filled it; extracting earlier
            // would not see it.
            boolean UseXMLErrorInfo = a0.extract_boolean();
            // perform invocation
            this.UseXMLErrorInfo(UseXMLErrorInfo);
          }
        break;
    }
  }

  /**
   * List of repository ids
   */
  private static String[] __ids =
  {
    IClientSettingHelper.id()
  };

  /**
   * Operation codes by operation name
   */
  private static Hashtable _methodTable = new Hashtable();
  static
  {
    // These codes must match the case labels in invoke; the attribute's getter and setter arrive
    // as _get_ and _set_ operation names.
    _methodTable.put("_get_UseXMLErrorInfo", new Integer(0));
    _methodTable.put("_set_UseXMLErrorInfo", new Integer(1));
  }

}

/*
 * Dynamic skeleton servant base for the disconnect interface's three operations. invoke looks up
 * the operation name in a static table, builds an NVList describing the expected in parameters,
 * and lets the request fill it. It then calls the abstract method a subclass provides. Finally it
 * either stores the string result or turns a declared user exception into an Any through that
 * exception's helper and sets it as the request's exception. _this and _all_interfaces expose the
 * single repository id from IDisconnectHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Servant: IDisconnectPOA
 */
public abstract class IDisconnectPOA
  extends
    DynamicImplementation
  implements
    IDisconnectOperations
{
  /**
   * _this reference
   */
  public IDisconnect _this()
  {
    // A null return means the reference did not pass narrow's _is_a check for the IDisconnect id.
    return IDisconnectHelper.narrow(_this_object());
  }

  /**
   * _this reference
   */
  public IDisconnect _this(ORB orb)
  {
    return IDisconnectHelper.narrow(_this_object(orb));
  }

  /**
   * Override _all_interfaces for IDisconnect
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    // Returns the shared static array itself, so a caller that writes into it changes the ids
    // every later call reports.
    return __ids;
  }

  /**
   * DSI dispatch method
   */
  public void invoke(ServerRequest r)
  {
    // An unknown name yields null from the table and is rejected with BAD_OPERATION before any
    // arguments are read.
    Integer opCode = (Integer) _methodTable.get(r.operation());
    if (opCode == null)
      throw new BAD_OPERATION(r.operation());

    switch (opCode.intValue()) {
      case 0:
          {
            // setup parameters
            org.omg.CORBA.NVList _list = _orb().create_list(0);
              // Parameters are added in declaration order with their typecodes, because the
              // request unmarshals them positionally into these Anys. timeoutInMinutes is a CORBA
              // long, which maps to a Java int.
              org.omg.CORBA.Any a0 = _orb().create_any();
              a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
              _list.add_value("timeoutInMinutes", a0, org.omg.CORBA.ARG_IN.value);
              org.omg.CORBA.Any a1 = _orb().create_any();
              a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
              _list.add_value("captureEvents", a1, org.omg.CORBA.ARG_IN.value);
            // After this call a0 and a1 hold the caller's values; extracting them before it would
            // not see those values.
            r.arguments(_list);
            int timeoutInMinutes = a0.extract_long();
            boolean captureEvents = a1.extract_boolean();
            // Only the six exception types declared for EnableDisconnect are caught here; any
            // other exception propagates out of invoke.
            try {
              // perform invocation
              java.lang.String _result = this.EnableDisconnect(timeoutInMinutes, captureEvents);
              // setup result
              org.omg.CORBA.Any _any = _orb().create_any();
              _any.insert_string(_result);
              // Reached only when EnableDisconnect returns normally; on a declared exception the
              // matching catch sets the exception instead.
              r.set_result(_any);
            }
            catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowedHelper.insert(_except, ex);
              r.set_exception(_except);
              // Returning right after set_exception keeps the request from also getting a result,
              // since a request takes either a result or an exception.
              return;
            }
            catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeoutHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
            catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabledHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
            catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailedHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
            catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailableHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
            catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
          }
        break;
      case 1:
          {
            // setup parameters
            org.omg.CORBA.NVList _list = _orb().create_list(0);
            // DisableDisconnect takes no parameters, but the empty list is still passed so the
            // request's arguments are consumed before the call.
            r.arguments(_list);
            // No result is set on success, matching the void operation.
            try {
              // perform invocation
              this.DisableDisconnect();
            }
            catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailedHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
            catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
          }
        break;
      case 2:
          {
            // setup parameters
            org.omg.CORBA.NVList _list = _orb().create_list(0);
            r.arguments(_list);
            // ReplayEvents follows the same pattern. iomReplayFailed and GenericError are reported
            // to the caller as exceptions, and a normal return sets no result.
            try {
              // perform invocation
              this.ReplayEvents();
            }
            catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailedHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
            catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
              // setup exception
              org.omg.CORBA.Any _except = _orb().create_any();
              com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
              r.set_exception(_except);
              return;
            }
          }
        break;
    }
  }

  /**
   * List of repository ids
   */
  private static String[] __ids =
  {
    IDisconnectHelper.id()
  };

  /**
   * Operation codes by operation name
   */
  private static Hashtable _methodTable = new Hashtable();
  static
  {
    // Each code is the case label invoke switches on; renumbering only one side would dispatch
    // names to the wrong operation.
    _methodTable.put("EnableDisconnect", new Integer(0));
    _methodTable.put("DisableDisconnect", new Integer(1));
    _methodTable.put("ReplayEvents", new Integer(2));
  }

}

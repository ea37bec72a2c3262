/*
 * Dynamic skeleton for the IServerInformation interface. The ORB hands each incoming request to
 * invoke, which maps the operation name to a case number through a static table. Each case then
 * builds a typed NVList of arguments, unpacks them, and calls the abstract operation that a
 * subclass or tie implements. Finally it packs the return value, or a thrown GenericError, back
 * into the request. _all_interfaces reports the single repository id, and _this narrows the
 * activated object to the interface.
 */
package com.ralnoro.iom.SASIOMCommon;

abstract public class IServerInformationPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements IServerInformationOperations
{
  public IServerInformation _this() {
    return IServerInformationHelper.narrow(_this_object());
  }

  public IServerInformation _this(org.omg.CORBA.ORB orb) {
    return IServerInformationHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid) {
    return __ids;
  }

  /**
   * Lookup is exact and case-sensitive, so a request named "listCategories" finds no entry and
   * gets BAD_OPERATION.
   */
  public void invoke(org.omg.CORBA.ServerRequest req) {
    Integer num = (Integer)_methodTable.get(req.operation());
    if (num == null)
      throw new org.omg.CORBA.BAD_OPERATION(req.operation());

    switch (num.intValue()) {
    case 0: // ListCategories
      {
        // An empty list is still passed to req.arguments, so the request's arguments are consumed
        // before a result or exception is set.
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        req.arguments(__params);
        String[] result = null;
        try {
          result = ListCategories();
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(__result, result);
        req.set_result(__result);
      }
      break;
    case 1: // UseCategory
      {
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        org.omg.CORBA.Any category = _orb().create_any();
        // Each Any must be typed before req.arguments fills it. The add_value order, category then
        // filter, must match the operation's parameter order.
        category.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        __params.add_value("category", category, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any filter = _orb().create_any();
        filter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        __params.add_value("filter", filter, org.omg.CORBA.ARG_IN.value);
        req.arguments(__params);
        // Extraction is only valid after req.arguments has unmarshalled into the Anys.
        String category_ = category.extract_string();
        String filter_ = filter.extract_string();
        IFilteredList result = null;
        try {
          result = UseCategory(category_, filter_);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        com.ralnoro.iom.SASIOMCommon.IFilteredListHelper.insert(__result, result);
        req.set_result(__result);
      }
      break;
    case 2: // IsAdministrator
      {
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        req.arguments(__params);
        boolean result;
        try {
          result = IsAdministrator();
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        // The boolean is a primitive and is inserted directly, with no helper.
        __result.insert_boolean(result);
        req.set_result(__result);
      }
      break;
    // No mapped number reaches this branch, because the table holds only 0 to 2 and each has a
    // case.
    default:
      ;
    }
  }

  private static String[] __ids = {
    IServerInformationHelper.id()
  };

  /**
   * Maps operation names to case numbers for invoke. It is filled once in the static block and
   * only read after that.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();

  static {
    _methodTable.put("ListCategories", new java.lang.Integer(0));
    _methodTable.put("UseCategory", new java.lang.Integer(1));
    _methodTable.put("IsAdministrator", new java.lang.Integer(2));
  }
}

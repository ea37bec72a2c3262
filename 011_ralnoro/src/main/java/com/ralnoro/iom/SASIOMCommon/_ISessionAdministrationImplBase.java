/*
 * Handles ISessionAdministration calls through the CORBA dynamic skeleton interface and forwards
 * each to an abstract method that a subclass implements. invoke chooses a case from the operation
 * name through the static _methodTable, sets the request's arguments, and calls the
 * implementation. It then wraps any return value in an Any for the reply. A GenericError in any of
 * the four cases becomes the reply exception, and no result is set.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

public abstract class _ISessionAdministrationImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.ISessionAdministration {
  public String[] _ids() { return __ids; }
  public void invoke(org.omg.CORBA.ServerRequest _req) {
    Integer m = (Integer)_methodTable.get(_req.operation());
    // An operation name not in the table raises BAD_OPERATION to the caller.
    if (m == null) throw new org.omg.CORBA.BAD_OPERATION(_req.operation());
    switch (m.intValue()) {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          // EndSession and ResetPerformanceCounters take no parameters, but the request still
          // needs an argument list, even an empty one.
          _req.arguments(_params);
          try {
            EndSession();
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
        }
        break;
      case 1:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          _req.arguments(_params);
          try {
            ResetPerformanceCounters();
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
        }
        break;
      case 2:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          _req.arguments(_params);
          java.lang.String[] _result;
          try {
            _result = ListCategories();
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
          org.omg.CORBA.Any _result_any = _orb().create_any();
          // The category names go back through StringSeqHelper as a CORBA string sequence.
          StringSeqHelper.insert(_result_any, _result);
          _req.set_result(_result_any);
        }
        break;
      case 3:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _category_any = _orb().create_any();
          _category_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_string)));
          _params.add_value("category", _category_any, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any _filter_any = _orb().create_any();
          _filter_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_string)));
          _params.add_value("filter", _filter_any, org.omg.CORBA.ARG_IN.value);
          // Both in-strings are filled by this call, so category and filter can be extracted only
          // after it, in either order.
          _req.arguments(_params);
          java.lang.String _category;
          _category = _category_any.extract_string();
          java.lang.String _filter;
          _filter = _filter_any.extract_string();
          IFilteredList _result;
          try {
            // UseCategory receives the category name and a filter string and returns an
            // IFilteredList.
            _result = UseCategory(_category, _filter);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
          org.omg.CORBA.Any _result_any = _orb().create_any();
          // IFilteredListHelper writes the returned list and its typecode into the result Any.
          IFilteredListHelper.insert(_result_any, _result);
          _req.set_result(_result_any);
        }
        break;
    }
  }
  private static String[] __ids = {
    ISessionAdministrationHelper.id()};
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {
    // Each number selects the case in invoke with the same label.
    _methodTable.put("EndSession", new java.lang.Integer(0));
    _methodTable.put("ResetPerformanceCounters", new java.lang.Integer(1));
    _methodTable.put("ListCategories", new java.lang.Integer(2));
    _methodTable.put("UseCategory", new java.lang.Integer(3));
  }
}

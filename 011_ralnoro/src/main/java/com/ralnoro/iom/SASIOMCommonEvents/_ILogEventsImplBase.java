package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * Built on org.omg.CORBA.DynamicImplementation, so it reports its repository ids through _ids
 * instead of _all_interfaces.
 */
abstract public class _ILogEventsImplBase extends org.omg.CORBA.DynamicImplementation
    implements ILogEvents
{
  public String[] _ids()
  {
    return __ids;
  }
  /**
   * Dispatches by operation name through _methodTable; an unknown name raises BAD_OPERATION.
   */
  public void invoke(org.omg.CORBA.ServerRequest _input)
  {
    // initialize the list of arguments
    org.omg.CORBA.NVList _list;

    // get the method descriptor
    String _method = _input.operation();
    Object _tmpObj = _methodTable.get(_method);
    if (_tmpObj == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION(_method);
    }

    // handle the method
    switch (((Integer)_tmpObj).intValue())
    {

    case 0:
    {
      // set up the list of arguments
      _list = this._orb().create_list(0);
    // Each Any is typed and added in the declared order name, level, message before arguments()
    // fills them.
    org.omg.CORBA.Any any1, any2, any3;

      // add "name" argument to the list
    any1 = _orb().create_any();
    any1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _list.add_value("name", any1, org.omg.CORBA.ARG_IN.value);
      // add "level" argument to the list
    any2 = _orb().create_any();
    any2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _list.add_value("level", any2, org.omg.CORBA.ARG_IN.value);
      // add "message" argument to the list
    any3 = _orb().create_any();
    any3.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
      _list.add_value("message", any3, org.omg.CORBA.ARG_IN.value);
      // finished with the list
      _input.arguments(_list);

      // Extraction is valid only after _input.arguments(_list) has filled the Anys.
      EventLogged(any1.extract_string(), any2.extract_string(), com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(any3));
    }
    break;
    }
  }

  private static String[] __ids = {
    ILogEventsHelper.id()
  };
  /**
   * Keys must equal the operation names; each Integer selects a case in invoke.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("EventLogged", new Integer(0));
  }
}

package com.ralnoro.iom.SASIOMCommonEvents;

abstract public class IServerSessionEventsPOA extends org.omg.PortableServer.DynamicImplementation
    implements IServerSessionEventsOperations
{
  public IServerSessionEvents _this()
  {
    return IServerSessionEventsHelper.narrow(_this_object());
  }
  public IServerSessionEvents _this(org.omg.CORBA.ORB orb)
  {
    return IServerSessionEventsHelper.narrow(_this_object(orb));
  }
  /**
   * The same id list is returned regardless of POA or object id.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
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

    case 0:  // SessionEnd
    {
      // set up the list of arguments
      _list = this._orb().create_list(0);
    org.omg.CORBA.Any any1;

      // add "sessionID" argument to the list
    any1 = _orb().create_any();
    // sessionID is typed by UUIDHelper so the request decodes into a UUID, not a string.
    any1.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
      _list.add_value("sessionID", any1, org.omg.CORBA.ARG_IN.value);
      // finished with the list
      _input.arguments(_list);

      // The Any holds a value only after _input.arguments(_list), so extraction must follow that
      // call.
      SessionEnd(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(any1));
    }
    break;

    case 1:  // SessionStart
    {
      // set up the list of arguments
      _list = this._orb().create_list(0);
    // Arguments are added in declared order, sessionID then owner, each typed before arguments()
    // fills them.
    org.omg.CORBA.Any any1, any2;

      // add "sessionID" argument to the list
    any1 = _orb().create_any();
    any1.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
      _list.add_value("sessionID", any1, org.omg.CORBA.ARG_IN.value);
      // add "owner" argument to the list
    any2 = _orb().create_any();
    any2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      _list.add_value("owner", any2, org.omg.CORBA.ARG_IN.value);
      // finished with the list
      _input.arguments(_list);

      SessionStart(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(any1), any2.extract_string());
    }
    break;
    }
  }

  private static String[] __ids = {
    IServerSessionEventsHelper.id()
  };
  /**
   * Keys must equal the operation names; 0 selects SessionEnd and 1 SessionStart in invoke.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("SessionEnd", new Integer(0));
    _methodTable.put("SessionStart", new Integer(1));
  }
}

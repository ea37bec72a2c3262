/*
 * Client-side proxy that turns each ISpawnerInformation call into a dynamic CORBA request on the
 * remote object this stub's delegate refers to. Every method follows the same sequence: create a
 * Request by operation name, add the in argument, add typed out slots or a return type, register
 * GenericError as the one user exception, invoke, then either rethrow the error or copy results
 * into the caller's holders or return value. The three list operations share one shape and differ
 * only in how many sequences come back.
 */
package com.ralnoro.iom.ObjectSpawner;

public class _portable_stub_ISpawnerInformation extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.ObjectSpawner.ISpawnerInformation
{

  /**
   * Returns the repository id list in __ids, which the ORB uses to tell which interface this
   * reference implements.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * The three holders are written only after a successful reply; if any exception is thrown they
   * keep whatever value the caller put in them.
   */
  public void ListDefinedServers(String logicalServer, com.ralnoro.iom.SASIOMDefs.StringSeqHolder spawnedServerNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverProgIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverUUIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // _request is the inherited ObjectImpl factory; the server dispatches by this operation name,
    // so its spelling must match exactly.
    org.omg.CORBA.Request _request = _request("ListDefinedServers");
    org.omg.CORBA.Any _arg;
    org.omg.CORBA.Any _spawnedServerNames;
    org.omg.CORBA.Any _serverProgIDs;
    org.omg.CORBA.Any _serverUUIDs;
    // Dynamic request arguments are positional: the in string goes first and the out slots follow
    // in the operation's declared order, so reordering these calls would send values to the wrong
    // holders.
    _arg = _request.add_in_arg();
    _arg.insert_string(logicalServer);
    _spawnedServerNames = _request.add_out_arg();
    // Each out Any gets its TypeCode before invoke so the ORB knows how to decode the reply into
    // it.
    _spawnedServerNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _serverProgIDs = _request.add_out_arg();
    _serverProgIDs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _serverUUIDs = _request.add_out_arg();
    _serverUUIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());

    // Listing GenericError here lets the ORB recognise that exception in the reply and hand it
    // back wrapped in an UnknownUserException.
    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // Errors from the remote side are recorded in the request's environment, which is checked
    // next.
    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex; 
        java.lang.Throwable _cause = _userEx.getCause();
        // Compares TypeCodes so only a GenericError is unwrapped into its typed class; an
        // UnknownUserException carrying any other type falls through to the cast below.
        if (_userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) 
        {
          com.ralnoro.iom.SASIOMDefs.GenericError _realEx = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userEx.except); 
          // Keeps the cause attached to the wrapper so the chain survives when the typed exception
          // replaces it.
          _realEx.initCause(_cause);
          throw _realEx;
        } 
      }
      // Every other failure is cast to SystemException and thrown, so the holders are not touched
      // on this path.
      throw (org.omg.CORBA.SystemException)_ex;
    }
    // Reached only after a reply with no exception; StringSeqHelper.extract reads the decoded
    // sequence out of the Any.
    spawnedServerNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_spawnedServerNames); 
    serverProgIDs.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_serverProgIDs); 
    serverUUIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_serverUUIDs); 
  }

  /**
   * Same flow as ListDefinedServers plus two more out sequences, serverSecurityIDs and
   * sessionUUIDs, decoded with the string and UUID sequence helpers.
   */
  public void ListLaunchedServers(String logicalServer, com.ralnoro.iom.SASIOMDefs.StringSeqHolder spawnedServerNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverProgIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverUUIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverSecurityIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionUUIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request = _request("ListLaunchedServers");
    org.omg.CORBA.Any _arg;
    org.omg.CORBA.Any _spawnedServerNames;
    org.omg.CORBA.Any _serverProgIDs;
    org.omg.CORBA.Any _serverUUIDs;
    org.omg.CORBA.Any _serverSecurityIDs;
    org.omg.CORBA.Any _sessionUUIDs;
    _arg = _request.add_in_arg();
    _arg.insert_string(logicalServer);
    _spawnedServerNames = _request.add_out_arg();
    _spawnedServerNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _serverProgIDs = _request.add_out_arg();
    _serverProgIDs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _serverUUIDs = _request.add_out_arg();
    _serverUUIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
    _serverSecurityIDs = _request.add_out_arg();
    _serverSecurityIDs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _sessionUUIDs = _request.add_out_arg();
    _sessionUUIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());

    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex; 
        java.lang.Throwable _cause = _userEx.getCause();
        if (_userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) 
        {
          com.ralnoro.iom.SASIOMDefs.GenericError _realEx = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userEx.except); 
          _realEx.initCause(_cause);
          throw _realEx;
        } 
      }
      throw (org.omg.CORBA.SystemException)_ex;
    }
    spawnedServerNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_spawnedServerNames); 
    serverProgIDs.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_serverProgIDs); 
    serverUUIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_serverUUIDs); 
    serverSecurityIDs.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_serverSecurityIDs); 
    sessionUUIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_sessionUUIDs); 
  }

  /**
   * Same wire shape as ListLaunchedServers; only the operation name sent differs.
   */
  public void ListAbandonedServers(String logicalServer, com.ralnoro.iom.SASIOMDefs.StringSeqHolder spawnedServerNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverProgIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverUUIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverSecurityIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionUUIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request = _request("ListAbandonedServers");
    org.omg.CORBA.Any _arg;
    org.omg.CORBA.Any _spawnedServerNames;
    org.omg.CORBA.Any _serverProgIDs;
    org.omg.CORBA.Any _serverUUIDs;
    org.omg.CORBA.Any _serverSecurityIDs;
    org.omg.CORBA.Any _sessionUUIDs;
    _arg = _request.add_in_arg();
    _arg.insert_string(logicalServer);
    _spawnedServerNames = _request.add_out_arg();
    _spawnedServerNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _serverProgIDs = _request.add_out_arg();
    _serverProgIDs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _serverUUIDs = _request.add_out_arg();
    _serverUUIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
    _serverSecurityIDs = _request.add_out_arg();
    _serverSecurityIDs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _sessionUUIDs = _request.add_out_arg();
    _sessionUUIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());

    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex; 
        java.lang.Throwable _cause = _userEx.getCause();
        if (_userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) 
        {
          com.ralnoro.iom.SASIOMDefs.GenericError _realEx = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userEx.except); 
          _realEx.initCause(_cause);
          throw _realEx;
        } 
      }
      throw (org.omg.CORBA.SystemException)_ex;
    }
    spawnedServerNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_spawnedServerNames); 
    serverProgIDs.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_serverProgIDs); 
    serverUUIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_serverUUIDs); 
    serverSecurityIDs.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_serverSecurityIDs); 
    sessionUUIDs.value = com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.extract(_sessionUUIDs); 
  }

  public com.ralnoro.iom.ObjectSpawner.ISpawnedServer GetSpawnedServer(com.ralnoro.iom.SASIOMDefs.UUID sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request = _request("GetSpawnedServer");
    // The return type must be set before invoke so the result in the reply can be decoded;
    // ISpawnedServerHelper.extract then turns it into an ISpawnedServer.
    _request.set_return_type(com.ralnoro.iom.ObjectSpawner.ISpawnedServerHelper.type());
    org.omg.CORBA.Any _arg;
    _arg = _request.add_in_arg();
    // UUID is not a primitive, so UUIDHelper writes it into the Any rather than an insert_ method
    // on the Any itself.
    com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_arg, sessionID);

    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex; 
        java.lang.Throwable _cause = _userEx.getCause();
        if (_userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) 
        {
          com.ralnoro.iom.SASIOMDefs.GenericError _realEx = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userEx.except); 
          _realEx.initCause(_cause);
          throw _realEx;
        } 
      }
      throw (org.omg.CORBA.SystemException)_ex;
    }
    return com.ralnoro.iom.ObjectSpawner.ISpawnedServerHelper.extract(_request.return_value()); 
  }

  /**
   * Same single-argument pattern as GetSpawnedServer, but keyed by logical server name and
   * returning an administration reference.
   */
  public com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministration GetPersistentServerAdmin(String logicalServer) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request = _request("GetPersistentServerAdmin");
    _request.set_return_type(com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationHelper.type());
    org.omg.CORBA.Any _arg;
    _arg = _request.add_in_arg();
    _arg.insert_string(logicalServer);

    _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex; 
        java.lang.Throwable _cause = _userEx.getCause();
        if (_userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) 
        {
          com.ralnoro.iom.SASIOMDefs.GenericError _realEx = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userEx.except); 
          _realEx.initCause(_cause);
          throw _realEx;
        } 
      }
      throw (org.omg.CORBA.SystemException)_ex;
    }
    return com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationHelper.extract(_request.return_value()); 
  }

  /**
   * Static and shared by all instances; it holds one id, so this stub claims only the
   * ISpawnerInformation interface.
   */
  private static String[] __ids = { 
    com.ralnoro.iom.ObjectSpawner.ISpawnerInformationHelper.id()};

} // class _portable_stub_ISpawnerInformation

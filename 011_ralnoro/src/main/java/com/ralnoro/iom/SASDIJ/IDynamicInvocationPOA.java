package com.ralnoro.iom.SASDIJ;

import java.util.Hashtable;

/**
 * Dynamic Skeleton Interface servant base for IDynamicInvocation. Subclasses implement the
 * operations from IDynamicInvocationOperations; invoke decodes each request by operation name,
 * calls the matching operation and encodes its reply.
 */
public abstract class IDynamicInvocationPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.SASDIJ.IDynamicInvocationOperations {
  /****************************************************************************
   * Return the IDynamicInvocation object that this servant implements. 
   ****************************************************************************/
  public IDynamicInvocation _this() {
    return IDynamicInvocationHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), but first ties the servant to the given ORB, then obtains and narrows the
   * reference.
   */
  public IDynamicInvocation _this(org.omg.CORBA.ORB orb) {
    return IDynamicInvocationHelper.narrow(_this_object(orb));
  }

  /**
   * Repository ID list the POA reports for this servant. It is static, so all instances share one
   * array, and it holds only the IDynamicInvocation ID.
   */
  private static String [] __ids = { IDynamicInvocationHelper.id() };

  /**
   * Called by the POA to learn which interfaces this servant supports. The poa and object ID
   * arguments are ignored because every instance implements the same single interface. The shared
   * array itself is returned.
   */
  public String [] _all_interfaces( org.omg.PortableServer.POA poa, byte [] obj )
  { return __ids; }
  /**
   * DSI entry point: the ORB calls this once for each incoming request. Every case follows one
   * fixed order. It declares each parameter with its TypeCode and direction, then hands the list
   * to ServerRequest.arguments() exactly once so the ORB can unmarshal into those Anys. It then
   * extracts the in values and calls the abstract operation. Last, it either reports a declared
   * user exception with set_exception, or fills any out parameters and calls set_result.
   * Exceptions that an operation does not declare, runtime exceptions included, are not caught
   * here and propagate to the ORB.
   */
  public void invoke(org.omg.CORBA.ServerRequest ___svrreq) {
    String ___opName = ___svrreq.operation(); // Get the name of the operation

    // A name absent from the table yields null here. Lookups are exact string matches, so
    // "findclass" would not find FindClass.
    Integer ___opRef = (Integer)_methodTable.get(___opName); // See if the operation is known in the local table. 
    if (___opRef == null) {
      // An unknown operation is reported to the caller as the CORBA system exception
      // BAD_OPERATION, with the requested name as its message. Nothing has been unmarshalled yet,
      // so the request body is never read.
      throw new org.omg.CORBA.BAD_OPERATION(___opName);
    }

    // The index comes only from _methodTable, so every value stored there needs a matching case.
    // The switch has no default branch, so an index without a case would return with neither a
    // result nor an exception set.
    switch ( ___opRef.intValue() ) {
      case 0: { //public abstract int FindClass(String className) throw (ClassNotFound, GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // The TypeCode must be set before arguments() is called, because the ORB uses it to decide
        // how to unmarshal the incoming value into this Any.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // Parameters must be added in the order the IDL declares them, since the request body is
        // unmarshalled by position and not by name. ARG_IN means the value is read from the
        // request and not sent back.
        ___args.add_value("className", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        String className=a0.extract_string();

        // Invoke the operation
        int ___result;

        // Only the two user exceptions declared for FindClass are caught. Each is written with its
        // own Helper so the client can tell ClassNotFound apart from GenericError.
        try {
          ___result = FindClass(className);
        } catch (com.ralnoro.iom.SASDIJ.ClassNotFound ___exc) {
          // The exception is wrapped in an Any because ServerRequest.set_exception takes the user
          // exception in marshalled form.
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASDIJ.ClassNotFoundHelper.insert(___ex, ___exc);
          // set_exception takes the place of a normal reply. The early return keeps set_result
          // from also being called for this request.
          ___svrreq.set_exception(___ex);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // IDL long is 32 bits and maps to a Java int, so an int result is sent with insert_long,
        // not insert_longlong.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        // Leaving the switch ends invoke, and the ORB then sends the reply with the result set
        // above.
        break;
      }

      case 1: { //public abstract int GetSuperclass(int classID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // classID arrives as an IDL long, a 32-bit value held in a Java int.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          // GenericError is the only user exception declared for GetSuperclass, so it is the only
          // one turned into an exception reply.
          ___result = GetSuperclass(classID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int returned by GetSuperclass is sent back as an IDL long.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 2: { //public abstract String GetClassName(int classID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();

        // Invoke the operation
        String ___result;

        try {
          ___result = GetClassName(classID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The result is a String value rather than an int ID, so it goes back as an IDL string.
        ___result_any.insert_string(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 3: { //public abstract boolean IsAssignableFrom(int classID1, int classID2) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID1", a0, org.omg.CORBA.ARG_IN.value);

        // classID2 must stay after classID1. Both are ints, so swapping the two add_value calls
        // would silently swap the values rather than fail.
        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID2", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID1=a0.extract_long();
        int classID2=a1.extract_long();

        // Invoke the operation
        boolean ___result;

        try {
          // The arguments reach IsAssignableFrom in declaration order: classID1 first, then
          // classID2.
          ___result = IsAssignableFrom(classID1, classID2);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // A Java boolean maps directly to an IDL boolean.
        ___result_any.insert_boolean(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 4: { //public abstract void DropClass(int classID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();

        // Invoke the operation
        try {
          // DropClass is void, so the only possible outcomes are a normal empty reply or a
          // GenericError.
          DropClass(classID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // No set_result: a void operation's reply carries no return value.
        break;
      }

      case 5: { //public abstract int NewInstance(int classID) throw (NoSuchMethod, GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          // NewInstance declares NoSuchMethod as well as GenericError. Each is caught and encoded
          // with its own Helper.
          ___result = NewInstance(classID);
        } catch (com.ralnoro.iom.SASDIJ.NoSuchMethod ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASDIJ.NoSuchMethodHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int from NewInstance goes back as an IDL long.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 6: { //public abstract int GetConstructorID(int classID, String sig) throw (NoSuchMethod, GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        // sig is the second parameter and arrives as an IDL string; it is passed on unchanged.
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("sig", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();
        String sig=a1.extract_string();

        // Invoke the operation
        int ___result;

        try {
          // NoSuchMethod and GenericError are both declared for GetConstructorID, so either may
          // become the exception reply.
          ___result = GetConstructorID(classID, sig);
        } catch (com.ralnoro.iom.SASDIJ.NoSuchMethod ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASDIJ.NoSuchMethodHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 7: { //public abstract void DropConstructor(int ctorID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("ctorID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int ctorID=a0.extract_long();

        // Invoke the operation
        try {
          // DropConstructor is void; only a GenericError changes the outcome.
          DropConstructor(ctorID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Void operation, so no result is set.
        break;
      }

      // NewObject is the first of the operations here with an out parameter (exceptionID). It also
      // takes a variable-length argument list as an AnySeq.
      case 8: { //public abstract int NewObject(int ctorID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("ctorID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        // AnySeqHelper supplies the sequence-of-any TypeCode. Each element carries its own
        // TypeCode, so values of different types can travel in one argument list.
        a1.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // ARG_OUT means nothing is read from the request for this slot. The Any must still be
        // typed and registered before arguments() so that the ORB marshals it into the reply.
        ___args.add_value("exceptionID", a2, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int ctorID=a0.extract_long();
        // Each element of argList keeps its own type, and the operation must inspect each
        // element's TypeCode before extracting from it.
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a1);
        // A fresh holder whose value starts at 0, which the operation writes its out value into.
        // If the operation leaves the holder untouched, the client receives 0.
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        int ___result;

        try {
          // exceptionID is passed as a holder so NewObject can write its out value while its int
          // return value carries the result.
          ___result = NewObject(ctorID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Copies the out value into the same Any that was registered in the argument list; the ORB
        // marshals that Any when it sends the reply. This must therefore happen before invoke
        // returns. It is skipped on the GenericError path, since a reply carrying an exception has
        // no out values.
        a2.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The return value goes into set_result separately from the out parameter already stored
        // in a2.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 9: { //public abstract int GetObjectClass(int objectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("objectID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int objectID=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          // The int result is whatever GetObjectClass returns for objectID; nothing is checked
          // here.
          ___result = GetObjectClass(objectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 10: { //public abstract boolean IsInstanceOf(int objectID, int classID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("objectID", a0, org.omg.CORBA.ARG_IN.value);

        // classID is the second parameter, after objectID. Both are ints, so their order in the
        // list is the only thing telling them apart.
        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int objectID=a0.extract_long();
        int classID=a1.extract_long();

        // Invoke the operation
        boolean ___result;

        try {
          ___result = IsInstanceOf(objectID, classID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // IsInstanceOf's boolean result is sent as an IDL boolean.
        ___result_any.insert_boolean(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 11: { //public abstract void DropObject(int objectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("objectID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int objectID=a0.extract_long();

        // Invoke the operation
        try {
          // DropObject is void; it either completes or raises GenericError.
          DropObject(objectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Void operation, so no result is set.
        break;
      }

      case 12: { //public abstract int NewString(String value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // value arrives as an IDL string.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("value", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        String value=a0.extract_string();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewString(value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // NewString gets a String value and its result is an int ID, sent back as an IDL long.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 13: { //public abstract String GetString(int stringObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("stringObjectID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int stringObjectID=a0.extract_long();

        // Invoke the operation
        String ___result;

        try {
          ___result = GetString(stringObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // GetString returns the String itself, sent as an IDL string.
        ___result_any.insert_string(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 14: { //public abstract int GetExceptionMessageID(int exceptionObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("exceptionObjectID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int exceptionObjectID=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          // exceptionObjectID is passed to GetExceptionMessageID unchanged.
          ___result = GetExceptionMessageID(exceptionObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The ID from GetExceptionMessageID goes back as an IDL long.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 15: { //public abstract int GetExceptionCause(int exceptionObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("exceptionObjectID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int exceptionObjectID=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          // exceptionObjectID is passed to GetExceptionCause unchanged, and its int result is sent
          // as an IDL long.
          ___result = GetExceptionCause(exceptionObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 16: { //public abstract int NewObjectArrayDefault(int classID, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        // length is the second parameter, after classID; both are 32-bit ints.
        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();
        int length=a1.extract_long();

        // Invoke the operation
        int ___result;

        try {
          // classID and length are passed to NewObjectArrayDefault unchanged; this layer does not
          // check the range of length.
          ___result = NewObjectArrayDefault(classID, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 17: { //public abstract int NewObjectArray(int classID, int[] initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        // LongSeqHelper describes a sequence of IDL long, which maps to Java int[]. That is why
        // initializer is an int[] of IDs.
        a1.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        ___args.add_value("initializer", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();
        // The sequence length on the wire sets the array length, so a zero-length sequence arrives
        // as an empty int[].
        int[] initializer = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(a1);

        // Invoke the operation
        int ___result;

        try {
          ___result = NewObjectArray(classID, initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 18: { //public abstract int[] GetObjectArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        int[] ___result;

        try {
          ___result = GetObjectArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int[] result is marshalled as a sequence of IDL long with the same helper used for
        // int[] inputs.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 19: { //public abstract void SetObjectArrayElement(int arrayID, int offset, int elementObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // arrayID, offset and elementObjectID are all ints, so their positions in the list are the
        // only thing telling them apart.
        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("elementObjectID", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int elementObjectID=a2.extract_long();

        // Invoke the operation
        try {
          SetObjectArrayElement(arrayID, offset, elementObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Void operation, so no result is set.
        break;
      }

      case 20: { //public abstract int GetObjectArrayElement(int arrayID, int offset) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();

        // Invoke the operation
        int ___result;

        try {
          // arrayID and offset are passed unchanged; the int result goes back as an IDL long.
          ___result = GetObjectArrayElement(arrayID, offset);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 21: { //public abstract void SetObjectArrayRegion(int arrayID, int offset, int[] elementObjectIDs) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elementObjectIDs is a sequence of IDL long, which arrives as an int[].
        a2.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        ___args.add_value("elementObjectIDs", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        // The number of elements written is whatever length arrives in the sequence; nothing here
        // compares it with offset or with the target array.
        int[] elementObjectIDs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(a2);

        // Invoke the operation
        try {
          SetObjectArrayRegion(arrayID, offset, elementObjectIDs);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 22: { //public abstract int[] GetObjectArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // length is the third of three ints, after arrayID and offset.
        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        int[] ___result;

        try {
          ___result = GetObjectArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int[] region comes back as a sequence of IDL long.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 23: { //public abstract int NewBooleanArrayDefault(int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // length arrives as a 32-bit int and goes to NewBooleanArrayDefault unchanged.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int length=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewBooleanArrayDefault(length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 24: { //public abstract int NewBooleanArray(boolean[] initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // BooleanSeqHelper describes a sequence of IDL boolean, which maps to Java boolean[].
        a0.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
        ___args.add_value("initializer", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        boolean[] initializer = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(a0);

        // Invoke the operation
        int ___result;

        try {
          // The boolean[] initializer is passed as extracted; its length is the sequence length
          // that arrived.
          ___result = NewBooleanArray(initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 25: { //public abstract boolean[] GetBooleanArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        boolean[] ___result;

        try {
          ___result = GetBooleanArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The boolean[] result is marshalled as a sequence of IDL boolean.
        com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 26: { //public abstract void SetBooleanArrayElement(int arrayID, int offset, boolean element) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // element is an IDL boolean and comes third, after the two int parameters.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        ___args.add_value("element", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        // The extract type must match the TypeCode set on a2; both are boolean here.
        boolean element=a2.extract_boolean();

        // Invoke the operation
        try {
          SetBooleanArrayElement(arrayID, offset, element);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 27: { //public abstract boolean GetBooleanArrayElement(int arrayID, int offset) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();

        // Invoke the operation
        boolean ___result;

        try {
          ___result = GetBooleanArrayElement(arrayID, offset);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The single element comes back as an IDL boolean.
        ___result_any.insert_boolean(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 28: { //public abstract void SetBooleanArrayRegion(int arrayID, int offset, boolean[] elements) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elements is a sequence of IDL boolean.
        a2.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
        ___args.add_value("elements", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        // The region written is as long as this boolean[]; offset and elements are passed on
        // unchanged.
        boolean[] elements = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(a2);

        // Invoke the operation
        try {
          SetBooleanArrayRegion(arrayID, offset, elements);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 29: { //public abstract boolean[] GetBooleanArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        boolean[] ___result;

        try {
          ___result = GetBooleanArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The boolean[] region goes back as a sequence of IDL boolean.
        com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 30: { //public abstract int NewByteArrayDefault(int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // length is an IDL long, held in a Java int.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int length=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewByteArrayDefault(length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 31: { //public abstract int NewByteArray(byte[] initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // OctetSeqHelper describes a sequence of IDL octet, which maps to Java byte[].
        a0.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        ___args.add_value("initializer", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        byte[] initializer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(a0);

        // Invoke the operation
        int ___result;

        try {
          ___result = NewByteArray(initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 32: { //public abstract byte[] GetByteArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        byte[] ___result;

        try {
          ___result = GetByteArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The byte[] result is marshalled as a sequence of IDL octet.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 33: { //public abstract void SetByteArrayElement(int arrayID, int offset, byte element) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // element is an IDL octet, the IDL type for a single byte.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
        ___args.add_value("element", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        // octet maps to the signed Java byte, so an element of 0xFF on the wire arrives here as
        // -1.
        byte element=a2.extract_octet();

        // Invoke the operation
        try {
          SetByteArrayElement(arrayID, offset, element);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 34: { //public abstract byte GetByteArrayElement(int arrayID, int offset) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();

        // Invoke the operation
        byte ___result;

        try {
          ___result = GetByteArrayElement(arrayID, offset);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The byte result goes back as an IDL octet, keeping its eight bits unchanged.
        ___result_any.insert_octet(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 35: { //public abstract void SetByteArrayRegion(int arrayID, int offset, byte[] elements) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elements is a sequence of IDL octet, which arrives as byte[].
        a2.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        ___args.add_value("elements", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        // The region written is as long as this byte[]; offset is passed on unchanged.
        byte[] elements = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(a2);

        // Invoke the operation
        try {
          SetByteArrayRegion(arrayID, offset, elements);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 36: { //public abstract byte[] GetByteArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        byte[] ___result;

        try {
          ___result = GetByteArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The byte[] region comes back as a sequence of IDL octet.
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 37: { //public abstract int NewCharArrayDefault(int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // length is an IDL long, held in a Java int.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int length=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewCharArrayDefault(length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 38: { //public abstract int NewCharArray(String initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // Character data travels as an IDL string rather than a sequence of char, so initializer
        // arrives as a String.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("initializer", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        String initializer=a0.extract_string();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewCharArray(initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 39: { //public abstract String GetCharArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        String ___result;

        try {
          ___result = GetCharArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // GetCharArray returns a String, so the array's characters go back as one IDL string.
        ___result_any.insert_string(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 40: { //public abstract void SetCharArrayRegion(int arrayID, int offset, String elements) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elements is an IDL string; its characters are passed on as one String.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("elements", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        String elements=a2.extract_string();

        // Invoke the operation
        try {
          SetCharArrayRegion(arrayID, offset, elements);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 41: { //public abstract String GetCharArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        String ___result;

        try {
          ___result = GetCharArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The character region comes back as one IDL string.
        ___result_any.insert_string(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 42: { //public abstract int NewShortArrayDefault(int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // length is an IDL long, held in a Java int.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int length=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewShortArrayDefault(length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 43: { //public abstract int NewShortArray(short[] initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // ShortSeqHelper describes a sequence of IDL short, which maps to Java short[].
        a0.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
        ___args.add_value("initializer", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        short[] initializer = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(a0);

        // Invoke the operation
        int ___result;

        try {
          ___result = NewShortArray(initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 44: { //public abstract short[] GetShortArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        short[] ___result;

        try {
          ___result = GetShortArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The short[] result is marshalled as a sequence of IDL short.
        com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 45: { //public abstract void SetShortArrayElement(int arrayID, int offset, short element) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // element is an IDL short, 16 bits.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
        ___args.add_value("element", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        // The extract type must match the TypeCode set on a2; both are short here.
        short element=a2.extract_short();

        // Invoke the operation
        try {
          SetShortArrayElement(arrayID, offset, element);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 46: { //public abstract short GetShortArrayElement(int arrayID, int offset) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();

        // Invoke the operation
        short ___result;

        try {
          ___result = GetShortArrayElement(arrayID, offset);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The short result goes back as an IDL short.
        ___result_any.insert_short(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 47: { //public abstract void SetShortArrayRegion(int arrayID, int offset, short[] elements) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elements is a sequence of IDL short, which arrives as short[].
        a2.type(com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.type());
        ___args.add_value("elements", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        short[] elements = com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.extract(a2);

        // Invoke the operation
        try {
          SetShortArrayRegion(arrayID, offset, elements);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 48: { //public abstract short[] GetShortArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        short[] ___result;

        try {
          ___result = GetShortArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The short[] region comes back as a sequence of IDL short.
        com.ralnoro.iom.SASIOMDefs.ShortSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 49: { //public abstract int NewIntArrayDefault(int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // length is an IDL long, held in a Java int.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int length=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewIntArrayDefault(length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 50: { //public abstract int NewIntArray(int[] initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // The int[] initializer uses the same sequence-of-long helper as the object ID lists; on
        // the wire the two look the same.
        a0.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        ___args.add_value("initializer", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int[] initializer = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(a0);

        // Invoke the operation
        int ___result;

        try {
          ___result = NewIntArray(initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 51: { //public abstract int[] GetIntArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        int[] ___result;

        try {
          ___result = GetIntArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int[] result is marshalled as a sequence of IDL long.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 52: { //public abstract void SetIntArrayElement(int arrayID, int offset, int element) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // element is an IDL long like the two parameters before it, so only the order separates
        // arrayID, offset and element.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("element", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int element=a2.extract_long();

        // Invoke the operation
        try {
          SetIntArrayElement(arrayID, offset, element);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 53: { //public abstract int GetIntArrayElement(int arrayID, int offset) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = GetIntArrayElement(arrayID, offset);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int element goes back as an IDL long.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 54: { //public abstract void SetIntArrayRegion(int arrayID, int offset, int[] elements) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elements is a sequence of IDL long, which arrives as int[].
        a2.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        ___args.add_value("elements", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int[] elements = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(a2);

        // Invoke the operation
        try {
          SetIntArrayRegion(arrayID, offset, elements);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 55: { //public abstract int[] GetIntArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        int[] ___result;

        try {
          ___result = GetIntArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int[] region comes back as a sequence of IDL long.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 56: { //public abstract int NewLongArrayDefault(int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // length is still a 32-bit int even though the array elements are 64-bit.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int length=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewLongArrayDefault(length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 57: { //public abstract int NewLongArray(long[] initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // Java long is 64 bits, so the initializer travels as a sequence of IDL long long, not of
        // IDL long.
        a0.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
        ___args.add_value("initializer", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        long[] initializer = com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.extract(a0);

        // Invoke the operation
        int ___result;

        try {
          ___result = NewLongArray(initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 58: { //public abstract long[] GetLongArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        long[] ___result;

        try {
          ___result = GetLongArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The long[] result is marshalled as a sequence of IDL long long.
        com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 59: { //public abstract void SetLongArrayElement(int arrayID, int offset, long element) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // element is 64 bits, so it uses tk_longlong, while arrayID and offset stay tk_long.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        ___args.add_value("element", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        // extract_longlong matches the tk_longlong TypeCode set on a2. Using extract_long here
        // would fail, because the Any holds a different type.
        long element=a2.extract_longlong();

        // Invoke the operation
        try {
          SetLongArrayElement(arrayID, offset, element);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 60: { //public abstract long GetLongArrayElement(int arrayID, int offset) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();

        // Invoke the operation
        long ___result;

        try {
          ___result = GetLongArrayElement(arrayID, offset);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The long result must go back with insert_longlong; insert_long would not match the
        // 64-bit type.
        ___result_any.insert_longlong(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 61: { //public abstract void SetLongArrayRegion(int arrayID, int offset, long[] elements) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elements is a sequence of IDL long long, which arrives as long[].
        a2.type(com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.type());
        ___args.add_value("elements", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        long[] elements = com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.extract(a2);

        // Invoke the operation
        try {
          SetLongArrayRegion(arrayID, offset, elements);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 62: { //public abstract long[] GetLongArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        long[] ___result;

        try {
          ___result = GetLongArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The long[] region comes back as a sequence of IDL long long.
        com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 63: { //public abstract int NewFloatArrayDefault(int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // length is an IDL long, held in a Java int.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int length=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewFloatArrayDefault(length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 64: { //public abstract int NewFloatArray(float[] initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // FloatSeqHelper describes a sequence of IDL float, which maps to Java float[].
        a0.type(com.ralnoro.iom.SASIOMDefs.FloatSeqHelper.type());
        ___args.add_value("initializer", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        float[] initializer = com.ralnoro.iom.SASIOMDefs.FloatSeqHelper.extract(a0);

        // Invoke the operation
        int ___result;

        try {
          ___result = NewFloatArray(initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 65: { //public abstract float[] GetFloatArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        float[] ___result;

        try {
          ___result = GetFloatArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The float[] result is marshalled as a sequence of IDL float.
        com.ralnoro.iom.SASIOMDefs.FloatSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 66: { //public abstract void SetFloatArrayElement(int arrayID, int offset, float element) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // element is an IDL float, 32 bits.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float));
        ___args.add_value("element", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        float element=a2.extract_float();

        // Invoke the operation
        try {
          SetFloatArrayElement(arrayID, offset, element);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 67: { //public abstract float GetFloatArrayElement(int arrayID, int offset) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();

        // Invoke the operation
        float ___result;

        try {
          ___result = GetFloatArrayElement(arrayID, offset);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The float element goes back as an IDL float.
        ___result_any.insert_float(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 68: { //public abstract void SetFloatArrayRegion(int arrayID, int offset, float[] elements) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elements is a sequence of IDL float, which arrives as float[].
        a2.type(com.ralnoro.iom.SASIOMDefs.FloatSeqHelper.type());
        ___args.add_value("elements", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        float[] elements = com.ralnoro.iom.SASIOMDefs.FloatSeqHelper.extract(a2);

        // Invoke the operation
        try {
          SetFloatArrayRegion(arrayID, offset, elements);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 69: { //public abstract float[] GetFloatArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        float[] ___result;

        try {
          ___result = GetFloatArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The float[] region comes back as a sequence of IDL float.
        com.ralnoro.iom.SASIOMDefs.FloatSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 70: { //public abstract int NewDoubleArrayDefault(int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // length is an IDL long, held in a Java int.
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int length=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = NewDoubleArrayDefault(length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 71: { //public abstract int NewDoubleArray(double[] initializer) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        // DoubleSeqHelper describes a sequence of IDL double, which maps to Java double[].
        a0.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
        ___args.add_value("initializer", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        double[] initializer = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(a0);

        // Invoke the operation
        int ___result;

        try {
          ___result = NewDoubleArray(initializer);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 72: { //public abstract double[] GetDoubleArray(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        double[] ___result;

        try {
          ___result = GetDoubleArray(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The double[] result is marshalled as a sequence of IDL double.
        com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 73: { //public abstract void SetDoubleArrayElement(int arrayID, int offset, double element) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // element is an IDL double, 64 bits.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        ___args.add_value("element", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        double element=a2.extract_double();

        // Invoke the operation
        try {
          SetDoubleArrayElement(arrayID, offset, element);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 74: { //public abstract double GetDoubleArrayElement(int arrayID, int offset) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();

        // Invoke the operation
        double ___result;

        try {
          ___result = GetDoubleArrayElement(arrayID, offset);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The double element goes back as an IDL double.
        ___result_any.insert_double(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 75: { //public abstract void SetDoubleArrayRegion(int arrayID, int offset, double[] elements) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // elements is a sequence of IDL double, which arrives as double[].
        a2.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
        ___args.add_value("elements", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        double[] elements = com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.extract(a2);

        // Invoke the operation
        try {
          SetDoubleArrayRegion(arrayID, offset, elements);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 76: { //public abstract double[] GetDoubleArrayRegion(int arrayID, int offset, int length) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("offset", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("length", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();
        int offset=a1.extract_long();
        int length=a2.extract_long();

        // Invoke the operation
        double[] ___result;

        try {
          ___result = GetDoubleArrayRegion(arrayID, offset, length);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The double[] region comes back as a sequence of IDL double.
        com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(___result_any, ___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 77: { //public abstract int GetArrayLength(int arrayID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("arrayID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int arrayID=a0.extract_long();

        // Invoke the operation
        int ___result;

        try {
          // GetArrayLength takes only arrayID and returns an int, sent as an IDL long.
          ___result = GetArrayLength(arrayID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 78: { //public abstract int GetFieldID(int classID, String name) throw (NoSuchField, GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("name", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();
        String name=a1.extract_string();

        // Invoke the operation
        int ___result;

        try {
          // GetFieldID declares NoSuchField in addition to GenericError; each is encoded with its
          // own Helper.
          ___result = GetFieldID(classID, name);
        } catch (com.ralnoro.iom.SASDIJ.NoSuchField ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASDIJ.NoSuchFieldHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 79: { //public abstract void DropField(int fieldID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();

        // Invoke the operation
        try {
          DropField(fieldID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Void operation, so no result is set.
        break;
      }

      case 80: { //public abstract void SetObjectField(int fieldID, int targetObjectID, int valueObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // fieldID, targetObjectID and valueObjectID are all ints, so reordering these add_value
        // calls would silently swap their values.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("valueObjectID", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        int valueObjectID=a2.extract_long();

        // Invoke the operation
        try {
          SetObjectField(fieldID, targetObjectID, valueObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 81: { //public abstract void SetBooleanField(int fieldID, int targetObjectID, boolean value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // The value's TypeCode differs by field type: here it is an IDL boolean.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        ___args.add_value("value", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        boolean value=a2.extract_boolean();

        // Invoke the operation
        try {
          SetBooleanField(fieldID, targetObjectID, value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 82: { //public abstract void SetByteField(int fieldID, int targetObjectID, byte value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // For a byte field the value is an IDL octet, which arrives as a signed Java byte.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
        ___args.add_value("value", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        byte value=a2.extract_octet();

        // Invoke the operation
        try {
          SetByteField(fieldID, targetObjectID, value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 83: { //public abstract void SetCharField(int fieldID, int targetObjectID, String value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // Character field values travel as an IDL string, so value arrives as a String rather than
        // a char.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("value", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        String value=a2.extract_string();

        // Invoke the operation
        try {
          SetCharField(fieldID, targetObjectID, value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 84: { //public abstract void SetShortField(int fieldID, int targetObjectID, short value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // For a short field the value is an IDL short.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
        ___args.add_value("value", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        short value=a2.extract_short();

        // Invoke the operation
        try {
          SetShortField(fieldID, targetObjectID, value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 85: { //public abstract void SetIntField(int fieldID, int targetObjectID, int value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // For an int field the value is an IDL long, the same type as fieldID and targetObjectID
        // before it.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("value", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        int value=a2.extract_long();

        // Invoke the operation
        try {
          SetIntField(fieldID, targetObjectID, value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 86: { //public abstract void SetLongField(int fieldID, int targetObjectID, long value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // For a long field the value is an IDL long long, which carries all 64 bits of a Java
        // long.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        ___args.add_value("value", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        long value=a2.extract_longlong();

        // Invoke the operation
        try {
          SetLongField(fieldID, targetObjectID, value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 87: { //public abstract void SetFloatField(int fieldID, int targetObjectID, float value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // For a float field the value is an IDL float.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float));
        ___args.add_value("value", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        float value=a2.extract_float();

        // Invoke the operation
        try {
          SetFloatField(fieldID, targetObjectID, value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 88: { //public abstract void SetDoubleField(int fieldID, int targetObjectID, double value) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // For a double field the value is an IDL double.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
        ___args.add_value("value", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        double value=a2.extract_double();

        // Invoke the operation
        try {
          SetDoubleField(fieldID, targetObjectID, value);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        break;
      }

      case 89: { //public abstract int GetObjectField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = GetObjectField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // GetObjectField's int result goes back as an IDL long.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 90: { //public abstract boolean GetBooleanField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        boolean ___result;

        try {
          ___result = GetBooleanField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The field's boolean value goes back as an IDL boolean.
        ___result_any.insert_boolean(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 91: { //public abstract byte GetByteField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        byte ___result;

        try {
          ___result = GetByteField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The byte value goes back as an IDL octet, keeping its eight bits.
        ___result_any.insert_octet(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 92: { //public abstract String GetCharField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        String ___result;

        try {
          ___result = GetCharField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // A character field value goes back as an IDL string.
        ___result_any.insert_string(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 93: { //public abstract short GetShortField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        short ___result;

        try {
          ___result = GetShortField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The short value goes back as an IDL short.
        ___result_any.insert_short(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 94: { //public abstract int GetIntField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        int ___result;

        try {
          ___result = GetIntField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int value goes back as an IDL long.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 95: { //public abstract long GetLongField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        long ___result;

        try {
          ___result = GetLongField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The long value goes back as an IDL long long, keeping all 64 bits.
        ___result_any.insert_longlong(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 96: { //public abstract float GetFloatField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        float ___result;

        try {
          ___result = GetFloatField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The float value goes back as an IDL float.
        ___result_any.insert_float(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 97: { //public abstract double GetDoubleField(int fieldID, int targetObjectID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("fieldID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int fieldID=a0.extract_long();
        int targetObjectID=a1.extract_long();

        // Invoke the operation
        double ___result;

        try {
          ___result = GetDoubleField(fieldID, targetObjectID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The double value goes back as an IDL double.
        ___result_any.insert_double(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 98: { //public abstract void ValidateSignature(String sig) throw (InvalidSignature, GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("sig", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        String sig=a0.extract_string();

        // Invoke the operation
        try {
          // ValidateSignature declares InvalidSignature as well as GenericError; each is encoded
          // with its own Helper.
          ValidateSignature(sig);
        } catch (com.ralnoro.iom.SASDIJ.InvalidSignature ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASDIJ.InvalidSignatureHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The operation is void, so a normal reply with no result means the call completed without
        // a declared exception.
        break;
      }

      case 99: { //public abstract int GetMethodID(int classID, String name, String sig) throw (NoSuchMethod, GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("classID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("name", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        // sig is the third parameter and name the second; both are strings, so their order in the
        // list is the only thing telling them apart.
        a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        ___args.add_value("sig", a2, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int classID=a0.extract_long();
        String name=a1.extract_string();
        String sig=a2.extract_string();

        // Invoke the operation
        int ___result;

        try {
          // GetMethodID declares NoSuchMethod as well as GenericError.
          ___result = GetMethodID(classID, name, sig);
        } catch (com.ralnoro.iom.SASDIJ.NoSuchMethod ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASDIJ.NoSuchMethodHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 100: { //public abstract void DropMethod(int methodID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();

        // Invoke the operation
        try {
          DropMethod(methodID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Void operation, so no result is set.
        break;
      }

      case 101: { //public abstract int InvokeObjectMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is registered as an out parameter before arguments(), as in NewObject. The
        // ORB writes whatever a3 holds when the reply is sent.
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        // The holder starts at 0, and that is what the client receives if the operation never sets
        // it.
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        int ___result;

        try {
          ___result = InvokeObjectMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // Must run before the case ends so the out value is in a3 when the reply is marshalled.
        // The GenericError path returns first and leaves it unset.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 102: { //public abstract boolean InvokeBooleanMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is an out parameter, typed and registered before arguments().
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        boolean ___result;

        try {
          ___result = InvokeBooleanMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The out value is copied into a3 only on the normal path, before the result is set.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The boolean return value goes back as an IDL boolean, apart from the exceptionID out
        // value.
        ___result_any.insert_boolean(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 103: { //public abstract byte InvokeByteMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is an out parameter, typed and registered before arguments().
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        byte ___result;

        try {
          ___result = InvokeByteMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The out value is copied into a3 only on the normal path.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The byte return value goes back as an IDL octet.
        ___result_any.insert_octet(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 104: { //public abstract String InvokeCharMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is an out parameter, typed and registered before arguments().
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        String ___result;

        try {
          ___result = InvokeCharMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The out value is copied into a3 only on the normal path.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The character return value goes back as an IDL string.
        ___result_any.insert_string(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 105: { //public abstract short InvokeShortMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is an out parameter, typed and registered before arguments().
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        short ___result;

        try {
          ___result = InvokeShortMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The out value is copied into a3 only on the normal path.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The short return value goes back as an IDL short.
        ___result_any.insert_short(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 106: { //public abstract int InvokeIntMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is an out parameter, typed and registered before arguments().
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        int ___result;

        try {
          ___result = InvokeIntMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The out value is copied into a3 only on the normal path.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The int return value goes back as an IDL long.
        ___result_any.insert_long(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 107: { //public abstract long InvokeLongMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is an out parameter, typed and registered before arguments().
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        long ___result;

        try {
          ___result = InvokeLongMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The out value is copied into a3 only on the normal path.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The long return value goes back as an IDL long long, while the out value stays an IDL
        // long.
        ___result_any.insert_longlong(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 108: { //public abstract float InvokeFloatMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is an out parameter, typed and registered before arguments().
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        float ___result;

        try {
          ___result = InvokeFloatMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The out value is copied into a3 only on the normal path.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The float return value goes back as an IDL float.
        ___result_any.insert_float(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 109: { //public abstract double InvokeDoubleMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // exceptionID is an out parameter, typed and registered before arguments().
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        double ___result;

        try {
          ___result = InvokeDoubleMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // The out value is copied into a3 only on the normal path.
        a3.insert_long(exceptionID.value);

        // Place the result in the request
        org.omg.CORBA.Any ___result_any = _orb().create_any();
        // The double return value goes back as an IDL double.
        ___result_any.insert_double(___result);
        ___svrreq.set_result(___result_any);
        break;
      }

      case 110: { //public abstract void InvokeVoidMethod(int methodID, int targetObjectID, org.omg.CORBA.Any[] argList, org.omg.CORBA.IntHolder exceptionID) throw (GenericError);

        // Create list to hold the operation arguments
        org.omg.CORBA.NVList ___args = _orb().create_list(0);

        // Create actual arguments and add them to the list
        org.omg.CORBA.Any a0 = _orb().create_any();
        a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("methodID", a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a1 = _orb().create_any();
        a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        ___args.add_value("targetObjectID", a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a2 = _orb().create_any();
        a2.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        ___args.add_value("argList", a2, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any a3 = _orb().create_any();
        a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Even though InvokeVoidMethod returns nothing, it still has the exceptionID out
        // parameter, registered here.
        ___args.add_value("exceptionID", a3, org.omg.CORBA.ARG_OUT.value);

        // Pass the list to the CORBA run-time
        ___svrreq.arguments(___args);

        // Retrieve the operation parameters
        int methodID=a0.extract_long();
        int targetObjectID=a1.extract_long();
        org.omg.CORBA.Any[] argList = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(a2);
        org.omg.CORBA.IntHolder exceptionID = new org.omg.CORBA.IntHolder();

        // Invoke the operation
        try {
          InvokeVoidMethod(methodID, targetObjectID, argList, exceptionID);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ___exc) {
          org.omg.CORBA.Any ___ex = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(___ex, ___exc);
          ___svrreq.set_exception(___ex);
          return;
        }

        // For this void operation the out value is the only data in the reply, so it must still be
        // copied into a3.
        a3.insert_long(exceptionID.value);

        // No set_result: the method is void, and the reply carries only the out parameter.
        break;
      }

      }
  }

  /**
   * Filled once by the static block below and only read afterwards, from invoke. Hashtable is
   * synchronized, so concurrent requests can look up names without extra locking.
   */
  private static Hashtable _methodTable = new Hashtable();

  static {
    // Each key must equal the IDL operation name exactly, case included, because invoke looks up
    // ServerRequest.operation() verbatim. Each value must equal the case label that unmarshals
    // that operation's parameters. Swapping two values would decode a request with the wrong
    // parameter list and call the wrong method.
    _methodTable.put("FindClass", new Integer(0));
    _methodTable.put("GetSuperclass", new Integer(1));
    _methodTable.put("GetClassName", new Integer(2));
    _methodTable.put("IsAssignableFrom", new Integer(3));
    _methodTable.put("DropClass", new Integer(4));
    _methodTable.put("NewInstance", new Integer(5));
    _methodTable.put("GetConstructorID", new Integer(6));
    _methodTable.put("DropConstructor", new Integer(7));
    _methodTable.put("NewObject", new Integer(8));
    _methodTable.put("GetObjectClass", new Integer(9));
    _methodTable.put("IsInstanceOf", new Integer(10));
    _methodTable.put("DropObject", new Integer(11));
    _methodTable.put("NewString", new Integer(12));
    _methodTable.put("GetString", new Integer(13));
    _methodTable.put("GetExceptionMessageID", new Integer(14));
    _methodTable.put("GetExceptionCause", new Integer(15));
    _methodTable.put("NewObjectArrayDefault", new Integer(16));
    _methodTable.put("NewObjectArray", new Integer(17));
    _methodTable.put("GetObjectArray", new Integer(18));
    _methodTable.put("SetObjectArrayElement", new Integer(19));
    _methodTable.put("GetObjectArrayElement", new Integer(20));
    _methodTable.put("SetObjectArrayRegion", new Integer(21));
    _methodTable.put("GetObjectArrayRegion", new Integer(22));
    _methodTable.put("NewBooleanArrayDefault", new Integer(23));
    _methodTable.put("NewBooleanArray", new Integer(24));
    _methodTable.put("GetBooleanArray", new Integer(25));
    _methodTable.put("SetBooleanArrayElement", new Integer(26));
    _methodTable.put("GetBooleanArrayElement", new Integer(27));
    _methodTable.put("SetBooleanArrayRegion", new Integer(28));
    _methodTable.put("GetBooleanArrayRegion", new Integer(29));
    _methodTable.put("NewByteArrayDefault", new Integer(30));
    _methodTable.put("NewByteArray", new Integer(31));
    _methodTable.put("GetByteArray", new Integer(32));
    _methodTable.put("SetByteArrayElement", new Integer(33));
    _methodTable.put("GetByteArrayElement", new Integer(34));
    _methodTable.put("SetByteArrayRegion", new Integer(35));
    _methodTable.put("GetByteArrayRegion", new Integer(36));
    _methodTable.put("NewCharArrayDefault", new Integer(37));
    _methodTable.put("NewCharArray", new Integer(38));
    _methodTable.put("GetCharArray", new Integer(39));
    _methodTable.put("SetCharArrayRegion", new Integer(40));
    _methodTable.put("GetCharArrayRegion", new Integer(41));
    _methodTable.put("NewShortArrayDefault", new Integer(42));
    _methodTable.put("NewShortArray", new Integer(43));
    _methodTable.put("GetShortArray", new Integer(44));
    _methodTable.put("SetShortArrayElement", new Integer(45));
    _methodTable.put("GetShortArrayElement", new Integer(46));
    _methodTable.put("SetShortArrayRegion", new Integer(47));
    _methodTable.put("GetShortArrayRegion", new Integer(48));
    _methodTable.put("NewIntArrayDefault", new Integer(49));
    _methodTable.put("NewIntArray", new Integer(50));
    _methodTable.put("GetIntArray", new Integer(51));
    _methodTable.put("SetIntArrayElement", new Integer(52));
    _methodTable.put("GetIntArrayElement", new Integer(53));
    _methodTable.put("SetIntArrayRegion", new Integer(54));
    _methodTable.put("GetIntArrayRegion", new Integer(55));
    _methodTable.put("NewLongArrayDefault", new Integer(56));
    _methodTable.put("NewLongArray", new Integer(57));
    _methodTable.put("GetLongArray", new Integer(58));
    _methodTable.put("SetLongArrayElement", new Integer(59));
    _methodTable.put("GetLongArrayElement", new Integer(60));
    _methodTable.put("SetLongArrayRegion", new Integer(61));
    _methodTable.put("GetLongArrayRegion", new Integer(62));
    _methodTable.put("NewFloatArrayDefault", new Integer(63));
    _methodTable.put("NewFloatArray", new Integer(64));
    _methodTable.put("GetFloatArray", new Integer(65));
    _methodTable.put("SetFloatArrayElement", new Integer(66));
    _methodTable.put("GetFloatArrayElement", new Integer(67));
    _methodTable.put("SetFloatArrayRegion", new Integer(68));
    _methodTable.put("GetFloatArrayRegion", new Integer(69));
    _methodTable.put("NewDoubleArrayDefault", new Integer(70));
    _methodTable.put("NewDoubleArray", new Integer(71));
    _methodTable.put("GetDoubleArray", new Integer(72));
    _methodTable.put("SetDoubleArrayElement", new Integer(73));
    _methodTable.put("GetDoubleArrayElement", new Integer(74));
    _methodTable.put("SetDoubleArrayRegion", new Integer(75));
    _methodTable.put("GetDoubleArrayRegion", new Integer(76));
    _methodTable.put("GetArrayLength", new Integer(77));
    _methodTable.put("GetFieldID", new Integer(78));
    _methodTable.put("DropField", new Integer(79));
    _methodTable.put("SetObjectField", new Integer(80));
    _methodTable.put("SetBooleanField", new Integer(81));
    _methodTable.put("SetByteField", new Integer(82));
    _methodTable.put("SetCharField", new Integer(83));
    _methodTable.put("SetShortField", new Integer(84));
    _methodTable.put("SetIntField", new Integer(85));
    _methodTable.put("SetLongField", new Integer(86));
    _methodTable.put("SetFloatField", new Integer(87));
    _methodTable.put("SetDoubleField", new Integer(88));
    _methodTable.put("GetObjectField", new Integer(89));
    _methodTable.put("GetBooleanField", new Integer(90));
    _methodTable.put("GetByteField", new Integer(91));
    _methodTable.put("GetCharField", new Integer(92));
    _methodTable.put("GetShortField", new Integer(93));
    _methodTable.put("GetIntField", new Integer(94));
    _methodTable.put("GetLongField", new Integer(95));
    _methodTable.put("GetFloatField", new Integer(96));
    _methodTable.put("GetDoubleField", new Integer(97));
    _methodTable.put("ValidateSignature", new Integer(98));
    _methodTable.put("GetMethodID", new Integer(99));
    _methodTable.put("DropMethod", new Integer(100));
    _methodTable.put("InvokeObjectMethod", new Integer(101));
    _methodTable.put("InvokeBooleanMethod", new Integer(102));
    _methodTable.put("InvokeByteMethod", new Integer(103));
    _methodTable.put("InvokeCharMethod", new Integer(104));
    _methodTable.put("InvokeShortMethod", new Integer(105));
    _methodTable.put("InvokeIntMethod", new Integer(106));
    _methodTable.put("InvokeLongMethod", new Integer(107));
    _methodTable.put("InvokeFloatMethod", new Integer(108));
    _methodTable.put("InvokeDoubleMethod", new Integer(109));
    _methodTable.put("InvokeVoidMethod", new Integer(110));
  }

}

/*
 * Serves the session interface through the Dynamic Skeleton Interface. The POA passes each
 * incoming request to invoke, which looks up the operation name in a shared static table to get a
 * case number. That case builds a typed NVList for the operation's parameters, has the ORB fill it
 * from the request, extracts the in values and creates holders for the out values. It then calls
 * the matching operation, which a concrete subclass supplies through ISession_1_2Operations. On
 * normal return, out values and any return value are written back into the request; a mapped user
 * exception is wrapped in an Any and reported through set_exception instead. _all_interfaces and
 * the two _this methods give the POA the servant's repository ids and give callers a narrowed
 * reference to it.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Abstract because it supplies none of the ISession_1_2Operations methods itself; it only decodes
 * requests and encodes replies. Its two fields are static, so it holds no per-instance state of
 * its own.
 */
public abstract class ISession_1_2POA extends DynamicImplementation
  implements ISession_1_2Operations
{
  /**
   * Returns a reference to this delegate
   */
  public ISession_1_2 _this() {
    // _this_object() yields the object reference the POA associates with this servant, and narrow
    // checks and converts it to ISession_1_2 so callers can invoke the operations directly. This
    // form depends on the servant already being reachable through its POA.
    return ISession_1_2Helper.narrow(_this_object());
  }

  /**
   * Returns a reference to this delegate
   */
  public ISession_1_2 _this(ORB orb) {
    // Gives the same narrowed reference as the no-argument form, but passes the given ORB to
    // _this_object, so a servant not yet tied to an ORB can get one before the reference is
    // produced.
    return ISession_1_2Helper.narrow(_this_object(orb));
  }

  /**
   * the complete list of repository ids 
   * that this object implements
   */
  private static String[] __ids = {
          ISession_1_2Helper.id(),
          ISession_1_1Helper.id(),
          ISessionHelper.id()
  };

  /**
   * Invoked by the POA to get the repository ids
   */
  public String[] _all_interfaces(POA poa, byte[] _$objectID) {
    // Both parameters are ignored: every instance returns the same shared static array. It lists
    // the most specific id first, followed by the ISession_1_1 and ISession ids, so the servant
    // reports support for all three interfaces.
    return __ids;
  }

  /**
   * A hashtable used to resolve operation names
   * to integers so we can use a switch on the
   * string names
   */
  private static Hashtable _methodTable =
    new Hashtable();
  static {
    // Keys are operation names exactly as they arrive in requests, including the _get_ and _set_
    // prefixes used for attribute access. Values are the case labels in invoke, 0 through 26, each
    // used once. The table is filled once when the class loads and is only read after that. A new
    // operation needs both an entry here and a case with the same number.
    _methodTable.put( "MemberTranslate",
      new Integer( 0 ) );
    // ListQueries_2 (1) and ListQueries (26) are separate keys that lead to separate cases with
    // different out parameters. Only an exact string match decides which one runs.
    _methodTable.put( "ListQueries_2",
      new Integer( 1 ) );
    _methodTable.put( "ListRowsets",
      new Integer( 2 ) );
    _methodTable.put( "CloseResultSet",
      new Integer( 3 ) );
    // _get_UniqueIdentifier has no _set_ partner in this table, so a request named
    // _set_UniqueIdentifier finds no entry and is rejected in invoke with BAD_OPERATION.
    _methodTable.put( "_get_UniqueIdentifier",
      new Integer( 4 ) );
    // Name and Description each have a getter key and a setter key with adjacent numbers (5/6 and
    // 7/8). Both keys of a pair reach the same Java method name, told apart by the number of
    // arguments.
    _methodTable.put( "_get_Name",
      new Integer( 5 ) );
    _methodTable.put( "_set_Name",
      new Integer( 6 ) );
    _methodTable.put( "_get_Description",
      new Integer( 7 ) );
    _methodTable.put( "_set_Description",
      new Integer( 8 ) );
    _methodTable.put( "Close",
      new Integer( 9 ) );
    _methodTable.put( "MDXQuery",
      new Integer( 10 ) );
    _methodTable.put( "MDXQueryFlat",
      new Integer( 11 ) );
    _methodTable.put( "CatalogMetadata",
      new Integer( 12 ) );
    _methodTable.put( "SchemaMetadata",
      new Integer( 13 ) );
    _methodTable.put( "CubeMetadata",
      new Integer( 14 ) );
    _methodTable.put( "DimMetadata",
      new Integer( 15 ) );
    _methodTable.put( "HierMetadata",
      new Integer( 16 ) );
    _methodTable.put( "LvlMetadata",
      new Integer( 17 ) );
    _methodTable.put( "MeasureMetadata",
      new Integer( 18 ) );
    _methodTable.put( "PropMetadata",
      new Integer( 19 ) );
    _methodTable.put( "MemMetadata",
      new Integer( 20 ) );
    _methodTable.put( "ProviderTypeMetadata",
      new Integer( 21 ) );
    _methodTable.put( "FunctionMetadata",
      new Integer( 22 ) );
    // The numbering follows no alphabetical or functional grouping. Only the pairing between each
    // number here and the case label in invoke matters.
    _methodTable.put( "MDXCommand",
      new Integer( 23 ) );
    _methodTable.put( "ActionMetadata",
      new Integer( 24 ) );
    _methodTable.put( "SetMetadata",
      new Integer( 25 ) );
    // ListQueries takes the highest number, 26, so the next free value for a new entry would be
    // 27.
    _methodTable.put( "ListQueries",
      new Integer( 26 ) );
  }

  /**
   * Called by the POA once for each request on this servant. The whole reply is written into
   * _request before the method returns: a result and out values, or a single user exception.
   * Runtime exceptions thrown by an operation are not caught here and pass out of invoke
   * unchanged.
   */
  public void invoke( ServerRequest _request) {
    // Hashtable methods are synchronized, so concurrent requests can share this static table.
    // Lookup is exact and case-sensitive: a request for "close" finds nothing, while "Close"
    // yields 9.
    Integer _method =
      (Integer) _methodTable.get(
        _request.operation() );

    // Example: a request for _set_UniqueIdentifier gets null from the table and is answered with
    // the CORBA system exception BAD_OPERATION, whose message is the operation name.
    if ( _method == null )
    throw new BAD_OPERATION(_request.operation());

    // Switching on the int avoids a chain of string comparisons. There is no default label, but
    // the null check above means any value that reaches this point is one of the 27 numbers with a
    // case.
    switch (_method.intValue()) {
      // MemberTranslate takes four in values (cube name, two locale strings and a string
      // sequence), fills two out sequences and returns a string, so its reply carries both out
      // values and a result.
      case 0 : // MemberTranslate
      {
        // create_list(0) starts an empty list that grows with each add_value. The ORB fills the
        // list by position, so the add_value calls must follow the operation's declared parameter
        // order, ins and outs together.
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any cubeNameAny =
          _orb().create_any();
        // Each in Any must carry its TypeCode before arguments() runs, because the ORB uses that
        // TypeCode to decode the incoming value into this Any.
        cubeNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeName",
          cubeNameAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fromLocaleAny =
          _orb().create_any();
        fromLocaleAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "fromLocale",
          fromLocaleAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any toLocaleAny =
          _orb().create_any();
        toLocaleAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "toLocale",
          toLocaleAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any membersListAny =
          _orb().create_any();
        // StringSeqHelper.type() gives the TypeCode for a sequence of strings, so membersList
        // decodes as a whole array, not as a single string.
        membersListAny.type(StringSeqHelper.type());
        _params.add_value(
          "membersList",
          membersListAny,
          org.omg.CORBA.ARG_IN.value );
        // Out entries are typed now but hold no value yet. The ORB reads them only when the reply
        // is sent, after the holders' values are inserted further down.
        org.omg.CORBA.Any membersListTranslatedAny =
          _orb().create_any();
        membersListTranslatedAny.type(StringSeqHelper.type());
        _params.add_value(
          "membersListTranslated",
          membersListTranslatedAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any membersStatusAny =
          _orb().create_any();
        membersStatusAny.type(LongSeqHelper.type());
        _params.add_value(
          "membersStatus",
          membersStatusAny,
          org.omg.CORBA.ARG_OUT.value );
        // arguments() decodes the request body into the in entries of _params. It is called once,
        // before any extraction and before set_result or set_exception.
        _request.arguments(_params);
        // Extraction reads back the values the ORB has just stored. Each extract call matches the
        // TypeCode set on its Any above.
        String cubeName =
          cubeNameAny.extract_string();
        String fromLocale =
          fromLocaleAny.extract_string();
        String toLocale =
          toLocaleAny.extract_string();
        String[] membersList =
          StringSeqHelper.extract(
            membersListAny);
        // Holders start empty. The operation is expected to set their value fields, which are
        // copied into the out entries only if the call returns normally.
        StringSeqHolder membersListTranslated =
          new StringSeqHolder();
        LongSeqHolder membersStatus =
          new LongSeqHolder();

        // Stays null only when the operation throws, and in that case the method returns before
        // reading it.
        String _result = null;

        try {
          // The call sits inside try so that GenericError, the user exception mapped for this
          // operation, goes back to the client instead of leaving invoke.
          _result = 
              this.MemberTranslate(
                cubeName,
                fromLocale,
                toLocale,
                membersList,
                membersListTranslated,
                membersStatus);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          // The exception is written into a fresh Any through its helper. The helper records the
          // exception's type along with its fields, so the client side can raise the same
          // exception type.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          // Returning here skips the out insertion and set_result below, so a failed call sends
          // back the exception alone.
          return;
        }
        // insert the out and inout args into the any
        StringSeqHelper.insert(
          membersListTranslatedAny,
          membersListTranslated.value );
        // Out values go into the same Any objects that are already in _params, and that is how
        // they reach the reply. A new Any here would not be seen by the ORB.
        LongSeqHelper.insert(
          membersStatusAny,
          membersStatus.value );

        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The string result goes into its own Any passed to set_result; out parameters never take
        // this path.
        _resultAny.insert_string(
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // ListQueries_2 has no in values and no return value. All seven parameters are out
      // sequences, and they make up the entire reply.
      case 1 : // ListQueries_2
      {
        // Even with no in values the list is built in full, because the ORB needs the type of
        // every out entry to marshal the reply.
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any queryIDAny =
          _orb().create_any();
        queryIDAny.type(UUIDSeqHelper.type());
        _params.add_value(
          "queryID",
          queryIDAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any queryStmtAny =
          _orb().create_any();
        queryStmtAny.type(StringSeqHelper.type());
        _params.add_value(
          "queryStmt",
          queryStmtAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any typeAny =
          _orb().create_any();
        // ResultSetTypeSeqHelper supplies the TypeCode for a sequence of the package's result-set
        // type values, not a primitive type.
        typeAny.type(ResultSetTypeSeqHelper.type());
        _params.add_value(
          "type",
          typeAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any lastUpdateTimeAny =
          _orb().create_any();
        lastUpdateTimeAny.type(StringSeqHelper.type());
        _params.add_value(
          "lastUpdateTime",
          lastUpdateTimeAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any sizeAny =
          _orb().create_any();
        sizeAny.type(LongSeqHelper.type());
        _params.add_value(
          "size",
          sizeAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any totalCellsAny =
          _orb().create_any();
        totalCellsAny.type(LongSeqHelper.type());
        _params.add_value(
          "totalCells",
          totalCellsAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any readCellsAny =
          _orb().create_any();
        readCellsAny.type(LongSeqHelper.type());
        _params.add_value(
          "readCells",
          readCellsAny,
          org.omg.CORBA.ARG_OUT.value );
        // Called even though no in values are extracted afterwards, so that the argument step of
        // the request is done before the reply is filled.
        _request.arguments(_params);
        // One empty holder per out entry, created in the same order as the list entries.
        UUIDSeqHolder queryID =
          new UUIDSeqHolder();
        StringSeqHolder queryStmt =
          new StringSeqHolder();
        ResultSetTypeSeqHolder type =
          new ResultSetTypeSeqHolder();
        StringSeqHolder lastUpdateTime =
          new StringSeqHolder();
        LongSeqHolder size =
          new LongSeqHolder();
        LongSeqHolder totalCells =
          new LongSeqHolder();
        LongSeqHolder readCells =
          new LongSeqHolder();

        try {
          // No result variable is needed because the operation returns nothing; all data comes
          // back through the seven holders.
          this.ListQueries_2(
            queryID,
            queryStmt,
            type,
            lastUpdateTime,
            size,
            totalCells,
            readCells);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          // Wrapped with GenericErrorHelper in the same way as in the other cases that map this
          // exception.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          // Leaves all seven out Any entries unset, and the client receives only the exception.
          return;
        }
        // insert the out and inout args into the any
        UUIDSeqHelper.insert(
          queryIDAny,
          queryID.value );
        StringSeqHelper.insert(
          queryStmtAny,
          queryStmt.value );
        // Each insert pairs a holder with the Any of the same name. Swapping two Anys of the same
        // sequence type, such as sizeAny and totalCellsAny, would still marshal without error but
        // would put values in the wrong slots.
        ResultSetTypeSeqHelper.insert(
          typeAny,
          type.value );
        StringSeqHelper.insert(
          lastUpdateTimeAny,
          lastUpdateTime.value );
        LongSeqHelper.insert(
          sizeAny,
          size.value );
        LongSeqHelper.insert(
          totalCellsAny,
          totalCells.value );
        LongSeqHelper.insert(
          readCellsAny,
          readCells.value );
        // No set_result call: without a return value, the reply holds only the out parameters.
        break;
      }
      // ListRowsets has the same shape as ListQueries_2: five out sequences, no in values, no
      // result, and GenericError as the one mapped exception.
      case 2 : // ListRowsets
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        // The entries are rowsetID, rowsetName, numCubes, cubeNames and lastUpdateTime, in that
        // order; the holders and inserts below keep the same order.
        org.omg.CORBA.Any rowsetIDAny =
          _orb().create_any();
        rowsetIDAny.type(UUIDSeqHelper.type());
        _params.add_value(
          "rowsetID",
          rowsetIDAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any rowsetNameAny =
          _orb().create_any();
        rowsetNameAny.type(StringSeqHelper.type());
        _params.add_value(
          "rowsetName",
          rowsetNameAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any numCubesAny =
          _orb().create_any();
        // numCubes is typed as a LongSeq, so it travels as a sequence like the other outs, not as
        // one int.
        numCubesAny.type(LongSeqHelper.type());
        _params.add_value(
          "numCubes",
          numCubesAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any cubeNamesAny =
          _orb().create_any();
        cubeNamesAny.type(StringSeqHelper.type());
        _params.add_value(
          "cubeNames",
          cubeNamesAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any lastUpdateTimeAny =
          _orb().create_any();
        lastUpdateTimeAny.type(StringSeqHelper.type());
        _params.add_value(
          "lastUpdateTime",
          lastUpdateTimeAny,
          org.omg.CORBA.ARG_OUT.value );
        // No in values follow this call; it only completes the argument step so the out entries
        // can be filled later.
        _request.arguments(_params);
        UUIDSeqHolder rowsetID =
          new UUIDSeqHolder();
        StringSeqHolder rowsetName =
          new StringSeqHolder();
        LongSeqHolder numCubes =
          new LongSeqHolder();
        StringSeqHolder cubeNames =
          new StringSeqHolder();
        StringSeqHolder lastUpdateTime =
          new StringSeqHolder();

        try {
          // The five holders are passed in list order and filled by the operation.
          this.ListRowsets(
            rowsetID,
            rowsetName,
            numCubes,
            cubeNames,
            lastUpdateTime);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          // Returns with all five out entries unset; only the exception reaches the client.
          return;
        }
        // insert the out and inout args into the any
        UUIDSeqHelper.insert(
          rowsetIDAny,
          rowsetID.value );
        StringSeqHelper.insert(
          rowsetNameAny,
          rowsetName.value );
        LongSeqHelper.insert(
          numCubesAny,
          numCubes.value );
        StringSeqHelper.insert(
          cubeNamesAny,
          cubeNames.value );
        StringSeqHelper.insert(
          lastUpdateTimeAny,
          lastUpdateTime.value );
        // As in ListQueries_2, the reply consists of the out sequences alone.
        break;
      }
      // CloseResultSet takes one UUID in and returns nothing, so on success the reply is empty.
      case 3 : // CloseResultSet
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any resultSetIDAny =
          _orb().create_any();
        // UUIDHelper.type() gives the TypeCode of the UUID type so the ORB can decode it.
        // UUIDHelper.extract below then builds the Java UUID from that Any.
        resultSetIDAny.type(UUIDHelper.type());
        _params.add_value(
          "resultSetID",
          resultSetIDAny,
          org.omg.CORBA.ARG_IN.value );
        _request.arguments(_params);
        // Extraction happens after arguments(); before that call the Any would hold only its
        // TypeCode, not a value.
        UUID resultSetID =
          UUIDHelper.extract(
            resultSetIDAny);

        try {
          // The UUID is handed to the operation as is; this code does no checking of its content.
          this.CloseResultSet(
            resultSetID);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          // Nothing else is written to the request, so the client sees the GenericError in place
          // of an empty reply.
          return;
        }
        // Reaching break without set_result gives the client a void reply.
        break;
      }
      // _get_UniqueIdentifier reads an attribute: it has no parameters and no mapped user
      // exceptions, so there is no try block around the call.
      case 4 : // _get_UniqueIdentifier
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        // An empty list is still passed to arguments() so that the argument step is completed
        // before the result is set.
        _request.arguments(_params);

        UUID _result = null;

        // Any exception from UniqueIdentifier() is not caught here and passes out of invoke.
        _result = 
            this.UniqueIdentifier();

        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The UUID result is wrapped with its helper, so the Any carries the UUID TypeCode along
        // with the value.
        UUIDHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // Reads the Name attribute through the no-argument Name() method and returns it as a plain
      // string.
      case 5 : // _get_Name
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        _request.arguments(_params);

        String _result = null;

        // As with the other attribute accessors, nothing is caught; an exception here propagates
        // out of invoke.
        _result = 
            this.Name();

        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        _resultAny.insert_string(
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // The setter request carries the new value as its single in parameter, named after the
      // attribute. Nothing is returned.
      case 6 : // _set_Name
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any NameAny =
          _orb().create_any();
        // The value is typed as a primitive string, so extract_string below reads it directly
        // without a helper.
        NameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "Name",
          NameAny,
          org.omg.CORBA.ARG_IN.value );
        _request.arguments(_params);
        String Name =
          NameAny.extract_string();

        // Calls the one-argument overload of Name. There is no try block, and the reply is empty.
        this.Name(
          Name);

        break;
      }
      // Same pattern as _get_Name, applied to the Description attribute.
      case 7 : // _get_Description
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        _request.arguments(_params);

        String _result = null;

        _result = 
            this.Description();

        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        _resultAny.insert_string(
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // Same pattern as _set_Name: the new value is extracted as a string and passed to the
      // Description(String) overload.
      case 8 : // _set_Description
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any DescriptionAny =
          _orb().create_any();
        DescriptionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "Description",
          DescriptionAny,
          org.omg.CORBA.ARG_IN.value );
        _request.arguments(_params);
        String Description =
          DescriptionAny.extract_string();

        // Description(String) returns nothing, so no result is set and the client gets a void
        // reply.
        this.Description(
          Description);

        break;
      }
      // Close takes no parameters and returns nothing. Apart from success, its only mapped outcome
      // is GenericError.
      case 9 : // Close
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        // The empty list still completes the argument step required before a reply is written.
        _request.arguments(_params);

        try {
          // Whatever Close does to the session happens inside the subclass; this case only relays
          // success or GenericError.
          this.Close(
          );
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        break;
      }
      // MDXQuery takes the query text in, returns the axis count as an out long, and returns an
      // IMDDataSet.
      case 10 : // MDXQuery
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any queryStmtAny =
          _orb().create_any();
        queryStmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "queryStmt",
          queryStmtAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any numAxesAny =
          _orb().create_any();
        // tk_long is the 32-bit IDL long, which maps to a Java int; that is why an IntHolder is
        // used here and insert_long below.
        numAxesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value(
          "numAxes",
          numAxesAny,
          org.omg.CORBA.ARG_OUT.value );
        _request.arguments(_params);
        String queryStmt =
          queryStmtAny.extract_string();
        // IntHolder starts at 0. If the operation never sets it, 0 is what the client receives for
        // numAxes.
        IntHolder numAxes =
          new IntHolder();

        IMDDataSet _result = null;

        try {
          // The query text goes to the operation exactly as decoded; parsing and running it belong
          // to the subclass.
          _result = 
              this.MDXQuery(
                queryStmt,
                numAxes);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          // On failure numAxesAny stays without a value and no data set is returned.
          return;
        }
        // insert the out and inout args into the any
        numAxesAny.insert_long(
          numAxes.value );

        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The data set is wrapped through its helper, so the result Any carries the IMDDataSet
        // TypeCode.
        IMDDataSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // MDXQueryFlat has the same shape as MDXQuery, except that the out long is nRows and the
      // result is an IFlatDataSet.
      case 11 : // MDXQueryFlat
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any queryStmtAny =
          _orb().create_any();
        queryStmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "queryStmt",
          queryStmtAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nRowsAny =
          _orb().create_any();
        nRowsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value(
          "nRows",
          nRowsAny,
          org.omg.CORBA.ARG_OUT.value );
        _request.arguments(_params);
        String queryStmt =
          queryStmtAny.extract_string();
        // Example: if the operation sets nRows.value to 25, insert_long below copies 25 into
        // nRowsAny and the client reads nRows as 25.
        IntHolder nRows =
          new IntHolder();

        IFlatDataSet _result = null;

        try {
          _result = 
              this.MDXQueryFlat(
                queryStmt,
                nRows);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        // insert the out and inout args into the any
        nRowsAny.insert_long(
          nRows.value );

        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // Wrapped with IFlatDataSetHelper so the client decodes the result as the flat data set
        // type.
        IFlatDataSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // CatalogMetadata is the first of the metadata queries. String filters and a boolean mask go
      // in, a set object comes back, and three user exceptions are mapped.
      case 12 : // CatalogMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        // BooleanSeqHelper.type() types the mask as a sequence of booleans, which is extracted
        // into a Java boolean[] below.
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // After this call both in entries hold decoded values; no out entries exist for this
        // operation.
        _request.arguments(_params);
        String nameFilter =
          nameFilterAny.extract_string();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        ICatalogSet _result = null;

        try {
          // Both filters reach the operation unchanged. How the filter and the mask are
          // interpreted is up to the subclass.
          _result = 
              this.CatalogMetadata(
                nameFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // InvalidMask, EmptySet and GenericError each have their own catch and helper, so the
          // client receives the specific exception type that was thrown, not a general one.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          // EmptySet comes back as an exception rather than as an empty set, so clients must
          // handle it as a separate outcome.
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          // GenericError covers failures not reported through the two more specific exceptions
          // above.
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The ICatalogSet is wrapped with its helper and becomes the call's return value.
        ICatalogSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // SchemaMetadata adds catalog and owner filters around the name filter, giving four in
      // values. It maps the same three exceptions and handles the reply the same way as
      // CatalogMetadata.
      case 13 : // SchemaMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        // The list order is catalogNameFilter, nameFilter, ownerFilter, then the mask, matching
        // the argument order of the call below.
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any ownerFilterAny =
          _orb().create_any();
        ownerFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "ownerFilter",
          ownerFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        _request.arguments(_params);
        // All three string filters are extracted by extract_string, since each was typed as a
        // primitive string.
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String nameFilter =
          nameFilterAny.extract_string();
        String ownerFilter =
          ownerFilterAny.extract_string();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        ISchemaSet _result = null;

        try {
          // Arguments are passed in the same order as the list, so the decoded values reach the
          // right parameters.
          _result = 
              this.SchemaMetadata(
                catalogNameFilter,
                nameFilter,
                ownerFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Wrapped and returned without a result, like the other mapped exceptions of this case.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The ISchemaSet result is wrapped and set only after the call has returned normally.
        ISchemaSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // CubeMetadata filters by catalog, schema and cube name, in that order, before the mask.
      case 14 : // CubeMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        // Each string filter gets its own Any typed as a primitive string, so the ORB can decode
        // them independently.
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // Decodes the four in values into the Anys above; the extraction below relies on this
        // having happened.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String nameFilter =
          nameFilterAny.extract_string();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        ICubeSet _result = null;

        try {
          // Returns an ICubeSet on success; the three catch clauses below cover the mapped
          // failures.
          _result = 
              this.CubeMetadata(
                catalogNameFilter,
                schemaNameFilter,
                nameFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Same three-way exception mapping as the other metadata cases that handle InvalidMask,
          // EmptySet and GenericError.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The ICubeSet is wrapped with its helper and set as the result.
        ICubeSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // DimMetadata takes six in values: five string filters, with uniqueNameFilter after
      // nameFilter, and the mask last.
      case 15 : // DimMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any cubeNameFilterAny =
          _orb().create_any();
        cubeNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeNameFilter",
          cubeNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        // uniqueNameFilter is a separate entry from nameFilter, so each is decoded and passed on
        // its own.
        org.omg.CORBA.Any uniqueNameFilterAny =
          _orb().create_any();
        uniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "uniqueNameFilter",
          uniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // arguments() decodes all six in values, which the lines below then extract in list order.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String cubeNameFilter =
          cubeNameFilterAny.extract_string();
        String nameFilter =
          nameFilterAny.extract_string();
        String uniqueNameFilter =
          uniqueNameFilterAny.extract_string();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        IDimSet _result = null;

        try {
          // The six values are passed positionally; reordering the list above without reordering
          // this call would swap filters of the same type without any error.
          _result = 
              this.DimMetadata(
                catalogNameFilter,
                schemaNameFilter,
                cubeNameFilter,
                nameFilter,
                uniqueNameFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // As in the earlier metadata cases, each of the three exceptions is wrapped and the
          // method returns.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The IDimSet result goes into its own Any, separate from the argument list.
        IDimSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // HierMetadata places dimUniqueNameFilter between the cube filter and the name filter,
      // giving seven in values; the list order here must match the HierMetadata parameter order
      // exactly.
      case 16 : // HierMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any cubeNameFilterAny =
          _orb().create_any();
        cubeNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeNameFilter",
          cubeNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        // The dimension filter takes the fourth position in the list, right after cubeNameFilter.
        org.omg.CORBA.Any dimUniqueNameFilterAny =
          _orb().create_any();
        dimUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "dimUniqueNameFilter",
          dimUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any uniqueNameFilterAny =
          _orb().create_any();
        uniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "uniqueNameFilter",
          uniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // Decodes the seven in values into their Anys before extraction.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String cubeNameFilter =
          cubeNameFilterAny.extract_string();
        // Like the other filters, the dimension filter is extracted as a plain String.
        String dimUniqueNameFilter =
          dimUniqueNameFilterAny.extract_string();
        String nameFilter =
          nameFilterAny.extract_string();
        String uniqueNameFilter =
          uniqueNameFilterAny.extract_string();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        IHierSet _result = null;

        try {
          // Seven arguments, passed in the same order as the entries were added to the list.
          _result = 
              this.HierMetadata(
                catalogNameFilter,
                schemaNameFilter,
                cubeNameFilter,
                dimUniqueNameFilter,
                nameFilter,
                uniqueNameFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Same exception mapping as DimMetadata; nothing else is written to the reply on any of
          // the three paths.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The IHierSet result is wrapped and becomes the call's return value.
        IHierSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // LvlMetadata extends the HierMetadata filter list with hierUniqueNameFilter, giving eight
      // in values in all.
      case 17 : // LvlMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any cubeNameFilterAny =
          _orb().create_any();
        cubeNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeNameFilter",
          cubeNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any dimUniqueNameFilterAny =
          _orb().create_any();
        dimUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "dimUniqueNameFilter",
          dimUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        // hierUniqueNameFilter comes after the dimension filter and before nameFilter, matching
        // its position in the call below.
        org.omg.CORBA.Any hierUniqueNameFilterAny =
          _orb().create_any();
        hierUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "hierUniqueNameFilter",
          hierUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any uniqueNameFilterAny =
          _orb().create_any();
        uniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "uniqueNameFilter",
          uniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // All eight in entries are filled by this one call.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String cubeNameFilter =
          cubeNameFilterAny.extract_string();
        String dimUniqueNameFilter =
          dimUniqueNameFilterAny.extract_string();
        String hierUniqueNameFilter =
          hierUniqueNameFilterAny.extract_string();
        String nameFilter =
          nameFilterAny.extract_string();
        String uniqueNameFilter =
          uniqueNameFilterAny.extract_string();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        ILvlSet _result = null;

        try {
          // The eight values are forwarded unchanged; filtering and validation belong to the
          // subclass.
          _result = 
              this.LvlMetadata(
                catalogNameFilter,
                schemaNameFilter,
                cubeNameFilter,
                dimUniqueNameFilter,
                hierUniqueNameFilter,
                nameFilter,
                uniqueNameFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Same three mapped exceptions as the other metadata queries.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The ILvlSet result is wrapped and set only on the success path.
        ILvlSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // MeasureMetadata takes five string filters and a mask. Its mask entry is named
      // fieldInclustionMask, and that name is used for the list entry, the Any and the local
      // variable alike.
      case 18 : // MeasureMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any cubeNameFilterAny =
          _orb().create_any();
        cubeNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeNameFilter",
          cubeNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any uniqueNameFilterAny =
          _orb().create_any();
        uniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "uniqueNameFilter",
          uniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclustionMaskAny =
          _orb().create_any();
        fieldInclustionMaskAny.type(BooleanSeqHelper.type());
        // The request value for this entry is chosen by its position, sixth and last, not by the
        // name passed to add_value.
        _params.add_value(
          "fieldInclustionMask",
          fieldInclustionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // Decodes the six in values into the Anys above.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String cubeNameFilter =
          cubeNameFilterAny.extract_string();
        String nameFilter =
          nameFilterAny.extract_string();
        String uniqueNameFilter =
          uniqueNameFilterAny.extract_string();
        // The mask is extracted as a boolean[] through the same helper used in the other metadata
        // cases.
        boolean[] fieldInclustionMask =
          BooleanSeqHelper.extract(
            fieldInclustionMaskAny);

        IMeasureSet _result = null;

        try {
          // The mask is passed as the last argument, matching its place in the list.
          _result = 
              this.MeasureMetadata(
                catalogNameFilter,
                schemaNameFilter,
                cubeNameFilter,
                nameFilter,
                uniqueNameFilter,
                fieldInclustionMask);
        }
        catch (InvalidMask _exception0) {
          // Same exception mapping as the other metadata queries.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The IMeasureSet result is wrapped and set as the call's return value.
        IMeasureSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // PropMetadata has ten in values, the longest list apart from MemMetadata. They include
      // filters down to member level and a PropType filter decoded through its helper.
      case 19 : // PropMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any cubeNameFilterAny =
          _orb().create_any();
        cubeNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeNameFilter",
          cubeNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any dimUniqueNameFilterAny =
          _orb().create_any();
        dimUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "dimUniqueNameFilter",
          dimUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any hierUniqueNameFilterAny =
          _orb().create_any();
        hierUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "hierUniqueNameFilter",
          hierUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any lvlUniqueNameFilterAny =
          _orb().create_any();
        lvlUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "lvlUniqueNameFilter",
          lvlUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        // The member filter comes after the level filter, continuing the nesting order used for
        // the earlier filters.
        org.omg.CORBA.Any memUniqueNameFilterAny =
          _orb().create_any();
        memUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "memUniqueNameFilter",
          memUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        // The PropType filter is not a primitive, so its TypeCode comes from PropTypeHelper
        // instead of get_primitive_tc.
        org.omg.CORBA.Any propTypeFilterAny =
          _orb().create_any();
        propTypeFilterAny.type(PropTypeHelper.type());
        _params.add_value(
          "propTypeFilter",
          propTypeFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // Decodes all ten in values, including the PropType filter, into their Anys.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String cubeNameFilter =
          cubeNameFilterAny.extract_string();
        String dimUniqueNameFilter =
          dimUniqueNameFilterAny.extract_string();
        String hierUniqueNameFilter =
          hierUniqueNameFilterAny.extract_string();
        String lvlUniqueNameFilter =
          lvlUniqueNameFilterAny.extract_string();
        String memUniqueNameFilter =
          memUniqueNameFilterAny.extract_string();
        String nameFilter =
          nameFilterAny.extract_string();
        // PropTypeHelper.extract turns the decoded Any into a PropType value for the call.
        PropType propTypeFilter =
          PropTypeHelper.extract(propTypeFilterAny);
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        IPropSet _result = null;

        try {
          // The ten arguments are passed in list order, with the PropType filter ninth and the
          // mask tenth.
          _result = 
              this.PropMetadata(
                catalogNameFilter,
                schemaNameFilter,
                cubeNameFilter,
                dimUniqueNameFilter,
                hierUniqueNameFilter,
                lvlUniqueNameFilter,
                memUniqueNameFilter,
                nameFilter,
                propTypeFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Same three mapped exceptions as the other metadata queries, each wrapped and returned
          // without a result.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The IPropSet result is wrapped and set only after the call returns normally.
        IPropSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // MemMetadata has thirteen in values: string filters, two longs (lvlDepthFilter and
      // treeOpFilter), a MemType filter and the mask. It maps six user exceptions, more than any
      // other case.
      case 20 : // MemMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any cubeNameFilterAny =
          _orb().create_any();
        cubeNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeNameFilter",
          cubeNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any dimUniqueNameFilterAny =
          _orb().create_any();
        dimUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "dimUniqueNameFilter",
          dimUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any hierUniqueNameFilterAny =
          _orb().create_any();
        hierUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "hierUniqueNameFilter",
          hierUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any lvlUniqueNameFilterAny =
          _orb().create_any();
        lvlUniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "lvlUniqueNameFilter",
          lvlUniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any lvlDepthFilterAny =
          _orb().create_any();
        // lvlDepthFilter is a 32-bit IDL long and is extracted into an int below.
        lvlDepthFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value(
          "lvlDepthFilter",
          lvlDepthFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any uniqueNameFilterAny =
          _orb().create_any();
        uniqueNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "uniqueNameFilter",
          uniqueNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any captionFilterAny =
          _orb().create_any();
        captionFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "captionFilter",
          captionFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any memTypeFilterAny =
          _orb().create_any();
        // MemTypeHelper provides the TypeCode for the MemType filter, which is decoded through the
        // helper.
        memTypeFilterAny.type(MemTypeHelper.type());
        _params.add_value(
          "memTypeFilter",
          memTypeFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any treeOpFilterAny =
          _orb().create_any();
        // treeOpFilter is also a plain long. This code does not check its value; that is left to
        // the operation.
        treeOpFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value(
          "treeOpFilter",
          treeOpFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // One call decodes all thirteen in values; the extraction below follows list order.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String cubeNameFilter =
          cubeNameFilterAny.extract_string();
        String dimUniqueNameFilter =
          dimUniqueNameFilterAny.extract_string();
        String hierUniqueNameFilter =
          hierUniqueNameFilterAny.extract_string();
        String lvlUniqueNameFilter =
          lvlUniqueNameFilterAny.extract_string();
        // extract_long returns a Java int, matching the 32-bit IDL long.
        int lvlDepthFilter =
          lvlDepthFilterAny.extract_long();
        String nameFilter =
          nameFilterAny.extract_string();
        String uniqueNameFilter =
          uniqueNameFilterAny.extract_string();
        String captionFilter =
          captionFilterAny.extract_string();
        // The MemType filter is extracted through its helper, like the other non-primitive
        // filters.
        MemType memTypeFilter =
          MemTypeHelper.extract(memTypeFilterAny);
        int treeOpFilter =
          treeOpFilterAny.extract_long();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        IMemSet _result = null;

        try {
          // Thirteen arguments are passed in list order. Several adjacent string filters share a
          // type, so a mismatch in order would go unnoticed at compile time.
          _result = 
              this.MemMetadata(
                catalogNameFilter,
                schemaNameFilter,
                cubeNameFilter,
                dimUniqueNameFilter,
                hierUniqueNameFilter,
                lvlUniqueNameFilter,
                lvlDepthFilter,
                nameFilter,
                uniqueNameFilter,
                captionFilter,
                memTypeFilter,
                treeOpFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Six catch clauses follow, one per mapped exception. Each wraps its exception with its
          // own helper and returns, so each request gets either one exception or one result.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (InvalidFilter _exception1) {
          // InvalidFilter, InvalidTreeOp and InvalidAllTreeOp are mapped only in this case within
          // this class.
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          InvalidFilterHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (InvalidTreeOp _exception2) {
          // Wrapped with InvalidTreeOpHelper, so the client can tell it apart from
          // InvalidAllTreeOp.
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          InvalidTreeOpHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        catch (InvalidAllTreeOp _exception3) {
          // Wrapped with its own helper, separate from InvalidTreeOp.
          org.omg.CORBA.Any _exception3Any =
            _orb().create_any();
          InvalidAllTreeOpHelper.insert(
            _exception3Any,
            _exception3);
          _request.set_exception(
            _exception3Any );
          return;
        }
        catch (EmptySet _exception4) {
          // EmptySet is reported as an exception here as well, not as an empty IMemSet.
          org.omg.CORBA.Any _exception4Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception4Any,
            _exception4);
          _request.set_exception(
            _exception4Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception5) {
          // GenericError is mapped by the last catch clause of this case.
          org.omg.CORBA.Any _exception5Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception5Any,
            _exception5);
          _request.set_exception(
            _exception5Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The IMemSet result is wrapped and set only when none of the six exceptions was thrown.
        IMemSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // ProviderTypeMetadata takes no string filters. A DataType, a BooleanFilter and the mask go
      // in, nRows comes back as an out long, and an IProviderTypeSet is returned.
      case 21 : // ProviderTypeMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any dataTypeFilterAny =
          _orb().create_any();
        // DataTypeHelper supplies the TypeCode for the data type filter, so the ORB decodes it as
        // that type and not as a primitive.
        dataTypeFilterAny.type(DataTypeHelper.type());
        _params.add_value(
          "dataTypeFilter",
          dataTypeFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any bestMatchFilterAny =
          _orb().create_any();
        // BooleanFilterHelper types the best-match filter; it is a distinct type from the boolean
        // sequence used for the mask.
        bestMatchFilterAny.type(BooleanFilterHelper.type());
        _params.add_value(
          "bestMatchFilter",
          bestMatchFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // The out entry comes after the three in entries, matching its place as the last parameter
        // of the call below.
        org.omg.CORBA.Any nRowsAny =
          _orb().create_any();
        nRowsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value(
          "nRows",
          nRowsAny,
          org.omg.CORBA.ARG_OUT.value );
        // Fills the three in entries; the nRows entry is left for the reply.
        _request.arguments(_params);
        DataType dataTypeFilter =
          DataTypeHelper.extract(
            dataTypeFilterAny);
        BooleanFilter bestMatchFilter =
          BooleanFilterHelper.extract(
            bestMatchFilterAny);
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);
        // Starts at 0 and is sent back as whatever value the operation leaves in it.
        IntHolder nRows =
          new IntHolder();

        IProviderTypeSet _result = null;

        try {
          // The in values and the holder are passed in list order.
          _result = 
              this.ProviderTypeMetadata(
                dataTypeFilter,
                bestMatchFilter,
                fieldInclusionMask,
                nRows);
        }
        catch (InvalidMask _exception0) {
          // On any of the three exceptions, nRows is not inserted and no result is set.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the out and inout args into the any
        nRowsAny.insert_long(
          nRows.value );

        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The IProviderTypeSet result is set after nRows has been inserted into its out entry.
        IProviderTypeSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // FunctionMetadata filters by library, interface and name strings plus an int origin, and
      // returns an IFunctionSet.
      case 22 : // FunctionMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any libraryNameFilterAny =
          _orb().create_any();
        libraryNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "libraryNameFilter",
          libraryNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any interfaceNameFilterAny =
          _orb().create_any();
        interfaceNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "interfaceNameFilter",
          interfaceNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any nameFilterAny =
          _orb().create_any();
        nameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "nameFilter",
          nameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any originAny =
          _orb().create_any();
        // origin is a 32-bit IDL long, extracted as an int; this code does not check its range.
        originAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value(
          "origin",
          originAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // Decodes the five in values, including origin and the mask.
        _request.arguments(_params);
        String libraryNameFilter =
          libraryNameFilterAny.extract_string();
        String interfaceNameFilter =
          interfaceNameFilterAny.extract_string();
        String nameFilter =
          nameFilterAny.extract_string();
        int origin =
          originAny.extract_long();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        IFunctionSet _result = null;

        try {
          // The five values are passed in list order.
          _result = 
              this.FunctionMetadata(
                libraryNameFilter,
                interfaceNameFilter,
                nameFilter,
                origin,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Same three mapped exceptions as the other metadata queries.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The IFunctionSet is wrapped and set as the call's return value.
        IFunctionSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // MDXCommand sends a statement and a CommandFlag and returns nothing; unlike MDXQuery it
      // produces no data set and no out count.
      case 23 : // MDXCommand
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any commandStmtAny =
          _orb().create_any();
        commandStmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "commandStmt",
          commandStmtAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any flagAny =
          _orb().create_any();
        // CommandFlagHelper provides the TypeCode, so the flag is decoded as its own type.
        flagAny.type(CommandFlagHelper.type());
        _params.add_value(
          "flag",
          flagAny,
          org.omg.CORBA.ARG_IN.value );
        // Decodes the statement and the flag before they are extracted below.
        _request.arguments(_params);
        String commandStmt =
          commandStmtAny.extract_string();
        // The flag is extracted through its helper and passed to the operation unchanged.
        CommandFlag flag =
          CommandFlagHelper.extract(
            flagAny);

        try {
          // What the statement does is left to the subclass; this case only relays success or
          // GenericError.
          this.MDXCommand(
            commandStmt,
            flag);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          // Only the exception is written; there are no out values or result to skip.
          return;
        }
        // A void reply on success, as for Close and CloseResultSet.
        break;
      }
      // ActionMetadata takes six string filters, an int coordinateTypeFilter and the mask: eight
      // in values in all.
      case 24 : // ActionMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any cubeNameFilterAny =
          _orb().create_any();
        cubeNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeNameFilter",
          cubeNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any actionNameFilterAny =
          _orb().create_any();
        actionNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "actionNameFilter",
          actionNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any actionTypeFilterAny =
          _orb().create_any();
        actionTypeFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "actionTypeFilter",
          actionTypeFilterAny,
          org.omg.CORBA.ARG_IN.value );
        // coordinateFilter is a string, while its companion coordinateTypeFilter below is a long.
        org.omg.CORBA.Any coordinateFilterAny =
          _orb().create_any();
        coordinateFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "coordinateFilter",
          coordinateFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any coordinateTypeFilterAny =
          _orb().create_any();
        // Typed as tk_long, so it is extracted with extract_long into an int.
        coordinateTypeFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value(
          "coordinateTypeFilter",
          coordinateTypeFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // Decodes all eight in values into their Anys.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String cubeNameFilter =
          cubeNameFilterAny.extract_string();
        String actionNameFilter =
          actionNameFilterAny.extract_string();
        String actionTypeFilter =
          actionTypeFilterAny.extract_string();
        String coordinateFilter =
          coordinateFilterAny.extract_string();
        int coordinateTypeFilter =
          coordinateTypeFilterAny.extract_long();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        IActionSet _result = null;

        try {
          // Eight arguments in list order: six strings, then the int, then the mask.
          _result = 
              this.ActionMetadata(
                catalogNameFilter,
                schemaNameFilter,
                cubeNameFilter,
                actionNameFilter,
                actionTypeFilter,
                coordinateFilter,
                coordinateTypeFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Same three mapped exceptions as the other metadata queries.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The IActionSet result is wrapped and set only on success.
        IActionSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // SetMetadata takes four string filters, an int scopeFilter and the mask, and returns an
      // ISetSet.
      case 25 : // SetMetadata
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        org.omg.CORBA.Any catalogNameFilterAny =
          _orb().create_any();
        catalogNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "catalogNameFilter",
          catalogNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any schemaNameFilterAny =
          _orb().create_any();
        schemaNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "schemaNameFilter",
          schemaNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any cubeNameFilterAny =
          _orb().create_any();
        cubeNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "cubeNameFilter",
          cubeNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any setNameFilterAny =
          _orb().create_any();
        setNameFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value(
          "setNameFilter",
          setNameFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any scopeFilterAny =
          _orb().create_any();
        // scopeFilter is a 32-bit IDL long; this code passes its value through without checking
        // it.
        scopeFilterAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value(
          "scopeFilter",
          scopeFilterAny,
          org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any fieldInclusionMaskAny =
          _orb().create_any();
        fieldInclusionMaskAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "fieldInclusionMask",
          fieldInclusionMaskAny,
          org.omg.CORBA.ARG_IN.value );
        // Decodes the six in values.
        _request.arguments(_params);
        String catalogNameFilter =
          catalogNameFilterAny.extract_string();
        String schemaNameFilter =
          schemaNameFilterAny.extract_string();
        String cubeNameFilter =
          cubeNameFilterAny.extract_string();
        String setNameFilter =
          setNameFilterAny.extract_string();
        // extract_long yields the scope as a Java int.
        int scopeFilter =
          scopeFilterAny.extract_long();
        boolean[] fieldInclusionMask =
          BooleanSeqHelper.extract(
            fieldInclusionMaskAny);

        ISetSet _result = null;

        try {
          // Six arguments in list order, with scopeFilter fifth and the mask last.
          _result = 
              this.SetMetadata(
                catalogNameFilter,
                schemaNameFilter,
                cubeNameFilter,
                setNameFilter,
                scopeFilter,
                fieldInclusionMask);
        }
        catch (InvalidMask _exception0) {
          // Same three mapped exceptions as the other metadata queries.
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          InvalidMaskHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          return;
        }
        catch (EmptySet _exception1) {
          org.omg.CORBA.Any _exception1Any =
            _orb().create_any();
          EmptySetHelper.insert(
            _exception1Any,
            _exception1);
          _request.set_exception(
            _exception1Any );
          return;
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
          org.omg.CORBA.Any _exception2Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception2Any,
            _exception2);
          _request.set_exception(
            _exception2Any );
          return;
        }
        // insert the return value into the any
        org.omg.CORBA.Any _resultAny =
          _orb().create_any();
        // The ISetSet result is wrapped and set as the call's return value.
        ISetSetHelper.insert(
          _resultAny,
          _result);
        _request.set_result(_resultAny);

        break;
      }
      // ListQueries has four out sequences and no in values. Compared with ListQueries_2 it
      // reports isRunning flags instead of query IDs, update times and cell counts.
      case 26 : // ListQueries
      {
        org.omg.CORBA.NVList _params =
          _orb().create_list(
            0 );
        // The entries are queryStmt, type, isRunning and size, in that order.
        org.omg.CORBA.Any queryStmtAny =
          _orb().create_any();
        queryStmtAny.type(StringSeqHelper.type());
        _params.add_value(
          "queryStmt",
          queryStmtAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any typeAny =
          _orb().create_any();
        typeAny.type(ResultSetTypeSeqHelper.type());
        _params.add_value(
          "type",
          typeAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any isRunningAny =
          _orb().create_any();
        // isRunning uses the same boolean sequence helper as the metadata masks, but here in the
        // out direction.
        isRunningAny.type(BooleanSeqHelper.type());
        _params.add_value(
          "isRunning",
          isRunningAny,
          org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any sizeAny =
          _orb().create_any();
        sizeAny.type(LongSeqHelper.type());
        _params.add_value(
          "size",
          sizeAny,
          org.omg.CORBA.ARG_OUT.value );
        // No in values are read; this call completes the argument step before the out values are
        // filled.
        _request.arguments(_params);
        // Four empty holders, in the same order as the list entries.
        StringSeqHolder queryStmt =
          new StringSeqHolder();
        ResultSetTypeSeqHolder type =
          new ResultSetTypeSeqHolder();
        BooleanSeqHolder isRunning =
          new BooleanSeqHolder();
        LongSeqHolder size =
          new LongSeqHolder();

        try {
          // The operation fills the four holders; there is no return value.
          this.ListQueries(
            queryStmt,
            type,
            isRunning,
            size);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
          org.omg.CORBA.Any _exception0Any =
            _orb().create_any();
          GenericErrorHelper.insert(
            _exception0Any,
            _exception0);
          _request.set_exception(
            _exception0Any );
          // All four out entries stay unset and only the exception is returned.
          return;
        }
        // insert the out and inout args into the any
        StringSeqHelper.insert(
          queryStmtAny,
          queryStmt.value );
        ResultSetTypeSeqHelper.insert(
          typeAny,
          type.value );
        // The boolean holder's array is copied into the isRunning entry through BooleanSeqHelper.
        BooleanSeqHelper.insert(
          isRunningAny,
          isRunning.value );
        LongSeqHelper.insert(
          sizeAny,
          size.value );
        // With no set_result call, the reply holds only the four out sequences.
        break;
      }
    }
  }
}

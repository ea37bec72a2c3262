/*
 * Serves remote calls for an MDX administration interface through the CORBA Dynamic Skeleton
 * Interface, and leaves each operation abstract for a subclass to implement. invoke looks up the
 * incoming operation name in a static table that is filled once at class load, then takes the
 * matching switch case. Each case builds an NVList of typed Anys in parameter order and lets the
 * request fill the in values. It then extracts those values, calls the matching abstract method
 * with holders for the out values, and copies the holders back into the same Anys. Declared user
 * exceptions are wrapped in an Any and set on the request in place of results, while _this and
 * _all_interfaces report the reference and repository ids this servant answers to.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Concrete servants extend this class and supply every method of IMDXAdmin_1_3Operations. Requests
 * routed to such a servant enter through invoke, which unpacks arguments and calls those methods
 * by name, so the methods themselves deal only in plain Java arrays, strings, booleans and
 * holders.
 */
public abstract class IMDXAdmin_1_3POA extends DynamicImplementation implements IMDXAdmin_1_3Operations {
    // Type strings for this class and its superclases
    private static final String _type_ids[] = {com.ralnoro.iom.SASMDX.IMDXAdmin_1_3Helper.id(), com.ralnoro.iom.SASMDX.IMDXAdmin_1_2Helper.id(), com.ralnoro.iom.SASMDX.IMDXAdmin_1_1Helper.id(), com.ralnoro.iom.SASMDX.IMDXAdminHelper.id()};

    /**
     * Returns this servant's object reference typed as IMDXAdmin_1_3. The Servant base obtains the
     * generic reference under the usual POA rules, and the helper narrows it so callers get the
     * typed interface rather than a plain org.omg.CORBA.Object.
     */
    public IMDXAdmin_1_3 _this() {
        return IMDXAdmin_1_3Helper.narrow(_this_object());
    }

    /**
     * Ties the servant to the given ORB before obtaining and narrowing the reference. Use this
     * form when the servant has not yet been bound to an ORB, since the no-argument form relies on
     * that binding or on an active invocation context.
     */
    public IMDXAdmin_1_3 _this(ORB orb) {
        return IMDXAdmin_1_3Helper.narrow(_this_object(orb));
    }

    /**
     * Ignores both arguments and always returns the same static array of four repository ids,
     * taken from the helpers for 1_3, 1_2, 1_1 and the base interface in that order. The ORB uses
     * this list for is_a checks and narrowing, so a client holding an older interface can still
     * reach this servant. The array is returned itself, not a copy.
     */
    public String[] _all_interfaces(POA poa, byte[] objectID) {
        return _type_ids;
    }

    /**
     * The ORB calls this for every request. Dispatch is by operation name alone, so versioned
     * operations such as ListCubes and ListCubes_2 arrive as distinct names. Every case keeps the
     * same order: describe all parameters, call arguments once, extract in values, call the
     * implementation, then write the out values. The ORB reads the out values from the same Anys
     * after this method returns.
     */
    public void invoke(ServerRequest _request) {
        // quick lookup of operation
        Integer _method = (Integer)_methodTable.get(_request.operation());
        // An unknown name becomes a BAD_OPERATION system exception whose message is the requested
        // name, raised before any argument is read.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());

        // There is no default branch, so every number stored in the table needs a case here. A
        // table entry without a case would make invoke return without ever calling arguments or
        // setting a result.
        switch (_method.intValue()) {
        case 0: // ListCubes_2
          {
            // create_list(0) only gives an initial size. add_value appends, and the order of the
            // add_value calls must equal the operation's parameter order because the request fills
            // the list by position.
            NVList _params = _orb().create_list(0);
            Any $cubeFilter = _orb().create_any();
            // Each Any's TypeCode must be set before arguments is called. The ORB uses it to
            // decode in values and, for outs, to know the type that insert will later place there.
            $cubeFilter.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("cubeFilter", $cubeFilter, ARG_IN.value);
            Any $cubeNames = _orb().create_any();
            $cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            // ARG_OUT entries carry nothing from the client; they are placeholders whose contents
            // the ORB marshals into the reply after invoke returns.
            _params.add_value("cubeNames", $cubeNames, ARG_OUT.value);
            Any $enabled = _orb().create_any();
            $enabled.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
            _params.add_value("enabled", $enabled, ARG_OUT.value);
            Any $openCount = _orb().create_any();
            $openCount.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("openCount", $openCount, ARG_OUT.value);
            // arguments must be called exactly once per request and before any in value is read.
            // It unmarshals the client's in values into the Anys already placed in this list.
            _request.arguments(_params);
            // The helper reads the sequence the client sent; an empty sequence arrives as a
            // zero-length array and is passed on unchanged.
            String _cubeFilter[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($cubeFilter);
            // Holders start with no value and are handed to the implementation, which fills them
            // through their value field.
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _cubeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder _enabled = new com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _openCount = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            // Only the user exception GenericError is caught. Runtime exceptions and CORBA system
            // exceptions leave invoke uncaught and are left to the ORB.
            try {
                this.ListCubes_2(_cubeFilter, _cubeNames, _enabled, _openCount);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                // The exception is inserted into a fresh Any with its helper and set on the
                // request. The early return means no out values are written, so the client gets
                // the exception and no partial results.
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            // The holders' values are copied into the Anys that sit in the request's NVList, which
            // is how they reach the client. The three sequences are inserted independently, so
            // nothing here makes their lengths agree.
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($cubeNames, _cubeNames.value);
            com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert($enabled, _enabled.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($openCount, _openCount.value);
            return;
          }
        case 1: // GetUserFormats
        {
            // Takes one in filter and seven outs: a name sequence, then six integer sequences for
            // width and decimal minimum, maximum and default, added in that order. The insert
            // block must name the same Anys, because swapping two of the long sequences would
            // still type-check and would silently exchange their values.
            NVList _params = _orb().create_list(0);
            Any $formatNameFilter = _orb().create_any();
            $formatNameFilter.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("formatNameFilter", $formatNameFilter, ARG_IN.value);
            Any $formatNames = _orb().create_any();
            $formatNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("formatNames", $formatNames, ARG_OUT.value);
            Any $minWidth = _orb().create_any();
            $minWidth.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("minWidth", $minWidth, ARG_OUT.value);
            Any $maxWidth = _orb().create_any();
            $maxWidth.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("maxWidth", $maxWidth, ARG_OUT.value);
            Any $defaultWidth = _orb().create_any();
            $defaultWidth.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("defaultWidth", $defaultWidth, ARG_OUT.value);
            Any $minDecimal = _orb().create_any();
            $minDecimal.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("minDecimal", $minDecimal, ARG_OUT.value);
            Any $maxDecimal = _orb().create_any();
            $maxDecimal.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("maxDecimal", $maxDecimal, ARG_OUT.value);
            Any $defaultDecimal = _orb().create_any();
            $defaultDecimal.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("defaultDecimal", $defaultDecimal, ARG_OUT.value);
            _request.arguments(_params);
            // formatNameFilter is read only after arguments has run; before that call its Any
            // holds a TypeCode but no value.
            String _formatNameFilter[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($formatNameFilter);
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _formatNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _minWidth = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _maxWidth = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _defaultWidth = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _minDecimal = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _maxDecimal = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _defaultDecimal = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            // All seven holders go to the implementation in the same order as the list entries
            // above, which is also the parameter order of GetUserFormats.
            try {
                this.GetUserFormats(_formatNameFilter, _formatNames, _minWidth, _maxWidth, _defaultWidth, _minDecimal, _maxDecimal, _defaultDecimal);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            // Seven inserts mirror the seven holders; whatever each holder's value is after the
            // call is what the client receives.
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($formatNames, _formatNames.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($minWidth, _minWidth.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($maxWidth, _maxWidth.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($defaultWidth, _defaultWidth.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($minDecimal, _minDecimal.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($maxDecimal, _maxDecimal.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($defaultDecimal, _defaultDecimal.value);
            return;
        }
        case 2: // ListMDXFilteredTotals
        {
            // Mixes three kinds of in parameter: a UUID decoded by its helper, a primitive
            // boolean, and a string sequence. The boolean takes its TypeCode from the ORB's
            // primitive table and is read with extract_boolean rather than through a helper.
            NVList _params = _orb().create_list(0);
            Any $sessionID = _orb().create_any();
            $sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
            _params.add_value("sessionID", $sessionID, ARG_IN.value);
            Any $returnExpr = _orb().create_any();
            $returnExpr.type(_orb().get_primitive_tc(TCKind.tk_boolean));
            _params.add_value("returnExpr", $returnExpr, ARG_IN.value);
            Any $cubeFilter = _orb().create_any();
            $cubeFilter.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("cubeFilter", $cubeFilter, ARG_IN.value);
            Any $cubeNames = _orb().create_any();
            $cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("cubeNames", $cubeNames, ARG_OUT.value);
            Any $dimNames = _orb().create_any();
            $dimNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("dimNames", $dimNames, ARG_OUT.value);
            Any $hierNames = _orb().create_any();
            $hierNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("hierNames", $hierNames, ARG_OUT.value);
            Any $expr = _orb().create_any();
            $expr.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("expr", $expr, ARG_OUT.value);
            _request.arguments(_params);
            com.ralnoro.iom.SASIOMDefs.UUID _sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($sessionID);
            // extract_boolean succeeds only because the Any was typed tk_boolean above and then
            // filled by arguments.
            boolean _returnExpr = $returnExpr.extract_boolean();
            String _cubeFilter[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($cubeFilter);
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _cubeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _dimNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _hierNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _expr = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            try {
                // returnExpr is passed through unchanged; this dispatcher does not act on it and
                // still inserts all four out sequences on success.
                this.ListMDXFilteredTotals(_sessionID, _returnExpr, _cubeFilter, _cubeNames, _dimNames, _hierNames, _expr);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            // Four string sequences are returned side by side, and nothing here checks that they
            // have the same length.
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($cubeNames, _cubeNames.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($dimNames, _dimNames.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($hierNames, _hierNames.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($expr, _expr.value);
            return;
        }
        case 3: // EnableCubes
        {
            // Has only an in parameter and no result. On success nothing is inserted, which
            // matches a void operation without out parameters.
            NVList _params = _orb().create_list(0);
            Any $cubeNames = _orb().create_any();
            $cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("cubeNames", $cubeNames, ARG_IN.value);
            _request.arguments(_params);
            String _cubeNames[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($cubeNames);
            try {
                // The full cubeNames array goes to the implementation as sent; an empty array is
                // passed through rather than rejected here.
                this.EnableCubes(_cubeNames);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            return;
        }
        case 4: // DisableCubes
        {
            // Same shape as EnableCubes with a different target method, so both keep the same
            // argument handling and exception mapping.
            NVList _params = _orb().create_list(0);
            Any $cubeNames = _orb().create_any();
            $cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("cubeNames", $cubeNames, ARG_IN.value);
            _request.arguments(_params);
            String _cubeNames[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($cubeNames);
            try {
                this.DisableCubes(_cubeNames);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            return;
        }
        case 5: // ListMDXSessions_2
          {
            // Unlike ListCubes_2 and ListMDXFilteredTotals, cubeFilter here is a single string
            // with the tk_string primitive TypeCode, read with extract_string, not a string
            // sequence. Changing one case's type to match the others would break clients built
            // against this operation's signature.
            NVList _params = _orb().create_list(0);
            Any $userFilter = _orb().create_any();
            $userFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("userFilter", $userFilter, ARG_IN.value);
            Any $cubeFilter = _orb().create_any();
            $cubeFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("cubeFilter", $cubeFilter, ARG_IN.value);
            // Eight out parameters follow the two ins. The first six match the outs of
            // ListMDXSessions, and numActiveCubes and cubeNames are added last.
            Any $sessionIDs = _orb().create_any();
            $sessionIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
            _params.add_value("sessionIDs", $sessionIDs, ARG_OUT.value);
            Any $owners = _orb().create_any();
            $owners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("owners", $owners, ARG_OUT.value);
            Any $names = _orb().create_any();
            $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("names", $names, ARG_OUT.value);
            Any $descriptions = _orb().create_any();
            $descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("descriptions", $descriptions, ARG_OUT.value);
            Any $secondsInactive = _orb().create_any();
            $secondsInactive.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("secondsInactive", $secondsInactive, ARG_OUT.value);
            Any $openResults = _orb().create_any();
            $openResults.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("openResults", $openResults, ARG_OUT.value);
            Any $numActiveCubes = _orb().create_any();
            $numActiveCubes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("numActiveCubes", $numActiveCubes, ARG_OUT.value);
            Any $cubeNames = _orb().create_any();
            $cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("cubeNames", $cubeNames, ARG_OUT.value);
            _request.arguments(_params);
            // Both in strings are read only after arguments has filled their Anys.
            String _userFilter = $userFilter.extract_string();
            String _cubeFilter = $cubeFilter.extract_string();
            com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder _sessionIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _owners = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _descriptions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _secondsInactive = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _openResults = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _numActiveCubes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _cubeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            try {
                // Ten arguments are passed in list order. The holders for the ins are plain
                // values, while the eight holders are filled by the implementation.
                this.ListMDXSessions_2(_userFilter, _cubeFilter, _sessionIDs, _owners, _names, _descriptions, _secondsInactive, _openResults, _numActiveCubes, _cubeNames);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            // Eight inserts mirror the eight holders in the same order, and UUIDSeqHelper is used
            // for the session ids rather than a string sequence.
            com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($sessionIDs, _sessionIDs.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($owners, _owners.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, _names.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($descriptions, _descriptions.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($secondsInactive, _secondsInactive.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($openResults, _openResults.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($numActiveCubes, _numActiveCubes.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($cubeNames, _cubeNames.value);
            return;
          }
        case 6: // ListCubes
          {
            // The form of ListCubes_2 without a filter. The list holds only out entries, yet
            // arguments is still called, as the Dynamic Skeleton Interface requires once per
            // request even when there are no in values to read.
            NVList _params = _orb().create_list(0);
            Any $cubeNames = _orb().create_any();
            $cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("cubeNames", $cubeNames, ARG_OUT.value);
            Any $enabled = _orb().create_any();
            $enabled.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
            _params.add_value("enabled", $enabled, ARG_OUT.value);
            Any $openCount = _orb().create_any();
            $openCount.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("openCount", $openCount, ARG_OUT.value);
            _request.arguments(_params);
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _cubeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder _enabled = new com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _openCount = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            try {
                // Calls the filterless operation; the out handling below is the same as in
                // ListCubes_2.
                this.ListCubes(_cubeNames, _enabled, _openCount);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($cubeNames, _cubeNames.value);
            com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert($enabled, _enabled.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($openCount, _openCount.value);
            return;
          }
        case 7: // ListMDXQueries
        {
            // The single in parameter is a session UUID. Seven out sequences describe that
            // session's queries, one of them a ResultSetTypeSeq from this package rather than from
            // the shared IOM definitions package.
            NVList _params = _orb().create_list(0);
            Any $sessionID = _orb().create_any();
            $sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
            _params.add_value("sessionID", $sessionID, ARG_IN.value);
            Any $queryID = _orb().create_any();
            $queryID.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
            _params.add_value("queryID", $queryID, ARG_OUT.value);
            Any $queryStmt = _orb().create_any();
            $queryStmt.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("queryStmt", $queryStmt, ARG_OUT.value);
            Any $type = _orb().create_any();
            $type.type(com.ralnoro.iom.SASMDX.ResultSetTypeSeqHelper.type());
            _params.add_value("type", $type, ARG_OUT.value);
            Any $lastUpdateTime = _orb().create_any();
            $lastUpdateTime.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("lastUpdateTime", $lastUpdateTime, ARG_OUT.value);
            Any $size = _orb().create_any();
            $size.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("size", $size, ARG_OUT.value);
            Any $totalCells = _orb().create_any();
            $totalCells.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("totalCells", $totalCells, ARG_OUT.value);
            Any $readCells = _orb().create_any();
            $readCells.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("readCells", $readCells, ARG_OUT.value);
            _request.arguments(_params);
            com.ralnoro.iom.SASIOMDefs.UUID _sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($sessionID);
            com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder _queryID = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _queryStmt = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder _type = new com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _lastUpdateTime = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _size = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _totalCells = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _readCells = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            // Two user exceptions are caught, NoSuchSession first. Each is encoded with its own
            // helper, so the client can tell an unknown session apart from a general failure.
            try {
                this.ListMDXQueries(_sessionID, _queryID, _queryStmt, _type, _lastUpdateTime, _size, _totalCells, _readCells);
            } catch (com.ralnoro.iom.SASMDX.NoSuchSession _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASMDX.NoSuchSessionHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
                Any _exception1Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any, _exception1);
                _request.set_exception(_exception1Any);
                return;
            }
            // The ResultSetTypeSeqHelper insert must stay paired with the $type Any, whose
            // TypeCode came from the same helper.
            com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($queryID, _queryID.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($queryStmt, _queryStmt.value);
            com.ralnoro.iom.SASMDX.ResultSetTypeSeqHelper.insert($type, _type.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($lastUpdateTime, _lastUpdateTime.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($size, _size.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($totalCells, _totalCells.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($readCells, _readCells.value);
            return;
        }
        case 8: // ListMDXRowsets
        {
            // Follows the session lookup pattern of ListMDXQueries and maps the same two
            // exceptions. numCubes and cubeNames come back as separate sequences, and how
            // cubeNames divides among rowsets is not expressed in this code.
            NVList _params = _orb().create_list(0);
            Any $sessionID = _orb().create_any();
            $sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
            _params.add_value("sessionID", $sessionID, ARG_IN.value);
            Any $rowsetID = _orb().create_any();
            $rowsetID.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
            _params.add_value("rowsetID", $rowsetID, ARG_OUT.value);
            Any $rowsetName = _orb().create_any();
            $rowsetName.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("rowsetName", $rowsetName, ARG_OUT.value);
            Any $numCubes = _orb().create_any();
            $numCubes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("numCubes", $numCubes, ARG_OUT.value);
            Any $cubeNames = _orb().create_any();
            $cubeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("cubeNames", $cubeNames, ARG_OUT.value);
            Any $lastUpdateTime = _orb().create_any();
            $lastUpdateTime.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("lastUpdateTime", $lastUpdateTime, ARG_OUT.value);
            _request.arguments(_params);
            com.ralnoro.iom.SASIOMDefs.UUID _sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($sessionID);
            com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder _rowsetID = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _rowsetName = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _numCubes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _cubeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _lastUpdateTime = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            try {
                // The five holders are passed in list order and filled by the implementation
                // before the inserts below.
                this.ListMDXRowsets(_sessionID, _rowsetID, _rowsetName, _numCubes, _cubeNames, _lastUpdateTime);
            } catch (com.ralnoro.iom.SASMDX.NoSuchSession _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASMDX.NoSuchSessionHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
                Any _exception1Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any, _exception1);
                _request.set_exception(_exception1Any);
                return;
            }
            com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($rowsetID, _rowsetID.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($rowsetName, _rowsetName.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($numCubes, _numCubes.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($cubeNames, _cubeNames.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($lastUpdateTime, _lastUpdateTime.value);
            return;
        }
        case 9: // CancelMDXResultSet
        {
            // Takes two UUID ins, session then result set. Their order in the list must match the
            // operation's, because both share one TypeCode and a swap would still decode without
            // error.
            NVList _params = _orb().create_list(0);
            Any $sessionID = _orb().create_any();
            $sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
            _params.add_value("sessionID", $sessionID, ARG_IN.value);
            Any $resultsetID = _orb().create_any();
            $resultsetID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
            _params.add_value("resultsetID", $resultsetID, ARG_IN.value);
            _request.arguments(_params);
            com.ralnoro.iom.SASIOMDefs.UUID _sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($sessionID);
            com.ralnoro.iom.SASIOMDefs.UUID _resultsetID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($resultsetID);
            try {
                // Neither UUID is checked here; an unknown session is reported only if the
                // implementation throws NoSuchSession.
                this.CancelMDXResultSet(_sessionID, _resultsetID);
            } catch (com.ralnoro.iom.SASMDX.NoSuchSession _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASMDX.NoSuchSessionHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
                Any _exception1Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any, _exception1);
                _request.set_exception(_exception1Any);
                return;
            }
            return;
        }
        case 10: // ListMDXSessions
        {
            // The session listing with only a user filter. It returns six outs, the ones
            // ListMDXSessions_2 extends with cube information.
            NVList _params = _orb().create_list(0);
            Any $userFilter = _orb().create_any();
            $userFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("userFilter", $userFilter, ARG_IN.value);
            Any $sessionIDs = _orb().create_any();
            $sessionIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
            _params.add_value("sessionIDs", $sessionIDs, ARG_OUT.value);
            Any $owners = _orb().create_any();
            $owners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("owners", $owners, ARG_OUT.value);
            Any $names = _orb().create_any();
            $names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("names", $names, ARG_OUT.value);
            Any $descriptions = _orb().create_any();
            $descriptions.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("descriptions", $descriptions, ARG_OUT.value);
            Any $secondsInactive = _orb().create_any();
            $secondsInactive.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("secondsInactive", $secondsInactive, ARG_OUT.value);
            Any $openResults = _orb().create_any();
            $openResults.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("openResults", $openResults, ARG_OUT.value);
            _request.arguments(_params);
            // Only the user filter is read; unlike the _2 form, there is no cube filter to
            // extract.
            String _userFilter = $userFilter.extract_string();
            com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder _sessionIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _owners = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _descriptions = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _secondsInactive = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder _openResults = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            try {
                this.ListMDXSessions(_userFilter, _sessionIDs, _owners, _names, _descriptions, _secondsInactive, _openResults);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($sessionIDs, _sessionIDs.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($owners, _owners.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, _names.value);
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($descriptions, _descriptions.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($secondsInactive, _secondsInactive.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($openResults, _openResults.value);
            return;
        }
        case 11: // CloseMDXSession
        {
            // abrupt is a boolean in, typed with the primitive TypeCode and read with
            // extract_boolean. The dispatcher passes it through and leaves its meaning to the
            // implementation.
            NVList _params = _orb().create_list(0);
            Any $sessionID = _orb().create_any();
            $sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
            _params.add_value("sessionID", $sessionID, ARG_IN.value);
            Any $abrupt = _orb().create_any();
            $abrupt.type(_orb().get_primitive_tc(TCKind.tk_boolean));
            _params.add_value("abrupt", $abrupt, ARG_IN.value);
            _request.arguments(_params);
            com.ralnoro.iom.SASIOMDefs.UUID _sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($sessionID);
            boolean _abrupt = $abrupt.extract_boolean();
            try {
                // The close may fail with NoSuchSession or GenericError; either one ends the
                // request with that exception and no result.
                this.CloseMDXSession(_sessionID, _abrupt);
            } catch (com.ralnoro.iom.SASMDX.NoSuchSession _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASMDX.NoSuchSessionHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
                Any _exception1Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any, _exception1);
                _request.set_exception(_exception1Any);
                return;
            }
            return;
        }
        case 12: // SetOptions
        {
            // optionNames and optionValues arrive as two separate string sequences. Nothing here
            // pairs them or checks that they have equal length, so any matching by index happens
            // in the implementation.
            NVList _params = _orb().create_list(0);
            Any $optionNames = _orb().create_any();
            $optionNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("optionNames", $optionNames, ARG_IN.value);
            Any $optionValues = _orb().create_any();
            $optionValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("optionValues", $optionValues, ARG_IN.value);
            _request.arguments(_params);
            String _optionNames[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($optionNames);
            String _optionValues[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($optionValues);
            try {
                // Three user exceptions are handled, InvalidOptionName and InvalidOptionValue from
                // IMDXAdminPackage plus GenericError. Each is encoded with its own helper and ends
                // the request at once.
                this.SetOptions(_optionNames, _optionValues);
            } catch (com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionNameHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            } catch (com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue _exception1) {
                Any _exception1Any = _orb().create_any();
                com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValueHelper.insert(_exception1Any, _exception1);
                _request.set_exception(_exception1Any);
                return;
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
                Any _exception2Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
                _request.set_exception(_exception2Any);
                return;
            }
            return;
        }
        case 13: // GetOptions
        {
            // optionNames is the only in parameter. Values come back as a string sequence,
            // together with a DataTypeSeq from this package under the name optionTypes.
            NVList _params = _orb().create_list(0);
            Any $optionNames = _orb().create_any();
            $optionNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("optionNames", $optionNames, ARG_IN.value);
            Any $optionValues = _orb().create_any();
            $optionValues.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("optionValues", $optionValues, ARG_OUT.value);
            Any $optionTypes = _orb().create_any();
            $optionTypes.type(com.ralnoro.iom.SASMDX.DataTypeSeqHelper.type());
            _params.add_value("optionTypes", $optionTypes, ARG_OUT.value);
            _request.arguments(_params);
            String _optionNames[] = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($optionNames);
            com.ralnoro.iom.SASIOMDefs.StringSeqHolder _optionValues = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
            com.ralnoro.iom.SASMDX.DataTypeSeqHolder _optionTypes = new com.ralnoro.iom.SASMDX.DataTypeSeqHolder();
            try {
                // Maps the same three exceptions as SetOptions, including InvalidOptionValue, even
                // though the values are outputs here.
                this.GetOptions(_optionNames, _optionValues, _optionTypes);
            } catch (com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionNameHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            } catch (com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue _exception1) {
                Any _exception1Any = _orb().create_any();
                com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValueHelper.insert(_exception1Any, _exception1);
                _request.set_exception(_exception1Any);
                return;
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
                Any _exception2Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
                _request.set_exception(_exception2Any);
                return;
            }
            // Both outs are written only after a normal return, using the helper that matches each
            // Any's TypeCode.
            com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($optionValues, _optionValues.value);
            com.ralnoro.iom.SASMDX.DataTypeSeqHelper.insert($optionTypes, _optionTypes.value);
            return;
        }
        } // end switch
    }

    // Hashtable for quick lookup of method names
    private static java.util.Hashtable _methodTable =
        new java.util.Hashtable();

    static {
        // Filled once when the class loads and only read afterwards by invoke. Each key must equal
        // the operation name exactly as clients send it, and each number must match a case label
        // in invoke. Adding an operation therefore takes a new entry here, a new case, and a new
        // abstract method in the operations interface.
        _methodTable.put("ListCubes_2", new java.lang.Integer(0));
        _methodTable.put("GetUserFormats", new java.lang.Integer(1));
        _methodTable.put("ListMDXFilteredTotals", new java.lang.Integer(2));
        _methodTable.put("EnableCubes", new java.lang.Integer(3));
        _methodTable.put("DisableCubes", new java.lang.Integer(4));
        _methodTable.put("ListMDXSessions_2", new java.lang.Integer(5));
        _methodTable.put("ListCubes", new java.lang.Integer(6));
        _methodTable.put("ListMDXQueries", new java.lang.Integer(7));
        _methodTable.put("ListMDXRowsets", new java.lang.Integer(8));
        _methodTable.put("CancelMDXResultSet", new java.lang.Integer(9));
        _methodTable.put("ListMDXSessions", new java.lang.Integer(10));
        _methodTable.put("CloseMDXSession", new java.lang.Integer(11));
        _methodTable.put("SetOptions", new java.lang.Integer(12));
        _methodTable.put("GetOptions", new java.lang.Integer(13));

    }

}

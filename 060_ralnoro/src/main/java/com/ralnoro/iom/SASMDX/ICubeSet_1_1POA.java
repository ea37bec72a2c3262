/*
 * Receives calls on the ICubeSet_1_1 interface through the CORBA Dynamic Skeleton Interface and
 * forwards them to abstract methods that a subclass supplies through ICubeSet_1_1Operations.
 * invoke looks up the operation name in a static table that is filled at class load. It then
 * builds an NVList of typed Any values in the operation's parameter order and lets the request
 * fill the in values. Next it calls the matching method and writes the out values, the return
 * value or a declared user exception back into the request. The two row-reading operations fill
 * many out sequences in one call, while the others manage the current row, closing, the parent
 * session and an inclusion mask. No instance state is kept here, so each call works only on its
 * own request.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.ShortHolder;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Servant base class: a concrete subclass implements the operations, and the POA delivers each
 * incoming request to invoke instead of to a typed skeleton.
 */
public abstract class ICubeSet_1_1POA
        extends DynamicImplementation
        implements ICubeSet_1_1Operations {

    /**
     * Returns a typed reference to this servant by asking the POA machinery for its object
     * reference and narrowing it to ICubeSet_1_1. Whether this also activates the servant depends
     * on the POA policies in use.
     */
    public ICubeSet_1_1
    _this() {
        return ICubeSet_1_1Helper.narrow(_this_object());
    }

    /**
     * Works like the no-argument form, but first ties the servant to the given ORB, which is
     * needed when the servant is not yet associated with one.
     */
    public ICubeSet_1_1
    _this(
            org.omg.CORBA.ORB orb) {
        return ICubeSet_1_1Helper.narrow(_this_object(orb));
    }

    /**
     * Reports the repository IDs this servant supports, most derived first, so type checks against
     * either ICubeSet_1_1 or its base ICubeSet succeed. The POA and object ID are ignored, and the
     * same static array is returned for every object.
     */
    public String[]
    _all_interfaces(
            POA poa,
            byte[] objectID) {
        return __ids;
    }

    /**
     * Single entry point for every request on this servant. Within each case the DSI order is
     * fixed: build the NVList, call _request.arguments exactly once, read the in values, call the
     * implementation, then either set_exception or fill the out values and set_result. Setting a
     * result or exception before arguments has been called raises BAD_INV_ORDER in the ORB.
     */
    public void
    invoke(
            org.omg.CORBA.ServerRequest _request) {
        // Maps the operation name sent on the wire to a case number. For example, "SetCurrentRow"
        // gives 5, which leads to the case that reads a single long row argument.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // An unknown name, such as a misspelled operation, yields null from the table and is
        // answered with BAD_OPERATION carrying that name, before any arguments are read.
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

        // Every number in the table has a case below. A new table entry without a matching case
        // would fall through to default and send no result.
        switch (_method.intValue()) {
            case 0:
                // ReadRows_2
            {
                // The list starts empty and add_value appends to it. The ORB matches entries by
                // position, so the 21 entries must stay in the operation's declared order: two in
                // values followed by 19 out values.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $startRow = _orb().create_any();
                // tk_long is the 32-bit CORBA long, which maps to Java int, so extract_long below
                // returns an int.
                $startRow.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                // ARG_IN entries are filled from the request when arguments is called; ARG_OUT
                // entries only fix the type of the value that is written back later.
                _params.add_value("startRow", $startRow, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $numTomRead = _orb().create_any();
                $numTomRead.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("numTomRead", $numTomRead, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $catalogNames = _orb().create_any();
                $catalogNames.type(StringSeqHelper.type());
                _params.add_value("catalogNames", $catalogNames, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $schemaNames = _orb().create_any();
                $schemaNames.type(StringSeqHelper.type());
                _params.add_value("schemaNames", $schemaNames, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $cubeNames = _orb().create_any();
                $cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", $cubeNames, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $cubeTypes = _orb().create_any();
                $cubeTypes.type(StringSeqHelper.type());
                _params.add_value("cubeTypes", $cubeTypes, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $cubeGUIDs = _orb().create_any();
                $cubeGUIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
                _params.add_value("cubeGUIDs", $cubeGUIDs, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $creationTimeDisplacement = _orb().create_any();
                // Each displacement is a single short per call, while the matching date-time
                // output is a whole sequence.
                $creationTimeDisplacement.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
                _params.add_value("creationTimeDisplacement", $creationTimeDisplacement, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $creationDateTimes = _orb().create_any();
                $creationDateTimes.type(DateTimeSeqHelper.type());
                _params.add_value("creationDateTimes", $creationDateTimes, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $creationUserIDs = _orb().create_any();
                $creationUserIDs.type(StringSeqHelper.type());
                _params.add_value("creationUserIDs", $creationUserIDs, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $schemaUpdateTimeDisplacement = _orb().create_any();
                $schemaUpdateTimeDisplacement.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
                _params.add_value("schemaUpdateTimeDisplacement", $schemaUpdateTimeDisplacement, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $schemaUpdateDateTimes = _orb().create_any();
                $schemaUpdateDateTimes.type(DateTimeSeqHelper.type());
                _params.add_value("schemaUpdateDateTimes", $schemaUpdateDateTimes, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $schemaUpdateUserIDs = _orb().create_any();
                $schemaUpdateUserIDs.type(StringSeqHelper.type());
                _params.add_value("schemaUpdateUserIDs", $schemaUpdateUserIDs, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $dataUpdateTimeDisplacement = _orb().create_any();
                $dataUpdateTimeDisplacement.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
                _params.add_value("dataUpdateTimeDisplacement", $dataUpdateTimeDisplacement, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $dataUpdateDateTimes = _orb().create_any();
                $dataUpdateDateTimes.type(DateTimeSeqHelper.type());
                _params.add_value("dataUpdateDateTimes", $dataUpdateDateTimes, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $dataUpdateUserIDs = _orb().create_any();
                $dataUpdateUserIDs.type(StringSeqHelper.type());
                _params.add_value("dataUpdateUserIDs", $dataUpdateUserIDs, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $cubeDescriptions = _orb().create_any();
                $cubeDescriptions.type(StringSeqHelper.type());
                _params.add_value("cubeDescriptions", $cubeDescriptions, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $isDrillthroughEnabled = _orb().create_any();
                // The drillthrough and write flags travel as sequences of shorts, not booleans, so
                // the implementation fills them with short values.
                $isDrillthroughEnabled.type(ShortSeqHelper.type());
                _params.add_value("isDrillthroughEnabled", $isDrillthroughEnabled, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $isWriteEnabled = _orb().create_any();
                $isWriteEnabled.type(ShortSeqHelper.type());
                _params.add_value("isWriteEnabled", $isWriteEnabled, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $factTableNames = _orb().create_any();
                $factTableNames.type(StringSeqHelper.type());
                _params.add_value("factTableNames", $factTableNames, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $dtTableNames = _orb().create_any();
                $dtTableNames.type(StringSeqHelper.type());
                _params.add_value("dtTableNames", $dtTableNames, org.omg.CORBA.ARG_OUT.value);
                // Hands the list to the request, which decodes the two in values into $startRow
                // and $numTomRead. Extracting before this line would read Anys that hold no value
                // yet.
                _request.arguments(_params);

                // These extractions expect tk_long values; an Any holding a different type makes
                // extract_long throw BAD_OPERATION.
                int startRow = $startRow.extract_long();
                int numTomRead = $numTomRead.extract_long();
                // Fresh holders give the implementation a place to put each out value. Their
                // contents are copied into the Anys only after a normal return.
                StringSeqHolder catalogNames = new StringSeqHolder();
                StringSeqHolder schemaNames = new StringSeqHolder();
                StringSeqHolder cubeNames = new StringSeqHolder();
                StringSeqHolder cubeTypes = new StringSeqHolder();
                com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder cubeGUIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
                ShortHolder creationTimeDisplacement = new ShortHolder();
                DateTimeSeqHolder creationDateTimes = new DateTimeSeqHolder();
                StringSeqHolder creationUserIDs = new StringSeqHolder();
                ShortHolder schemaUpdateTimeDisplacement = new ShortHolder();
                DateTimeSeqHolder schemaUpdateDateTimes = new DateTimeSeqHolder();
                StringSeqHolder schemaUpdateUserIDs = new StringSeqHolder();
                ShortHolder dataUpdateTimeDisplacement = new ShortHolder();
                DateTimeSeqHolder dataUpdateDateTimes = new DateTimeSeqHolder();
                StringSeqHolder dataUpdateUserIDs = new StringSeqHolder();
                StringSeqHolder cubeDescriptions = new StringSeqHolder();
                ShortSeqHolder isDrillthroughEnabled = new ShortSeqHolder();
                ShortSeqHolder isWriteEnabled = new ShortSeqHolder();
                StringSeqHolder factTableNames = new StringSeqHolder();
                StringSeqHolder dtTableNames = new StringSeqHolder();

                // Declared without a value because every catch below returns, so it is definitely
                // assigned wherever it is read afterwards.
                int _result;
                try {
                    // Arguments are passed in the same order as the NVList entries.
                    _result = ReadRows_2(startRow, numTomRead, catalogNames, schemaNames, cubeNames, cubeTypes, cubeGUIDs, creationTimeDisplacement, creationDateTimes, creationUserIDs, schemaUpdateTimeDisplacement, schemaUpdateDateTimes, schemaUpdateUserIDs, dataUpdateTimeDisplacement, dataUpdateDateTimes, dataUpdateUserIDs, cubeDescriptions, isDrillthroughEnabled, isWriteEnabled, factTableNames, dtTableNames);
                } catch (InvalidRow _exception0) {
                    // Each declared user exception is packed into an Any by its helper, so it
                    // reaches the client as that exception type.
                    org.omg.CORBA.Any _exception0Any = _orb().create_any();
                    InvalidRowHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    // Returning here skips the out copies and set_result, because a request
                    // carries either a result or an exception, never both. Exceptions other than
                    // the three caught ones leave invoke and are handled by the ORB.
                    return;
                } catch (EndOfRowset _exception1) {
                    // EndOfRowset is packed the same way; because it is a separate declared
                    // exception from InvalidRow, the client can tell the two apart.
                    org.omg.CORBA.Any _exception1Any = _orb().create_any();
                    EndOfRowsetHelper.insert(_exception1Any, _exception1);
                    _request.set_exception(_exception1Any);
                    return;
                } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
                    org.omg.CORBA.Any _exception2Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception2Any, _exception2);
                    _request.set_exception(_exception2Any);
                    return;
                }

                // Out values are written into the same Any objects the NVList already holds, so
                // the ORB sends them with the reply without the list being passed again.
                StringSeqHelper.insert($catalogNames, catalogNames.value);
                StringSeqHelper.insert($schemaNames, schemaNames.value);
                StringSeqHelper.insert($cubeNames, cubeNames.value);
                StringSeqHelper.insert($cubeTypes, cubeTypes.value);
                com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($cubeGUIDs, cubeGUIDs.value);
                // Primitive shorts go in with insert_short, matching the tk_short type set on
                // these Anys earlier.
                $creationTimeDisplacement.insert_short(creationTimeDisplacement.value);
                DateTimeSeqHelper.insert($creationDateTimes, creationDateTimes.value);
                StringSeqHelper.insert($creationUserIDs, creationUserIDs.value);
                $schemaUpdateTimeDisplacement.insert_short(schemaUpdateTimeDisplacement.value);
                DateTimeSeqHelper.insert($schemaUpdateDateTimes, schemaUpdateDateTimes.value);
                StringSeqHelper.insert($schemaUpdateUserIDs, schemaUpdateUserIDs.value);
                $dataUpdateTimeDisplacement.insert_short(dataUpdateTimeDisplacement.value);
                DateTimeSeqHelper.insert($dataUpdateDateTimes, dataUpdateDateTimes.value);
                StringSeqHelper.insert($dataUpdateUserIDs, dataUpdateUserIDs.value);
                StringSeqHelper.insert($cubeDescriptions, cubeDescriptions.value);
                ShortSeqHelper.insert($isDrillthroughEnabled, isDrillthroughEnabled.value);
                ShortSeqHelper.insert($isWriteEnabled, isWriteEnabled.value);
                StringSeqHelper.insert($factTableNames, factTableNames.value);
                StringSeqHelper.insert($dtTableNames, dtTableNames.value);

                // The int returned by ReadRows_2 is sent back as a CORBA long.
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
            }
            break;

            case 1:
                // _get_Parent
            {
                // An attribute read arrives as _get_ plus the attribute name. It takes no
                // arguments, yet arguments is still called with an empty list because the DSI
                // requires that call before set_result.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                _request.arguments(_params);

                // No exception is caught here, so any exception thrown by Parent leaves invoke
                // unchanged.
                ISession _result = Parent();

                org.omg.CORBA.Any _resultAny = _orb().create_any();
                // ISessionHelper writes the session object reference into the Any.
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
            }
            break;

            case 2:
                // Close
            {
                // Close takes no arguments and returns nothing, so after a normal return no result
                // is set and the reply carries no value.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                _request.arguments(_params);

                try {
                    Close();
                } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                    org.omg.CORBA.Any _exception0Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                }

            }
            break;

            case 3:
                // ReadRows
            {
                // Same layout as case 0 but with 18 entries: the list stops after
                // isDrillthroughEnabled and has no isWriteEnabled, factTableNames or dtTableNames
                // outputs.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $startRow = _orb().create_any();
                $startRow.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("startRow", $startRow, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $numTomRead = _orb().create_any();
                $numTomRead.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("numTomRead", $numTomRead, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any $catalogNames = _orb().create_any();
                $catalogNames.type(StringSeqHelper.type());
                _params.add_value("catalogNames", $catalogNames, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $schemaNames = _orb().create_any();
                $schemaNames.type(StringSeqHelper.type());
                _params.add_value("schemaNames", $schemaNames, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $cubeNames = _orb().create_any();
                $cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", $cubeNames, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $cubeTypes = _orb().create_any();
                $cubeTypes.type(StringSeqHelper.type());
                _params.add_value("cubeTypes", $cubeTypes, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $cubeGUIDs = _orb().create_any();
                $cubeGUIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
                _params.add_value("cubeGUIDs", $cubeGUIDs, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $creationTimeDisplacement = _orb().create_any();
                $creationTimeDisplacement.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
                _params.add_value("creationTimeDisplacement", $creationTimeDisplacement, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $creationDateTimes = _orb().create_any();
                $creationDateTimes.type(DateTimeSeqHelper.type());
                _params.add_value("creationDateTimes", $creationDateTimes, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $creationUserIDs = _orb().create_any();
                $creationUserIDs.type(StringSeqHelper.type());
                _params.add_value("creationUserIDs", $creationUserIDs, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $schemaUpdateTimeDisplacement = _orb().create_any();
                $schemaUpdateTimeDisplacement.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
                _params.add_value("schemaUpdateTimeDisplacement", $schemaUpdateTimeDisplacement, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $schemaUpdateDateTimes = _orb().create_any();
                $schemaUpdateDateTimes.type(DateTimeSeqHelper.type());
                _params.add_value("schemaUpdateDateTimes", $schemaUpdateDateTimes, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $schemaUpdateUserIDs = _orb().create_any();
                $schemaUpdateUserIDs.type(StringSeqHelper.type());
                _params.add_value("schemaUpdateUserIDs", $schemaUpdateUserIDs, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $dataUpdateTimeDisplacement = _orb().create_any();
                $dataUpdateTimeDisplacement.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
                _params.add_value("dataUpdateTimeDisplacement", $dataUpdateTimeDisplacement, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $dataUpdateDateTimes = _orb().create_any();
                $dataUpdateDateTimes.type(DateTimeSeqHelper.type());
                _params.add_value("dataUpdateDateTimes", $dataUpdateDateTimes, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $dataUpdateUserIDs = _orb().create_any();
                $dataUpdateUserIDs.type(StringSeqHelper.type());
                _params.add_value("dataUpdateUserIDs", $dataUpdateUserIDs, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $cubeDescriptions = _orb().create_any();
                $cubeDescriptions.type(StringSeqHelper.type());
                _params.add_value("cubeDescriptions", $cubeDescriptions, org.omg.CORBA.ARG_OUT.value);
                org.omg.CORBA.Any $isDrillthroughEnabled = _orb().create_any();
                $isDrillthroughEnabled.type(ShortSeqHelper.type());
                _params.add_value("isDrillthroughEnabled", $isDrillthroughEnabled, org.omg.CORBA.ARG_OUT.value);
                // Must come before the extractions below, for the same reason as in case 0.
                _request.arguments(_params);

                // Read after the arguments call above. startRow and numTomRead go to ReadRows
                // unchanged, with no range checks here, so any bounds checking is left to the
                // implementation.
                int startRow = $startRow.extract_long();
                int numTomRead = $numTomRead.extract_long();
                StringSeqHolder catalogNames = new StringSeqHolder();
                StringSeqHolder schemaNames = new StringSeqHolder();
                StringSeqHolder cubeNames = new StringSeqHolder();
                StringSeqHolder cubeTypes = new StringSeqHolder();
                com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder cubeGUIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
                ShortHolder creationTimeDisplacement = new ShortHolder();
                DateTimeSeqHolder creationDateTimes = new DateTimeSeqHolder();
                StringSeqHolder creationUserIDs = new StringSeqHolder();
                ShortHolder schemaUpdateTimeDisplacement = new ShortHolder();
                DateTimeSeqHolder schemaUpdateDateTimes = new DateTimeSeqHolder();
                StringSeqHolder schemaUpdateUserIDs = new StringSeqHolder();
                ShortHolder dataUpdateTimeDisplacement = new ShortHolder();
                DateTimeSeqHolder dataUpdateDateTimes = new DateTimeSeqHolder();
                StringSeqHolder dataUpdateUserIDs = new StringSeqHolder();
                StringSeqHolder cubeDescriptions = new StringSeqHolder();
                ShortSeqHolder isDrillthroughEnabled = new ShortSeqHolder();

                int _result;
                try {
                    // Calls ReadRows with 16 holders. The exception handling that follows mirrors
                    // ReadRows_2 and uses the same three exception types.
                    _result = ReadRows(startRow, numTomRead, catalogNames, schemaNames, cubeNames, cubeTypes, cubeGUIDs, creationTimeDisplacement, creationDateTimes, creationUserIDs, schemaUpdateTimeDisplacement, schemaUpdateDateTimes, schemaUpdateUserIDs, dataUpdateTimeDisplacement, dataUpdateDateTimes, dataUpdateUserIDs, cubeDescriptions, isDrillthroughEnabled);
                } catch (InvalidRow _exception0) {
                    org.omg.CORBA.Any _exception0Any = _orb().create_any();
                    InvalidRowHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                } catch (EndOfRowset _exception1) {
                    org.omg.CORBA.Any _exception1Any = _orb().create_any();
                    EndOfRowsetHelper.insert(_exception1Any, _exception1);
                    _request.set_exception(_exception1Any);
                    return;
                } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
                    org.omg.CORBA.Any _exception2Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception2Any, _exception2);
                    _request.set_exception(_exception2Any);
                    return;
                }

                // Only the 16 outputs that ReadRows defines are copied back.
                StringSeqHelper.insert($catalogNames, catalogNames.value);
                StringSeqHelper.insert($schemaNames, schemaNames.value);
                StringSeqHelper.insert($cubeNames, cubeNames.value);
                StringSeqHelper.insert($cubeTypes, cubeTypes.value);
                com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert($cubeGUIDs, cubeGUIDs.value);
                $creationTimeDisplacement.insert_short(creationTimeDisplacement.value);
                DateTimeSeqHelper.insert($creationDateTimes, creationDateTimes.value);
                StringSeqHelper.insert($creationUserIDs, creationUserIDs.value);
                $schemaUpdateTimeDisplacement.insert_short(schemaUpdateTimeDisplacement.value);
                DateTimeSeqHelper.insert($schemaUpdateDateTimes, schemaUpdateDateTimes.value);
                StringSeqHelper.insert($schemaUpdateUserIDs, schemaUpdateUserIDs.value);
                $dataUpdateTimeDisplacement.insert_short(dataUpdateTimeDisplacement.value);
                DateTimeSeqHelper.insert($dataUpdateDateTimes, dataUpdateDateTimes.value);
                StringSeqHelper.insert($dataUpdateUserIDs, dataUpdateUserIDs.value);
                StringSeqHelper.insert($cubeDescriptions, cubeDescriptions.value);
                ShortSeqHelper.insert($isDrillthroughEnabled, isDrillthroughEnabled.value);

                // As in case 0, the int row result is sent as a CORBA long.
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
            }
            break;

            case 4:
                // GetCurrentRow
            {
                // GetCurrentRow has no parameters, so its int result is the only value returned.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                _request.arguments(_params);

                int _result;
                try {
                    // Only GenericError is declared for this operation, so it is the only
                    // exception converted here.
                    _result = GetCurrentRow();
                } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                    org.omg.CORBA.Any _exception0Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                }

                org.omg.CORBA.Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
            }
            break;

            case 5:
                // SetCurrentRow
            {
                // The one in argument, row, is decoded from the request by the arguments call
                // below.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $row = _orb().create_any();
                $row.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("row", $row, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);

                // Reads the tk_long value as a Java int after the request has filled $row.
                int row = $row.extract_long();

                try {
                    // No result is set afterwards because SetCurrentRow returns nothing. An
                    // InvalidRow thrown by the implementation reaches the client as InvalidRow,
                    // and a GenericError as GenericError.
                    SetCurrentRow(row);
                } catch (InvalidRow _exception0) {
                    org.omg.CORBA.Any _exception0Any = _orb().create_any();
                    InvalidRowHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
                    org.omg.CORBA.Any _exception1Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception1Any, _exception1);
                    _request.set_exception(_exception1Any);
                    return;
                }

            }
            break;

            case 6:
                // GetInclusionMask
            {
                // The single entry is an out sequence of booleans; there are no in values, yet the
                // request still needs the list.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any $mask = _orb().create_any();
                $mask.type(BooleanSeqHelper.type());
                _params.add_value("mask", $mask, org.omg.CORBA.ARG_OUT.value);
                _request.arguments(_params);

                com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder mask = new com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder();

                try {
                    // Fills mask.value. A GenericError leaves the out Any empty, because the copy
                    // below is skipped.
                    GetInclusionMask(mask);
                } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                    org.omg.CORBA.Any _exception0Any = _orb().create_any();
                    GenericErrorHelper.insert(_exception0Any, _exception0);
                    _request.set_exception(_exception0Any);
                    return;
                }

                // Copies the mask the implementation stored into the out Any. GetInclusionMask
                // returns nothing, so no set_result follows.
                BooleanSeqHelper.insert($mask, mask.value);
            }
            break;

            // Not reached for names in the table, since unknown names were already rejected at the
            // lookup.
            default:
                break;

        }
    }

    /**
     * Repository IDs returned by _all_interfaces, taken from the helpers so they match the IDs
     * used when narrowing.
     */
    private static String[] __ids = {ICubeSet_1_1Helper.id(), ICubeSetHelper.id(),};
    /**
     * Raw Hashtable from operation name to case number. It is filled once in the static block
     * below and only read afterwards, and Hashtable's synchronized get lets concurrent invoke
     * calls share it.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static {
        // Each key must equal the operation name as sent on the wire, including the _get_ prefix
        // for attribute reads, and each number must match a case in invoke.
        _methodTable.put("ReadRows_2", new Integer(0));
        _methodTable.put("_get_Parent", new Integer(1));
        _methodTable.put("Close", new Integer(2));
        _methodTable.put("ReadRows", new Integer(3));
        _methodTable.put("GetCurrentRow", new Integer(4));
        _methodTable.put("SetCurrentRow", new Integer(5));
        _methodTable.put("GetInclusionMask", new Integer(6));
    }

}

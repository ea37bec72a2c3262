/*
 * Dispatches four remote line-delivery operations to abstract methods. Each operation takes the
 * same three in-sequences in the same order: carriage controls, line types, and a sequence of
 * strings. invoke gives each slot the typecode from the matching helper so the request can
 * unmarshal the sequence. It then uses the helpers' extract to turn the filled Any values into
 * Java arrays for the call. The abort and step variants differ only in which method receives the
 * lines, and the log and list variants differ only in the third argument's name.
 */
package com.ralnoro.iom.SASEvents;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _ILanguageLogEventImplBase extends DynamicImplementation implements ILanguageLogEvent
{

    @Override
    public String[] _ids()
    {
        return(__ids);
    }

    public void invoke(ServerRequest rq)
    {
        // Exact-name lookup; "StepListLines" gives 3. An unknown name throws BAD_OPERATION before
        // any argument is read.
        Integer idx = (Integer)_methodTable.get(rq.operation());
        if(idx == null)
        {
            throw new BAD_OPERATION(rq.operation());
        }

        switch(idx.intValue())
        {
                case 0:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any carriageControls = _orb().create_any();
                    // Sequence slots need the full typecode from the helper, not a primitive one,
                    // because the request must know the element type to read the sequence.
                    carriageControls.type(CarriageControlSeqHelper.type());
                    // Order must match the operation's parameters: the request fills slots by
                    // position, so swapping two add_value calls would read the wrong data into
                    // each slot.
                    arguments.add_value("carriageControls", carriageControls, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any lineTypes = _orb().create_any();
                    lineTypes.type(LineTypeSeqHelper.type());
                    arguments.add_value("lineTypes", lineTypes, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any logLines = _orb().create_any();
                    logLines.type(StringSeqHelper.type());
                    arguments.add_value("logLines", logLines, org.omg.CORBA.ARG_IN.value);
                    // Fills all three slots; the extract calls after this depend on it, as an Any
                    // without a value cannot be extracted.
                    rq.arguments(arguments);
                    // Each array arrives as decoded from the request; any pairing of element i
                    // across the three arrays is left to the implementing method.
                    AbortLogLines(CarriageControlSeqHelper.extract(carriageControls), LineTypeSeqHelper.extract(lineTypes), StringSeqHelper.extract(logLines));
                }
                break;
                case 1:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any carriageControls = _orb().create_any();
                    carriageControls.type(CarriageControlSeqHelper.type());
                    arguments.add_value("carriageControls", carriageControls, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any lineTypes = _orb().create_any();
                    lineTypes.type(LineTypeSeqHelper.type());
                    arguments.add_value("lineTypes", lineTypes, org.omg.CORBA.ARG_IN.value);
                    // listLines takes the same string-sequence typecode as logLines in case 0;
                    // only the parameter name differs.
                    org.omg.CORBA.Any listLines = _orb().create_any();
                    listLines.type(StringSeqHelper.type());
                    arguments.add_value("listLines", listLines, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    AbortListLines(CarriageControlSeqHelper.extract(carriageControls), LineTypeSeqHelper.extract(lineTypes), StringSeqHelper.extract(listLines));
                }
                break;
                case 2:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any carriageControls = _orb().create_any();
                    carriageControls.type(CarriageControlSeqHelper.type());
                    arguments.add_value("carriageControls", carriageControls, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any lineTypes = _orb().create_any();
                    lineTypes.type(LineTypeSeqHelper.type());
                    arguments.add_value("lineTypes", lineTypes, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any logLines = _orb().create_any();
                    logLines.type(StringSeqHelper.type());
                    arguments.add_value("logLines", logLines, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    StepLogLines(CarriageControlSeqHelper.extract(carriageControls), LineTypeSeqHelper.extract(lineTypes), StringSeqHelper.extract(logLines));
                }
                break;
                case 3:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any carriageControls = _orb().create_any();
                    carriageControls.type(CarriageControlSeqHelper.type());
                    arguments.add_value("carriageControls", carriageControls, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any lineTypes = _orb().create_any();
                    lineTypes.type(LineTypeSeqHelper.type());
                    arguments.add_value("lineTypes", lineTypes, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any listLines = _orb().create_any();
                    listLines.type(StringSeqHelper.type());
                    arguments.add_value("listLines", listLines, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    StepListLines(CarriageControlSeqHelper.extract(carriageControls), LineTypeSeqHelper.extract(lineTypes), StringSeqHelper.extract(listLines));
                }
                break;
        }
    }

    /**
     * Single repository id, from ILanguageLogEventHelper, returned by _ids as this shared array.
     */
    private static String[] __ids =
    {
        ILanguageLogEventHelper.id()
    };
    /**
     * Name-to-index table for the four operations; the abort variants are 0 and 1, and the step
     * variants are 2 and 3.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
                _methodTable.put("AbortLogLines",new Integer(0));
                _methodTable.put("AbortListLines",new Integer(1));
                _methodTable.put("StepLogLines",new Integer(2));
                _methodTable.put("StepListLines",new Integer(3));
    }
}

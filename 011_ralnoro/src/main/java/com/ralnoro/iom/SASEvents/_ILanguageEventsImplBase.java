/*
 * Turns incoming remote requests into calls on six abstract event methods. invoke finds the
 * operation's index in a static name table, prepares typed empty argument slots, lets the request
 * fill them, and calls the method. ProcStart and ProcComplete take one string, SubmitComplete
 * takes one integer, and the other three take no arguments; none returns a value.
 */
package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _ILanguageEventsImplBase extends DynamicImplementation implements ILanguageEvents
{

    @Override
    public String[] _ids()
    {
        return(__ids);
    }

    public void invoke(ServerRequest rq)
    {
        // Lookup is by exact name; "DatastepStart" gives 3, so case 3 runs. Each index in the
        // table below needs a case of the same number, as the switch has no default.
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
                    org.omg.CORBA.Any procname = _orb().create_any();
                    procname.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("procname", procname, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    ProcStart(procname.extract_string());
                }
                break;
                case 1:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any sasrc = _orb().create_any();
                    // tk_long is the 32-bit IDL long, read back with extract_long as a Java int.
                    sasrc.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("sasrc", sasrc, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    SubmitComplete(sasrc.extract_long());
                }
                break;
                case 2:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any procname = _orb().create_any();
                    procname.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("procname", procname, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    ProcComplete(procname.extract_string());
                }
                break;
                case 3:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    // Even with no parameters, an empty list is handed to the request, which the
                    // dynamic skeleton expects before the call proceeds.
                    rq.arguments(arguments);
                    DatastepStart();
                }
                break;
                case 4:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    rq.arguments(arguments);
                    DatastepComplete();
                }
                break;
                case 5:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    rq.arguments(arguments);
                    StepError();
                }
                break;
        }
    }

    /**
     * Single repository id returned by _ids; the same array object is shared by every instance.
     */
    private static String[] __ids =
    {
        ILanguageEventsHelper.id()
    };
    /**
     * Raw table from operation name to case index, filled once by the static block below when the
     * class loads.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
                _methodTable.put("ProcStart",new Integer(0));
                _methodTable.put("SubmitComplete",new Integer(1));
                _methodTable.put("ProcComplete",new Integer(2));
                _methodTable.put("DatastepStart",new Integer(3));
                _methodTable.put("DatastepComplete",new Integer(4));
                _methodTable.put("StepError",new Integer(5));
    }
}

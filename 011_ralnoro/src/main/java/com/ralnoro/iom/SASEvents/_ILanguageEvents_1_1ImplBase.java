/*
 * Dispatches remote requests for eight event operations to abstract methods. It works like
 * _ILanguageEventsImplBase but adds two operations, GlobalstmtComplete and GlobalstmtError, each
 * taking one string. invoke looks the name up, fills typed argument slots from the request, and
 * calls the method. The table places the two added operations at 0 and 1, so every shared
 * operation sits two indexes higher than in that class.
 */
package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _ILanguageEvents_1_1ImplBase extends DynamicImplementation implements ILanguageEvents_1_1
{

    @Override
    public String[] _ids()
    {
        return(__ids);
    }

    public void invoke(ServerRequest rq)
    {
        // For example "SubmitComplete" maps to 3 here, not to 1 as in _ILanguageEventsImplBase,
        // since indexes are local to each class's own table and switch.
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
                    org.omg.CORBA.Any stmt = _orb().create_any();
                    // stmt is read as a string because its slot carries the string typecode, which
                    // the request uses to unmarshal the value.
                    stmt.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("stmt", stmt, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    GlobalstmtComplete(stmt.extract_string());
                }
                break;
                case 1:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any stmt = _orb().create_any();
                    stmt.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("stmt", stmt, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    GlobalstmtError(stmt.extract_string());
                }
                break;
                case 2:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any procname = _orb().create_any();
                    procname.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("procname", procname, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    ProcStart(procname.extract_string());
                }
                break;
                case 3:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any sasrc = _orb().create_any();
                    // SubmitComplete's single argument is a 32-bit IDL long, extracted as a Java
                    // int.
                    sasrc.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("sasrc", sasrc, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    SubmitComplete(sasrc.extract_long());
                }
                break;
                case 4:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any procname = _orb().create_any();
                    procname.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("procname", procname, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    ProcComplete(procname.extract_string());
                }
                break;
                case 5:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    // The three no-argument operations still pass an empty list to the request
                    // before calling the method.
                    rq.arguments(arguments);
                    DatastepStart();
                }
                break;
                case 6:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    rq.arguments(arguments);
                    DatastepComplete();
                }
                break;
                case 7:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    rq.arguments(arguments);
                    StepError();
                }
                break;
        }
    }

    /**
     * Two repository ids, the 1_1 interface's first and then the base interface's, so the object
     * answers as either; _ids returns this shared array itself.
     */
    private static String[] __ids =
    {
        ILanguageEvents_1_1Helper.id(),ILanguageEventsHelper.id()
    };
    /**
     * Index values here must match the case labels in invoke; adding an operation means a new
     * entry and a new case with the same number.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
                _methodTable.put("GlobalstmtComplete",new Integer(0));
                _methodTable.put("GlobalstmtError",new Integer(1));
                _methodTable.put("ProcStart",new Integer(2));
                _methodTable.put("SubmitComplete",new Integer(3));
                _methodTable.put("ProcComplete",new Integer(4));
                _methodTable.put("DatastepStart",new Integer(5));
                _methodTable.put("DatastepComplete",new Integer(6));
                _methodTable.put("StepError",new Integer(7));
    }
}

/*
 * Receives remote calls for four member events by the dynamic skeleton route. The ORB hands each
 * incoming request to invoke, which looks the operation name up in a static table. It then builds
 * a list of typed but empty argument slots, has the request fill them, and calls the matching
 * abstract event method with the extracted values. Each of the four operations takes two
 * in-strings, a library name and a member name, and returns nothing. The table and the id array
 * are static, shared by every instance, and filled once when the class loads.
 */
package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

/**
 * Abstract because the four event methods come from IDataServiceMemEvents and a subclass must
 * supply them; this class only turns requests into calls.
 */
public abstract class _IDataServiceMemEventsImplBase extends DynamicImplementation implements IDataServiceMemEvents
{

    /**
     * Returns the shared static array itself, which holds the single repository id from the
     * helper, so a caller that writes into it changes it for all instances.
     */
    @Override
    public String[] _ids()
    {
        return(__ids);
    }

    public void invoke(ServerRequest rq)
    {
        // Maps the operation name to its case index; for example "MemberRename" gives 3 and runs
        // the last case. Matching is exact and case-sensitive, as Hashtable compares keys with
        // String.equals.
        Integer idx = (Integer)_methodTable.get(rq.operation());
        if(idx == null)
        {
            // An unknown name, for example "memberCreate" with a small m, ends here, and the
            // exception goes back to the caller with the name as its message.
            throw new BAD_OPERATION(rq.operation());
        }

        switch(idx.intValue())
        {
                case 0:
                {
                    // Slots are added in the order of the operation's parameters, libraryName then
                    // memberName, because the request fills them by position; each slot's string
                    // typecode tells the request how to read the value.
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any libraryName = _orb().create_any();
                    libraryName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("libraryName", libraryName, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any memberName = _orb().create_any();
                    memberName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("memberName", memberName, org.omg.CORBA.ARG_IN.value);
                    // Fills both slots from the incoming request; it must come before the extract
                    // calls, as an Any with no value has no string to extract.
                    rq.arguments(arguments);
                    MemberCreate(libraryName.extract_string(), memberName.extract_string());
                }
                break;
                case 1:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any libraryName = _orb().create_any();
                    libraryName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("libraryName", libraryName, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any memberName = _orb().create_any();
                    memberName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("memberName", memberName, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    MemberDelete(libraryName.extract_string(), memberName.extract_string());
                }
                break;
                case 2:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any libraryName = _orb().create_any();
                    libraryName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("libraryName", libraryName, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any memberName = _orb().create_any();
                    memberName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("memberName", memberName, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    MemberReplace(libraryName.extract_string(), memberName.extract_string());
                }
                break;
                case 3:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any libraryName = _orb().create_any();
                    libraryName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("libraryName", libraryName, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any memberName = _orb().create_any();
                    memberName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("memberName", memberName, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    MemberRename(libraryName.extract_string(), memberName.extract_string());
                }
                break;
        }
    }

    /**
     * Holds the one repository id that _ids reports.
     */
    private static String[] __ids =
    {
        IDataServiceMemEventsHelper.id()
    };
    private static Hashtable _methodTable = new Hashtable();
    static
    {
                _methodTable.put("MemberCreate",new Integer(0));
                _methodTable.put("MemberDelete",new Integer(1));
                _methodTable.put("MemberReplace",new Integer(2));
                _methodTable.put("MemberRename",new Integer(3));
    }
}

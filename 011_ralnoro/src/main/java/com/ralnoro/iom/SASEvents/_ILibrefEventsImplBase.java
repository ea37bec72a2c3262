/*
 * Dispatches four remote member events, each carrying one in-string memberName, to abstract
 * methods. invoke looks the operation up in a static table, fills a one-slot argument list from
 * the request, and calls the method with the extracted string. Unknown names throw BAD_OPERATION.
 */
package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _ILibrefEventsImplBase extends DynamicImplementation implements ILibrefEvents
{

    @Override
    public String[] _ids()
    {
        return(__ids);
    }

    public void invoke(ServerRequest rq)
    {
        // The table here puts MemberRename at 2 and MemberReplace at 3, the reverse of
        // _IDataServiceMemEventsImplBase; each class's cases follow its own table.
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
                    org.omg.CORBA.Any memberName = _orb().create_any();
                    // The string typecode on the slot tells the request how to unmarshal
                    // memberName; the slot has no value until rq.arguments runs.
                    memberName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("memberName", memberName, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    // Unlike the two-argument member events in _IDataServiceMemEventsImplBase,
                    // only the member name is passed; no library name is part of this operation.
                    MemberCreate(memberName.extract_string());
                }
                break;
                case 1:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any memberName = _orb().create_any();
                    memberName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("memberName", memberName, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    MemberDelete(memberName.extract_string());
                }
                break;
                case 2:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any memberName = _orb().create_any();
                    memberName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("memberName", memberName, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    MemberRename(memberName.extract_string());
                }
                break;
                case 3:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any memberName = _orb().create_any();
                    memberName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("memberName", memberName, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    MemberReplace(memberName.extract_string());
                }
                break;
        }
    }

    /**
     * Repository id reported by _ids; the array object is shared, not copied per call.
     */
    private static String[] __ids =
    {
        ILibrefEventsHelper.id()
    };
    /**
     * Filled once in the static block when the class loads, before any request can reach invoke.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
                _methodTable.put("MemberCreate",new Integer(0));
                _methodTable.put("MemberDelete",new Integer(1));
                _methodTable.put("MemberRename",new Integer(2));
                _methodTable.put("MemberReplace",new Integer(3));
    }
}

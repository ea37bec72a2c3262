/*
 * Routes dynamic CORBA requests for the IServerInformation interface to three abstract methods:
 * listing categories, opening a filtered list for a category, and checking administrator status.
 * invoke maps the operation name to a number through _methodTable and registers the parameters
 * with the ServerRequest. It then calls the method and sends back its return value in an Any, or
 * sends the GenericError it raised as a user exception.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _IServerInformationImplBase extends DynamicImplementation implements IServerInformation
{

    /**
     * Returns the one repository ID in the shared static array.
     */
    public String[] _ids()
    {
        return __ids;
    }
    private static String[] __ids =
    {
        IServerInformationHelper.id()
    };

    public void invoke(final ServerRequest r)
    {
        Any any;
        Integer opnum = (Integer) _methodTable.get(r.operation());
        // Operation names not in the table are refused before any parameters are read.
        if (opnum == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION(r.operation());
        }

        switch (opnum.intValue())
        {
            // Each case body sits in its own braces so result_h can be declared with a different
            // type in every case.
            case 0:	// ListCategories()
                {
                    r.arguments(_orb().create_list(0));
                    String[] _result_h = null;
                    // result_h stays null until ListCategories returns; on error the break skips
                    // its use.
                    String[] result_h = _result_h;
                    try
                    {
                        result_h = ListCategories();
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                    {
                        any = _orb().create_any();
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, ex);
                        r.set_exception(any);
                        break;
                    }
                    // The string array goes back as the return value, marshalled as a StringSeq.
                    any = _orb().create_any();
                    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(any, result_h);
                    r.set_result(any);
                }
                break;

            case 1:	// UseCategory( in string category, in string filter)
                {
                    // Both parameters are strings typed before r.arguments so the ORB can decode
                    // them; they are extracted afterwards.
                    NVList arg_list = _orb().create_list(0);
                    Any category_a = _orb().create_any();
                    category_a.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arg_list.add_value("category", category_a, org.omg.CORBA.ARG_IN.value);
                    Any filter_a = _orb().create_any();
                    filter_a.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arg_list.add_value("filter", filter_a, org.omg.CORBA.ARG_IN.value);
                    r.arguments(arg_list);

                    String category_h = category_a.extract_string();
                    String filter_h = filter_a.extract_string();
                    com.ralnoro.iom.SASIOMCommon.IFilteredList result_h = null;
                    try
                    {
                        result_h = UseCategory(category_h, filter_h);
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                    {
                        any = _orb().create_any();
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, ex);
                        r.set_exception(any);
                        break;
                    }
                    any = _orb().create_any();
                    // The returned IFilteredList object reference is marshalled into the result
                    // through its helper.
                    com.ralnoro.iom.SASIOMCommon.IFilteredListHelper.insert(any, result_h);
                    r.set_result(any);
                }
                break;

            case 2:	// IsAdministrator()
                {
                    r.arguments(_orb().create_list(0));
                    // false is only a starting value; when IsAdministrator throws, the break skips
                    // sending it.
                    boolean result_h = false;
                    try
                    {
                        result_h = IsAdministrator();
                    }
                    catch (com.ralnoro.iom.SASIOMDefs.GenericError ex)
                    {
                        any = _orb().create_any();
                        com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(any, ex);
                        r.set_exception(any);
                        break;
                    }
                    any = _orb().create_any();
                    any.insert_boolean(result_h);
                    r.set_result(any);
                }
                break;
        }
    }

    private static Hashtable _methodTable = new Hashtable();

    static
    {
        _methodTable.put("ListCategories", new Integer(0));
        _methodTable.put("UseCategory", new Integer(1));
        _methodTable.put("IsAdministrator", new Integer(2));
    }
}

/*
 * Dispatches ten remote output events to abstract methods through the dynamic skeleton. invoke
 * maps the operation name to an index and builds an argument list whose slots carry long or string
 * typecodes in the operation's parameter order. It then lets the request fill the slots and calls
 * the method with the extracted values. Several operations share integer ids: hierID appears in
 * Hierarchy, HierarchyClose, Directory, DirectoryClose, HTMLAnchor and Output, dirID in the last
 * four, and fileID in HTMLFileOpen, HTMLAnchor and HTMLFileClose. Nothing in this class stores
 * those ids between requests, so relating one call to another is left to the implementing methods.
 */
package com.ralnoro.iom.SASEvents;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

/**
 * Abstract: the ten event methods come from IODSEvents and a subclass supplies them, and this
 * class has no per-instance field.
 */
public abstract class _IODSEventsImplBase extends DynamicImplementation implements IODSEvents
{

    @Override
    public String[] _ids()
    {
        return(__ids);
    }

    public void invoke(ServerRequest rq)
    {
        // Exact-name lookup; for example "HTMLFileClose" gives 6 and "Output" gives 7. An unknown
        // name throws BAD_OPERATION before any argument is read.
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
                    org.omg.CORBA.Any hierID = _orb().create_any();
                    // hierID is a 32-bit IDL long, so extract_long yields a Java int.
                    hierID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("hierID", hierID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any name = _orb().create_any();
                    name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("name", name, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    // Arguments are extracted only after rq.arguments has filled them: hierID
                    // first, then name, matching the slot order.
                    Hierarchy(hierID.extract_long(), name.extract_string());
                }
                break;
                case 1:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any hierID = _orb().create_any();
                    hierID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("hierID", hierID, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    // Only the id is passed here; this class keeps no link between this hierID and
                    // the name earlier given to Hierarchy.
                    HierarchyClose(hierID.extract_long());
                }
                break;
                case 2:
                {
                    // Five slots in this order: three longs (hierID, dirID, parentID), then two
                    // strings (name and type). The request fills slots by position, so a new
                    // parameter must go at its place in the operation's signature, not at the end.
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any hierID = _orb().create_any();
                    hierID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("hierID", hierID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any dirID = _orb().create_any();
                    dirID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("dirID", dirID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any parentID = _orb().create_any();
                    parentID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("parentID", parentID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any name = _orb().create_any();
                    name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("name", name, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any type = _orb().create_any();
                    type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("type", type, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    // The call's argument order matches the slot order; for example, a request
                    // carrying 1, 2, 0, "a", "b" calls Directory(1, 2, 0, "a", "b").
                    Directory(hierID.extract_long(), dirID.extract_long(), parentID.extract_long(), name.extract_string(), type.extract_string());
                }
                break;
                case 3:
                {
                    // Two long slots, hierID then dirID, the same pair that Directory receives
                    // first.
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any hierID = _orb().create_any();
                    hierID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("hierID", hierID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any dirID = _orb().create_any();
                    dirID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("dirID", dirID, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    DirectoryClose(hierID.extract_long(), dirID.extract_long());
                }
                break;
                case 4:
                {
                    // fileID is a long, and fileName and url are strings; HTMLFileClose in case 6
                    // takes the same three slots in the same order.
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any fileID = _orb().create_any();
                    fileID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("fileID", fileID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any fileName = _orb().create_any();
                    fileName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("fileName", fileName, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any url = _orb().create_any();
                    url.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("url", url, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    HTMLFileOpen(fileID.extract_long(), fileName.extract_string(), url.extract_string());
                }
                break;
                case 5:
                {
                    // HTMLAnchor uses all three id kinds: fileID, hierID and dirID as longs, then
                    // href and label as strings.
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any fileID = _orb().create_any();
                    fileID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("fileID", fileID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any hierID = _orb().create_any();
                    hierID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("hierID", hierID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any dirID = _orb().create_any();
                    dirID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("dirID", dirID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any href = _orb().create_any();
                    href.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("href", href, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any label = _orb().create_any();
                    label.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("label", label, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    // A request with fileID 5, hierID 1 and dirID 2 calls HTMLAnchor(5, 1, 2,
                    // href, label) in that order.
                    HTMLAnchor(fileID.extract_long(), hierID.extract_long(), dirID.extract_long(), href.extract_string(), label.extract_string());
                }
                break;
                case 6:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any fileID = _orb().create_any();
                    fileID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("fileID", fileID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any fileName = _orb().create_any();
                    fileName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("fileName", fileName, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any url = _orb().create_any();
                    url.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("url", url, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    HTMLFileClose(fileID.extract_long(), fileName.extract_string(), url.extract_string());
                }
                break;
                case 7:
                {
                    // Output takes hierID and dirID but neither parentID nor fileID, followed by
                    // three strings: name, label and type.
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any hierID = _orb().create_any();
                    hierID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("hierID", hierID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any dirID = _orb().create_any();
                    dirID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    arguments.add_value("dirID", dirID, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any name = _orb().create_any();
                    name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("name", name, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any label = _orb().create_any();
                    label.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("label", label, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any type = _orb().create_any();
                    type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("type", type, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    Output(hierID.extract_long(), dirID.extract_long(), name.extract_string(), label.extract_string(), type.extract_string());
                }
                break;
                case 8:
                {
                    // HTMLText and HTMLMark each carry one string slot named text and differ only
                    // in which method is called.
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any text = _orb().create_any();
                    text.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("text", text, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    HTMLText(text.extract_string());
                }
                break;
                case 9:
                {
                    org.omg.CORBA.NVList arguments = _orb().create_list(0);
                    org.omg.CORBA.Any text = _orb().create_any();
                    text.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    arguments.add_value("text", text, org.omg.CORBA.ARG_IN.value);
                    rq.arguments(arguments);
                    HTMLMark(text.extract_string());
                }
                break;
        }
    }

    /**
     * Single repository id, returned by _ids as this shared array.
     */
    private static String[] __ids =
    {
        IODSEventsHelper.id()
    };
    /**
     * Indexes 0 to 9 match the case labels in invoke one for one; any entry added here needs a
     * case with the same number, since the switch has no default.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
                _methodTable.put("Hierarchy",new Integer(0));
                _methodTable.put("HierarchyClose",new Integer(1));
                _methodTable.put("Directory",new Integer(2));
                _methodTable.put("DirectoryClose",new Integer(3));
                _methodTable.put("HTMLFileOpen",new Integer(4));
                _methodTable.put("HTMLAnchor",new Integer(5));
                _methodTable.put("HTMLFileClose",new Integer(6));
                _methodTable.put("Output",new Integer(7));
                _methodTable.put("HTMLText",new Integer(8));
                _methodTable.put("HTMLMark",new Integer(9));
    }
}

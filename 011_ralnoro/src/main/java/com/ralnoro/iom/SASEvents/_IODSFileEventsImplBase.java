/*
 * Receives remote IODSFileEvents calls through the ORB's dynamic skeleton interface and turns each
 * one into a call on the abstract event methods that a subclass supplies. invoke maps the
 * operation name to an index through the static _methodTable, builds an NVList of typed
 * in-arguments for that operation, lets the ServerRequest fill it, then extracts the Java values
 * and calls the matching method. The table is filled by the static initializer when the class
 * loads, so it is ready before any request arrives. No operation sets a result, so the caller gets
 * back only completion or an exception.
 */
package com.ralnoro.iom.SASEvents;

/**
    Dynamic skeleton that dispatches incoming IODSFileEvents requests to the implementing methods.
 */
public abstract class _IODSFileEventsImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.iom.SASEvents.IODSFileEvents
{

    // Constructor
    public _IODSFileEventsImplBase ()
    {
        super();
    }

    /**
     * Repository ids this servant reports, used by the ORB for type checks such as _is_a; every
     * instance returns the same static array.
     */
    public java.lang.String[] _ids ()
    {
        return __ids;
    }

    /**
     * Built once when the class loads, holding the single IODSFileEvents id taken from the helper.
     */
    private static java.lang.String[] __ids = {
        com.ralnoro.iom.SASEvents.IODSFileEventsHelper.id ()
    };

    /**
     * Called by the ORB once per incoming request; it decodes the arguments, runs the matching
     * event method on this object and lets any exception that method throws propagate out of
     * invoke.
     */
    public void invoke (org.omg.CORBA.ServerRequest $rq)
    {
        // quick lookup of operation
        java.lang.Integer opsIndex = (java.lang.Integer)_methodTable.get (
                $rq.operation ());
        // A name with no entry is rejected with BAD_OPERATION, carrying the name as its message,
        // before any argument is read.
        if (opsIndex == null)
          throw new org.omg.CORBA.BAD_OPERATION (
            $rq.operation ());

        switch (opsIndex.intValue ())
        {


            // Each case repeats one pattern: create an empty NVList, then add one Any per
            // parameter with its type set and mode ARG_IN, in the same order as the operation's
            // parameters, since the request decodes them by position.
            case 0: // SASEvents/IODSFileEvents/FileOpen
            {
                org.omg.CORBA.NVList _list = _orb ().create_list (0);
                org.omg.CORBA.Any _dest = _orb ().create_any ();
                // The type code must be set before arguments() runs, because the ORB uses it to
                // decode the incoming value into this Any.
                _dest.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("dest", _dest, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _destSubType = _orb ().create_any ();
                _destSubType.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("destSubType", _destSubType, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _streamType = _orb ().create_any ();
                _streamType.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short));
                _list.add_value ("streamType", _streamType, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _pathName = _orb ().create_any ();
                _pathName.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("pathName", _pathName, org.omg.CORBA.ARG_IN.value);
                // Fills every Any in the list from the request; this must happen once and before
                // any extract call, or the Anys hold no value.
                $rq.arguments (_list);
                // CORBA string and short arrive as Java String and short, matching FileOpen's
                // parameter types.
                FileOpen (_dest.extract_string (), _destSubType.extract_string (), _streamType.extract_short (), _pathName.extract_string ());
                break;
            }

            // Same four parameters and types as FileOpen, delivered to FileClose.
            case 1: // SASEvents/IODSFileEvents/FileClose
            {
                org.omg.CORBA.NVList _list = _orb ().create_list (0);
                org.omg.CORBA.Any _dest = _orb ().create_any ();
                _dest.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("dest", _dest, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _destSubType = _orb ().create_any ();
                _destSubType.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("destSubType", _destSubType, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _streamType = _orb ().create_any ();
                _streamType.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short));
                _list.add_value ("streamType", _streamType, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _pathName = _orb ().create_any ();
                _pathName.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("pathName", _pathName, org.omg.CORBA.ARG_IN.value);
                $rq.arguments (_list);
                FileClose (_dest.extract_string (), _destSubType.extract_string (), _streamType.extract_short (), _pathName.extract_string ());
                break;
            }

            case 2: // SASEvents/IODSFileEvents/DirectoryBegin
            {
                org.omg.CORBA.NVList _list = _orb ().create_list (0);
                org.omg.CORBA.Any _dirID = _orb ().create_any ();
                // A CORBA long is 32 bits, so it is read with extract_long as a Java int.
                _dirID.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
                _list.add_value ("dirID", _dirID, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _parentID = _orb ().create_any ();
                _parentID.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
                _list.add_value ("parentID", _parentID, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _name = _orb ().create_any ();
                _name.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("name", _name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _label = _orb ().create_any ();
                _label.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("label", _label, org.omg.CORBA.ARG_IN.value);
                $rq.arguments (_list);
                DirectoryBegin (_dirID.extract_long (), _parentID.extract_long (), _name.extract_string (), _label.extract_string ());
                break;
            }

            // For example, a "DirectoryEnd" request maps to index 3 and needs only a one-entry
            // list holding dirID.
            case 3: // SASEvents/IODSFileEvents/DirectoryEnd
            {
                org.omg.CORBA.NVList _list = _orb ().create_list (0);
                org.omg.CORBA.Any _dirID = _orb ().create_any ();
                _dirID.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
                _list.add_value ("dirID", _dirID, org.omg.CORBA.ARG_IN.value);
                $rq.arguments (_list);
                DirectoryEnd (_dirID.extract_long ());
                break;
            }

            // The list order must follow the declared parameter order exactly; swapping name and
            // label here would hand each value to the wrong argument with no error, since both are
            // strings.
            case 4: // SASEvents/IODSFileEvents/OutputElement
            {
                org.omg.CORBA.NVList _list = _orb ().create_list (0);
                org.omg.CORBA.Any _dirID = _orb ().create_any ();
                _dirID.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
                _list.add_value ("dirID", _dirID, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _name = _orb ().create_any ();
                _name.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("name", _name, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _label = _orb ().create_any ();
                _label.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("label", _label, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _elementType = _orb ().create_any ();
                _elementType.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short));
                _list.add_value ("elementType", _elementType, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _outputTemplate = _orb ().create_any ();
                _outputTemplate.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("outputTemplate", _outputTemplate, org.omg.CORBA.ARG_IN.value);
                $rq.arguments (_list);
                OutputElement (_dirID.extract_long (), _name.extract_string (), _label.extract_string (), _elementType.extract_short (), _outputTemplate.extract_string ());
                break;
            }

            // Mixes string and long parameters; the extract call used on each Any must match the
            // type set on it, or extraction fails with BAD_OPERATION.
            case 5: // SASEvents/IODSFileEvents/AnchorElement
            {
                org.omg.CORBA.NVList _list = _orb ().create_list (0);
                org.omg.CORBA.Any _dest = _orb ().create_any ();
                _dest.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("dest", _dest, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _destSubType = _orb ().create_any ();
                _destSubType.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("destSubType", _destSubType, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _dirID = _orb ().create_any ();
                _dirID.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
                _list.add_value ("dirID", _dirID, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _ref = _orb ().create_any ();
                _ref.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("ref", _ref, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any _label = _orb ().create_any ();
                _label.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
                _list.add_value ("label", _label, org.omg.CORBA.ARG_IN.value);
                $rq.arguments (_list);
                AnchorElement (_dest.extract_string (), _destSubType.extract_string (), _dirID.extract_long (), _ref.extract_string (), _label.extract_string ());
                break;
            }

            // The table only holds indices 0 to 5, so an index reaching here would mean a table
            // entry with no case; the request then completes without calling any method.
            default:
              break;
        }
    }

    // Class static instance members
    private static java.util.Hashtable _methodTable = new java.util.Hashtable ();

    static {
        // Keys are the operation names as clients send them and values are the case numbers in
        // invoke; adding an operation needs both an entry here and a matching case there.
        _methodTable.put ("FileOpen", new java.lang.Integer (0));
        _methodTable.put ("FileClose", new java.lang.Integer (1));
        _methodTable.put ("DirectoryBegin", new java.lang.Integer (2));
        _methodTable.put ("DirectoryEnd", new java.lang.Integer (3));
        _methodTable.put ("OutputElement", new java.lang.Integer (4));
        _methodTable.put ("AnchorElement", new java.lang.Integer (5));
    }
} // class _IODSFileEventsImplBase

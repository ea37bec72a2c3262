package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

/**
 * Dynamic skeleton for ILocale: dispatches the LocaleName get and set
 * requests to the implementation.
 */
public abstract class _ILocaleImplBase extends org.omg.CORBA.DynamicImplementation implements ILocale{


    // Type strings for this interface
    private static final String _type_ids[] = {ILocaleHelper.id()};

    public String[] _ids() { return _type_ids; }

    public void invoke(org.omg.CORBA.ServerRequest r) {
        Object m = _methods.get( r.operation() );

        // An unknown operation name is rejected before any arguments are read.
        if ( m == null )
            throw new org.omg.CORBA.BAD_OPERATION(r.operation());

        org.omg.CORBA.NVList  _list;
        org.omg.CORBA.Any     _arg[];
        org.omg.CORBA.Any     _result;

        switch( ((Integer)m).intValue() ) {
        // _get_LocaleName
        case 0: {
               _list = _orb().create_list(0);
               // The getter takes no arguments, but arguments is still called with an empty list
               // before set_result.
               r.arguments(_list);
               String result;

// Do work and set result.
                result = this.LocaleName();
               _result = _orb().create_any();
               _result.insert_string(result);
               r.set_result(_result);
      break;
              } // end _get_LocaleName
        // _set_LocaleName
        case 1: {
// LocaleName
               _list = _orb().create_list(0);
               _arg = new org.omg.CORBA.Any[1];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("LocaleName", _arg[0], org.omg.CORBA.ARG_IN.value);
               r.arguments(_list);
    // The value is extracted only after arguments has filled the Any. The setter has no try block,
    // so no user exception is mapped into the reply.
    this.LocaleName(_arg[0].extract_string());
     
      break;
              } // end _set_LocaleName
        } // end switch

    } // end invoke

    // Maps operation names to their case index in invoke
    private static Hashtable _methods = new Hashtable();
    static {
        // Attribute access arrives as _get_ and _set_ operations, and these values must match the
        // case numbers in invoke.
        _methods.put( "_get_LocaleName", new java.lang.Integer(0));
        _methods.put( "_set_LocaleName", new java.lang.Integer(1));
    }

}

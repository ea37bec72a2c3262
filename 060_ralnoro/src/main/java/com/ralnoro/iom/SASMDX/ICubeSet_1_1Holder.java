package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//
// Helper Holder for IDL interface com.ralnoro.iom.SASMDX.ICubeSet_1_1
//
public final class ICubeSet_1_1Holder implements Streamable
{
    //
    // Instance of the interface object
    //
    public ICubeSet_1_1 value;
    
    //
    // Default constructor
    //
    public ICubeSet_1_1Holder()
    {
    }
    
    //
    // Constructor with instance
    //
    public ICubeSet_1_1Holder(ICubeSet_1_1 initial)
    {
        // Carries an ICubeSet_1_1 through out or inout parameters, which Java cannot return by
        // reference.
        value = initial;
    }

    //
    // Read instance from CORBA stream
    //
    public void _read(InputStream istream)
    {
        // Reading skips the _is_a check, so any non-null reference is taken as ICubeSet_1_1.
        value = ICubeSet_1_1Helper.read(istream);
    }

    //
    // Write instance to CORBA stream
    //
    public void _write(OutputStream ostream)
    {
        // A null value is passed to the helper as is.
        ICubeSet_1_1Helper.write(ostream,value);
    }

    //
    // Return type code of instance
    //
    public TypeCode _type()
    {
        return ICubeSet_1_1Helper.type();
    }
}

package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//
// Helper Holder for IDL interface com.ralnoro.iom.SASMDX.ICubeSet
//
public final class ICubeSetHolder implements Streamable
{
    //
    // Instance of the interface object
    //
    public ICubeSet value;
    
    //
    // Default constructor
    //
    public ICubeSetHolder()
    {
    }
    
    //
    // Constructor with instance
    //
    public ICubeSetHolder(ICubeSet initial)
    {
        // Lets an ICubeSet travel as an out or inout parameter, since Java passes references by
        // value.
        value = initial;
    }

    //
    // Read instance from CORBA stream
    //
    public void _read(InputStream istream)
    {
        // Overwrites any earlier value with the reference decoded from the stream.
        value = ICubeSetHelper.read(istream);
    }

    //
    // Write instance to CORBA stream
    //
    public void _write(OutputStream ostream)
    {
        // A holder made with the default constructor writes a null value.
        ICubeSetHelper.write(ostream,value);
    }

    //
    // Return type code of instance
    //
    public TypeCode _type()
    {
        return ICubeSetHelper.type();
    }
}

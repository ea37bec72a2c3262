/*
 * Defines three resolution constants, HIGH, MEDIUM and LOW, with values 0, 1 and 2, as instances
 * of the library Enum class. Every constructor call links the new instance in front of first, and
 * all navigation and lookup goes through that static list. Values are written to and read from
 * object streams as plain ints.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

final public class ResolutionTypes extends Enum implements Countable
{
    public int count ()
    {
        return count;
    }

    private ResolutionTypes (String name, int value)
    {
        super (name, value);
        next = first;
        first = this;
    }

    public ResolutionTypes getNext ()
    {
        return (ResolutionTypes)next;
    }


    public Enum getNextEnum ()
    {
        return next;
    }


    public int getIndex ()
    {
        return getIndex (this, first);
    }


    static public ResolutionTypes get (int index)
    {
        return (ResolutionTypes)Enum.get (index, first);
    }


    static public ResolutionTypes getEnum (int value)
    {
        return (ResolutionTypes)Enum.getEnum (value, first);
    }


    static public ResolutionTypes get (String name)
    {
        return (ResolutionTypes)Enum.get (name, first);
    }


    public void write (ObjectOutputStream os) throws IOException
    {
        os.writeInt (getValue ());
    }


    public static ResolutionTypes read (ObjectInputStream is) throws IOException
    {
        int value = is.readInt ();
        ResolutionTypes arg = getEnum (value);
        if (arg == null)
            throw new IOException ();
        return arg;
    }


    static public ResolutionTypes getFirst ()
    {
        return first;
    }


    static public ResolutionTypes[] getEnums ()
    {
        ResolutionTypes[] enums = new ResolutionTypes [count];
        ResolutionTypes arg = getFirst ();
        for (int i = 0; arg != null; arg = arg.getNext ())
            enums[i++] = arg;
        return enums;
    }

    private static ResolutionTypes first = null;
    /**
     * The array is sized with count even though count is declared further down; this compiles
     * because count is a constant expression inlined at compile time, not read at run time.
     */
    private static ResolutionTypes[] enums = new ResolutionTypes[ResolutionTypes.count];


    /**
     * Because each constructor prepends itself, declaring from value 2 down to 0 leaves the list
     * running HIGH (0), MEDIUM (1), LOW (2).
     */
    public static final ResolutionTypes LOW = new ResolutionTypes ("LOW", 2);

    public static final ResolutionTypes MEDIUM = new ResolutionTypes ("MEDIUM", 1);

    public static final ResolutionTypes HIGH = new ResolutionTypes ("HIGH", 0);


    public static final int count = 3; //NOTE: must be manually changed with addition/removal of enum constants!!!!!!

}

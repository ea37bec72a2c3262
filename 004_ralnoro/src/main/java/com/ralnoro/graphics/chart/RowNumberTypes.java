/*
 * Defines three row-count choices, AUTOMATIC, ONE and TWO, each with an int value, on the library
 * Enum base class. The private constructor builds a static linked list through next and first,
 * which getFirst and getNext expose for iteration and the get and getEnum overloads search. write
 * emits a constant's int value and read turns it back into a constant.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

final public class RowNumberTypes extends Enum implements Countable
{
    public int count ()
    {
        return count;
    }

    /**
     * Called only by the three field initializers below, so the list is complete once the class is
     * initialized and never changes afterwards.
     */
    private RowNumberTypes (String name, int value)
    {
        super (name, value);
        next = first;
        first = this;
    }

    public RowNumberTypes getNext ()
    {
        return (RowNumberTypes)next;
    }


    public Enum getNextEnum ()
    {
        return next;
    }


    public int getIndex ()
    {
        return getIndex (this, first);
    }


    static public RowNumberTypes get (int index)
    {
        return (RowNumberTypes)Enum.get (index, first);
    }


    static public RowNumberTypes getEnum (int value)
    {
        return (RowNumberTypes)Enum.getEnum (value, first);
    }


    static public RowNumberTypes get (String name)
    {
        return (RowNumberTypes)Enum.get (name, first);
    }


    public void write (ObjectOutputStream os) throws IOException
    {
        os.writeInt (getValue ());
    }


    /**
     * Since the constructor is private, any instance read can return is one of the three
     * constants, so == comparisons still hold after deserialization; an unmatched value throws
     * instead.
     */
    public static RowNumberTypes read (ObjectInputStream is) throws IOException
    {
        int value = is.readInt ();
        RowNumberTypes arg = getEnum (value);
        if (arg == null)
            throw new IOException ();
        return arg;
    }


    static public RowNumberTypes getFirst ()
    {
        return first;
    }


    static public RowNumberTypes[] getEnums ()
    {
        RowNumberTypes[] enums = new RowNumberTypes [count];
        RowNumberTypes arg = getFirst ();
        for (int i = 0; arg != null; arg = arg.getNext ())
            enums[i++] = arg;
        return enums;
    }

    private static RowNumberTypes first = null;
    private static RowNumberTypes[] enums = new RowNumberTypes[RowNumberTypes.count];


    public static final RowNumberTypes TWO = new RowNumberTypes ("TWO", 2);

    public static final RowNumberTypes ONE = new RowNumberTypes ("ONE", 1);

    public static final RowNumberTypes AUTOMATIC = new RowNumberTypes ("AUTOMATIC", 0);


    public static final int count = 3; //NOTE: must be manually changed with addition/removal of enum constants!!!!!!

}

/*
 * Defines three legend placement constants, AUTOMATIC, INSIDE and OUTSIDE, each carrying an int
 * value, built on the library Enum base. Construction threads every instance onto a static linked
 * list whose head is first, and getNext, the index and value lookups and getEnums all start from
 * that head. write and read form a pair that stores a constant as its int value and rebuilds it by
 * value lookup.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

final public class PolarLegendPositionTypes extends Enum implements Countable
{
    public int count ()
    {
        return count;
    }

    private PolarLegendPositionTypes (String name, int value)
    {
        super (name, value);
        next = first;
        first = this;
    }

    public PolarLegendPositionTypes getNext ()
    {
        return (PolarLegendPositionTypes)next;
    }


    public Enum getNextEnum ()
    {
        return next;
    }


    public int getIndex ()
    {
        return getIndex (this, first);
    }


    static public PolarLegendPositionTypes get (int index)
    {
        return (PolarLegendPositionTypes)Enum.get (index, first);
    }


    static public PolarLegendPositionTypes getEnum (int value)
    {
        return (PolarLegendPositionTypes)Enum.getEnum (value, first);
    }


    static public PolarLegendPositionTypes get (String name)
    {
        return (PolarLegendPositionTypes)Enum.get (name, first);
    }


    public void write (ObjectOutputStream os) throws IOException
    {
        os.writeInt (getValue ());
    }


    public static PolarLegendPositionTypes read (ObjectInputStream is) throws IOException
    {
        int value = is.readInt ();
        PolarLegendPositionTypes arg = getEnum (value);
        // Any int other than 0, 1 or 2 matches no constant and is reported as an IOException
        // rather than returned as null, so callers of read never receive null.
        if (arg == null)
            throw new IOException ();
        return arg;
    }


    static public PolarLegendPositionTypes getFirst ()
    {
        return first;
    }


    /**
     * The array length comes from count while the loop follows the list, so count must equal the
     * number of constructed constants; with the three here the result is AUTOMATIC, INSIDE,
     * OUTSIDE.
     */
    static public PolarLegendPositionTypes[] getEnums ()
    {
        PolarLegendPositionTypes[] enums = new PolarLegendPositionTypes [count];
        PolarLegendPositionTypes arg = getFirst ();
        for (int i = 0; arg != null; arg = arg.getNext ())
            enums[i++] = arg;
        return enums;
    }

    private static PolarLegendPositionTypes first = null;
    private static PolarLegendPositionTypes[] enums = new PolarLegendPositionTypes[PolarLegendPositionTypes.count];


    public static final PolarLegendPositionTypes OUTSIDE = new PolarLegendPositionTypes ("OUTSIDE", 2);

    public static final PolarLegendPositionTypes INSIDE = new PolarLegendPositionTypes ("INSIDE", 1);

    public static final PolarLegendPositionTypes AUTOMATIC = new PolarLegendPositionTypes ("AUTOMATIC", 0);


    public static final int count = 3; //NOTE: must be manually changed with addition/removal of enum constants!!!!!!

}

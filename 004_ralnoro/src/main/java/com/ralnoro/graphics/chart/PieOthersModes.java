/*
 * Defines a closed set of three mode constants, NONE, SLICES and THRESHOLD, as instances of the
 * library Enum class rather than a Java enum. Each constructor call pushes its instance onto a
 * static singly linked list headed by first, and the lookups, index queries and getEnums all walk
 * that list. write stores a constant as its int value and read maps that value back to a constant.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

final public class PieOthersModes extends Enum implements Countable
{
    public int count ()
    {
        return count;
    }

    private PieOthersModes (String name, int value)
    {
        // Prepending leaves first pointing at the last declared constant, so walking from getFirst
        // visits NONE (0), SLICES (1), THRESHOLD (2), the reverse of declaration order.
        super (name, value);
        next = first;
        first = this;
    }

    public PieOthersModes getNext ()
    {
        return (PieOthersModes)next;
    }


    public Enum getNextEnum ()
    {
        return next;
    }


    public int getIndex ()
    {
        return getIndex (this, first);
    }


    static public PieOthersModes get (int index)
    {
        return (PieOthersModes)Enum.get (index, first);
    }


    static public PieOthersModes getEnum (int value)
    {
        return (PieOthersModes)Enum.getEnum (value, first);
    }


    static public PieOthersModes get (String name)
    {
        return (PieOthersModes)Enum.get (name, first);
    }


    public void write (ObjectOutputStream os) throws IOException
    {
        os.writeInt (getValue ());
    }


    public static PieOthersModes read (ObjectInputStream is) throws IOException
    {
        int value = is.readInt ();
        PieOthersModes arg = getEnum (value);
        if (arg == null)
            throw new IOException ();
        return arg;
    }


    static public PieOthersModes getFirst ()
    {
        return first;
    }


    static public PieOthersModes[] getEnums ()
    {
        PieOthersModes[] enums = new PieOthersModes [count];
        PieOthersModes arg = getFirst ();
        for (int i = 0; arg != null; arg = arg.getNext ())
            enums[i++] = arg;
        return enums;
    }

    /**
     * This initializer must stay above the constants: static initializers run in textual order, so
     * placing it after them would reset the list to empty.
     */
    private static PieOthersModes first = null;
    private static PieOthersModes[] enums = new PieOthersModes[PieOthersModes.count];


    public static final PieOthersModes THRESHOLD = new PieOthersModes ("THRESHOLD", 2);

    public static final PieOthersModes SLICES = new PieOthersModes ("SLICES", 1);

    public static final PieOthersModes NONE = new PieOthersModes ("NONE", 0);


    public static final int count = 3; //NOTE: must be manually changed with addition/removal of enum constants!!!!!!

}

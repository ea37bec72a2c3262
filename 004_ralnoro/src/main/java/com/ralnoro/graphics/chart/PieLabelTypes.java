package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An enumeration to support specifying various portions
 * of a pie slice label.
 **/
public final class PieLabelTypes extends Enum implements Countable
{
    /**
     * Total number of enumerations for this type.
     **/
    public int count () //NOTE: must be manually changed with addition/removal of enum constants!!!!!!
    {
        return count;
    }

    private PieLabelTypes (String name, int value)
    {
        super (name, value);
        // Each new constant is pushed onto the front of the list, so the last one declared becomes
        // first. Here iteration from getFirst runs from WEIGHT (0) up to SECTOR_WEIGHT_HEIGHT (6).
        next = first;
        first = this;
    }

    /**
     * Returns the successor to this enumeration.<p>
     * This method is intended to be used in the iteration of all
     * the enumerations for this type.<p>
     *
     * The successor to the last enumeration in a set of enumerations is null.
     **/
    public PieLabelTypes getNext ()
    {
        // This is null for SECTOR_WEIGHT_HEIGHT, the first one constructed and so the tail of the
        // list.
        return (PieLabelTypes)next;
    }


    /**
     * Returns the previous enumeration in the list of declared enumerations.
     **/
    public Enum getNextEnum ()
    {
        return next;
    }


    /**
     * Returns 0-based index of this enumeration within list of all enumerations
     * for this type.
     **/
    public int getIndex ()
    {
        return getIndex (this, first);
    }


    /**
     * Returns enumeration for given 0-based index into enumerations for this type.
     **/
    static public PieLabelTypes get (int index)
    {
        return (PieLabelTypes)Enum.get (index, first);
    }

    /**
     * Returns enumeration for given enumeration value.
     **/
    static public PieLabelTypes getEnum (int value)
    {
        return (PieLabelTypes)Enum.getEnum (value, first);
    }


    /**
     * Returns enumeration whose name matches the given name, or null if
     * given name does NOT match the name of an enumeration of this type.
     **/
    static public PieLabelTypes get (String name)
    {
        return (PieLabelTypes)Enum.get (name, first);
    }


    /**
     * Serialization support.
     **/
    public void write (ObjectOutputStream os) throws IOException
    {
        // Only the int value is stored, so changing a constant's value breaks reading data written
        // earlier.
        os.writeInt (getValue ());
    }


    /**
     * Deserialization support.
     **/
    public static PieLabelTypes read (ObjectInputStream is) throws IOException
    {
        int value = is.readInt ();
        PieLabelTypes arg = getEnum (value);
        // A stored value that matches no constant fails here instead of being returned as null.
        if (arg == null)
            throw new IOException ();
        return arg;
    }


    /**
     * Returns first declared enumeration for this type.<p>
     *
     * To iterate through all the enumerations for this type,
     * use the following pattern of code:
     * <pre>
     *      for (SampleEnum arg = SampleEnum.getFirst (); arg != null; arg = arg.getNext ())
     *          System.out.println (arg.toString ());
     * </pre>
     **/
    static public PieLabelTypes getFirst ()
    {
        return first;
    }


    /**
     * Returns a list of all the enumerations.
     **/
    static public PieLabelTypes[] getEnums ()
    {
        // The array is sized by the hand-kept count. A constant added without raising count
        // overflows it, and a removed one leaves trailing nulls.
        PieLabelTypes[] enums = new PieLabelTypes [count];
        PieLabelTypes arg = getFirst ();
        for (int i = 0; arg != null; arg = arg.getNext ())
            enums[i++] = arg;
        return enums;
    }

    /**
     * This must stay above the constants. Static initializers run in textual order, so an explicit
     * null placed after them would discard the list they built.
     */
    private static PieLabelTypes first = null;
    private static PieLabelTypes[] enums = new PieLabelTypes[PieLabelTypes.count];


    /**
     * Slice plus Weight plus Height
     **/
    public static final PieLabelTypes SECTOR_WEIGHT_HEIGHT = new PieLabelTypes ("SECTOR_WEIGHT_HEIGHT", 6);

    /**
     * Slice plus Height
     **/
    public static final PieLabelTypes SECTOR_HEIGHT = new PieLabelTypes ("SECTOR_HEIGHT", 5);

    /**
     * Weight plus Height
     **/
    public static final PieLabelTypes WEIGHT_HEIGHT = new PieLabelTypes ("WEIGHT_HEIGHT", 4);

    /**
     * Height only
     **/
    public static final PieLabelTypes HEIGHT = new PieLabelTypes ("HEIGHT", 3);

    /**
     * Slice plus Weight
     **/
    public static final PieLabelTypes SECTOR_WEIGHT = new PieLabelTypes ("SECTOR_WEIGHT", 2);

    /**
     * Slice only
     **/
    public static final PieLabelTypes SECTOR = new PieLabelTypes ("SECTOR", 1);

    /**
     * Weight only
     **/
    public static final PieLabelTypes WEIGHT = new PieLabelTypes ("WEIGHT", 0);




    /**
     * Total number of enumerations for this type.
     **/
    public static final int count = 7; //NOTE: must be manually changed with addition/removal of enum constants!!!!!!

}

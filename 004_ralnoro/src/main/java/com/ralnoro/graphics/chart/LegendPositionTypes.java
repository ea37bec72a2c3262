package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The <code>LegendPositionTypes</code> enumeration class defines the valid values for <code>LegendPositionType</code>.
 */
public final class LegendPositionTypes extends Enum implements Countable {
        /**
         * This is the LegendPositionTypes enumeration.
         */
    private static LegendPositionTypes[] enums = new LegendPositionTypes[4];
    /**
     * This field must stay declared above the constants. Static initializers run in text order, so
     * declaring it below them would null out the list after the constants link themselves in.
     */
    private static LegendPositionTypes first = null;
        /**
         * The number of elements in the enumeration.
         */
    public static final int count = 4;

        /**
         * Gets the number of elements in the <code>LegendPositionTypes</code> enumeration.
         * @return The number of elements in the enumeration.
         * @see Countable
         */
    public int count(){
       return count;
    }
        /**
         * Gets the next element in the <code>LegendPositionTypes</code> enumeration.
         * @return The next enumeration entry in the enumeration table.
         */
    public LegendPositionTypes getNext(){
       return(LegendPositionTypes)next;
    }
        /**
         * Gets the next element in the <code>LegendPositionTypes</code> enumeration.
         * @return The next enumeration entry in the enumeration table.
         */
    public Enum getNextEnum() {
       return next;
    }
        /**
         * Gets the index for this element of the <code>LegendPositionTypes</code> enumeration.
         * @return The index of this LegendPositionTypes enumeration element.
         */
    public int getIndex() {
       return getIndex(this, first);
    }
        /**
         * Gets the element in the <code>LegendPositionTypes</code> enumeration table with the specified index.
         * @param index The index to find in the enumeration table.
         * @return The <code>LegendPositionTypes</code> enumeration entry with this index.
         */
    public static LegendPositionTypes get(int index) {
       return(LegendPositionTypes)Enum.get(index, first);
    }
        /**
         * Gets the element in the <code>LegendPositionTypes</code> enumeration table with this value.
         * @param value The value to find in the enumeration table.
         * @return The <code>LegendPositionTypes</code> enumeration entry with this value.
         */
    public static LegendPositionTypes getEnum(int value){
       return (LegendPositionTypes)Enum.getEnum(value, first);
    }
        /**
         * Gets the <code>LegendPositionTypes</code> enumeration table entry with this name.
         * @param name The name to find in the enumeration table.
         * @return The <code>LegendPositionTypes</code> enumeration entry with this name.
         */
    public static LegendPositionTypes get(String name) {
       return (LegendPositionTypes)Enum.get(name, first);
    }
         /**
          * {@link Writeable#write}
          */
     public void write(ObjectOutputStream os) throws IOException {
         // Only the int value is written, and read maps it back through getEnum. EAST 0, WEST 1,
         // NORTH 2 and SOUTH 3 must keep these values, or earlier streams will decode to the wrong
         // position.
         os.writeInt(getValue());
     }
         /**
          * {@link Writeable#read}
          */
    public static LegendPositionTypes read(ObjectInputStream is) throws IOException {
        int value = is.readInt();
        LegendPositionTypes e = getEnum(value);
        // An int with no matching position is rejected with an IOException instead of being
        // returned as null.
        if (e == null)  throw new IOException();
        return e;
    }
        /**
         * Gets the first element of the <code>LegendPositionTypes</code> enumeration.
         * @return The first element of the <code>LegendPositionTypes</code> enumeration table.
         */
    public static LegendPositionTypes getFirst(){ return first; }
    /**
     * Gets an array of all elements in the <code>LegendPositionTypes</code> enumeration.
     * @return  The array contains elements of the <code>LegendPositionTypes</code> enumeration.
     */
    public static LegendPositionTypes[] getEnums() {
        // count must equal the number of constants. A fifth position without raising count would
        // overflow this array.
        LegendPositionTypes al[] = new LegendPositionTypes[count];
        LegendPositionTypes e =  getFirst();
        // The walk starts at first, so the array is ordered EAST, WEST, NORTH, SOUTH, which is
        // ascending value order.
        for (int i=0; e != null; e = e.getNext()) al[i++] = e;
        return al;
    }
    private LegendPositionTypes(String str, int value) {
       super(str, value);
       // Each constant is pushed onto the front of the list. Because the constants are declared
       // from SOUTH (3) down to EAST (0), the list runs upward by value starting at first.
       next = first;
       first = this;
    }

    /**
     *  Specifying this position places the legend on the south side of
     *  the graph.
     */
    public static final LegendPositionTypes SOUTH = new LegendPositionTypes (
        "SOUTH", 3);
    /**
     *  Specifying this position places the legend on the north side of
     *  the graph.
     */
    public static final LegendPositionTypes NORTH = new LegendPositionTypes (
        "NORTH", 2);
    /**
     *  Specifying this position places the legend on the west side of the
     *  graph.
     */
    public static final LegendPositionTypes WEST = new LegendPositionTypes ( 
    "WEST", 1);
    /**
     *  Specifying this position places the legend on the east side of the
     *  graph.
     */
    public static final LegendPositionTypes EAST = new LegendPositionTypes (
        "EAST", 0);
}

package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The <code>MarkerGeometryTypes</code> enumeration class defines the valid
 * values for <code>MarkerGeometryType</code>.
 */
public final class MarkerGeometryTypes extends Enum implements Countable {
        /**
         * This is the MarkerGeometry enumeration.
         */
    private static MarkerGeometryTypes[] enums = new MarkerGeometryTypes[7];
    /**
     * This field must stay declared above the constants. Static initializers run in text order, so
     * a declaration placed below them would reset the list to null once the constants have been
     * built.
     */
    private static MarkerGeometryTypes first = null;
        /**
         * The number of elements in the enumeration.
         */
    public static final int count = 7;

        /**
         * Gets the number of elements in the <code>MarkerGeometryTypes</code> enumeration.
         * @return The number of elements in the enumeration.
         * @see Countable
         */
    public int count(){
       return count;
    }
        /**
         * Gets the next element in the <code>MarkerGeometryTypes</code> enumeration.
         * @return The next enumeration entry in the enumeration table.
         */
    public MarkerGeometryTypes getNext(){
       return(MarkerGeometryTypes)next;
    }
        /**
         * Gets the next element in the <code>MarkerGeometryTypes</code> enumeration.
         * @return The next enumeration entry in the enumeration table.
         */
    public Enum getNextEnum() {
       return next;
    }
        /**
         * Gets the index for this element of the <code>MarkerGeometryTypes</code> enumeration.
         * @return The index of this MarkerGeometryTypes enumeration element.
         */
    public int getIndex() {
       return getIndex(this, first);
    }
        /**
         * Gets the element in the <code>MarkerGeometryTypes</code>enumeration table with the specified index.
         * @param index The index to find in the enumeration table.
         * @return The <code>MarkerGeometryTypes</code> enumeration entry with this index.
         */
    public static MarkerGeometryTypes get(int index) {
       return(MarkerGeometryTypes)Enum.get(index, first);
    }
        /**
         * Gets the element in the<code>MarkerGeometryTypes</code> enumeration table with this value.
         * @param value The value to find in the enumeration table.
         * @return The <code>MarkerGeometryTypes</code> enumeration entry with this value.
         */
    public static MarkerGeometryTypes getEnum(int value){
       return (MarkerGeometryTypes)Enum.getEnum(value, first);
    }
        /**
         * Gets the <code>MarkerGeometryTypes</code> enumeration table entry with this name.
         * @param name The name to find in the enumeration table.
         * @return The <code>MarkerGeometryTypes</code> enumeration entry with this name.
         */
    public static MarkerGeometryTypes get(String name) {
       return (MarkerGeometryTypes)Enum.get(name, first);
    }
        /**
         * {@link Writeable#write}
         */
     public void write(ObjectOutputStream os) throws IOException {
         // Only the int value is written, and read maps it back through getEnum. The values 0 to 6
         // must stay fixed, or earlier streams will decode to a different marker shape or fail.
         os.writeInt(getValue());
     }
        /**
         * {@link Writeable#read}
         */
    public static MarkerGeometryTypes read(ObjectInputStream is) throws IOException {
        int value = is.readInt();
        MarkerGeometryTypes e = getEnum(value);
        // An int that matches no marker type is treated as bad stream data and raises an
        // IOException instead of returning null.
        if (e == null)  throw new IOException();
        return e;
    }
        /**
         * Gets the first element of the <code>MarkerGeometryTypes</code> enumeration.
         * @return The first element of the <code>MarkerGeometryTypes</code> enumeration table.
         */
    public static MarkerGeometryTypes getFirst(){ return first; }
        /**
         * Gets an array of all elements in the <code>MarkerGeometryTypes</code> enumeration.
         * @return  The array contains elements of the <code>MarkerGeometryTypes</code> enumeration.
         */
    public static MarkerGeometryTypes[] getEnums() {
        // count must equal the number of constants. More constants would overflow this array, and
        // fewer would leave null entries at the end.
        MarkerGeometryTypes al[] = new MarkerGeometryTypes[count];
        MarkerGeometryTypes e =  getFirst();
        // The walk starts at first, so the array runs in ascending value order: NONE, BOX, CIRCLE,
        // CROSS, SPHERE, PYRAMID, USER_DEFINED.
        for (int i=0; e != null; e = e.getNext()) al[i++] = e;
        return al;
    }

    private MarkerGeometryTypes(String str, int value) {
       super(str, value);
       // Each constant is pushed onto the front of the list. Because they are declared from
       // USER_DEFINED (6) down to NONE (0), the first element is NONE and the values rise along
       // the chain.
       next = first;
       first = this;
    }

        /**
         *  This marker geometry type name can be used if you want symbols of
         *  a series to be rendered as user-defined geometric shapes.
         */
    public static final MarkerGeometryTypes USER_DEFINED =
    new MarkerGeometryTypes("USER_DEFINED",6);

    /**
     *  This marker geometry type name can be used if you want symbols of
     *  a series to be represented as a pyramid geometric shape.
     */
    public static final MarkerGeometryTypes PYRAMID =
    new MarkerGeometryTypes("PYRAMID",5);

    /**
     *  This marker type name can be used if you want symbols of a series
     *  to be represented as a sphere geometric shape.
     */
    public static final MarkerGeometryTypes SPHERE =
    new MarkerGeometryTypes("SPHERE",4);

    /**
     *  This marker geometry type name can be used if you want symbols of
     *  a series to be rendered as a cross geometric shape.
     */
    public static final MarkerGeometryTypes CROSS =
    new MarkerGeometryTypes("CROSS",3);

    /**
     *  This marker geometry name can be used if you want symbols of a series
     *  to be represented as a circle geometric shape.
     */
    public static final MarkerGeometryTypes CIRCLE =
    new MarkerGeometryTypes("CIRCLE",2);

    /**
     *  This marker geometry type name can be used if you want symbols of
     *  a series to be represented as a box geometric shape.
     */
    public static final MarkerGeometryTypes BOX =
    new MarkerGeometryTypes("BOX",1);

    /**
     *  This marker geometry type name can be used if you want symbols for
     *  a series to be disabled and not be rendered.
     */
    public static final MarkerGeometryTypes NONE =
    new MarkerGeometryTypes("NONE",0);
}

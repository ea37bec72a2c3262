package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The <code>DepthTypes</code> enumeration class defines the valid values for <code>DepthType</code>.
 */
public final class DepthTypes extends Enum implements Countable {
        /**
         * This is the DepthTypes enumeration.
         */
    private static DepthTypes[] enums = new DepthTypes[3];
    /**
     * This field must stay declared above the constants. Static initializers run in text order, so
     * if it moved below them, its null initializer would run after they link themselves in and
     * would empty the list.
     */
    private static DepthTypes first = null;

        /**
         * The number of elements in the enumeration.
         */
    public static final int count = 3;

        /**
         * Gets the number of elements in the <code>DepthTypes</code> enumeration.
         * @return The number of elements in the enumeration.
         * @see Countable
         */
    public int count(){
       return count;
    }

        /**
         * Gets the next element in the <code>DepthTypes</code> enumeration.
         * @return The next enumeration entry in the enumeration table.
         */
    public DepthTypes getNext(){
       return(DepthTypes)next;
    }

        /**
         * Gets the next element in the <code>DepthTypes</code> enumeration.
         * @return The next enumeration entry in the enumeration table.
         */
    public Enum getNextEnum() {
       return next;
    }

        /**
         * Gets the index for this element of the <code>DepthTypes</code> enumeration.
         * @return The index of this DepthTypes enumeration element.
         */
    public int getIndex() {
       return getIndex(this, first);
    }

        /**
         * Gets the element in the <code>DepthTypes</code> enumeration table with the specified index.
         * @param index The index to find in the enumeration table.
         * @return The <code>DepthTypes</code> enumeration entry with this index.
         */
    public static DepthTypes get(int index) {
       return(DepthTypes)Enum.get(index, first);
    }

        /**
         * Gets the element in the <code>DepthTypes</code> enumeration table with this value.
         * @param value The value to find in the enumeration table.
         * @return The <code>DepthTypes</code> enumeration entry with this value.
         */
    public static DepthTypes getEnum(int value){
       return (DepthTypes)Enum.getEnum(value, first);
    }

        /**
         * Gets the <code>DepthTypes</code> enumeration table entry with this name.
         * @param name The name to find in the enumeration table.
         * @return The <code>DepthTypes</code> enumeration entry with this name.
         */
    public static DepthTypes get(String name) {
       return (DepthTypes)Enum.get(name, first);
    }

         /**
          * {@link Writeable#write}
          */
     public void write(ObjectOutputStream os) throws IOException {
         // Only the int value is written, and read maps it back through getEnum. The values 0, 1
         // and 2 must therefore stay fixed, or previously written streams will decode to a
         // different constant or fail.
         os.writeInt(getValue());
     }

         /**
          * {@link Writeable#read}
          */
    public static DepthTypes read(ObjectInputStream is) throws IOException {
        int value = is.readInt();
        DepthTypes e = getEnum(value);
        // An int that matches no constant is treated as bad stream data and raises an IOException
        // instead of returning null.
        if (e == null)  throw new IOException();
        return e;
    }

        /**
         * Gets the first element of the <code>DepthTypes</code> enumeration.
         * @return The first element of the <code>DepthTypes</code> enumeration table.
         */
    public static DepthTypes getFirst(){ return first; }

        /**
         * Gets an array of all elements in the <code>DepthTypes</code> enumeration.
         * @return  The array contains elements of the <code>DepthTypes</code> enumeration.
         */
    public static DepthTypes[] getEnums() {
        // count must equal the number of constants. More constants would overflow this array, and
        // fewer would leave null slots at the end.
        DepthTypes al[] = new DepthTypes[count];
        DepthTypes e =  getFirst();
        // The walk starts at first, so the array is in ascending value order: TWO_DIMENSION,
        // TWO_AND_HALF_DIMENSION, THREE_DIMENSION.
        for (int i=0; e != null; e = e.getNext()) al[i++] = e;
        return al;
    }


    private DepthTypes(String str, int value) {
       super(str, value);
       // Each new constant is pushed onto the front of the list. Because the constants are
       // declared from the highest value to the lowest, the list runs from value 0 upward,
       // starting at first.
       next = first;
       first = this;
    }


        /**
         *  This depth type name can be used if you want your data
         *  to be visualized in three dimensions.
         */
    public static final DepthTypes THREE_DIMENSION =
    new DepthTypes("THREE_DIMENSION",2);

    /**
     *  This depth type name can be used if you want your data
     *  visualized in two and a half dimensions.
     */
    public static final DepthTypes TWO_AND_HALF_DIMENSION =
    new DepthTypes( "TWO_AND_HALF_DIMENSION",1);

    /**
     *  This depth type name can be used if you want your data
     *  visualized in two dimensions.
     */
    public static final DepthTypes TWO_DIMENSION =
    new DepthTypes( "TWO_DIMENSION",0);
}

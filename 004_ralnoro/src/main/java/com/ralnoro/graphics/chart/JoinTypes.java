package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;
import com.ralnoro.util.Enum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The <code>JoinTypes</code> enumeration class defines the valid values for <code>JoinType</code>.
 */
public final class JoinTypes extends Enum implements Countable {
        /**
         * This is the JoinTypes enumeration.
         */
    private static JoinTypes[] enums = new JoinTypes[8];
    /**
     * This field must stay declared above the constants. Static initializers run in text order, so
     * declaring it below them would reset the list to null after the constants are built.
     */
    private static JoinTypes first = null;
        /**
         * The number of elements in the enumeration.
         */
    public static final int count = 8;
        /**
         * Gets the number of elements in the <code>JoinTypes</code> enumeration.
         * @return The number of elements in the enumeration.
         * @see Countable
         */
    public int count(){
       return count;
    }
        /**
         * Gets the next element in the <code>JoinTypes</code> enumeration.
         * @return The next enumeration entry in the enumeration table.
         */
    public JoinTypes getNext(){
       return(JoinTypes)next;
    }
        /**
         * Gets the next element in the <code>JoinTypes</code> enumeration.
         * @return The next enumeration entry in the enumeration table.
         */
    public Enum getNextEnum() {
       return next;
    }
        /**
         * Gets the index for this element of the <code>JoinTypes</code> enumeration.
         * @return The index of this JoinTypes enumeration element.
         */
    public int getIndex() {
       return getIndex(this, first);
    }
        /**
         * Gets the element in the <code>JoinTypes</code> enumeration table with the specified index.
         * @param index The index to find in the enumeration table.
         * @return The <code>JoinTypes</code> enumeration entry with this index.
         */
    public static JoinTypes get(int index) {
       return(JoinTypes)Enum.get(index, first);
    }
        /**
         * Gets the element in the <code>JoinTypes</code>enumeration table with this value.
         * @param value The value to find in the enumeration table.
         * @return The <code>JoinTypes</code> enumeration entry with this value.
         */
    public static JoinTypes getEnum(int value){
       return (JoinTypes)Enum.getEnum(value, first);
    }
        /**
         * Gets the <code>JoinTypes</code> enumeration table entry with this name.
         * @param name The name to find in the enumeration table.
         * @return The <code>JoinTypes</code> enumeration entry with this name.
         */
    public static JoinTypes get(String name) {
       return (JoinTypes)Enum.get(name, first);
    }
        /**
         * {@link Writeable#write}
         */
     public void write(ObjectOutputStream os) throws IOException {
         // Only the int value is written, and read maps it back through getEnum. The values 0 to 7
         // must stay fixed, or earlier streams will decode to a different join type or fail.
         os.writeInt(getValue());
     }
        /**
         * {@link Writeable#read}
         */
    public static JoinTypes read(ObjectInputStream is) throws IOException {
        int value = is.readInt();
        JoinTypes e = getEnum(value);
        // An int with no matching constant is reported as an IOException instead of being returned
        // as null.
        if (e == null)  throw new IOException();
        return e;
    }
        /**
         * Gets the first element of the <code>JoinTypes</code> enumeration.
         * @return The first element of the <code>JoinTypes</code> enumeration table.
         */
    public static JoinTypes getFirst(){ return first; }
        /**
         * Gets an array of all elements in the <code>JoinTypes</code> enumeration.
         * @return  The array contains elements of the <code>JoinTypes</code> enumeration.
         */
    public static JoinTypes[] getEnums() {
        // count must equal the number of constants. Adding a ninth constant without raising it
        // would overflow this array.
        JoinTypes al[] = new JoinTypes[count];
        JoinTypes e =  getFirst();
        // The walk starts at first, so the array runs in ascending value order from NONE (0) to
        // USER_DEFINED (7).
        for (int i=0; e != null; e = e.getNext()) al[i++] = e;
        return al;
    }

    private JoinTypes(String str, int value) {
       super(str, value);
       // Each constant is pushed onto the front of the list. Because they are declared from value
       // 7 down to 0, first ends up as NONE and the chain then follows the values upward.
       next = first;
       first = this;
    }

        /**
         *  This join type name can be used for a user-defined join.
         */
    public static final JoinTypes USER_DEFINED = new JoinTypes (
        "USER_DEFINED", 7);
    public static final JoinTypes STEP_CENTER = new JoinTypes (
        "STEP_CENTER", 6);
    public static final JoinTypes STEP_RIGHT = new JoinTypes (
        "STEP_RIGHT", 5);
    public static final JoinTypes STEP_LEFT = new JoinTypes (
        "STEP_LEFT", 4);
    public static final JoinTypes NEEDLE = new JoinTypes (
        "NEEDLE", 3);
        /**
         * This join type name can be used to join the markers specified by
         * values of the independent variable in the series.
         */
    public static final JoinTypes SORTED_LINE = new JoinTypes (
        "SORTED_LINE", 2);
    /**
     * This join type name can be used to join the markers specified by
     * values of the independent and dependent variables in the series.
     */
    public static final JoinTypes LINE = new JoinTypes (
        "LINE", 1);
    /**
     * This join type name can be used to disable the joining of the markers
     * within a series.
     */
    public static final JoinTypes NONE = new JoinTypes ("NONE", 0);
}

package com.ralnoro.graphics.chart;

// type-safe enumeration for the color scheme types.
public final class ColorSchemeTypes extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable {

      private static ColorSchemeTypes[] enums = new ColorSchemeTypes[12];
      private static ColorSchemeTypes first = null;

    /**
     * Returns the number of enumerated values defined for this type.
     * @return the number of enumerations for this type
     */
      public int count() {
        return count;
      }

    /**
     * Returns the next enumerated value for this type.
     * @return the next enumeration for this type or null if no more enumerations remain
     */
      public ColorSchemeTypes getNext() {
        return (ColorSchemeTypes)next;
      }

      public com.ralnoro.util.Enum getNextEnum() {
        return next;
      }

      public int getIndex() {
        return getIndex(this, first);
      }

      public static ColorSchemeTypes get(int index) {
        return (ColorSchemeTypes)com.ralnoro.util.Enum.get(index, first);
      }

      public static ColorSchemeTypes getEnum(int value) {
        return (ColorSchemeTypes)com.ralnoro.util.Enum.getEnum(value, first);
      }

      public static ColorSchemeTypes get(String name) {
        return (ColorSchemeTypes)com.ralnoro.util.Enum.get(name, first);
      }

    /**
     * Writes the type-safe enumeration out to the specified stream.  Use in the writeObject method for the
     * owning class.
     * @param os the object output stream
     * @exception java.io.IOException unable to perform the write operation
     */
      public void write(java.io.ObjectOutputStream os) throws java.io.IOException {
        // Only the numeric value is written, not the name or position. Stored values therefore
        // must not be renumbered.
        os.writeInt(getValue());
      }

    /**
     * Reads the enumerated value from the specified stream.  Use in the readObject method for the
     * owning class.
     * @param is the object input stream
     * @exception java.io.IOException unable to perform the read operation
     */
      public static ColorSchemeTypes read(java.io.ObjectInputStream is) throws java.io.IOException {
        // A value that matches no constant raises IOException instead of returning null.
        int value = is.readInt();
        ColorSchemeTypes types = getEnum(value);
        if (types == null) {
          throw new java.io.IOException();
        }
        return types;
      }


    /**
     * Returns the first enumerated value for this type.
     * @return the first enumerated value for this type
     */
      public static ColorSchemeTypes getFirst() {
        return first;
      }

    /**
     * Returns the enumerated values for this type.
     * @return an array of enumerated values for this type
     */
      public static ColorSchemeTypes[] getEnums() {
        // Returns a new array on each call, in list order starting from getFirst.
        ColorSchemeTypes[] enums = new ColorSchemeTypes[count];
        ColorSchemeTypes e = getFirst();
        int i = 0;
        while (e != null) {
          enums[i++] = e;
          e = e.getNext();
        }
        return enums;
      }

      /**
       * Each new constant is put at the head of the list. The constants are declared from 11 down
       * to 0, so first is BEACH and the list runs in ascending value order, from BEACH(0) to
       * SPRING(11).
       */
      private ColorSchemeTypes(String name, int value) {
        super(name, value);
        next = first;
        first = this;
      }
      public final static ColorSchemeTypes SPRING = new ColorSchemeTypes("SPRING", 11);
      public final static ColorSchemeTypes SOUTHWEST = new ColorSchemeTypes("SOUTHWEST", 10);
      public final static ColorSchemeTypes RANDOM = new ColorSchemeTypes("RANDOM", 9);
      public final static ColorSchemeTypes PRIMARY = new ColorSchemeTypes("PRIMARY", 8);
      public final static ColorSchemeTypes PASTEL = new ColorSchemeTypes("PASTEL", 7);
      public final static ColorSchemeTypes INTERNATIONAL = new ColorSchemeTypes("INTERNATIONAL", 6);
      public final static ColorSchemeTypes INDUSTRY = new ColorSchemeTypes("INDUSTRY", 5);
      public final static ColorSchemeTypes JAVACOLOR = new ColorSchemeTypes("JAVACOLOR", 4);
      public final static ColorSchemeTypes FINANCE = new ColorSchemeTypes("FINANCE", 3);
      public final static ColorSchemeTypes FALL = new ColorSchemeTypes("FALL", 2);
      public final static ColorSchemeTypes COMMERCE = new ColorSchemeTypes("COMMERCE", 1);
      public final static ColorSchemeTypes BEACH = new ColorSchemeTypes("BEACH", 0);
  /**
   * This is a compile-time constant, so it is already set while the constants above are built. It
   * must equal the number of constants, because getEnums sizes its array with it.
   */
  public final static int count = 12;
}

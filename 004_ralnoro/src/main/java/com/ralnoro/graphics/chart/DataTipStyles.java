package com.ralnoro.graphics.chart;

// type-safe enumeration for the data tip styles types.
public final class DataTipStyles extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable {

      private static DataTipStyles[] enums = new DataTipStyles[3];
      private static DataTipStyles first = null;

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
      public DataTipStyles getNext() {
        return (DataTipStyles)next;
      }

      public com.ralnoro.util.Enum getNextEnum() {
        return next;
      }

      public int getIndex() {
        return getIndex(this, first);
      }

      public static DataTipStyles get(int index) {
        return (DataTipStyles)com.ralnoro.util.Enum.get(index, first);
      }

      public static DataTipStyles getEnum(int value) {
        return (DataTipStyles)com.ralnoro.util.Enum.getEnum(value, first);
      }

      public static DataTipStyles get(String name) {
        return (DataTipStyles)com.ralnoro.util.Enum.get(name, first);
      }

    /**
     * Writes the type-safe enumeration out to the specified stream.  Use in the writeObject method for the
     * owning class.
     * @param os the object output stream
     * @exception java.io.IOException unable to perform the write operation
     */
      public void write(java.io.ObjectOutputStream os) throws java.io.IOException {
        // Only the numeric value is written, so stored values must not be renumbered.
        os.writeInt(getValue());
      }

    /**
     * Reads the enumerated value from the specified stream.  Use in the readObject method for the
     * owning class.
     * @param is the object input stream
     * @exception java.io.IOException unable to perform the read operation
     */
      public static DataTipStyles read(java.io.ObjectInputStream is) throws java.io.IOException {
        // A value that matches no constant raises IOException.
        int value = is.readInt();
        DataTipStyles styles = getEnum(value);
        if (styles == null) {
          throw new java.io.IOException();
        }
        return styles;
      }


    /**
     * Returns the first enumerated value for this type.
     * @return the first enumerated value for this type
     */
      public static DataTipStyles getFirst() {
        return first;
      }

    /**
     * Returns the enumerated values for this type.
     * @return an array of enumerated values for this type
     */
      public static DataTipStyles[] getEnums() {
        DataTipStyles[] enums = new DataTipStyles[count];
        DataTipStyles e = getFirst();
        int i = 0;
        while (e != null) {
          enums[i++] = e;
          e = e.getNext();
        }
        return enums;
      }

      /**
       * Each new constant is put at the head of the list, so the list runs NONE(0), STATIONARY(1),
       * TRACKING(2).
       */
      private DataTipStyles(String name, int value) {
        super(name, value);
        next = first;
        first = this;
      }
      public final static DataTipStyles TRACKING = new DataTipStyles("TRACKING", 2);
      public final static DataTipStyles STATIONARY = new DataTipStyles("STATIONARY", 1);
      public final static DataTipStyles NONE = new DataTipStyles("NONE", 0);
  /**
   * This is a compile-time constant, so it is usable while the constants above are built. It must
   * equal the number of constants, because getEnums sizes its array with it.
   */
  public final static int count = 3;
}

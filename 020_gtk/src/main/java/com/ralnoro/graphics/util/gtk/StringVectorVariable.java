package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Vector;

/**
  * Wrapper class for a string data variable, connected from
  * an array or Vector of string values.
  */

public class StringVectorVariable extends StringVariable {
    /**
     * A separate field from the inherited connection; values come from an array or Vector rather
     * than another variable.
     */
    private StringVectorConnection connection;
    
    
    public StringVectorVariable() {
        super();
        connection = new StringVectorConnection();
    }
    
    /**
     * This determines the number of raw values the raw value
     * pipe for this variable.
     * 
     * @return the number of raw values.
     */
    protected int getRawValueCount() {
        // Overrides the inherited count, which throws when no variable is connected.
        return connection.getValueCount();
    }
    
    /**
      * Connect a string array to the raw value pipe.
      * 
      * @param data the array containing raw string variable data values.
      */
    public void connectFrom(String[] data) {
        connection.connectFrom(data);
        connectFrom();
    }

    /**
      * Connect a vector to the raw value pipe.
      * 
      * @param data the vector containing raw string variable data values.
      */
    public void connectFrom(Vector data) {
        connection.connectFrom(data);
        connectFrom();
    }

    /**
      * Make the necessary internal connections.
      */
    protected void connectFrom() {
    	// Called on every connect, so the raw value count is captured at connect time and the
    	// processed count is reset.
    	setRawValuePipe(connection, connection.getValueCount());
        super.connectFrom();
    }

    /**
     * Return the array that is connected to the value array
     * for this variable.  This is one of the two arrays used to
     * connect the value array.  If neither array was used, return
     * an empty array.
     * 
     * @return the array that is connected to the value array.
     */
    public String[] getConnectionData() {
        // An array connection returns that same array; a Vector connection returns a fresh copy,
        // so edits to the result do not reach the Vector.
        return connection.getConnectionData();
    }

    /**
     * Disconnect the pipes in order to make ready for garbage collection.
     */
    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }
	
    /**
     * Check to see if this observation is missing.
     * 
     * @param index index into the array.
     * @return true if the observation is missing.
     */
    public boolean isMissing(int index) {
        // Uses the connection's own test, which shares getValue's rules for blanks, nulls and
        // MissingValues entries.
        return connection.isMissing(index);
    }
  
    /**
      * Internal class to handle connection from a string array or vector.
      */
    
    private static class StringVectorConnection implements StringPipe {
        private String[] array;
        private Vector vector;

        /**
         * Return the array that is connected to the value array
         * for this variable.  This is one of the two arrays used to
         * connect the value array.  If neither array was used, return
         * an empty array.
         * 
         * @return the array that is connected to the value array.
         */
        public String[] getConnectionData() {
            String[] result;
            if (array != null) {
                result = array;
            } else if (vector != null) {
                result = new String[vector.size()];
                vector.copyInto(result);
            } else {
                result = new String[0];
            }
            return result;
        }
        
        /**
         * Set the value count on the init action.
         * 
         * @param initAction the AInitAction object that is being initialized.
         */
        public void init(AInitAction initAction) {
            initAction.setValueCount(getValueCount());
        }
        
        /** 
         * Nothing to reset.
         * 
         * @param resetAction the AResetAction.
         */
        public void reset(AResetAction resetAction) {
        }
        
        /**
         * This connection has no formatter.
         * 
         * @return null.
         */
        public Formatter getFormatter() {
            return null;
        }
        
        /**
         * determine the number of information items implemented
         * by this property.
         *
         * @return the number of information items in this property.
         */
        public int getValueCount() {
            // The array takes priority; each connectFrom clears the other source, so only one is
            // normally set.
            if (array == null) {
                return vector.size();
            } else {
                return array.length;
            }
        }
        
        /**
         * Connect the property to an array containing string data.
         * 
         * @param anArray the string array from which to connect.
         */
        public void connectFrom(String[] anArray) {
            vector = null;
            if (anArray != null) {
                array = anArray;
            } else throw new RuntimeException("Attempt to connect a null data source.");
        }
        
        /**
          * Connect the property  to a vector containing string data.
          */
        public void connectFrom(Vector aVector) {
            array = null;
            if (aVector != null) {
                vector = aVector;
            } else throw new RuntimeException("Attempt to connect a null data source.");
        }
        
        /**
          * Disconnect the internal array.
          */
        public void disconnect() {
            array = null;
            vector = null;
        }
        
        /**
          * Get the string value of the pipe material.
          * 
          * @param i index into the string array.
          * @return the string value at index position i of the array.
          * @throws MissingValueException if there is a missing value at the index.
          */
        public String getValue(int i) throws MissingValueException {
            boolean isMissing = false;
            // Blank is the missing kind reported for empty, all-space and null entries; a
            // MissingValues element supplies its own kind.
            MissingValues mv = MissingValues._BLANK_;
            Object o = (array != null)? array[i] : vector.elementAt(i);
            if (o instanceof String) {
                String s = (String) o;
                // Empty or all-space strings are missing: "" and "   " are missing, " x" is not,
                // and a string starting with a non-space is returned unchanged.
                int n = s.length();
                if (n <= 0) {
                    isMissing = true;
                } else if (s.charAt(0) == ' ') {
                    isMissing = true;
                    for (int j = 1; j < n; j++) {
                        if (s.charAt(j) != ' ') {
                            isMissing = false;
                            break;
                        }
                    }
                }
            } else if (o instanceof MissingValues) {
            	isMissing = true;
            	mv = (MissingValues) o;
            } else if (o == null) {
                isMissing = true;
            } else {
                // Any other object is returned as its toString(); an Integer 5 yields "5", and
                // that text is never checked for blanks.
                o = o.toString();
            }
            if (isMissing) {
            	MissingValueException e = new MissingValueException();
            	e.setMissingValue(mv);
                throw e;
            }
            return (String) o;
        }
        
        /**
          * Check to see if the string value of the pipe material is missing.
          * 
          * @param i index into the string array.
          * @return true if there is a missing value at the index.
          */
        public boolean isMissing(int i) {
            // Must keep the same tests as getValue; non-String, non-MissingValues objects are
            // never missing.
            boolean isMissing = false;
            Object o = (array != null)? array[i] : vector.elementAt(i);
            if (o instanceof String) {
                String s = (String) o;
                int n = s.length();
                if (n <= 0) {
                    isMissing = true;
                } else if (s.charAt(0) == ' ') {
                    isMissing = true;
                    for (int j = 1; j < n; j++) {
                        if (s.charAt(j) != ' ') {
                            isMissing = false;
                            break;
                        }
                    }
                }
            } else if (o instanceof MissingValues) {
            	isMissing = true;
            } else if (o == null) {
                isMissing = true;
            }
            return isMissing;
        }
    }
}

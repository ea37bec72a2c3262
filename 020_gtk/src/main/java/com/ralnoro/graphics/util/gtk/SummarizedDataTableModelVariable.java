package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import javax.swing.table.TableModel;

/**
 * Numeric variable whose value is drawn from a sum column and a freq column of one TableModel,
 * chosen by the statistic type.
 */
public class SummarizedDataTableModelVariable extends NumericVariable
{
    /**
     * The sumfreq data source.  This is an internal object that
     * provides the sum and freq statistics used in the calculation
     * of the mean.
     */
    private SummarizedDataConnection connection;

    /**
     * Constructor.
     * The constructor creates an unconnected summarized data connection.
     */
    public SummarizedDataTableModelVariable()
    {
        super();
        connection = new SummarizedDataConnection();
    }
    
    protected int getRawValueCount()
    {
        return connection.getValueCount();
    }

    
    /**
     * Connect the value pipe and the frequency pipe to a
     * TableModel containing all data items.
     * 
     * @param data the TableModel from which to connect.
     * @param sumVariableIndex the column index of the sum variable.
     * @param freqVariableIndex the column index of the freq variable.
     */
    public void connectFrom(TableModel data, int sumVariableIndex, int freqVariableIndex) {
        connection.connectFrom(data, sumVariableIndex, freqVariableIndex);
        connectFrom();
    }
    
    /**
     * Connect the value pipe and the frequency pipe to a
     * TableModel containing all data items.
     * 
     * @param data the TableModel from which to connect.
     * @param sumVariableLabel the name of the sum variable.
     * @param freqVariableLabel the name of the freq variable.
     */
    public void connectFrom(TableModel data, String sumVariableLabel, String freqVariableLabel) {
        connection.connectFrom(data, sumVariableLabel, freqVariableLabel);
        connectFrom();
    }
    
    /**
     * Internal method that establishes the internal
     * connection with the value pipe.
     */
    protected void connectFrom() {
        // The raw pipe is connected before the name and format are taken from the connection.
        setRawValuePipe(connection, connection.getValueCount());
        // With columns named A and B, a default-named variable becomes "A_B".
        if (getName().startsWith(defaultName)) {
            setName(connection.getVariableName());
        }
        super.connectFrom();
        // Only the sum column's format is used; a null format leaves the current one in place.
        if (connection.getFormat() != null) {
            setFormat(connection.getFormat());
        }
    }
    
    /**
     * Disconnect the formatted value pipe
     * and the value pipe in order to make ready for garbage collection.
     */
    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }
    
    /**
     * Return <code>true</code> if this value is missing.
     * returns whether the value at the index is a missing value.
     * 
     * @return true if the value at the index position is missing.
     */
    public boolean isMissing(int index) {
        return connection.isMissing(index);
    }
    
    /**
     * Set modified indicator for the variable.
     * If the variable is modified, we'll need to look again at the
     * value vector in order to recalculate the data value count.
     * 
     * @param modified true or false, as required.
     */
    public void setModified(boolean modified) {
        super.setModified(modified);
        // The null check guards calls made before the constructor has assigned connection.
        if (modified && connection != null) {
            // Re-reads both columns' row counts so the value count follows table changes.
            connection.setModified();
        }
    }
    
    /**
     * Set the statistic type.
     * Allowable statistics at the moment are MEAN, SUM, and FREQ.
     * MEAN computes sum/freq.  Freq can equal zero.  In this case we
     * return a missing value. 
     * 
     * @param statisticType
     */
    public void setStatisticType(int statisticType) {
        // An invalid type throws before the variable is marked modified.
        connection.setStatisticType(statisticType);
        setModified(true);
    }
    
    /**
     * Get the statistic type for this variable.
     * 
     * @return the statistic type.
     */
    public int getStatisticType() {
        return connection.getStatisticType();
    }
    
    /**
     * Internal object that performs sum-to-value calculations.
     * This removes all the data value/data frequency distinctions
     * from the main code.
     */
    
    private class SummarizedDataConnection implements NumericPipe {
        
        /**
         * Statistic type determines whether the value pipe should be
         * connected to the sum column or to the freq column.
         * The default statistic type (6) returns the sum column.
         */
        private int statisticType;
        
        /**
         * The numeric table model connection that provides the
         * sum data variable.
         */
        private NumericTableModelConnection sumConnection;
        
        /**
         * The numeric table model connection that provides the
         * freq data variable.
         */
        private NumericTableModelConnection freqConnection;
        
        public SummarizedDataConnection() {
            statisticType = 6;
            sumConnection = new NumericTableModelConnection(SummarizedDataTableModelVariable.this);
            freqConnection = new NumericTableModelConnection(SummarizedDataTableModelVariable.this);
        }
        
        public int getValueCount() {
        	int sumVC = sumConnection.getValueCount();
        	int freqVC = freqConnection.getValueCount();
            // The larger of the two counts: 10 sum rows and 12 freq rows gives 12.
            return Math.max(sumVC, freqVC);
        }
        
        public GTKFormat getFormat() {
        	return sumConnection.getFormat();
        }
        
        public String getVariableName() {
            return new StringBuffer().append(sumConnection.getVariableName()).append("_").append(freqConnection.getVariableName()).toString();
        }
        
        public void setModified() {
            sumConnection.setModified();
            freqConnection.setModified();
        }
        
        public boolean isMissing(int index) {
        	// The non-short-circuit | queries both columns; the row is missing if either is.
        	return sumConnection.isMissing(index) | freqConnection.isMissing(index);
        }
        
        public void disconnect() {
            sumConnection.disconnect();
            freqConnection.disconnect();
        }
        
        public void connectFrom(TableModel data, String sumVariableLabel, String freqVariableLabel) {
            sumConnection.connectFrom(data, sumVariableLabel);
            freqConnection.connectFrom(data, freqVariableLabel);
        }
        
        /**
         * Connect the value pipe and the frequency pipe to a
         * TableModel containing all data items.
         * 
         * @param data the TableModel from which to connect.
		 * @param sumVariableIndex the column index of the sum variable.
  		 * @param freqVariableIndex the column index of the freq variable.
         */
        public void connectFrom(TableModel data, int sumVariableIndex, int freqVariableIndex) {
            sumConnection.connectFrom(data, sumVariableIndex);
            freqConnection.connectFrom(data, freqVariableIndex);
        }
        
        /**
         * Return the number that is this variable's value.
         * 
         * @return the number that is this variable's value.
         */
        public double getValue(int index) throws MissingValueException {
            // 6 reads the sum column, 2 the freq column and 1 divides sum by freq; any other value
            // yields the Dot missing value.
            switch (statisticType) {
                case 6: {
                    return sumConnection.getValue(index);
                }
                case 2: {
                    return freqConnection.getValue(index);
                }
                case 1: {
                    // mean: sum divided by freq
                    double s = sumConnection.getValue(index);
                    double f = freqConnection.getValue(index);
                    // Freq of zero or below gives a missing value instead of dividing: sum 30,
                    // freq 4 gives 7.5; freq 0 gives Dot.
                    if (f > 0) {
                        return s/f;
                    } else {
                        MissingValueException mv = MissingValueException.getDefaultMissingValueExeption();
                        mv.setMissingValue(MissingValues.Dot);
                        throw mv;
                    }
                }
                default: {
                    MissingValueException mv = MissingValueException.getDefaultMissingValueExeption();
                    mv.setMissingValue(MissingValues.Dot);
                    throw mv;
                }
            }
        }
        
        /**
         * Propagate init calls to the sum and freq connections.
         * 
         * @param initAction the AInitAction object that is being initialized.
         */
        public void init(AInitAction initAction) {
            // Each connection sets the value count, so the freq count, set last, is what init
            // reports; getValueCount uses the larger of the two instead.
            sumConnection.init(initAction);
            freqConnection.init(initAction);
        }

        /** 
         * Propagate reset calls to the sum and freq connections.
         * 
         * @param resetAction the AResetAction.
         */
        public void reset(AResetAction resetAction) {
            sumConnection.reset(resetAction);
            freqConnection.reset(resetAction);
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
		  * Get the statisticType for this connection.
		  * 
		  * @return the statistic type.
		  */
		public int getStatisticType() {
		    return statisticType;
		}
        
        /**
          * Set the statisticType for this connection
          * 
          * @param statisticType the statistical measure to be
          *  calculated from the summary statistics.
          */
        public void setStatisticType(int statisticType) {
            // Only 1, 2 and 6 are accepted; anything else throws.
            switch (statisticType) {
                case 1:
                case 2:
                case 6: {
                    this.statisticType = statisticType;
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Illegal statistic.  Legal statistics are: SUM, FREQ, MEAN");
                }
            }
            this.statisticType = statisticType;
        }
    }
}

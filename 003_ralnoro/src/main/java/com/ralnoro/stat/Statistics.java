package com.ralnoro.stat;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**Statistics is an Enumeration which provides named constants for 
* identifying statistics.*/
public final class Statistics extends com.ralnoro.util.Enum implements Countable {
    
    /**
     * Must stay declared above the constants. Static initializers run in text order, so moving
     * this null assignment below them would wipe the list the constructor builds. This is the head
     * of a singly linked list of all constants; each new constant is prepended, so the list runs
     * opposite to declaration order: CSS (1), CV (2) and so on up to VAR (39), whose next is null.
     */
    static private Statistics first = null;
    
    /**The number of possible enumerated values.*/
    public static final int count = 39;
    
    /**Get the number of possible values in the Enumeration which may be returned by getEnum(index). 
    * @return the number of possible values. */
    public int count() {
        // Must equal the number of constants and the array size used in getEnums.
        return count;
    }
    
    /**Get the next statistic. Note that the order of Statistics is arbitrary.
    * @return the next statistic. Returns null if this is the last statistic. */
    public Statistics getNext() {
        // The class is final and its constructor private, so first only ever holds Statistics
        // instances; this cast relies on next being set from first.
        return (Statistics) next;
    }
    
    /**Get the next value from the Enumeration. Note that the order of Statistics is arbitrary.
    * @return the next Statistic in the Enumeration. Returns null if this is the last Statistic. */
    public com.ralnoro.util.Enum getNextEnum() {
        return next;
    }
    
    /**Get the index (order) of this Statistic. Note that the order of Statistics is arbitrary.
    * @return the order (index) of this statistic. */
    public int getIndex() {
        // The result is computed from the list starting at first, not from the value. Adding or
        // reordering constants changes it.
        return getIndex(this, first);
    }
    
    /**Get the Statistic in the given position (index) in the list. Note that the order of Statistics is arbitrary. 
    * Throws an Exception if there are not that many Statistics.*/
    static public Statistics get(int index) {
        return (Statistics) get(index, first);
    }
    
    /**Get the Statistic indicated by the given value. Returns null if there is no Statistic with that value.*/
    static public Statistics getEnum(int value) {
        // Looks up by the value given to the constructor, 1 to 39 here. Use this, not get(int),
        // for numbers that were stored or transmitted.
        return (Statistics) getEnum(value, first);
    }
    
    /**Get the Statistic indicated by the given name. Returns null if there is none.*/
    static public Statistics get(String name) {
        return (Statistics) get(name,first);
    }
    
    /**Write the Enum to the ObjectOutputStream.
    * The format is a 4 byte integer to identify
    * the Enum.
    * dos - the ObjectOutputStream to write to.
    * @exception java.io.IOException if an I/O error happens. 
    * @see #read(java.io.ObjectInputStream) */
    public void write(ObjectOutputStream dos)
        throws IOException
    {
        // Writes the value, not the list position, as a big-endian four-byte int; VAR writes 00 00
        // 00 27. Changing a constant's value makes data written earlier read as a different
        // statistic or fail.
        dos.writeInt(getValue());
    }

    /**Read a Statistic from an ObjectInputStream, in the format created 
    * by {@link #write(java.io.ObjectOutputStream)}.
    * dis - the ObjectInputStream to read from.
    * throws java.io.IOException if an I/O error appears.
    * throws IOException if the Enum can not be identified. */
    static public Statistics read(ObjectInputStream dis)
        throws IOException
    {
        // Reads four bytes as written by write; a shorter stream makes readInt throw EOFException.
        Statistics statistic = getEnum(dis.readInt());
        // An int that matches no value, such as 0 or 40, fails with an IOException that carries no
        // message.
        if (statistic == null)
            throw new IOException();
        return statistic;
    }

    /**Get a reference to the first Statistic. Note that the order of Statistics is arbitrary.
    * @see #getNext */
    static public Statistics getFirst() {
        return first;
    }
    
    /**Get an array of all types of Statistics. */
    static public Statistics[] getEnums() {
        // The size is fixed at 39 rather than taken from count. One constant too many throws
        // ArrayIndexOutOfBoundsException in the loop, and too few leaves null slots at the end.
        Statistics[] ret = new Statistics[39];
        Statistics curr = getFirst();
        int offset = 0;
        while (curr != null) {
            // Filled in list order, so ret[0] is CSS and ret[38] is VAR, and ret[i].getValue()
            // currently equals i + 1.
            ret[offset++] = curr;
            curr = curr.getNext();
        }
        return ret;
    }    
    
    /**
     * Private, so the constants below are the only instances and can be compared with ==.
     */
    private Statistics(String name, int value) {
        super(name,value);
        // Prepends this constant to the list. VAR is built first and links to null; CSS is built
        // last and becomes first.
        next = first;
        first = this;
    }
    
    /**Statistic - Variance.
    * @see com.ralnoro.stat.AbstractStatistics#getVar() */
    public static final Statistics VAR = new Statistics("VAR", 39);
    
    /**Statistic - Uncorrected Sum of Squares. 
    * USS is the probabilistic sum of the squares of all the values.
    * Note that USS includes zero values in the sum and masi does not.
    * @see com.ralnoro.stat.AbstractStatistics#getUSS() */
    public static final Statistics USS = new Statistics("USS", 38);
    
    /**Statistic - Upper Confidence Limit for the Mean.
    * @see com.ralnoro.stat.AbstractStatistics#getUCLM() */
    public static final Statistics UCLM = new Statistics("UCLM", 37);
    
    /**Statistic - Student's t value.
    * @see com.ralnoro.stat.AbstractStatistics#getT() */
    public static final Statistics T = new Statistics("T", 36);
    
    /**Statistic - Sum of weights.
    * The sum of weights is only entered when the application
    * supports PROC procedures and weight is specified.
    * This default statistics from a PROC procedure has it's own sum of weights,
    * so have the Adaptive Statistics.
    * The sumof weights with respect to this Statistics object is harder to define:
    * it's only entered when an explicit weight is given or if a FrequencyModel
    * follows a WeightModel. It's generally the sum of all weights that have been
    * applied. Note that it's not quite the sum of the weight variable,
    * because of the exclude and include weight ranges. 
    * So when getting a sum of weights from this Statistics object
    * a rough equivalent can be supplied by sum the sums of weights.
    * @see com.ralnoro.stat.AbstractStatistics#getSumWgt() */
    public static final Statistics SUMWGT = new Statistics("SUMWGT", 35);
    
    /**Statistic - Sum of observations.
    * @see com.ralnoro.stat.AbstractStatistics#getSum() */
    public static final Statistics SUM = new Statistics("SUM", 34);
    
    /**Statistic - The Standard Deviation of the Mean.
    * @see com.ralnoro.stat.AbstractStatistics#getStdMean() */
    public static final Statistics STDMEAN = new Statistics("STDMEAN", 33);
    
    /**Statistic - The Standard Error of the Mean = Standard Deviation/SQRT(N). 
    * For Traditional Statistics it's the same as the Standard Deviation of
    * the Mean (getStdMean). But for Weighted Statistics, they are quite
    * different.
    * @see com.ralnoro.stat.AbstractStatistics#getStdErr() */
    public static final Statistics STDERR = new Statistics("STDERR", 32);
    
    /**Statistic - Standard Deviation of the population.
    * @see com.ralnoro.stat.AbstractStatistics#getStd() */
    public static final Statistics STD = new Statistics("STD", 31);
    
    /**Statistic - Skewness.
    * @see com.ralnoro.stat.AbstractStatistics#getSkewness() */
    public static final Statistics SKEWNESS = new Statistics("SKEWNESS", 30);
    
    /**Statistic - Wilcoxon Signed-Rank value.
    * @see com.ralnoro.stat.AbstractStatistics#getSignRank() */
    public static final Statistics SIGNRANK = new Statistics("SIGNRANK", 29);
    
    /**Statistic - The Range of the data.
    * @see com.ralnoro.stat.AbstractStatistics#getRange() */
    public static final Statistics RANGE = new Statistics("RANGE", 28);
    
    /**Statistic - The Range of the Quartiles.
    * @see com.ralnoro.stat.AbstractStatistics#getQrange() */
    public static final Statistics QRANGE = new Statistics("QRANGE", 27);
    
    /**Statistic - The third Quartile.
    * @see com.ralnoro.stat.AbstractStatistics#getQ3() */
    public static final Statistics Q3 = new Statistics("Q3", 26);
    
    /**Statistic - The first Quartile.
    * @see com.ralnoro.stat.AbstractStatistics#getQ1() */
    public static final Statistics Q1 = new Statistics("Q1", 25);
    
    /**Statistic - Probability value (one-sided) for the student's t.
    * @see com.ralnoro.stat.AbstractStatistics#getProbT() */
    public static final Statistics PROBT = new Statistics("PROBT", 24);
    
    /**Statistic - Probability value for Wilcoxon Signed-Rank.
    * @see com.ralnoro.stat.AbstractStatistics#getProbS() */
    public static final Statistics PROBS = new Statistics("PROBS", 23);
    
    /**Statistic - Probability value for Wilcoxon Rank-Sum (Mann Whitney)
    * @see com.ralnoro.stat.AbstractStatistics#getProbN() */
    public static final Statistics PROBN = new Statistics("PROBN", 22);
    
    /**Statistic - Probability value for the Sign (Binomial distribution) value.
    * @see com.ralnoro.stat.AbstractStatistics#getProbM() */
    public static final Statistics PROBM = new Statistics("PROBM", 21);
    
    /**Statistic - the 99% percentile.
    * The 50 percentile or the median can still be returned while using this interface.
    * @see com.ralnoro.stat.AbstractStatistics#getP99() */
    public static final Statistics P99 = new Statistics("P99", 20);
    
    /**Statistic - the 95% percentile.
    * The 50 percentile or the median can still be returned while using this interface.
    * @see com.ralnoro.stat.AbstractStatistics#getP95() */
    public static final Statistics P95 = new Statistics("P95", 19);
    
    /**Statistic - the 90% percentile.
    * The 50 percentile or the median can still be returned while using this interface.
    * @see com.ralnoro.stat.AbstractStatistics#getP90() */
    public static final Statistics P90 = new Statistics("P90", 18);
    
    /**Statistic - the 5% percentile.
    * The 50 percentile or the median can still be returned while using this interface.
    * @see com.ralnoro.stat.AbstractStatistics#getP5() */
    public static final Statistics P5 = new Statistics("P5", 17);
    
    /**Statistic - the 10% percentile.
    * The 50 percentile or the median can still be returned while using this interface.
    * @see com.ralnoro.stat.AbstractStatistics#getP10() */
    public static final Statistics P10 = new Statistics("P10", 16);
    
    /**Statistic - the 1% percentile.
    * The 50 percentile or the median can still be returned while using this interface.
    * @see com.ralnoro.stat.AbstractStatistics#getP1() */
    public static final Statistics P1 = new Statistics("P1", 15);
    
    /**Statistic - Probability value for the default Normality test.
    * For Traditional Statistics it's the Shapiro-Wilk test if the
    * number of values is 2000 or less. Otherwise it's the Kolmogorov test.
    * For Weighted Statistics it's always D' test.
    * @see com.ralnoro.stat.AbstractStatistics#getNormal() */
    public static final Statistics NORMAL = new Statistics("NORMAL", 14);
    
    /**Statistic - Number of observations which contributed to the statistics.
    * Note the difference between the N and NOBS statistics. N only includes non-missing,
    * non-truncated values, while NOBS include all values which aren't outlier or
    * zero weight.
    * @see com.ralnoro.stat.AbstractStatistics#getNObs() */
    public static final Statistics NOBS = new Statistics("NOBS", 13);
    
    /**Statistic - Number of missing values.
    * @see com.ralnoro.stat.AbstractStatistics#getNMiss() */
    public static final Statistics NMISS = new Statistics("NMISS", 12);
    
    /**Statistic - Number of non-missing values.
    * Note that in Traditional Statistics, this
    * includes values with zero weights, but not in
    * Weighted Statistics.
    * @see com.ralnoro.stat.AbstractStatistics#getN() */
    public static final Statistics N = new Statistics("N", 11);
    
    /**Statistic - The Sign value.
    * @see com.ralnoro.stat.AbstractStatistics#getMSign() */
    public static final Statistics MSIGN = new Statistics("MSIGN", 10);
    
    /**Statistic - The Mode.
    * Note that the Mode is not calculated for Traditional Statistics.
    * @see com.ralnoro.stat.AbstractStatistics#getMode() */
    public static final Statistics MODE = new Statistics("MODE", 9);
    
    /**Statistic - The minimum observation.
    * @see com.ralnoro.stat.AbstractStatistics#getMin() */
    public static final Statistics MIN = new Statistics("MIN", 8);
    
    /**Statistic - The 50 percentile or median.
    * @see com.ralnoro.stat.AbstractStatistics#getMedian() */
    public static final Statistics MEDIAN = new Statistics("MEDIAN", 7);
    
    /**Statistic - The Mean or average of the values.
    * @see com.ralnoro.stat.AbstractStatistics#getMean() */
    public static final Statistics MEAN = new Statistics("MEAN", 6);
    
    /**Statistic - The maximum observation.
    * @see com.ralnoro.stat.AbstractStatistics#getMax() */
    public static final Statistics MAX = new Statistics("MAX", 5);
    
    /**Statistic - The Lower Confidence Limit for the Mean.
    * @see com.ralnoro.stat.AbstractStatistics#getLCLM() */
    public static final Statistics LCLM = new Statistics("LCLM", 4);
    
    /**Statistic - Kurtosis.
    * @see com.ralnoro.stat.AbstractStatistics#getKurtosis() */
    public static final Statistics KURTOSIS = new Statistics("KURTOSIS", 3);
    
    /**Statistic - The Coefficient of Variance = 100*(Std/Mean).
    * @see com.ralnoro.stat.AbstractStatistics#getCv() */
    public static final Statistics CV = new Statistics("CV", 2);
    
    /**Statistic - Corrected Sum of Squares. CSS is the probabilistic
    * corrected sum of the squares of the values.
    * CSS does not include zero valued values
    * in the sum and masi does.
    * Thus, CSS equals Var times the number of values,
    * where as USS equals Var times the sum of weights.
    * @see com.ralnoro.stat.AbstractStatistics#getCSS() */
    public static final Statistics CSS = new Statistics("CSS", 1);
}

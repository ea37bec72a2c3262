package com.ralnoro.util;

import com.ralnoro.nls.collator.SASCollator;
import com.ralnoro.nls.collator.SASStringComparator;

import java.io.Serializable;
import java.text.Collator;

/**
 * Provides a simple comparator class for <code>Strings</code> and other Objects.
 * <ul>
 *   <li>allows different case sensitivity settings</li>
 *   <li>allows ordering ascending or descending</li>
 *   <li>allows the starting comparison character to be offset</li>
 *   <li>allows specifying the {@link java.text.Collator} to use</li>
 * </ul>
 * <p>
 * This is serializable only if the configured collator and 
 * SASStringComparator are serializable or not set. 
 * <p>
 * To compare with a collator use 
 * {@link #setCollator(Collator)} or {@link #setSASStringComparator(SASStringComparator)}
 * and set the collator strength fields appropriately.  For example:
 * <pre>
 * // set up for collated order and case insensitive
 * BaseStringComparator comparator = 
 *     new BaseStringComparator(true, false);
 * java.text.Collator col = 
 *   java.text.Collator.getInstance(locale);
 * col.setStrength(java.text.Collator.PRIMARY);
 * comparator.setCollator(col);
 * </pre>
 * <h4>Notes</h4>
 * <ul>
 *   <li>A set SASStringComparator is used before a set collator.</li>
 *   <li>If neither has been set then normal <code>String.compareTo()</code> 
 *       is used.</li>
 *   <li>If neither has been set then setting case sensitivity to false 
 *       compares the lower case forms of the strings.</li>
 *   <li>Objects that are not strings are compared by their <code>toString()</code> values.</li>
 *   <li>A null sorts before any other value when ascending and after it when descending.</li>
 * </ul>
 */
public class BaseStringComparator implements Comparator, Serializable, java.util.Comparator {

    /**
     * Serialization version identifier.
     */
	static final long serialVersionUID = 770854091247656479L;

    /**
     * The ascending or descending flag.
     */
    private boolean ascending;
    
    /**
     * The case sensitivity flag.
     */
    private boolean caseSensitive;
    
    /**
     * The offset in the string to start the comparison.
     */
    private int startChar = 0;

    /**
     * The collator if it has been set.
     */
    private Collator collator;

    /**
     * The comparator if it has been set.
     */
    private SASStringComparator stringComparator;

    /**
     * Shared, mutable instance: calling a setter on it changes the ordering for every caller that
     * uses it.
     */
    public static final BaseStringComparator defaultInstance = new BaseStringComparator();

	
    /**
     * Creates a string comparator where <code>compare()</code> sorts ascending,
     * case sensitive starting at the first character.
     */
    public BaseStringComparator() {
    	this(true, true, 0);
    }

    /**
     * Creates a string comparator with the  {@link java.text.Collator} 
     * to determine the comparison but defaults for ascending, case sensitivity,
     * and the starting character.
     */
    public BaseStringComparator(Collator col) {
        // The delegated constructor calls setCaseSensitive before collator is assigned, so the
        // collator's strength is not changed here.
        this(true, true, 0);
        collator = col;
    }

    /**
     * Creates a string comparator with the SASStringComparator 
     * to determine the comparison but defaults for ascending, case sensitivity,
     * and the starting character.
     */
    public BaseStringComparator(SASStringComparator stringComp) {
        // As with the collator constructor, the comparator's strength is left as passed in,
        // because it is assigned after setCaseSensitive has run.
        this(true, true, 0);
        stringComparator = stringComp;
    }

    /**
     * Creates a string comparator where <code>compare()</code> sorts ascending or descending,
     * and  case sensitive string starting at the first character.
     */
    public BaseStringComparator(boolean ascending) {
        this(ascending, true, 0);
    }

    /**
     * Creates a string comparator where <code>compare()</code> sorts ascending or descending,
     * case sensitivity, starting at the first character.
     */
    public BaseStringComparator(boolean ascending, boolean caseSensitive) {
        this(ascending, caseSensitive, 0);
    }

    /**
     * Creates a string comparator where <code>compare()</code> sorts ascending or descending,
     * by case sensitivity, starting at the specified character.
     */
    public BaseStringComparator(
            boolean ascending,
            boolean caseSensitive,
            int startChar) {
    	// Going through the setters means a negative startChar throws IllegalArgumentException
    	// during construction.
    	this.setAscending(ascending);
    	this.setStartChar(startChar);
    	this.setCaseSensitive(caseSensitive);
    }

    /**
     * Returns true if set to order ascending.
     * @return if set to order ascending
     */
    public boolean isAscending() {
        return ascending;
    }

    /**
     * Flags whether the comparator should sort ascending or descending.
     *
     * @param state     true  then return the sort order in ascending order
     *                  false then return the sort order in descending order
     */
    public void setAscending(boolean state) {
        if (ascending != state) {
            ascending = state;
        }
    }

    /**
     * Gets whether the comparator compares case sensitive.
     *
     * @return true if comparisons are case sensitive
     */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    /**
     * Flags ordering by case sensitivity.  Also sets the strength of a
     * set SASCollator or collator.
     *
     * @param state true  then compare case sensitive
     *              false then compare case insensitive
     */
    public void setCaseSensitive(boolean state) {
        // When a SASStringComparator is set, a configured Collator's strength is not touched. Only
        // an SASCollator has its strength changed.
        if (stringComparator != null) {
            if (stringComparator instanceof SASCollator) {
                ((SASCollator)stringComparator).setStrength((state ? 2 : 0));
            }
        } else if (collator != null) {
            // TERTIARY tells case variants apart, while PRIMARY ignores case and accent
            // differences.
            collator.setStrength((state ? Collator.TERTIARY : Collator.PRIMARY));
        }

        if (caseSensitive != state) {
            caseSensitive = state;
        }
    }

    /**
     * Sets the configured collator.  
     * Passing null indicates to use the generics 
     * <i>String.compareTo()</i> based methods.
     * 
     * @param comp          the collator to determine the compareTo()
	 * @see java.text.Collator
     */
    public void setCollator(Collator comp) {
        // The new collator's strength is not adjusted; call setCaseSensitive afterwards to apply
        // the current case setting to it.
        if (Util.equal(collator, comp)) {
            return;
        }
        Collator old = collator;
        collator = comp;
    }

    /**
     * Gets the configured collator.
     *
     * @return the collator to determine the compareTo()
	 * @see java.text.Collator
     */
    public Collator getCollator() {
        return collator;
    }

    /**
     * Sets the configured SASStringComparator.
     * Passing null indicates to use the generics 
     * <i>String.compareTo()</i> based methods.
     * 
     * @param comp          the comparator to determine the compareTo()
     */
    public void setSASStringComparator(SASStringComparator comp) {
        if (Util.equal(stringComparator, comp)) {
            return;
        }
        SASStringComparator old = stringComparator;
        stringComparator = comp;
    }

    /**
     * Gets the configured SASStringComparator.
     *
     * @return the comparator to determine the compareTo()
     */
    public SASStringComparator getSAStringComparator() {
        return stringComparator;
    }

    /**
     * Gets the first character in the string to start comparing.
     *
     * @return startChar     the offset in the string to start the comparison
     */
    public int getStartChar() {
        return startChar;
    }

    /**
     * Sets the first character in the string to start comparing.
     *
     * @param startChar     the offset in the string to start the comparison
     */
    public void setStartChar(int startChar) {
        // Zero compares whole strings. Larger values skip that many leading characters.
        if (startChar < 0) {
            throw new IllegalArgumentException("startChar < 0"); //$NON-NLS-1$
        }
        if (this.startChar != startChar) {
            Integer old = Integer.valueOf(this.startChar);
            this.startChar = startChar;
        }
    }

	/**
	 * Compare the contents of two objects.
	 * @param one       first object to compare
	 * @param two       second object to compare with the first
	 * @return          how first and second object compare one another
	 */
    public int compare(Object one, Object two) {
        
        // just check for same references
        if (one == two) {
            return 0;
        }
        
        // handle nulls
        if (one == null) {
            // Both nulls were caught by the reference check above, so exactly one side is null
            // here.
            return ascending ? -1 : 1;
        } else if (two == null) {
            return ascending  ? 1 : -1;
        }
        
        // deal with strings
        if ((one instanceof String) && (two instanceof String)) {
            String valueOne = (String)one;
            String valueTwo = (String)two;
            // Example with startChar 2: "abc" compares as "c", "ab" as the empty string, and "a"
            // is shorter than 2 and sorts as null.
            if (startChar > 0) {
                // strings shorter than startChar are treated as null
                if (valueOne.length() < startChar) {
                    valueOne = null;
                } else {
                    valueOne = valueOne.substring(startChar);
                }
                if (valueTwo.length() < startChar) {
                    valueTwo = null;
                } else {
                    valueTwo = valueTwo.substring(startChar);
                }
                
                // check for same references again..for nulls
                if (valueOne == valueTwo) { 
                    return 0;
                }
    
                // handle nulls
                if (valueOne == null) {
                    return ascending ? -1 : 1;
                } else if (valueTwo == null) {
                    return ascending ? 1 : -1;
                }
            }
            
            // Precedence is the SASStringComparator, then the Collator, then plain String
            // ordering.
            int val = 0;
            if (stringComparator != null) {
                val = stringComparator.compare(valueOne, valueTwo);
            } else if (collator != null) {
                val = collator.compare(valueOne, valueTwo);
            } else if (caseSensitive){
                val = valueOne.compareTo(valueTwo);
            } else {
                // toLowerCase uses the default locale, so case-insensitive order can differ
                // between locales.
                val = valueOne.toLowerCase().compareTo(valueTwo.toLowerCase());
            }
            
            // ensure the return values are -1, 0, 1
            if (val < 0) {
                // Results are mapped to -1 or 1 rather than negated. This keeps descending order
                // correct even if the delegate returns Integer.MIN_VALUE.
                val = ascending  ? -1 : 1;
            } else if (val > 0) {
                val = ascending  ? 1 : -1;
            }      
            
            return val;
            
        } else {
            //one is not null, and two is not null
            return compare(one.toString(), two.toString());
        }
    }
    
    //-------------------- Object Overrides
    
    /**
     * Get the string representation of the StringComparator.
     */
    public String toString() {
        return "ascending: " + ascending + ", caseSensitive:" //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
                + caseSensitive + ", startChar:" + startChar //$NON-NLS-1$
                + " StringComparator "; //$NON-NLS-1$
    }
}

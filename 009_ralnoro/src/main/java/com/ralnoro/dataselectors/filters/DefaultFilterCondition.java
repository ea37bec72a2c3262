/*
 * Describes one filter condition: its display label, MessageFormat pattern, argument count,
 * argument labels, an optional condition object and a negation flag. It also turns an item name, a
 * condition and values into display text. Instances are built in one of three ways: copied from
 * another condition, set from explicit arguments, or loaded from resource keys through
 * setLocaleSpecificProperties, which can run again later through setLocale. The static format
 * methods feed a name and the formatted values into the condition's pattern. A null condition
 * object always makes the instance its own condition object, which equals and format both rely on.
 */
package com.ralnoro.dataselectors.filters;

import com.ralnoro.dataselectors.filters.timebased.RelativeTimeFilterData;
import com.ralnoro.dataselectors.filters.timebased.RelativeTimeFilterValueFormatter;
import com.ralnoro.dataselectors.filters.timebased.TimeCondition;
import com.ralnoro.util.Util;

import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

//**********************************************************************************************************
//Class usage:public
//	DefaultFilterCondition provides a simple mechanism for defining filter
//	condition objects.  (DefaultFilterCondition provides convenience static
//	methods for getting predefined instances of filter conditions, as well
//	as methods to get the formatted filter strings for combinations of
//	filter items, conditions, and values.)
//**********************************************************************************************************
public class DefaultFilterCondition implements FilterConditionInterface {
    //******************************************************************************************************
    //class constants
    //******************************************************************************************************
	public static final String RB_KEY = "DefaultFilterCondition.";
	
    //******************************************************************************************************
    //class variables filters
    //******************************************************************************************************
	protected transient Object _conditionObject = null;
	/**
	 * A copy constructor or setConditionLabel can replace this value with null, in which case
	 * toString also returns null.
	 */
	protected transient String _conditionLabel = "";
	/**
	 * Argument count -1 marks a variable number of values and 0 marks no values.
	 * setConditionArgumentCount rejects anything below -1.
	 */
	protected transient int _argumentCount = 0;
	protected transient List _argumentLabels = new ArrayList();
	protected transient String _conditionMessageFormat = "{0}";
	protected transient boolean _isConditionObjectNegated = false;
	protected transient boolean _allowTyped = true;
	protected transient boolean _allowSelected = true;
	
	/**
	 * Set only by the resource-key constructors. While it is null, setLocaleSpecificProperties
	 * returns false and setLocale does nothing.
	 */
	transient String _resourceKey;
	
    //******************************************************************************************************
    //public static final singletons
    //******************************************************************************************************
    public static final FilterConditionInterface IS_EQUALS =
	getConditionFromRB(RB_KEY + "IS_EQUALS");
    /**
     * Each constant, such as IS_NOT_EQUALS here, is a separate instance built during class
     * initialization from its resource keys with a null locale. It has no explicit condition
     * object, so it acts as its own condition object. Calling setLocale on one of these shared
     * instances changes it for every caller.
     */
    public static final FilterConditionInterface IS_NOT_EQUALS =
	getConditionFromRB(RB_KEY + "IS_NOT_EQUALS");
    public static final FilterConditionInterface IS_IN_LIST =
	getConditionFromRB(RB_KEY + "IS_IN_LIST");
    public static final FilterConditionInterface IS_NOT_IN_LIST =
	getConditionFromRB(RB_KEY + "IS_NOT_IN_LIST");
    public static final FilterConditionInterface IS_LESS_THAN =
	getConditionFromRB(RB_KEY + "IS_LESS_THAN");
    public static final FilterConditionInterface IS_LESS_THAN_OR_EQUAL =
	getConditionFromRB(RB_KEY + "IS_LESS_THAN_OR_EQUAL");
    public static final FilterConditionInterface IS_GREATER_THAN =
	getConditionFromRB(RB_KEY + "IS_GREATER_THAN");
    public static final FilterConditionInterface IS_GREATER_THAN_OR_EQUAL =
	getConditionFromRB(RB_KEY + "IS_GREATER_THAN_OR_EQUAL");
    public static final FilterConditionInterface IS_BETWEEN =
	getConditionFromRB(RB_KEY + "IS_BETWEEN");
    public static final FilterConditionInterface IS_NOT_BETWEEN =
	getConditionFromRB(RB_KEY + "IS_NOT_BETWEEN");
    public static final FilterConditionInterface IS_NULL =
	getConditionFromRB(RB_KEY + "IS_NULL");
    public static final FilterConditionInterface IS_NOT_NULL =
	getConditionFromRB(RB_KEY + "IS_NOT_NULL");
    public static final FilterConditionInterface IS_MISSING_VALUE =
	getConditionFromRB(RB_KEY + "IS_MISSING_VALUE");
    public static final FilterConditionInterface IS_NOT_MISSING_VALUE =
	getConditionFromRB(RB_KEY + "IS_NOT_MISSING_VALUE");
    public static final FilterConditionInterface IS_BEFORE =
	getConditionFromRB(RB_KEY + "IS_BEFORE");
    public static final FilterConditionInterface IS_BEFORE_OR_EQUAL =
	getConditionFromRB(RB_KEY + "IS_BEFORE_OR_EQUAL");
    public static final FilterConditionInterface IS_AFTER =
	getConditionFromRB(RB_KEY + "IS_AFTER");
    public static final FilterConditionInterface IS_AFTER_OR_EQUAL =
	getConditionFromRB(RB_KEY + "IS_AFTER_OR_EQUAL");
    
    //******************************************************************************************************
    //constructors
    //******************************************************************************************************
	public DefaultFilterCondition() {
	}
	
	/**
	 * The copy takes the source's condition object as it is, so a source that is its own condition
	 * object becomes the copy's condition object. The resource key is not copied, so setLocale has
	 * no effect on the copy.
	 */
	public DefaultFilterCondition(FilterConditionInterface condition) {
		this();
		if (condition != null) {
			setCondition(condition.getCondition());
			setConditionArgumentCount(condition.getConditionArgumentCount());
			// The source's argument labels must not be null, because setConditionArgumentLabels
			// reads their length.
			setConditionArgumentLabels(condition.getConditionArgumentLabels());
			setConditionLabel(condition.getConditionLabel());
			setConditionMessageFormat(condition.getConditionMessageFormat());
			setConditionObjectNegated(condition.isConditionObjectNegated());
			setUserValueAllowed(condition.isUserValueAllowed());
			setValueListAllowed(condition.isValueListAllowed());
		}
	}
	
	/**
	 * This runs after the full copy and replaces only the condition object and the negation flag.
	 * Passing a null object makes the new instance its own condition object, not the source.
	 */
	public DefaultFilterCondition(FilterConditionInterface condition, Object newConditionObject, boolean isNegated) {
		this(condition);
		setCondition(newConditionObject);
		setConditionObjectNegated(isNegated);
	}

	public DefaultFilterCondition(
		String aConditionLabel,
		String aMessageFormat,
		int aParmCount,
		String argLabels[]) {
			// argLabels must not be null, because setConditionArgumentLabels reads its length.
			this(aConditionLabel, aMessageFormat, aParmCount, argLabels, null);
	}
		
	public DefaultFilterCondition(
		String aConditionLabel,
		String aMessageFormat,
		int aParmCount,
		String argLabels[],
		Object aConditionObject) {
			this(aConditionLabel, aMessageFormat, aParmCount, argLabels, aConditionObject, false);
	}

	public DefaultFilterCondition(
		String aConditionLabel,
		String aMessageFormat,
		int aParmCount,
		String argLabels[],
		Object aConditionObject,
		boolean isNegated) {
			this();
			setConditionLabel(aConditionLabel);
			setConditionMessageFormat(aMessageFormat);
			setConditionArgumentCount(aParmCount);
			setConditionArgumentLabels(argLabels);
			setCondition(aConditionObject);
			setConditionObjectNegated(isNegated);
	}

	DefaultFilterCondition(
		String resourceKeyPrefix,
		Object aConditionObject,
		boolean isNegated) {
			this(resourceKeyPrefix, aConditionObject, isNegated, null);
	}

	DefaultFilterCondition(
		String resourceKeyPrefix,
		Object aConditionObject,
		boolean isNegated,
		Locale locale) {
			this();
			// The key has to be stored before setLocaleSpecificProperties runs, because that
			// method builds every lookup key from it. If the label or format lookup fails, the
			// method leaves the default label "" and format "{0}" in place.
			_resourceKey = resourceKeyPrefix;
			setLocaleSpecificProperties(locale);
			setCondition(aConditionObject);
			setConditionObjectNegated(isNegated);
	}

    //******************************************************************************************************
    //toolkit methods
    //******************************************************************************************************
	public boolean isConditionObjectNegated() {
		return _isConditionObjectNegated;
	}
	public void setConditionObjectNegated(boolean isConditionObjectNegated) {
		this._isConditionObjectNegated = isConditionObjectNegated;
	}

	public String toString() {
		return _conditionLabel;
	}

	public boolean equals(Object obj) {
		if (obj instanceof FilterConditionInterface) {
			FilterConditionInterface cond = (FilterConditionInterface) obj;
			Object aCondition = getCondition();
			Object bCondition = cond.getCondition();
			// Two conditions that are each their own condition object match on this part, and then
			// only the negation flag and the label decide equality. Otherwise the two condition
			// objects are compared with Util.equal.
			boolean isEqual = aCondition == this && bCondition == cond
				? true
				: Util.equal(aCondition, bCondition);
			isEqual &=
				isConditionObjectNegated()
					== cond.isConditionObjectNegated();
			isEqual &=
				Util.equal(getConditionLabel(), cond.getConditionLabel());
			return isEqual;
		} else {
			return super.equals(obj);
		}
	}
	
    //******************************************************************************************************
    //public methods
    //FilterConditionInterface methods
    //******************************************************************************************************
	public Object getCondition() {
		return _conditionObject;
	}
	public void setCondition(Object property) {
		if (property == null) {
			_conditionObject = this;
		} else {
			_conditionObject = property;
		}
	}
	public String getConditionLabel() {
		return _conditionLabel;
	}
	public String getConditionLabel(Locale locale) {
		return _conditionLabel;
	}
	public void setConditionLabel(String conditionLabel) {
		this._conditionLabel = conditionLabel;
	}
	public int getConditionArgumentCount() {
		return _argumentCount;
	}
	public void setConditionArgumentCount(int argumentCount) {
		if (argumentCount < -1) {
			throw new IllegalArgumentException();
		}
		this._argumentCount = argumentCount;
	}
	public String[] getConditionArgumentLabels() {
		// Returns a new array built from the stored list, so changing the array does not change
		// this condition.
		String[] tmp = new String[0];
		Object[] labels = _argumentLabels.toArray(tmp);
		if (labels == null) {
			return null;
		} else {
			return (String[]) labels;
		}
	}
	/**
	 * Arguments are numbered from 1. For example, asking for argument 3 when two labels are stored
	 * formats the undefined multiple-value label with "3", and asking for argument 0 returns the
	 * undefined single-value label.
	 */
	public String getConditionArgumentLabel(int nthArgument) {
		String result;
		if (nthArgument < 1) {
 			result = RB.getStringResource(RB_KEY, "UndefinedSingleValueLabel.txt");
		} else if (nthArgument > _argumentLabels.size()) {
			result =
				MessageFormat.format(
 					RB.getStringResource(RB_KEY, "UndefinedMultipleValueLabel.format.txt"),
					new String[] { Integer.toString(nthArgument)});
//					  Argument # is greater than the length of labels
		} else {
			result = (String) _argumentLabels.get(nthArgument - 1);
		}
		return result;
	}
	public void setConditionArgumentLabels(String[] argumentLabels) {
		List argumentList = new ArrayList();
		// Throws NullPointerException on a null array. The new labels are collected first, then
		// the stored list is replaced all at once.
		for (int ii = 0; ii < argumentLabels.length; ii++) {
			argumentList.add(argumentLabels[ii]);
		}
		_argumentLabels.clear();
		_argumentLabels.addAll(argumentList);
	}
	public String getConditionMessageFormat() {
		return _conditionMessageFormat;
	}
	public void setConditionMessageFormat(String messageFormat) {
		_conditionMessageFormat = messageFormat;
	}
	public String format(
		String leftMostArgument,
		List subsequentArguments) {
			return format(leftMostArgument, this, subsequentArguments);
	}

	//******************************************************************************************************
	//public static methods
	//methods for RB
	//******************************************************************************************************
	public static String format(FilterItemInterface nameArgument, FilterConditionInterface condition, List subsequentArguments) {
		// A null item gives an empty name and no value formatter.
		if (nameArgument == null)
			return format((String)null, condition, subsequentArguments);
		// The item's toString supplies the name, and the item's user value formatter formats each
		// value.
		return format(nameArgument.toString(), condition, subsequentArguments, nameArgument.getUserValueFormatter());
	}

	public static String format(
		String nameArgument,
		FilterConditionInterface condition,
		List subsequentArguments) {
			return format(nameArgument, condition, subsequentArguments, null);
	}

	public static String format(
		String nameArgument,
		FilterConditionInterface condition,
		List subsequentArguments,
		Format formatter) {
		String result = ""; //$NON-NLS-1$
		String formatToUse = ""; //$NON-NLS-1$
		
		// With no condition, several values are joined only when at least one is present. With a
		// condition, they are joined only for a count of -1.
		boolean combineListValues = false;
		if (condition == null) {
			combineListValues =
				subsequentArguments != null && subsequentArguments.size() > 0;
		} else {
			// -1 marks a variable argument count
			combineListValues =
				condition.getConditionArgumentCount()
					== -1;
			formatToUse = condition.getConditionMessageFormat();
		}
		// For example, a null condition, the name "Age" and the values [10, 20] fall back to "{0}
		// - {1}" and yield "Age - 10, 20".
		if (formatToUse == null || formatToUse.length() == 0) {
			if (combineListValues) {
				formatToUse = "{0} - {1}"; //$NON-NLS-1$
			} else {
				formatToUse = "{0}"; //$NON-NLS-1$
			}
		}
		// Slot {0} holds the name. The slots after it hold either one text per value or, when
		// values are joined, a single comma-separated string.
		List loader = new ArrayList();
		if (nameArgument == null) {
			loader.add(""); //$NON-NLS-1$
		} else {
			loader.add(nameArgument);
		}

		String tmp = ""; //$NON-NLS-1$
		if (subsequentArguments != null) {
			Iterator iter = subsequentArguments.iterator();
			// Read once here; the time-period skip checks and the relative-time formatter setup
			// below reuse it.
			Object conditionObject = condition != null ? condition.getCondition() : null;
			while (iter.hasNext()) {
				String text = null;
				Object value = iter.next();
				if (value == null) {
					value = ""; //$NON-NLS-1$
				}
				if (value instanceof RelativeTimeFilterData && formatter instanceof FilterValueFormatProvider) {
					// The RelativeTimeFilterData class object is looked up lazily and cached in a
					// static field. The formatter provider's format for that class is told the
					// current TimeCondition before any value is formatted. That changes state on a
					// formatter the provider returns, not on a copy.
					Format format = ((FilterValueFormatProvider) formatter).getFormatter(relativeTimeFilterDataClass == null ? (relativeTimeFilterDataClass = classForName("com.ralnoro.dataselectors.filters.timebased.RelativeTimeFilterData")) : relativeTimeFilterDataClass); //$NON-NLS-1$
					if (format instanceof RelativeTimeFilterValueFormatter && conditionObject instanceof TimeCondition) {
						((RelativeTimeFilterValueFormatter)format).setFilterCondition((TimeCondition)conditionObject);
					}
				}
				
				if (formatter == null) {
					text = value.toString();
				} else {
					try {
					    // NEXT_N_PERIODS formats only its last value;
					    // LAST_N_PERIODS formats all but its last value.
						if ((TimeCondition.CONDITION_NEXT_N_PERIODS.equals(conditionObject) && iter.hasNext()) || 
							(TimeCondition.CONDITION_LAST_N_PERIODS.equals(conditionObject) && !iter.hasNext())) {
							continue;
						}
						// If the formatter rejects a value with IllegalArgumentException, the
						// value's toString is used instead.
						text = formatter.format(value);
					} catch (IllegalArgumentException e) {
						text = value.toString();
					}
				}

				// For example, count -1 with the values a, b and c gives "a, b, c" as the single
				// argument {1}.
				if (combineListValues) {
					tmp = tmp.concat(text);
					if (iter.hasNext()) {
						tmp = tmp.concat(", "); //$NON-NLS-1$
					}
				} else {
					loader.add(text);
				}
			}
			if (combineListValues) {
				loader.add(tmp);
			}
		} else {
			// Without any values, slot {1} still gets an empty string.
			loader.add(tmp);
		}
		// Pads with empty strings up to the argument count plus the name. Otherwise MessageFormat
		// would print unfilled placeholders literally as "{n}". For example, count 2 and one value
		// give the arguments ["Age", "10", ""].
		if (condition != null) {
			while (loader.size()
				< (condition.getConditionArgumentCount() + 1)) {
					loader.add(""); //$NON-NLS-1$
			}
		}
		// For example, the pattern "{0} between {1} and {2}" with "Age", 10 and 20 and no
		// formatter gives "Age between 10 and 20".
		result = MessageFormat.format(formatToUse, loader.toArray());
		return result;
	}

	public static FilterConditionInterface getConditionFromRB(String resourceKeyPrefix) {
		return getConditionFromRB(resourceKeyPrefix, null, false);
	}

	public static FilterConditionInterface getConditionFromRB(String resourceKeyPrefix, Object aConditionObject, boolean isNegated) {
		return getConditionFromRB(resourceKeyPrefix, aConditionObject, isNegated, (Locale)null);
	}

	public static FilterConditionInterface getConditionFromRB(
		String resourceKeyPrefix,
		Object aConditionObject,
		boolean isNegated,
		Locale locale) {
			// Each call returns a new instance. A null condition object makes that instance its
			// own condition object.
			return new DefaultFilterCondition(resourceKeyPrefix, aConditionObject, isNegated, locale);
	}

	public void setValueListAllowed(boolean value) {
		_allowSelected = value;
	}
	
	public void setUserValueAllowed(boolean value) {
		_allowTyped = value;
	}
	
	public boolean isUserValueAllowed() {
		return _allowTyped;
	}
	
	public boolean isValueListAllowed() {
		return _allowSelected;
	} 

	/**
	 * Only a fixed positive count allows expression values. A variable count of -1 does not.
	 */
	public boolean isExpressionValueAllowed() {
		return _argumentCount > 0;
	}
	
	/**
	 * Any nonzero count allows prompted values, including the variable count -1.
	 */
	public boolean isPromptValueAllowed() {
		return _argumentCount != 0;
	}
	
	/**
	 * Returns false, leaving every property unchanged, when there is no key or when the label or
	 * format lookup throws MissingResourceException. A missing parameter count is tolerated and
	 * gives count 0 with no labels.
	 */
	boolean setLocaleSpecificProperties(Locale locale) {
		if (_resourceKey == null) {
			return false;
		}
		String parmCountString = null;
		String[] parmsArray = new String[0];
		try {
			setConditionLabel(
				RB.getStringResource(
					_resourceKey + ".Label.txt", locale));
			// The conditions listed below read their pattern from the ".fmt.txt" key; all others
			// use ".Format.notrans.txt".
			String keySuffix = ".Format.notrans.txt";
			if (_resourceKey != null
				&& (_resourceKey.equals(RB_KEY +  "IS_NULL")
					|| _resourceKey.equals(RB_KEY +  "IS_NOT_NULL")
					|| _resourceKey.equals(RB_KEY +  "IS_MISSING_VALUE")
					|| _resourceKey.equals(RB_KEY +  "IS_NOT_MISSING_VALUE")
					|| _resourceKey.equals(RB_KEY +  "IS_BEFORE")
					|| _resourceKey.equals(RB_KEY +  "IS_BEFORE_OR_EQUAL")
					|| _resourceKey.equals(RB_KEY +  "IS_AFTER")
					|| _resourceKey.equals(RB_KEY +  "IS_AFTER_OR_EQUAL")
					|| _resourceKey.equals("DefaultAdvancedFilterCondition.IS_BETWEEN_TIME")
					|| _resourceKey.equals("DefaultAdvancedFilterCondition.YEAR_TO_DATE")
					|| _resourceKey.equals("DefaultAdvancedFilterCondition.MONTH_TO_DATE")
				)) {
				keySuffix = ".fmt.txt";
			}
			setConditionMessageFormat(
				RB.getStringResource(
					_resourceKey + keySuffix, locale));
			try {
			// This lookup passes no locale, and a missing entry leaves the count at 0.
			parmCountString = RB.getStringResource(_resourceKey + ".Parm.Count.notrans");
			} catch (MissingResourceException mre) {}
		} catch (MissingResourceException mre) {
			return false;
		}
		int parmCount = 0;
		if (parmCountString != null) {
				// A value that is not an integer throws NumberFormatException out of this method,
				// after the label and format have already been replaced.
				parmCount = Integer.parseInt(parmCountString.trim());
			switch(parmCount) {
				case -1:
				case 1:
					String parm1;
					// Counts -1 and 1 take a single label and fall back to the shared default
					// label when the condition has none of its own.
					try {	// try specific
					parm1 = RB.getStringResource(_resourceKey + ".Parm.1.Label.txt", locale);
					} catch (MissingResourceException mre) {
						parm1 = RB.getStringResource(RB_KEY + "Default.Parm.1.Label.txt", locale);
					}
					parmsArray = new String[] { parm1 };
					break;
				case 2:
					// Counts 2 and 3 have no fallback, so a missing label throws
					// MissingResourceException to the caller. Any count other than -1 to 3 keeps
					// an empty label array.
					parm1 = RB.getStringResource(_resourceKey + ".Parm.1.Label.txt", locale);
					String parm2 = RB.getStringResource(_resourceKey + ".Parm.2.Label.txt", locale);
					parmsArray = new String[] { parm1, parm2};
					break;
				case 3:
					parm1 = RB.getStringResource(_resourceKey + ".Parm.1.Label.txt", locale);
					parm2 = RB.getStringResource(_resourceKey + ".Parm.2.Label.txt", locale);
					String parm3 = RB.getStringResource(_resourceKey + ".Parm.3.Label.txt", locale);
					parmsArray = new String[] { parm1, parm2, parm3};
					break;
				default:
					break;
			}
		}

		setConditionArgumentCount(parmCount);
		setConditionArgumentLabels(parmsArray);
		return true;
	}

	public void setLocale(Locale locale) {
		// The boolean result is dropped, so a failed reload goes unnoticed here.
		setLocaleSpecificProperties(locale);
	}

	/**
	 * Null until format first needs it; after that it holds the cached class object.
	 */
	static Class relativeTimeFilterDataClass;
	
	static Class classForName(String className) {
		try {
		return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError, so format
			// declares no checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}

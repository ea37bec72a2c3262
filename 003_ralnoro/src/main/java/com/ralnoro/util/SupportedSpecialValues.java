package com.ralnoro.util;

import com.ralnoro.MissingValues;
import com.ralnoro.PublicClonable;
import com.ralnoro.SpecialValues;

/**
 * Describes which special values (missing values, ALL and OTHER) are
 * supported. A flag can also tell whether missing values should be
 * hidden even if they are supported.
 */
public class SupportedSpecialValues implements PublicClonable {
	boolean missingValuesSupported;
	private boolean missingValuesHiddenIfSupported;
	boolean allSupported;
	boolean noneSupported;
	boolean otherSupported;
	
	/**
	 * Each factory sets exactly one flag, and all others stay false.
	 */
	public static final SupportedSpecialValues newAllSupported() {
		SupportedSpecialValues vals = new SupportedSpecialValues();
		vals.setAllSupported(true);
		return vals;
	}
	
	public static final SupportedSpecialValues newMissingValuesSupported() {
		SupportedSpecialValues vals = new SupportedSpecialValues();
		vals.setMissingValuesSupported(true);
		return vals;
	}
	
	public static final SupportedSpecialValues newOtherSupported() {
		SupportedSpecialValues vals = new SupportedSpecialValues();
		vals.setOtherSupported(true);
		return vals;
	}
	
	public static final SupportedSpecialValues newNoneSupported() {
		SupportedSpecialValues vals = new SupportedSpecialValues();
		vals.setNoneSupported(true);
		return vals;
	}
	
	public boolean isAllSupported() {
		return allSupported;
	}
	public void setAllSupported(boolean val) {
		allSupported = val;
	}
	public boolean isMissingValuesSupported() {
		return missingValuesSupported;
	}
	public void setMissingValuesSupported(boolean val) {
		missingValuesSupported = val;
	}
	public boolean isMissingValuesHiddenIfSupported() {
		return missingValuesHiddenIfSupported;
	}
	public void setMissingValuesHiddenIfSupported(boolean val) {
		missingValuesHiddenIfSupported = val;
	}
	public boolean isOtherSupported() {
		return otherSupported;
	}
	public void setOtherSupported(boolean val) {
		otherSupported = val;
	}
	public boolean isNoneSupported() {
		return noneSupported;
	}
	public void setNoneSupported(boolean val) {
		noneSupported = val;
	}
	
	/**
	 * All fields are booleans, so the shallow copy from Object.clone shares no state.
	 * CloneNotSupportedException is rethrown unchecked with its cause kept.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			final IllegalStateException re = new IllegalStateException();
			re.initCause(e);
			throw re;
		}
	}
	
	/** Returns true if the value is a special value that is not supported.
	 *  Note this is different from the value not being supported: a value
	 *  that is not special always returns false here. */
	public boolean isValueNotSupported(Object val) {
		// Missing values are recognized by type, while ALL and OTHER are compared by identity, so
		// an equal but distinct object does not match. Null gives false. noneSupported and
		// missingValuesHiddenIfSupported are not consulted.
		if (val instanceof MissingValues && !isMissingValuesSupported()) {
			return true;
		}
		if (val == SpecialValues.ALL && !isAllSupported()) {
			return true;
		}
		if (val == SpecialValues.OTHER && !isOtherSupported()) {
			return true;
		}
		return false;
	}
	
	/** Returns true if the value is a special value that is supported.
	 *  Note this is different from the value not being unsupported: a value
	 *  that is not special always returns false here. */
	public boolean isValueSupported(Object val) {
		// This is not the negation of isValueNotSupported, because both return false for null and
		// for values that are not special.
		if (val instanceof MissingValues && isMissingValuesSupported()) {
			return true;
		}
		if (val == SpecialValues.ALL && isAllSupported()) {
			return true;
		}
		if (val == SpecialValues.OTHER && isOtherSupported()) {
			return true;
		}
		return false;
	}
	
}

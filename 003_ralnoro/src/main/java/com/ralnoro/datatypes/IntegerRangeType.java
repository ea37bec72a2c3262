/*
 * Coerces values into a two-element Integer array holding the low and high ends of a range.
 * Integer[2] passes through, int[2] is boxed, "low--high" text is split and trimmed, and any
 * Object[2] has each element coerced by IntegerType. The persisted form is split on "--" and each
 * part is read by IntegerType's US parsing.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.ValueItem;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

public class IntegerRangeType extends BaseRangeDataType
{
	public static final IntegerRangeType DEFAULT_INSTANCE = new IntegerRangeType();

	public Object coerceValue(Object o, Locale locale)
		throws IllegalArgumentException
	{
		// unwrap single-element lists
		if (o instanceof List)
		{
			if (((List) o).size() == 1)
				o = ((List) o).get(0);
		}

		// Returns the same array reference; copyValue depends on this identity to know it must
		// copy.
		if (o instanceof Integer[] && ((Integer[]) o).length == 2)
		{
			return o;
		}
		if (o instanceof ValueItem)
		{
			return coerceValue(((ValueItem) o).getValue(), locale);
		}
		else if (o instanceof int[] && ((int[]) o).length == 2)
		{
			int[] a = (int[]) o;
			return new Integer[] { new Integer(a[0]), new Integer(a[1])};
		}

		else if (o instanceof String)
		{
			// "3 -- 7" splits into "3 " and " 7", which are trimmed and re-enter as a String[]
			// through the Object[] branch; text without exactly one "--" gives another length and
			// throws.
			String[] s = ((String) o).split("--");
			if (s.length == 2)
				return coerceValue(new String[] { s[0].trim(), s[1].trim()}, locale);
		}
		else if (o instanceof Object[])
		{
			Object[] arr =  (Object[])o;
			if(arr.length == 2)
			{
				Integer results[] = new Integer[2];
				Object _low = IntegerType.DEFAULT_INSTANCE.coerceValue(arr[0], locale);
				// An element that coerces to something other than an Integer, such as null or a
				// missing value, leaves its slot null rather than failing.
				if (_low instanceof Integer)
					results[0] = (Integer)_low;
				Object _high = IntegerType.DEFAULT_INSTANCE.coerceValue(arr[1], locale);
				if (_high instanceof Integer)
					results[1] = (Integer)_high;
				return results;
			}
		}
		else if (o == null)
			return null;

		throw new IllegalArgumentException(
			MessageFormat.format(
				RB.getStringResource("IntegerRangeType.unableToConvert.fmt"),
				formatValueForException(o, locale)));
	}

	public Object coerceValueFromPersistedString(String s)
		throws IllegalArgumentException
	{
		String[] arr = s.trim().split("--");
		// Exactly two parts are required.
		if (arr.length != 2)
			throw new IllegalArgumentException("Unable to convert value to range with 2 values");
		Integer[] r = new Integer[2];

		r[0] = (Integer)IntegerType.DEFAULT_INSTANCE.coerceValueFromPersistedString(arr[0]);
		r[1] = (Integer)IntegerType.DEFAULT_INSTANCE.coerceValueFromPersistedString(arr[1]);

		return r;
	}

	public String getPersistanceString(Object o)
		throws IllegalArgumentException
	{
		return getValueAsString(o, Locale.US);
	}

	public int getSQLType()
	{
		return java.sql.Types.INTEGER;
	}

	public DataTypeInterface getRangeMinMaxDataType()
	{
		return IntegerType.DEFAULT_INSTANCE;
	}

	public Object[] getRangeDefaultValue()
	{
		// Both bounds start as null.
		return new Integer[2];
	}
	
	public Object copyValue(Object o, Locale locale)
			throws IllegalArgumentException
	{
		Object coercedValue = coerceValue(o, locale);
		// Only the caller's own Integer[2] is copied, into a new array holding the same two
		// Integer objects.
		if (null != coercedValue && (coercedValue instanceof Integer[])
				&& coercedValue == o && ((Integer[]) o).length == 2)
			return new Integer[] { ((Integer[]) coercedValue)[0], ((Integer[]) coercedValue)[1] };
		return coercedValue;
	}
}

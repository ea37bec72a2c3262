package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.util.ValueItem;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;
import java.util.Locale;

public class IntegerType extends BaseDataType
{
	public static final IntegerType DEFAULT_INSTANCE = new IntegerType();

	public Object coerceValue(Object o, Locale locale)
		throws IllegalArgumentException
	{
		// unwrap single-element lists
		if (o instanceof List)
		{
			if (((List) o).size() == 1)
				o = ((List) o).get(0);
		}

		// Data type for int values. coerceValue returns an Integer, MissingValues, SpecialValues
		// or null.
		if (o instanceof Integer)
		{
			return o;
		}
		else if (o instanceof Number && isInteger((Number)o))
		{
			// Other Numbers are accepted only when whole and within int range, so 3.0 gives 3 and
			// 3.5 is rejected.
			return new Integer(((Number) o).intValue());
		}
		else if (o instanceof ValueItem)
		{
			return coerceValue(((ValueItem) o).getValue(), locale);
		}
		else if (o instanceof String)
		{
			// A string of only whitespace means no value.
			if(((String) o).trim().length() == 0)
				return null;
			MissingValues mv =
				MissingValues.getNumericMissingValues((String) o);
			if (mv != null)
				return mv;

			SpecialValues sv = SpecialValues.valueOf((String) o);
			if (sv != null)
				return sv;

			try
			{
				NumberFormat nf = NumberFormat.getNumberInstance(locale);
				ParsePosition pp = new ParsePosition(0);			
				
				// replace breaking spaces so int can be parsed correctly
				String withNonBreakingSpaces = BaseDataType.replaceBreakingSpace(nf, ((String) o).trim());
				Number n = nf.parse(withNonBreakingSpaces, pp);
				// The string is parsed into a number if the index is equal to the length of the string and ErrorIndex = -1
				if ((n != null) && isInteger(n) && (pp.getErrorIndex() == -1) && (pp.getIndex() == withNonBreakingSpaces.length()))
				{
					return new Integer(n.intValue());
				}
			}
			catch (NumberFormatException e)
			{
			}
		}
		else if (o instanceof String[])
		{
			String[] strings = (String[]) o;
			if (strings.length == 1)
				return coerceValue(strings[0], locale);
		}

		else if (o instanceof MissingValues)
			return o;
		else if (o instanceof SpecialValues)
			return o;
		else if (o == null)
			return null;

		throw new IllegalArgumentException(
			MessageFormat.format(
				RB.getStringResource("IntegerType.unableToConvert.fmt"),
				formatValueForException(o, locale)));
	}

	public String getValueAsString(Object o, Locale locale)
	{
		// a string of only whitespace is treated the same as an empty string
		if (o == null)
			return null;
		else if (o instanceof String && ((String) o).trim().length() == 0)
			return null;
		else if (o instanceof MissingValues)
			return MissingValues.toQueryString((MissingValues) o);
		else if (o instanceof SpecialValues)
		{
			return getSpecialValuesAsString((SpecialValues) o, locale);
		}
		// Integer.toString has no grouping separators, so the output does not depend on locale.
		return o.toString();
	}

	public Object coerceValueFromPersistedString(String s)
	{
		// is the string is always in US format
		return coerceValue(s, Locale.US);
	}

	public String getPersistanceString(Object o)
		throws IllegalArgumentException
	{
		return getValueAsString(o, Locale.US);
	}

	public static boolean isInteger(Number n)
	{
		// true when the value has no fractional part after int conversion
		if(n.doubleValue() != n.intValue())
			return false;
			
		return true;
	}
	
	
	public int getSQLType()
	{
		return java.sql.Types.INTEGER;
	}
	
	public Object copyValue(Object o, Locale locale)
			throws IllegalArgumentException
	{
		return coerceValue(o, locale);
	}
}

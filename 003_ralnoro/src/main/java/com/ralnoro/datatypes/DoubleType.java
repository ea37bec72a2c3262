package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data type for double values. coerceValue returns a Double, MissingValues, SpecialValues or null.
 * A string with more than 15 significant digits is rejected unless the instance was built with
 * truncateStringsWithoutError set.
 */
public class DoubleType extends BaseDataType
{
	public static final DoubleType DEFAULT_INSTANCE = new DoubleType();
	
	/**
	 * Shared instance that accepts over-long digit strings instead of throwing. Their extra digits
	 * are cut when the parsed value is coerced again as a Double.
	 */
	public static final DoubleType DEFAULT_INSTANCE_TRUNCATE_NO_ERROR =new DoubleType(true);
	
	private boolean truncateStringsWithoutError;

	/**
	 * Maximum number of significant digits kept for a Double value. Double.toString() can produce
	 * a string with more digits than this.
	 */
	private static final int MAX_NUM_SIGNIFICANT_DIGITS = 15;
	
	public DoubleType()
	{
		this( false );
	}
	
	public DoubleType(boolean b)
	{
		truncateStringsWithoutError = b;
	}
	
	public Object coerceValue(Object o, Locale locale)
		throws IllegalArgumentException
	{
		// unwrap single-element lists
		if (o instanceof List)
		{
			if (((List) o).size() == 1)
				o = ((List) o).get(0);
		}

		if (o instanceof Double)
		{
			// The s.length() test skips the digit count cheaply, since a string of 15 characters
			// or fewer cannot hold more than 15 digits.
			Double result = (Double) o;
			// check the doubles string value for # of significant digits
			// since we know the value will end up a Double we can lose precision
			String s = result.toString();
			// String to compute the # of digits is always in US format
			if(s.length() > MAX_NUM_SIGNIFICANT_DIGITS && NumberUtil.getPrecisionDigitCount(s,Locale.US) > MAX_NUM_SIGNIFICANT_DIGITS)
			{
				// DOWN truncates toward zero rather than rounding, so 0.12345678901234567 keeps
				// 0.123456789012345.
				MathContext mc = new MathContext(MAX_NUM_SIGNIFICANT_DIGITS, RoundingMode.DOWN);
				BigDecimal bd = new BigDecimal(s,mc);
				// This Double value may still have more digits remaining beyond 15 precision
				result = new Double(bd.doubleValue()); // lose the extra digits
			}
			return result;
		}
		else if (o instanceof Float)
		{
			// Parsing the float's own decimal text plus the "f" suffix keeps its short form. 0.1f
			// becomes 0.1, not the 0.10000000149011612 a widening cast gives.
			String s = ((Float) o).floatValue() + "f";
			return new Double(s);
		}
		else if (o instanceof Number)
		{
			double d = ((Number) o).doubleValue();
			return new Double(d);
		}
		else if (o instanceof ValueItem)
		{
			return coerceValue(((ValueItem) o).getValue(), locale);
		}
		else if(o instanceof String)
		{
			String s = ((String) o).trim();
			int len = s.length();
			if (len == 0)
				return null;

			//	first, check if the string is a missing or special value
			MissingValues mv = MissingValues.getNumericMissingValues(s);
			if (mv != null)
				return mv;

			SpecialValues sv = SpecialValues.valueOf(s);
			if (sv != null)
				return sv;
			
			// throw exception if there are more than 15 digits in the string
			if ( !truncateStringsWithoutError && len > MAX_NUM_SIGNIFICANT_DIGITS && NumberUtil.getPrecisionDigitCount(s, locale) > MAX_NUM_SIGNIFICANT_DIGITS)
				throw new IllegalArgumentException(RB.getStringResource("DoubleType.max15digits.ex.txt"));
			
			//	try to parse the string as a double value
			try
			{
				// The digit check above uses the caller's locale, while the Double branch uses US
				// because Double.toString does not depend on locale.
				NumberFormat nf = NumberFormat.getNumberInstance(locale);
				ParsePosition pp = new ParsePosition(0);
				// replace breaking spaces so double can be parsed correctly
				String withNonBreakingSpaces = BaseDataType.replaceBreakingSpace(nf, s);
				// The whole string must be consumed. "12abc" parses to 12 with index 2, so it
				// falls through to the exception below.
				Number n = nf.parse(withNonBreakingSpaces, pp);
				// The string is parsed into a number if the index is equal to the length of the string and ErrorIndex = -1
				if ((n != null) && (pp.getErrorIndex() == -1) && (pp.getIndex() == withNonBreakingSpaces.length()))
				{
					// coerce again as a Double to limit the number of significant digits
					return coerceValue(new Double(n.doubleValue()), locale);
				}
			}
			catch (NumberFormatException ex)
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

		// Reached for unsupported types, strings that do not parse fully, and lists or String
		// arrays whose length is not 1.
		throw new IllegalArgumentException(
			MessageFormat.format(
				RB.getStringResource("DoubleType.unableToConvert.fmt"),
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

		// Any value not handled above must be a Double, otherwise the cast throws
		// ClassCastException.
		return NumberUtil.toString(((Double) o).doubleValue(), locale);
	}

	public Object coerceValueFromPersistedString(String s)
	{
		// is the string is always in US format
		return coerceValue(s, Locale.US);
	}

	/**
	 * Provide PersistanceString is always US version
	 */
	public String getPersistanceString(Object o) throws IllegalArgumentException
	{
		//special case for NaN
		if (o instanceof Double && ((Double)o).isNaN())
			return "NaN";
		// NaN is handled above so the persisted form reads back through coerceValue as NaN.
		return getValueAsString(o, Locale.US);
	}

	public int getSQLType()
	{
		return java.sql.Types.DOUBLE;
	}
	
	public Object copyValue(Object o, Locale locale)
			throws IllegalArgumentException
	{
		return coerceValue(o, locale);
	}
	
	/**
	 * Adds padding to value if required to ensure at least decimalPlaces after decimal place. 
	 * a value = 3 and decimalPlaces = 2 will cause the "3" to be converted to "3.00" using the applicable
	 * format.
	 * 
	 * @param value the value we already know is of the correct type so no coerceValue needed
	 * @param decimalPlaces the minumum number of decimal places to apply
	 * @return String
	 */
	public String getDisplayString(Object value, Locale locale,int decimalPlaces)
	{
		return padDecimalsPlaces(value,  locale,  decimalPlaces);
	}
	
	public String padDecimalsPlaces(Object value, Locale locale, int decimalPlaces)
	{
		String textValue = null;
		// Get the value in the expected locale format
		if(value != null && value instanceof Double)		
		{
			Double d = (Double)value;
			textValue = NumberUtil.toString(d.doubleValue(), locale); // Display locale

			// Non-Double values return null. NaN and infinite values are never padded.
			if(decimalPlaces > 0 && !d.isNaN() && !d.isInfinite() && ( textValue != null))
			{
				textValue = textValue.trim();
				// Exponent forms are returned as is, because appending zeros would change the
				// exponent: "1.2E3" would become "1.2E300".
				if (textValue.toLowerCase().indexOf("e") >= 0) // for exponents Ex: 1.2E3
					return textValue;
				else
				{	
					// "3.5" with decimalPlaces 3 has one decimal digit, so two zeros are added,
					// giving "3.500".
					int num = NumberUtil.getDecimalDigitCount(textValue,locale);
					int threshold = (decimalPlaces);
					for (int i = num; i < threshold; i++)
						textValue += "0";
				}
			}
		}
		
		return textValue;
	}
	
	/**
	 * return hash map for macro variables
	 * @param opt indicates the naming convention to use for the map keys
	 * @param val current data value for which we are trying to get macro values
	 * @param locale
	 * @return
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface opt, Object val, Locale locale)
	{
		// Missing and special values get their own macro mapping before any number formatting.
		if (isSpecialMacroValue(val))
			return getMacroVariablesForSpecialValues( opt, val);
		
		int minimumDecimalPlaces = 0;
		if(opt instanceof MacroVariableDecimalValueOptionInterface)		
			minimumDecimalPlaces = ((MacroVariableDecimalValueOptionInterface)opt).getMinimumDecimalPlaces();
		
		String baseName = opt.getMacroVariableBaseName();

		
		Map map = new HashMap(1);  
		// US locale makes macro values use '.' as the decimal separator whatever the display
		// locale.
		map.put(baseName,padDecimalsPlaces(val,Locale.US,minimumDecimalPlaces)); // always use US locale for macro vars
		return map;
	}

}

/*
 * Numeric range type that normalizes inputs into a two-slot Double array, coercing each bound
 * through the shared DoubleType instance. coerceValue accepts Double and double arrays, "a--b"
 * strings, lists of one and ValueItems. The persisted form is the US-locale string from the
 * inherited getValueAsString, and coerceValueFromPersistedString splits it on "--".
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.ValueItem;

import java.sql.Types;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

public class DoubleRangeType extends BaseRangeDataType{

  public DoubleRangeType() {
  
  }

  public static final DoubleRangeType DEFAULT_INSTANCE = new DoubleRangeType();
      
  public Object coerceValue(Object value, Locale locale) throws IllegalArgumentException
  {
    if ((value instanceof List) && (((List) value).size() == 1))
      value = ((List) value).get(0);
    // A two-element Double array is returned as the same instance; one of any other length falls
    // to the Object[] branch and throws.
    if (value instanceof Double[])
    {
      if (((Double[]) value).length == 2)
        return value;
    }
    if (value instanceof ValueItem)
    {
      return coerceValue(((ValueItem) value).getValue(), locale);
    }
    else if(value instanceof double[]){
      if (((double[])value).length ==2){
        double[] distinctbins = (double[])value;
        // Primitive pairs are boxed into a new Double array.
        return new Double[] {new Double(distinctbins[0]), new Double(distinctbins[1])};
      }
      
    }
    else if (value instanceof String)
    {
      String[] doubleStringArray = ((String) value).split("--");
      if (doubleStringArray.length == 2)
      {
        // Reuses the Object[] branch, so each trimmed part is parsed by DoubleType.
        return coerceValue(new String[] {doubleStringArray[0].trim(), doubleStringArray[1].trim()}, locale);
      }
    }
    else if (value instanceof Object[])
    {
      
      if (((Object[])value).length==2)
      {
        Object[] inputs = (Object[]) value;
        Double[] out = new Double[2];
        Object o = DoubleType.DEFAULT_INSTANCE.coerceValue(inputs[0], locale);
        // A bound that does not coerce to a Double leaves its slot null.
        if (o instanceof Double)
        {
          out[0]= (Double)o;
        }
        o = DoubleType.DEFAULT_INSTANCE.coerceValue(inputs[1], locale);
        if (o instanceof Double)
        {
          out[1]= (Double)o;
        }
        return out;
      }
    }
    else if (value == null)
    {
      return null;
    }

    throw new IllegalArgumentException(MessageFormat.format(
        RB.getStringResource("DoubleRangeType.unableToConvert.fmt"),
        formatValueForException(value, locale)));
  }
  
  public Object coerceValueFromPersistedString(String value) throws IllegalArgumentException
  {
    // Throws unless the trimmed string holds exactly one "--" separator.
    String[] doubleStringArray =  value.trim().split("--");
    if(doubleStringArray.length != 2)
    {
      throw new IllegalArgumentException("Unable to convert value to range with 2 values");
    }

    Double[] out = new Double[2];
    out[0] = (Double) DoubleType.DEFAULT_INSTANCE.coerceValueFromPersistedString(doubleStringArray[0]);
    out[1] = (Double) DoubleType.DEFAULT_INSTANCE.coerceValueFromPersistedString(doubleStringArray[1]);
    return out;   
  }
  
  public String getPersistanceString(Object fullValue) throws IllegalArgumentException 
  {
    return getValueAsString(fullValue, java.util.Locale.US);
  }

  public int getSQLType()
  {
    return Types.DOUBLE;
  }

  public DataTypeInterface getRangeMinMaxDataType()
  {
    return DoubleType.DEFAULT_INSTANCE;
  }

  public Object[] getRangeDefaultValue()
  {
    return new Double[2];
  }

  /**
   * Returns a copy of the value.
   * 
   * @param value
   *            The value.
   * @param locale
   *            The locale; may be null.
   * @return The copy.
   * @exception IllegalArgumentException
   *              If the value is not the correct type.
   */
  public Object copyValue(Object value, Locale locale) throws IllegalArgumentException
  {
    Object coerced = coerceValue(value, locale);
    // Only when coerceValue returned the caller's own array is a new array made; its Double
    // objects are shared, which is fine since Double is immutable.
    if (coerced instanceof Double[] && coerced == value)
    {
      Double[] inputvalues = (Double[])value;
      if (inputvalues.length==2){
        return new Double[]{inputvalues[0], inputvalues[1]};
      }
    }
    return coerced;
  }
}

package com.ralnoro.datatypes;

import com.ralnoro.models.Hyperlink;
import com.ralnoro.models.HyperlinkInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data type for hyperlink values. coerceValue accepts a HyperlinkInterface, a String
 * or a ValueItem.
 */
public class HyperlinkType extends BaseDataType {
	public static final String RB_KEY =	"HyperlinkType.";
	public static final HyperlinkType DEFAULT_INSTANCE = new HyperlinkType();

	/**
	 * Only single-element lists are unwrapped. Longer lists fall through to the exception.
	 */
	public Object coerceValue(Object o, Locale locale)
			throws IllegalArgumentException {
		// unwrap single-element lists
		if (o instanceof List) {
			if (((List) o).size() == 1)
				o = ((List) o).get(0);
		}

		if(o == null)
			return o;		
		else if (o instanceof HyperlinkInterface) {
			// The caller's own object is returned. copyValue relies on this identity to decide
			// when to copy.
			return o;
		} else if (o instanceof ValueItem) {
			return coerceValue(((ValueItem) o).getValue(), locale);
		} else if (o instanceof String) {
			String s = (String) o;
			return createHyperlinkFromString(s, locale);
		}
		throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "hyperlinkValueNotValid.ex.txt"), o));
	}

	/**
	 * Creates a hyperlink object from a string.
	 */
	private HyperlinkInterface createHyperlinkFromString(String String, Locale locale) throws IllegalArgumentException {
		// The Hyperlink constructor is declared to throw IllegalArgumentException, which passes
		// through coerceValue.
		return new Hyperlink(String, locale);
	}

	public String getValueAsString(Object o, Locale locale) {
		if (o == null)
			return null;
		else {
			// Any non-null value must be a HyperlinkInterface. The result reads as "location ::
			// label".
			HyperlinkInterface linkValue = (HyperlinkInterface) o;
			// format: link location :: link label
			return linkValue.getLinkLocation() + " :: " + linkValue.getLinkLabel().getText(locale);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#getDisplayString(java.lang.Object, java.util.Locale)
	 */
	public String getDisplayString(Object o, Locale locale)
	{
		if (o == null)
			return null;

		return ((HyperlinkInterface) o).getLinkLocation();
	}
	
	public Object coerceValueFromPersistedString(String s) throws IllegalArgumentException {
		// is the string is always in US format
		return coerceValue(s, Locale.US);
	}

	public String getPersistanceString(Object o)
			throws IllegalArgumentException {
		if (o == null)
			return null;
		else
			return ((HyperlinkInterface) o).toString();
	}

	public int getSQLType() {
		return java.sql.Types.JAVA_OBJECT;
	}

	public int getExpressionUsage() {
		return java.sql.Types.OTHER;
	}

	public Object copyValue(Object o, Locale locale)
			throws IllegalArgumentException {
		Object coercedValue = coerceValue(o, locale);
		// A copy is made only when coerceValue returned the caller's object. Strings already yield
		// a new Hyperlink.
		if ((coercedValue != null) && (coercedValue instanceof HyperlinkInterface) && 
				(coercedValue == o)) {
			// we need to be sure that we have a copy, not a refernce
			HyperlinkInterface fl = (HyperlinkInterface) coercedValue;
			Hyperlink result = new Hyperlink();
			result.setLinkLocation(fl.getLinkLocation());
			result.setLinkLabel(fl.getLinkLabel());
			return result;
		}
		return coercedValue;
	}

	/**
	 * return hash map for macro variables
	 * @param opt indicates the naming convention to use for the map keys
	 * @param val current data value for which we are trying to get macro values
	 * @param locale
	 * @return
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface opt,
			Object val, Locale locale) {
		String baseName = opt.getMacroVariableBaseName();
		if (val == null)
			return getMacroVariablesForNull(opt);

		HyperlinkInterface fl = (HyperlinkInterface) val;
		Map map = new HashMap(2);

		// Macro values always use the US locale for the label.
		if(fl.getLinkLabel(Locale.US) != null) // always US locale, so use the label
			map.put(baseName, fl.getLinkLabel(Locale.US));

		if (fl.getLinkLocation() != null) {
 			// The "_path" key must match getPossibleMacroVariableExtensions.
 			String s = baseName + "_path";
			map.put(s, fl.getLinkLocation());
		}

		return map;
	}	
    public Collection getPossibleMacroVariableExtensions()
    {
        // One entry for each key suffix getMacroVariableValues can produce.
        List coll = new ArrayList(2);
        coll.add("");
        coll.add("_path");
        return coll;
    }
    
    public int getEstimatedMaxMacroVariableNameLength(String baseName)
	{
		// 5 is the length of "_path", so base name "link" gives 9.
		return baseName.length() + 5;
	}

}

/*
 * Converts file-location values between object, string and persisted forms and turns them into
 * macro variables. coerceValue unwraps one-element lists, ValueItems and one-element String
 * arrays, wraps a String in a new FileLocation and passes FileLocationInterface objects through
 * unchanged. copyValue relies on that pass-through to decide when to build a separate object.
 * Persisting writes getValueAsString under Locale.US and reading runs the text back through
 * coerceValue. Macro values come from the static helper, keyed by the option's base name and by
 * that name plus "_server".
 */
package com.ralnoro.datatypes;

import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InputFileType extends BaseDataType {

	public static final String RB_KEY = "InputFileType.";

	public static final InputFileType DEFAULT_INSTANCE = new InputFileType();

	public Object coerceValue(Object o, Locale locale)
			throws IllegalArgumentException {
		// unwrap single-element lists
		if (o instanceof List) {
			// A list of any other size stays a List and ends in the IllegalArgumentException
			// below.
			if (((List) o).size() == 1)
				o = ((List) o).get(0);
		}

		if (o == null)
			return o;
		else if (o instanceof FileLocationInterface) {
			return o;
		} else if (o instanceof ValueItem) {
			return coerceValue(((ValueItem) o).getValue(), locale);
		} else if (o instanceof String) {
			String s = (String) o;
			return new FileLocation(s);
		} else if (o instanceof String[]) {
			String[] strings = (String[]) o;
			// Arrays of any other length fall through to the exception.
			if (strings.length == 1)
				return coerceValue(strings[0], locale);
		}
		throw new IllegalArgumentException(Message.format(RB.getStringResource(
				RB_KEY, "inputFileValueNotValid.ex.txt"), o));
	}

	public String getValueAsString(Object o, Locale locale) {
		if (o == null)
			return null;
		else
			return o.toString();

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.DataTypeInterface#getDisplayString(java.lang.Object, java.util.Locale)
	 */
	public String getDisplayString(Object o, Locale locale)
	{
		if (o == null)
			return null;

		// Only the location is shown; the server name is left out.
		return ((FileLocationInterface) o).getFileLocation();
	}
	
	public Object coerceValueFromPersistedString(String s) {
		// is the string is always in US format
		return coerceValue(s, Locale.US);
	}

	public String getPersistanceString(Object o)
			throws IllegalArgumentException {
		return getValueAsString(o, Locale.US);
	}

	public int getSQLType() {
		return java.sql.Types.JAVA_OBJECT;
	}

	public int getExpressionUsage() {
		return java.sql.Types.OTHER;
	}

	public Map getMacroVariableValues(MacroVariableOptionInterface opt,
			Object val, Locale locale) {
		String baseName = opt.getMacroVariableBaseName();
		return getMacroVariableValuesForFileLocation(opt, val, locale);
	}	
	public int getEstimatedMaxMacroVariableNameLength(String baseName)
	{
		// The 7 is the length of "_server", the longest suffix returned by
		// getPossibleMacroVariableExtensions; a base name "in" gives 9.
		return baseName.length() + 7;
	}
	
	public Collection getPossibleMacroVariableExtensions()
	{
		List coll = new ArrayList(2);
		coll.add("");
		coll.add("_server");
		return coll;
	}

	/**
	 * Static, so it needs no instance; for a null value it uses DEFAULT_INSTANCE to build the null
	 * mapping.
	 */
	public static Map getMacroVariableValuesForFileLocation(
			MacroVariableOptionInterface opt, Object val, Locale locale) {
		String baseName = opt.getMacroVariableBaseName();
		if (val == null)
			return DEFAULT_INSTANCE.getMacroVariablesForNull(opt);

		FileLocationInterface fl = (FileLocationInterface) val;
		Map map = new HashMap(2);

		// Each key is added only when its part is non-null, so the map can hold zero, one or two
		// entries.
		if (fl.getFileLocation() != null)
			map.put(baseName, fl.getFileLocation());

		if (fl.getServerName() != null) {
			String s = baseName + "_server";
			map.put(s, fl.getServerName());
		}

		return map;
	}
	public Object copyValue(Object o, Locale locale)
			throws IllegalArgumentException {
		Object coercedValue = coerceValue(o, locale);
		// The identity check is true only when coerceValue handed back the caller's own object;
		// then server, location and directory flag go into a new FileLocation, while a String
		// input already yields a fresh one.
		if ((coercedValue != null) && (coercedValue instanceof FileLocationInterface) && 
				(coercedValue == o)) {
			FileLocationInterface fl = (FileLocationInterface) coercedValue;
			return new FileLocation(fl.getServerName(),
					fl.getFileLocation(), fl.isDirectory());
		}
		return coercedValue;
	}
}

package com.ralnoro.datatypes;

import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A type of the values that prompts and parameters take: it converts values into its own
 * class, writes and reads them as text, and turns them into SAS macro variables.
 */
public interface DataTypeInterface {

   /**
    * Converts a value, such as text or a single-element list, into this type's class.
    *
    * @throws IllegalArgumentException when the value cannot be converted
    */
   Object coerceValue(Object value, Locale loc) throws IllegalArgumentException;

   /**
    * Converts a value and returns it as a list.
    */
   List coerceValueToList(Object value, Locale loc) throws IllegalArgumentException;

   /**
    * Returns a copy of a value in this type's class.
    */
   Object copyValue(Object value, Locale loc) throws IllegalArgumentException;

   /**
    * Returns the text of a value for a query or program.
    */
   String getValueAsString(Object value, Locale loc);

   /**
    * Returns the text of a value for display.
    */
   String getDisplayString(Object value, Locale loc);

   /**
    * Returns the locale-independent text that coerceValueFromPersistedString reads back.
    */
   String getPersistanceString(Object value) throws IllegalArgumentException;

   Object coerceValueFromPersistedString(String persistedString);

   /**
    * Returns the java.sql.Types code of the type.
    */
   int getSQLType();

   /**
    * Returns how the value is used in expressions, a java.sql.Types code.
    */
   int getExpressionUsage();

   Map getMacroVariableValues(String baseName, Object value);

   Map getMacroVariableValues(String baseName, Object value, Locale loc);

   /**
    * Returns the macro variables of a value, by name.
    */
   Map getMacroVariableValues(MacroVariableOptionInterface options, Object value, Locale loc);

   /**
    * Returns the macro variables to set when the value is not set.
    */
   Map getUnsetMacroVariableValues(MacroVariableOptionInterface options);

   /**
    * Returns the suffixes that variable names may get after the base name.
    */
   Collection getPossibleMacroVariableExtensions();

   int getEstimatedMaxMacroVariableNameLength(String baseName);

   boolean isMacroVariablesIndexed();
}

package com.ralnoro.util.macrovar;

/**
 * Options for turning a list into macro variables.
 */
public interface MacroVariableListOptionInterface extends MacroVariableOptionInterface {

   /**
    * Returns 2 for one indexed variable per item, 1 for one delimited list.
    */
   int getMacroVariableListFormat();

   /**
    * Returns what separates the items of a delimited list.
    */
   String getMacroVariableListDelimiter();

   /**
    * Returns what each item of a delimited list is enclosed in, or null for nothing.
    */
   String getMacroVariableQuote();
}

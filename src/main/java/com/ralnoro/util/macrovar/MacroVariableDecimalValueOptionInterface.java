package com.ralnoro.util.macrovar;

/**
 * Options for turning a number into a macro variable.
 */
public interface MacroVariableDecimalValueOptionInterface extends MacroVariableOptionInterface {

   /**
    * Returns the number of decimal places the value is padded to at least.
    */
   int getMinimumDecimalPlaces();
}

package com.ralnoro.util.macrovar;

/**
 * Options for turning a value into SAS macro variables: the base name of the variables and
 * the output level. At output level 2 a relative date also gives a "_rel" variable and a time
 * a "_label" variable; at level 1 only the exact text is given.
 */
public interface MacroVariableOptionInterface {

   String getMacroVariableBaseName();

   int getMacroVariableOutputLevel();
}

package com.ralnoro.util.macrovar;

/**
 * The options of another source with a suffix added to the base name, so that the parts of a
 * value, such as the minimum and maximum of a range, get their own variables.
 */
public class MacroInfoSourceFacade implements MacroVariableOptionInterface {

   private final MacroVariableOptionInterface source;
   private final String suffix;

   /**
    * @param source the options to follow
    * @param suffix what is added to the base name, such as "_min"
    */
   public MacroInfoSourceFacade(MacroVariableOptionInterface source, String suffix) {
      this.source = source;
      this.suffix = suffix;
   }

   public String getMacroVariableBaseName() {
      return source.getMacroVariableBaseName() + suffix;
   }

   public int getMacroVariableOutputLevel() {
      return source.getMacroVariableOutputLevel();
   }
}

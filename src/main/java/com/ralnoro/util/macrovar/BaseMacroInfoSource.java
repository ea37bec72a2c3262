package com.ralnoro.util.macrovar;

/**
 * Macro variable options with only a base name, at output level 1 (exact text).
 */
public class BaseMacroInfoSource implements MacroVariableOptionInterface {

   private final String baseName;

   public BaseMacroInfoSource(String baseName) {
      this.baseName = baseName;
   }

   public String getMacroVariableBaseName() {
      return baseName;
   }

   public int getMacroVariableOutputLevel() {
      return 1;
   }
}

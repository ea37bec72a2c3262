package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.text.SASFormat;

import java.util.Locale;

/** Generate variable instances based on information included in variable definitions.
  */
public abstract class VariableFactory implements Cloneable {
  public static final int RELATIONAL = 0;
  public static final int OLAP = 1;

  /** Returns the data model.
    */
  public abstract Object getModel();

  /** Creates a variable for use by GTK cells.
    */
  public abstract Variable newVariable(VariableDefinition defn) throws IllegalStateException;

  /** Creates a variable for use as a high range value by GTK cells.
    */
  public abstract NumericVariable newHighVariable(VariableDefinition defn) throws IllegalStateException;

  /** Creates a variable for use as a low range value by GTK cells.
    */
  public abstract NumericVariable newLowVariable(VariableDefinition defn) throws IllegalStateException;

  /** Retrieves the model data structure.
    */
  public abstract int getDataStructure();

  /** Clones the factory.
    */
  public abstract Object clone();

  /** Initialize a factory for the default locale.
    */
  public VariableFactory() {
    // A null locale makes setLocale fall back to the JVM default.
    this(null);
  }

  /** Initialize a factory for a specific locale.
    */
  public VariableFactory(Locale l) {
    setLocale(l);
  }

  /**
   * This initializer runs before the constructor body, and the constructor's setLocale call then
   * overwrites it. A null argument falls back to the default again, so the field is never null.
   */
  private Locale locale = Locale.getDefault();

  /** Sets the Locale for new variables to be used when formatting values.
    */
  public final void setLocale(Locale l) {
    locale = l == null ? Locale.getDefault() : l;
  }

  /** Gets the Locale for new variables to be used when formatting values.
    */
  public final Locale getLocale() {
    return locale;
  }

  /** Create a new SASFormat for the factory's locale.
    */
  public SASFormat newSASFormat(String formatName) {
    return Util.newSASFormat(formatName, getLocale());
  }

  /** Create a new GTKFormat for the given locale.
    */
  public static GTKFormat newGTKFormat(String formatName, Locale locale) {
    return GTKUtil.newGTKFormat(formatName, locale);
  }

  /**
   * A null, blank or "$." name creates no format and leaves the variable's current format
   * untouched, and the method then returns null. Trimming happens first, so "  $.  " is skipped as
   * well.
   */
  protected static GTKFormat _applyFormat(Variable var, String formatName, Locale locale) {
    GTKFormat fmt = null;
    if (formatName != null) {
      formatName = formatName.trim();
      if (formatName.length() > 0 && !"$.".equals(formatName)) {
        fmt = newGTKFormat(formatName, locale);
      }
    }
    if (fmt != null) {
      var.setFormat(fmt);
    }
    return fmt;
  }

}

package com.ralnoro.models;

import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValidateArg;

import java.io.Serializable;
import java.util.Locale;

/**
 * Names an OLAP member by data source and unique name, plus a label that can hold text for several
 * locales.
 */
public class OLAPMemberName implements OLAPMemberNameInterface, Serializable  {

   private DataSourceInterface dataSource;
   private String uniqueName;
   private LocalizableString label;

   /**
    * Creates an empty OLAP member name.
    */
   public OLAPMemberName() {
      init();
   }
   
   /**
    * Creates an OLAP member name with dataSource, uniqueName, label, and locale.
    * 
    * @param dataSource
    *            The DataSource object
    * @param uniqueName
    *            A string that is the unique name of the OLAP cell member
    * @param label
    *            A string label for the OLAP cell
    * @param locale
    *            The locale for which the label is defined.
    */
   public OLAPMemberName(DataSourceInterface dataSource, String uniqueName, String label, Locale locale) {
      // init must run first, because setLabel(String, Locale) writes into the label object that
      // init creates.
      init();
      setDataSource(dataSource);
      setUniqueName(uniqueName);
      setLabel(label, locale);
   }

   private void init() {
      this.label = new LocalizableString();
   }

   /**
    * Returns the data source of the OLAP member.
    * @return The data source
    */
   public DataSourceInterface getDataSource() {
      return dataSource;
   }

   /**
    * Sets the data source.
    * @param dataSource The DataSource
    */
   public void setDataSource(DataSourceInterface dataSource) {
      this.dataSource = dataSource;
   }

   /**
    * Returns the unique name of the OLAP member.
    * @return The OLAP member identifier
    */
   public String getUniqueName() {
      return uniqueName;
   }

   /**
    * Sets the unique name of the OLAP member.
    * @param uniqueName The OLAP member identifier
    */
   public void setUniqueName(String uniqueName) {
      this.uniqueName = uniqueName;
   }

   /**
    * Returns the label of the OLAP member.
    * @param locale The locale used
    * @return The OLAP member label
    */
   public String getLabel(Locale locale) {
      return label.getText(locale);
   }

   /**
    * Returns a copy of the label's LocalizableString.
    * 
    * @return The label
    */
   public LocalizableString getLabel() {
      try {
         // Returns a copy, so the caller's changes do not reach this member name. This is null if
         // cloning fails.
         return (LocalizableString)label.clone();
      }
      catch (CloneNotSupportedException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Sets the Localizable string.
    * @param label The label that must not be null.
    */
   public void setLabel(LocalizableString label) {
      ValidateArg.notNull(label, "label");
      this.label = label;
   }

   /**
    * Sets the label for the given locale.
    * @param label The string label
    * @param locale The Locale object
    */
   public void setLabel(String label, Locale locale) {
      // Unlike the LocalizableString overload, this one checks both the text and the locale for
      // null.
      ValidateArg.notNull(label, "label");
      ValidateArg.notNull(locale, "locale");
      this.label.setText(label, locale);
   }

   public boolean equals(Object o) {
      if (o instanceof OLAPMemberNameInterface) {
         OLAPMemberNameInterface other = (OLAPMemberNameInterface)o;

         // Two members match only when the data source, the unique name and the labels for every
         // locale all match.
         if (!Util.equal(getDataSource(), other.getDataSource()))
            return false;

         if (!Strings.equal(getUniqueName(), other.getUniqueName(), true, false))
            return false;

         if (!Util.equal(getLabel(), other.getLabel()))
            return false;

         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns the OLAPMemberName in string format.
    * @return The unique name as the OLAP member name string
    */
   public String toString() {
      // Only the unique name is shown. The data source and label are left out.
      return getUniqueName();
   }

   /**
    * Built from the same three fields that equals compares. A null field adds nothing to the sum.
    */
   public int hashCode() {
      int ret = 0;

      // getLabel returns a fresh copy on each call and may return null, which is why it is checked
      // before use.
      if (getLabel() != null)
         ret += getLabel().hashCode();

      if (getUniqueName() != null)
         ret += getUniqueName().hashCode();

      if (getDataSource() != null)
         ret += getDataSource().hashCode();

      return ret;
   }

}

package com.ralnoro.models;

import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.LocalizableString;

import java.util.Locale;

/**
 * Names a member of an OLAP data source: its unique name and its label by locale.
 */
public interface OLAPMemberNameInterface {

   DataSourceInterface getDataSource();

   String getUniqueName();

   /**
    * Returns the labels of all locales.
    */
   LocalizableString getLabel();

   /**
    * Returns the label for a locale.
    */
   String getLabel(Locale locale);
}

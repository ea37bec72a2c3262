package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.batch.BatchDriverOptions;
import com.ralnoro.text.Message;

import org.apache.commons.cli.Option;

/**
 * This class is intended to hold options which are used by one or
 * more promotion driver classes.
 * 
 * These options include install, package, types and excludeSubTypes.
 */
@SASScope
public class AbstractPromotionDriverOptions extends BatchDriverOptions
{
   public static final String OPTION_NOEXECUTE = "noexecute";
   public static final String OPTION_PACKAGE = "package";
   public static final String OPTION_TYPES = "types";
   public static final String OPTION_EXCLUDE_SUBTYPES = "excludeSubTypes";
   public static final String OPTION_INSTALL = "install";
   
   /**
    * Creates a new AbstractPromotionDriverOptions instance that
    * will support all available options.
    */
   public AbstractPromotionDriverOptions ()
   {
      // A null list means every option is supported.
      this(null);
   }
   
   public AbstractPromotionDriverOptions (String[] supportedOptions)
   {
      super();

      Option option;
      
      // The install option is always available.
      option = new Option(AbstractPromotionDriverOptions.OPTION_INSTALL,
            RB.getStringResource("AbstractPromotionDriverOptions.Install.Desc.txt"));
      // Added whatever supportedOptions holds.
      addOption(option);

      if (isOptionSupported(supportedOptions, OPTION_PACKAGE))
      {
         option = new Option(AbstractPromotionDriverOptions.OPTION_PACKAGE, true,
               RB.getStringResource("AbstractPromotionDriverOptions.Package.Desc.txt"));
         option.setArgName(RB.getStringResource("AbstractPromotionDriverOptions.Package.ArgName.txt"));
         // Required whenever supported, so commons-cli parsing fails with MissingOptionException
         // if it is absent.
         option.setRequired(true);
         addOption(option);
      }

      if (isOptionSupported(supportedOptions, OPTION_TYPES))
      {
         // The example is inserted into the localized description; its comma-separated quoted form
         // matches how getValuesAsList splits the types value.
         String example = "-types \"StoredProcess,InformationMap,Report\"";
         option = new Option(AbstractPromotionDriverOptions.OPTION_TYPES, true,
               Message.format(RB.getResources(), "AbstractPromotionDriverOptions.Types.Desc.fmt.txt",
                     example));
         option.setArgName(RB.getStringResource("AbstractPromotionDriverOptions.Types.ArgName.txt"));
         option.setRequired(false);
         addOption(option);
      }

      if (isOptionSupported(supportedOptions, OPTION_EXCLUDE_SUBTYPES))
      {
         option = new Option(AbstractPromotionDriverOptions.OPTION_EXCLUDE_SUBTYPES, RB
               .getStringResource("AbstractPromotionDriverOptions.ExcludeSubTypes.Desc.txt"));
         option.setRequired(false);
         addOption(option);
      }
   
   }
   
   private boolean isOptionSupported (String[] optionNames, String name)
   {
      // null supports every option; an empty array supports none of the optional ones, leaving
      // only install.
      if (optionNames == null)
      {
         return true;
      }
      
      int len = optionNames.length;
      for (int i = 0; i < len; i++)
      {
         String optionName = optionNames[i];
         // Exact, case-sensitive match; a null element throws NullPointerException.
         if (optionName.equals(name))
         {
            return true;
         }
      }
      
      // The supported option names array was provided, and the option was not found.
      return false;
   }
   
   /**
    * Returns the fully qualified batch command option name
    * (e.g. -params), if the given optionName is non-null and
    * has a non-zero length.
    * 
    * @param optionName the name of the option.
    * @return the fully qualified option name.
    */
   public static String getFullyQualifiedOptionName (String optionName)
   {
      // e.g. "params" gives "-params"; null and "" are returned unchanged.
      return (optionName != null && optionName.length() > 0 ? "-" + optionName : optionName);
   }
}

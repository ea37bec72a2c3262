package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.batch.BatchDriver;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.ParseException;

/**
 * <p>Provides the basic behavior expected from a promotion driver class.</p>
 */
@SASScope
public abstract class AbstractPromotionDriver extends BatchDriver
{
   /**
    * A type name containing this character is treated as already naming a subtype and is not
    * expanded.
    */
   private static final char SUBTYPE_SEPARATOR = '.';

   protected boolean _install = false;
   protected boolean _noExecute = false;

   protected String _packageFileName = null;
   protected File _packageFile = null;
   protected List<String> _filteredTypes = null;
   /**
    * Subtypes are included by default; the excludeSubTypes option turns this off.
    */
   protected boolean _includeSubTypes = true;
   protected boolean _initialized = false;

   /**
    * Creates a new AbstractPromotionDriver instance.
    */
   public AbstractPromotionDriver ()
   {
      // Set before initialize, which passes _logContextName to Log.initAlreadyConfiguredLogger.
      setLogContextName ("com.ralnoro.metadata.promotion");
   }
   
   /**
    * Initializes the driver, the logger and the workspace.
    * 
    * @throws ServiceException
    * @throws LogicalTypeException
    * @throws RemoteException
    */
   public void initialize () throws ServiceException, LogicalTypeException, RemoteException
   {
      // skip if already initialized.
      if (_initialized) 
      {
         return;
      }
      
      super.initialize ();
      
      Log.initAlreadyConfiguredLogger (_logContextName, _logFileName);
      initializeWorkspace ();
      addRepositoryDefinition ();
      
      // Set only after every step succeeds, so a failure leaves the driver uninitialized and a
      // later call repeats all steps, including super.initialize.
      _initialized = true;
   }
   
   /**
    * Names the metadata server's foundation repository to the information service, as the
    * Workspace's logon does for its repositories: the paths of the objects begin with that name.
    */
   private void addRepositoryDefinition () throws ServiceException, RemoteException
   {
      InformationServiceInterface informationService = CorePlatformServices.getInformationService ();
      RepositoryInterface foundation = _server == null ? null : _server.getFoundationRepository ();
      if (informationService == null || !(foundation instanceof OMIRepositoryInterface))
         return;
      String name = ((OMIRepositoryInterface) foundation).getDefaultRepositoryName ();
      RepositoryDef definition = new RepositoryDef (_server.getHost (), String.valueOf (_server.getPort ()),
         _server.getDomain (), name, "omi", name);
      definition.setAuto (true);
      informationService.addRepositoryDef (definition);
   }

   /**
    * This method is intended to allow subclasses to set
    * their own default logging.
    */
   protected List<DefaultLoggingContext> getDefaultLoggingContexts ()
   {
      return Collections.emptyList();
   }

   /**
    * Sets the values for types, excludeSubTypes, install, noexecute, debug
    * and package from the command line.
    */
   @Override
   protected void parse (String[] args) throws ParseException, MissingOptionException
   {
      super.parse(args);
      // With help requested, the remaining options are not read and the fields keep their
      // defaults.
      if (_help)
         return;

      String types = _commandLine.getOptionValue(AbstractPromotionDriverOptions.OPTION_TYPES);
      if (types != null)
      {
         // Replaces any list given earlier through setFilteredTypes.
         _filteredTypes = getValuesAsList(types);
      } 
      
      if (_commandLine.hasOption(AbstractPromotionDriverOptions.OPTION_EXCLUDE_SUBTYPES))
      {
         _includeSubTypes = false;
      }

      if (_commandLine.hasOption(AbstractPromotionDriverOptions.OPTION_INSTALL))
         _install = true;

      _noExecute = _commandLine.hasOption(AbstractPromotionDriverOptions.OPTION_NOEXECUTE);
      _debug = _commandLine.hasOption("debug");

      if (_commandLine.hasOption(AbstractPromotionDriverOptions.OPTION_PACKAGE))
      {
         // Goes through setPackageFileName so _packageFile is derived from the name too.
         setPackageFileName(_commandLine.getOptionValue(AbstractPromotionDriverOptions.OPTION_PACKAGE));
      }
   }
   
   public final void setSupportedTypes (List supportedTypes)
   {
      // Always throws; filtered types are set only through setFilteredTypes.
      throw new UnsupportedOperationException("This method is not supported.  Use setFilteredTypes instead.");
   }

   /**
    * Sets the filtered types.
    * 
    * @param filteredTypes the list of filteredTypes.
    */
   public void setFilteredTypes (List<String> filteredTypes)
   {
      // The list is kept, not copied; configureFilteredPublicTypes may append subtypes to it, so
      // it must be modifiable.
      _filteredTypes = filteredTypes;
   }
   
   /**
    * Returns the list of filtered types represented as
    * strings.
    * 
    * @return the list of filtered types represented as strings.
    */
   public List<String> getFilteredTypes ()
   {
      // Callers get an empty list or a copy, so their changes never reach the driver.
      if (_filteredTypes == null) return Collections.emptyList();
      else return new ArrayList<String>(_filteredTypes);
   }

   /**
    * Sets whether noexecute mode is on.
    * 
    * @param noexecute <code>true</code> to turn on noexecute mode.
    */
   public void setNoExecute (boolean noexecute)
   {
      _noExecute = noexecute;
   }

   /**
    * Returns the package file name.
    */
   public String getPackageFileName ()
   {
      return _packageFileName;
   }

   /**
    * Sets the package file to the given fileName
    * 
    * @param fileName the file name to set.
    */
   public void setPackageFileName (String fileName)
   {
      _packageFileName = fileName;
      _packageFile = PromotionUtil.createPromotionFile(_packageFileName,
                     ".spk", null, false);
   }

   /**
    * Returns the package file reference.
    * 
    * @return the package file reference.
    */
   public File getPackageFile ()
   {
      return _packageFile;
   }

   /**
    * Sets the package file to the given
    * <code>File</code> instance.  If the file is
    * non-null, its name is used as the package file name as well.
    * 
    * @param packageFile the File to use.
    */
   public void setPackageFile (File packageFile)
   {
      _packageFile = packageFile;
      if (packageFile != null)
         _packageFileName = packageFile.getName();
   }
   
   protected static List<String> getValuesAsList (String values)
   {
      if (values == null) return null;
      
      // Tokens split on commas and spaces; the set drops duplicates and loses order, e.g. "A, B,A"
      // gives A and B in either order. A blank string gives an empty list, not null.
      Set<String> typesSet = new HashSet<String>(5);
      StringTokenizer st = new StringTokenizer (values, ", ");
      while (st.hasMoreTokens())
      {
        String token = st.nextToken();
        if (token.length() > 0)
        {
           typesSet.add(token);
        }
      }
      return new ArrayList<String>(typesSet);
   }

   protected static List<String> getValuesAsList (String[] values)
   {
      if (values == null) return null;
      
      List<String> typesList = new ArrayList<String>(values.length);
      for (int i = 0; i < values.length; i++)
      {
         // Keeps order and duplicates and trims each entry; a null element throws
         // NullPointerException.
         typesList.add(values[i].trim());
      }
      return typesList;
   }
   
   protected static void addOptionAndValue (StringBuilder sb, String optionName, String value)
   {
      sb.append (AbstractPromotionDriverOptions.getFullyQualifiedOptionName(optionName));
      if (value != null)
      {
         sb.append (" ");
         // The value is wrapped in double quotes; e.g. ("package", "a.spk") appends -package
         // "a.spk" and a trailing space. A null value appends the option alone.
         sb.append ("\"").append(value).append("\"");
      }
      sb.append (" ");
   }
   
   protected static void addOptionAndValues (StringBuilder sb, String optionName, List<String> values)
   {
      sb.append (AbstractPromotionDriverOptions.getFullyQualifiedOptionName(optionName));
      if (values != null && values.size() > 0)
      {
         for (String s : values)
         {
            sb.append (" ");
            sb.append ("\"").append(s).append("\"");
         }
      }
      sb.append (" ");
   }
   
   
   protected static String addValuesToString (List<String> values)
   {
      StringBuilder sb = new StringBuilder();
      int len = values.size();
      for (int i = 0; i < len; i++)
      {
         // e.g. ["A", "B"] gives "A,B"; an empty list gives "", a null list throws.
         if (i > 0) sb.append(",");
         sb.append(values.get(i));
      }
      return sb.toString();
   }
   
   
   protected static String getDisplayableProfileName (PromotionInterface operation)
   {
      String profileName = operation.getProfileName();
      if (profileName != null)
      {
         String fileSeparator = System.getProperty("file.separator");
         // Reduced to the file name only if the path contains the platform separator and the file
         // exists.
         if (profileName.lastIndexOf(fileSeparator) > -1)
         {
            File profile = new File (profileName);
            if (profile.exists())
            {
               profileName = profile.getName();
            }
         }
         
         String profileExtension = ".swa";
         if (profileName.endsWith(profileExtension))
         {
            // indexOf finds the first ".swa", so "prod.swa" becomes "prod" and "a.swa.swa" becomes
            // "a"; a name that is just ".swa" is kept because index is 0.
            int index = profileName.indexOf (profileExtension);
            if (index > 0)
            {
               profileName = profileName.substring(0, index);
            }
         }
      }
      return profileName;
   }
   
   
   /**
    * This method processes the list of filtered types adding subTypes where applicable.
    * 
    * @return a copy of the filtered types, or <code>null</code> if none are set.
    */
   protected List<String> configureFilteredPublicTypes () throws ServiceException, LogicalTypeException, RemoteException
   {
      if (_filteredTypes == null) return null;

      // Subtypes are added only for a MetadataServerInterface server; otherwise a copy of the list
      // is returned unchanged.
      if (_server instanceof MetadataServerInterface)
      {
         Map<String, TypeDescriptorInterface> typesMap = ((MetadataServerInterface) _server)
               .getTypeDictionaryMap();

         // Loops over a snapshot so that subtypes appended below neither disturb the loop nor are
         // expanded in turn.
         Object[] types = _filteredTypes.toArray();
         int length = types.length;

         for (int i = 0; i < length; i++)
         {
            String typeName = (String) types[i];

            // Check if the public type is already qualified as a sub-type.
            if (typeName.indexOf(SUBTYPE_SEPARATOR) < 0)
            {
               List<String> subTypeList = getSubTypes(typesMap, typeName);
               if (subTypeList != null)
               {
                  for (String name : subTypeList)
                  {
                     // Skips names already present, including ones added for an earlier type.
                     if (!_filteredTypes.contains(name))
                     {
                        _filteredTypes.add(name);
                     }
                  }
               }
            }
         }
      }
      
      // Returns a copy; _filteredTypes itself keeps the added subtypes, so a later call finds them
      // already present.
      return (_filteredTypes == null ? null : new ArrayList<String>(_filteredTypes));
   }

   private List<String> getSubTypes (Map<String, TypeDescriptorInterface> typesMap, String typeName)
   {
      List<String> subTypeList = null;
      for (String subTypeName : typesMap.keySet())
      {
         // Matching is by prefix: every dictionary key that begins with typeName followed by the
         // separator is collected.
         if (subTypeName.indexOf(SUBTYPE_SEPARATOR) > -1 && subTypeName.startsWith(typeName + SUBTYPE_SEPARATOR))
         {
            if (subTypeList == null)
               subTypeList = new ArrayList<String>();
            subTypeList.add(subTypeName);
         }
      }
      return subTypeList;
   }
}

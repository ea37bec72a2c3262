package com.ralnoro.metadata.promotion;

import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SectionedPropertyList;
import com.ralnoro.storage.editableproperties.SectionedPropertyMap;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PropertiesManager is a class for managing the localizable and substitution properties that
 * can be associated with a package of objects that is being imported/exported.
 */
public class PropertiesManager
{
	/**
	 * The *Map fields hold properties loaded from files by readProperties for an import, while the
	 * *List fields are built up during an export and written out by writeProperties; the two sides
	 * never share an object.
	 */
	private Log _log;
	private PromotionInterface _operation;

	/**
	 * Only consulted in readProperties; when true, every additional locale file beside the default
	 * one is loaded into _multiLocaleProperties.
	 */
	private boolean _useMultiLocaleProperties = false;
	private SectionedPropertyMap _localizedPropertyMap = null;
	private SectionedPropertyList _localizedPropertyList;

	// Used to maintain a map of additional multi-locale properties
	private Map<Locale, SectionedPropertyMap> _multiLocaleProperties = null;

	private SectionedPropertyMap _substitutionPropertyMap = null;
	private SectionedPropertyList _substitutionPropertyList;

	// These parameters tell us whether to process the localizable and
	// substitution properties when we export and import objects.
	private boolean _processLocalizableProperties = false;
	/**
	 * By default substitution properties are processed and localizable properties are not; the
	 * setters change both the process flag and the default/external choice together.
	 */
	private boolean _processSubstitutionProperties = true;

	// These flags specify whether we should use the default or external
	// property files for the localizable and substitution properties for
	// the package.  When using the default property files, the property
	// files are created within the package; otherwise, external property
	// files are created alongside the package file.
	private boolean _useDefaultLocalizableProperties = true;
	private boolean _useDefaultSubstitutionProperties = true;

	// File name for the package-level substitution property file when
	// the _useDefaultSubstitutionProperties flag is set to false.  If 
	// the _substitutionPropertiesFileName is set to null, then use the
	// default naming scheme for the property file.
	private String _substitutionPropertiesFileName = null;

	// Locale directory name for the package-level localizable property files
	// when the _useDefaultLocalizableProperties flag is set to false.  If
	// the _localizablePropertiesDirName is set to null, then use the default
	// naming scheme for the property files.
	private String _localizablePropertiesDirName = null;

	// This flag specifies whether the user wants to be prompted to edit the
	// substitution values before importing the package.
	private boolean _prompting = false;

	/**
	 * Both handlers are created lazily on first use and then reused for the lifetime of this
	 * manager.
	 */
	private ConnectionPropertiesHandler _connectionHandler = null;
	private SubstitutionPropertiesHandler _substitutionHandler = null;

	/* Additional properties file names */
	private static final String LOCALIZABLE_PROPERTIES_FILE = "LocalizedProperties.locprop";
	private static final String SUBSTITUTION_PROPERTIES_FILE = "SubstitutionProperties.subprop";


	/**
	 * Constructs a new <code>PropertiesManager</code>.
	 * @param operation The promotion operation interface.
	 */
	public PropertiesManager(PromotionInterface operation) {
		_operation = operation;
		_log = _operation.getLogger();
	}


	/**
	 * Get the promotion operation.
	 * 
	 * @return The promotion operation interface.
	 */
	public PromotionInterface getPromotionOperation() {
		return _operation;
	}
	

	/**
	 * Checks whether the substitution properties have been loaded.
	 * @return A boolean value indicating whether the substitution properties have
	 * been loaded.
	 */
	protected boolean loadedSubstitutionProperties() {
		return (_substitutionPropertyMap != null);
	}


	/**
	 * Clears the localizable and substitution property lists.
	 */
	protected void clearPropertyLists() {
		_localizedPropertyList = null;
		_substitutionPropertyList = null;
	}

	
	/**
	 * Read the object-specific connection properties from the substitution properties
	 * to reconstruct the connection objects that had been replaced and stored there
	 * during the export.
	 * @throws MetadataPromotionException if an error occurs during the read.
	 */
	protected void readConnections() throws MetadataPromotionException {
		// Nothing is read until readProperties has produced a substitution map; without one this
		// is a silent no-op.
		if (_substitutionPropertyMap != null) {
			getConnectionHandler().readConnectionsFromPropertyList(
					_substitutionPropertyMap);
		}
	}


	/**
	 * Write the object-specific connection properties to the substitution properties.
	 * @throws MetadataPromotionException if an error occurs during the write.
	 */
	protected void writeConnections() throws MetadataPromotionException {
		if (isProcessingSubstitutionProperties()) {
			// Builds the lists if needed so the connection entries are added to a list that
			// already has the package-level top section.
			initializePropertyLists();
			getConnectionHandler().writeConnectionsToPropertyList(
					_substitutionPropertyList);
		}
	}


	/**
	 * Initialize the localizable and substitution property lists with the
	 * package-level properties, if they have not been created yet.
	 */
	private void initializePropertyLists() {
		// Each list is built only once; clearPropertyLists sets them back to null so the next call
		// starts fresh with current package properties.
		if (_localizedPropertyList == null || _substitutionPropertyList == null) {
			// Add all of the object-level localizable properties into the tree
			if (_localizedPropertyList == null) {
				PropertyList packagePropertyList = getPackageProperties();
				_localizedPropertyList = new SectionedPropertyList("SAS package localizable properties");
				SubstitutionPropertiesHandler.generateLocpropInstructions(packagePropertyList);
				// The unnamed "" section is the top-level section that validatePackageProperties
				// reads back on import to compare PackageUUID.
				_localizedPropertyList.addSection("", packagePropertyList);
			}

			// Add all of the object-level substitution properties into the tree
			if (_substitutionPropertyList == null) {
				// A separate PropertyList instance is fetched here so the two lists never share
				// the same top-level section object.
				PropertyList packagePropertyList = getPackageProperties();
				_substitutionPropertyList = new SectionedPropertyList(
						RB.getStringResource("PropertiesManager.SubstitutionPropertiesComment.txt"));
				SubstitutionPropertiesHandler.generateSubpropInstructions(packagePropertyList);
				_substitutionPropertyList.addSection("", packagePropertyList);
			}
		}
	}


	/**
	 * This method is used to write the initial export descriptors to the
	 * localizable and substitution property lists.
	 */
	protected void exportSubstitutions() {
		if (isProcessingLocalizableProperties() || isProcessingSubstitutionProperties()) {
			// Both lists are created even when only one kind of property is being processed.
			initializePropertyLists();
			getSubstitutionHandler().exportSubstitutions(
					_localizedPropertyList, _substitutionPropertyList);
		}
	}


	/**
	 * This method is used to apply the loaded localizable and substitution
	 * properties which specify the object descriptors.
	 * 
	 * @return The return code from the substitution handler, or 0 if no
	 * properties are being processed.
	 */
	protected int importSubstitutions() {
		int rc = 0;
		if (isProcessingLocalizableProperties() || isProcessingSubstitutionProperties()) {
			// Any of the three maps may be null here, for example the localized map when
			// localizable properties are embedded and therefore not loaded by readProperties.
			rc = getSubstitutionHandler().importSubstitutions(
					_localizedPropertyMap, _substitutionPropertyMap, _multiLocaleProperties);
		}
		return rc;
	}


	/**
	 * Validate the substitutions when performing an import.
	 * @return The return code from the substitution handler, or 0 if
	 * substitution properties are not being processed.
	 */
	protected int validateSubstitutions() {
		int rc = 0;
		if (isProcessingSubstitutionProperties()) {
			rc = getSubstitutionHandler().validateSubstitutions(
					_substitutionPropertyMap);
		}
		return rc;
	}

	
	/**
	 * Get a map containing the registered substitutions for the package. The
	 * returned map contains a list of {@link SubstitutionInterface}s for each
	 * {@link SubstitutionTypeInterface} that exists in the substitution
	 * properties. To get the substitutions for a given type, use the method
	 * {@link #getSubstitutions(SubstitutionTypeInterface)}.
	 *
	 * @return A map containing a list of {@link SubstitutionInterface}s for
	 * each {@link SubstitutionTypeInterface} that exists in the substitution
	 * properties, or null if no substitution properties are available.
	 * @throws MetadataPromotionException if an error occurs while computing
	 * the substitutions.
	 */
	public Map<SubstitutionTypeInterface, List<SubstitutionInterface>>
	getSubstitutions() throws MetadataPromotionException
	{
		// Returns null rather than an empty map; getSubstitutions(type) turns that into an empty
		// list.
		if (_substitutionPropertyMap != null && isProcessingSubstitutionProperties()) {
			return getSubstitutionHandler().getRegisteredSubstitutions(_substitutionPropertyMap);
		}
		return null;
	}
	

	/**
	 * Add custom-defined substitutions.
	 * @throws MetadataPromotionException if an error occurs while computing the substitutions.
	 */
	protected void addCustomDefinedSubstitutions() throws MetadataPromotionException {
		getSubstitutionHandler().addCustomDefinedSubstitutions();
	}


	/**
	 * Gets the registered substitutions for the specified substitution type.
	 * The value(s) for the substitution type are found in the substitution
	 * properties from the package.
	 * <p>
	 * The type parameter is the substitution type. To get a complete list of
	 * substitutions for the package, use the method {@link #getSubstitutions()}.
	 *
	 * @param type The substitution type.
	 * @return A list of the {@link SubstitutionInterface}s for the specified type.
	 * @throws MetadataPromotionException if an error occurs while computing the
	 * substitutions.
	 */
	public List<SubstitutionInterface> getSubstitutions(
			SubstitutionTypeInterface type)
		throws MetadataPromotionException
	{
		List<SubstitutionInterface> values = null; // first get the substitutions
		Map<SubstitutionTypeInterface, List<SubstitutionInterface>> substitutionMap = getSubstitutions();
		if (substitutionMap != null)
			values = substitutionMap.get(type);
		if (values == null)
			return Collections.emptyList();
		// A copy is returned so callers can change the list without altering the map returned by
		// the handler.
		return new ArrayList<SubstitutionInterface>(values); // return a clone of the list
	}


	/**
	 * This method is used to create an object-specific substitution property.
	 * @param importItem The import item that is to be associated to the new 
	 * substitution property (this can be null).
	 * @param propertyName The name of the substitution property.
	 * @param propertyValue The value of the substitution property.
	 */
	public void createSubstitutionProperty(ImportItemInterface importItem,
			String propertyName, String propertyValue)
	{
		// Silently ignored when no substitution map has been loaded.
		if (isProcessingSubstitutionProperties() && _substitutionPropertyMap != null) {
			getSubstitutionHandler().createSubstitutionProperty(
					_substitutionPropertyMap, importItem, propertyName, propertyValue);
		}
	}


	/**
	 * This method is used to fetch an object-specific substitution property.
	 * @param importItem The import item that is associated with the substitution 
	 * property (this can be null).
	 * @param propertyName The name of the substitution property.
	 * @return The value for the matching substitution property.
	 */
	public String getSubstitutionPropertyValue(ImportItemInterface importItem,
			String propertyName)
	{
		if (isProcessingSubstitutionProperties() && _substitutionPropertyMap != null){
			return getSubstitutionHandler().getSubstitutionPropertyValue(
					_substitutionPropertyMap, importItem, propertyName);
		}
		return null;
	}


	/**
	 * This method is used to remove an object-specific substitution property.
	 * @param importItem The import item that is to be associated with the 
	 * substitution property (this can be null).
	 * @param propertyName The name of the substitution property.
	 */
	public void removeSubstitutionProperty(ImportItemInterface importItem,
			String propertyName)
	{
		if (isProcessingSubstitutionProperties() && _substitutionPropertyMap != null) {
			getSubstitutionHandler().removeSubstitutionProperty(
					_substitutionPropertyMap, importItem, propertyName);
		}
	}


	/**
	 * This method is used to apply the framework-defined substitutions
	 * and the name localization changes to the import items.
	 * @param importItems The collection of import items that are associated with
	 * the package.
	 * @throws MetadataPromotionException if an error occurs while applying the
	 * framework substitutions.
	 */
	protected void applyInitialSubstitutions(List importItems)
		throws MetadataPromotionException {
		// apply substitutions for the framework-managed special cases
		if (isProcessingSubstitutionProperties() && _substitutionPropertyMap != null) {
			getSubstitutionHandler().applyFrameworkSubstitutions(
					_substitutionPropertyMap, importItems);
		}
		// also apply the name localization changes
		if (isProcessingLocalizableProperties() && _localizedPropertyMap != null) {
			getSubstitutionHandler().applyNameLocalizationChanges(
					_localizedPropertyMap, importItems);
		}
	}


	/**
	 * Set a flag specifying whether we will process the localizable properties
	 * associated with objects that are being imported/exported.  If we are
	 * processing the localizable properties, then specify whether an external
	 * properties file will be used, instead of a file embedded in the SAS package.
	 * 
	 * @param process A boolean value specifying whether we will process the localizable
	 * properties for the import or export.
	 * @param externalPropFile A boolean value specifying whether the externally saved
	 * localized properties file will be used for the import or export.
	 */
	public void setProcessLocalizableProperties(boolean process, boolean externalPropFile) {
		_processLocalizableProperties = process;
		// The stored flag is the inverse of the argument: true for externalPropFile means the
		// default embedded file is not used.
		_useDefaultLocalizableProperties = !externalPropFile;
	}


	/**
	 * This method is used to determine whether the user has asked us to process
	 * the localizable properties.
	 * @return A boolean value indicating whether we will process the localizable properties.
	 */
	public boolean isProcessingLocalizableProperties() {
		return _processLocalizableProperties;
	}


	/**
	 * Set a flag specifying whether we will process the substitution properties
	 * associated with objects that are being imported/exported.  If we are
	 * processing the substitution properties, then specify whether an external
	 * properties file will be used, instead of a file embedded in the SAS package.
	 * 
	 * @param process A boolean value specifying whether we will process the substitution
	 * properties for the import or export.
	 * @param externalPropFile A boolean value specifying whether the externally saved
	 * substitution properties file will be used for the import or export.
	 */
	public void setProcessSubstitutionProperties(boolean process, boolean externalPropFile) {
		_processSubstitutionProperties = process;
		_useDefaultSubstitutionProperties = !externalPropFile;
	}


	/**
	 * This method is used to determine whether the user has asked us to process
	 * the substitution properties.
	 * @return A boolean value indicating whether we will process substitution properties.
	 */
	public boolean isProcessingSubstitutionProperties() {
		return _processSubstitutionProperties;
	}


	/**
	 * Set the external file name for the package-level substitution property file.
	 * @param fileName The file name.
	 */
	protected void setUserDefinedSubstitutionFile(String fileName) {
		_substitutionPropertiesFileName = fileName;
	}


	/**
	 * Set the external directory name for the package-level localizable property files.
	 * @param dir The directory name.
	 */
	protected void setUserDefinedLocalizablePropertiesDirectory(String dir) {
		_localizablePropertiesDirName = dir;
	}


	/**
	 * Set the flag indicating whether multiple additional locales will keep
	 * track of property values. When set, the additional locale files are
	 * read when the properties are loaded.
	 * 
	 * @param flag A boolean value indicating whether multiple additional locales
	 * will keep track of property values.
	 */
	public void setUseMultiLocaleProperties(boolean flag) {
		_useMultiLocaleProperties = flag;
		// Each call replaces the map, so any locale maps loaded earlier are discarded; call this
		// before readProperties.
		if (flag) {
			_multiLocaleProperties = new HashMap<Locale, SectionedPropertyMap>();
		}
		else {
			_multiLocaleProperties = null;
		}
	}


	/**
	 * Set the flag indicating whether we will prompt for edits of the substitution
	 * values before starting the import process.
	 * @param prompt A boolean value indicating whether we will prompt for edits
	 * of the substitution values before importing the package.
	 */
	public void setPromptForSubstitutions(boolean prompt) {
		_prompting = prompt;
	}


	/**
	 * This method is used to determine whether the user has asked us to prompt
	 * for editing substitution values before importing the package.
	 * @return A boolean value indicating whether we should prompt for editing
	 * substitution values before importing the package.
	 */
	public boolean isPromptingForSubstitutions() {
		return _prompting;
	}


	/**
	 * This method fetches a PropertyMap in the _localizedPropertyMap that
	 * identifies the promotionItem by name and type.
	 * 
	 * @param promotionItem The promotion item for which we need the localizable property map.
	 * @return The localizable property map for the promotion item, or null if there
	 * is not a section matching the promotion item.
	 */
	public PropertyMap getLocalizablePropertyMap(PromotionItemInterface promotionItem) {
		return getPropertyMap(_localizedPropertyMap, promotionItem);
	}
	

	/**
	 * This method fetches a PropertyMap in the _substitutionPropertyMap that
	 * identifies the promotionItem by name and type.
	 * 
	 * @param promotionItem The promotion item for which we need the substitution property map.
	 * @return The substitution property map for the promotion item, or null if there
	 * is not a section matching the promotion item.
	 */
	public PropertyMap getSubstitutionPropertyMap(PromotionItemInterface promotionItem) {
		return getPropertyMap(_substitutionPropertyMap, promotionItem);
	}


	/**
	 * This method fetches a property map out of the given sectionedMap containing
	 * the properties that match the given promotion item.
	 * 
	 * @param sectionedMap Either the localizable or substitution property map.
	 * @param promotionItem The promotion item for which we need a property map.
	 * @return The property map at the section in the sectionedMap that corresponds to
	 * the promotion item, and null if there is no such section or if either of the two
	 * arguments to this method is null.
	 */
	private PropertyMap getPropertyMap(SectionedPropertyMap sectionedMap,
			PromotionItemInterface promotionItem)
	{
		if (sectionedMap != null && promotionItem != null) {
			Collection<String> sections = sectionedMap.getSections();
			// An empty sectioned map returns null without computing the object path.
			if (sections.size() > 0) {
				// For import items, use the original name to compute the path to
				// the section in the property map, so that a renamed item still
				// matches its section.
				String name;
				if (promotionItem instanceof ImportItemInterface) {
					name = ((ImportItemInterface) promotionItem).getOriginalName();
				}
				else {
					name = promotionItem.getName();
				}
			    // The path built from source path, name and public type must match the section
			    // names written at export for the lookup to succeed.
			    String objectPath = BIPTreeUtil.pathToString(promotionItem.getSourcePath(), name,
			    		promotionItem.getTypeInterface().getPublicType());
			    return sectionedMap.getSection(objectPath);
			}
		}
		return null;
	}


	/**
	 * This method is used to load and validate the localizable
	 * and substitution properties.
	 * 
	 * @return a return code of 0 or 4 indicating either
	 * success or warnings while reading the two
	 * properties files.
	 */
	protected int readProperties() {
		// Each step ORs in 0 or 4, so the result stays 0 or 4 no matter how many warnings occur.
		int rc = 0;

		/* load the localizable properties for the package */
		if (isProcessingLocalizableProperties() && !_useDefaultLocalizableProperties)
		{
			_log.info(RB.getStringResource("PropertiesManager.LoadingLocalizableProperties.txt"));
			File localizablePropertiesFile = null;
			if (_localizablePropertiesDirName != null) {
				String packageName = _operation.getPackageFile().getName();
				// For example "Sales.spk" becomes "Sales", and the file looked up is Sales.locprop
				// in the user-defined directory.
				if (packageName.endsWith(".spk"))
					packageName = packageName.substring(0, packageName.length()-".spk".length());
				// If there is an extracted property file it is assumed that it will
				// be named the same as the package file.
				localizablePropertiesFile = PromotionUtil.createPromotionFile(
						packageName, _localizablePropertiesDirName, ".locprop");
			}
			else {
				localizablePropertiesFile = PromotionUtil.createPromotionFile(
						null, ".locprop", _operation.getPackageFile().getPath(), false);
			}
			if (localizablePropertiesFile != null) {
				File localeDir = localizablePropertiesFile.getParentFile();
				// A file name with no parent directory is resolved against the current working
				// directory.
				if (localeDir == null) {
					localeDir = new File(System.getProperty("user.dir"));
				}

				String baseName = localizablePropertiesFile.getName();
				// The base name drops the extension so locale suffixes can be inserted, e.g.
				// "Sales" then "Sales_en_US.locprop".
				if (baseName.endsWith(".locprop"))
					baseName = baseName.substring(0, baseName.length()-".locprop".length());

				String defaultPropFilename = null;
				// If we have an extracted file, we load the most precise locale
				// file that we can for the default locale.  The two potential files
				// are the language-specific or the more refined language/country-specific
				// files.  For example, we will first look for MyDataMartLD_en_US.locprop
				// and then MyDataMartLD_en.locprop.  If the country is not specified in
				// the Locale, then we will only check for the language-specific file.
				List<File> propFiles = new ArrayList<File>(2);
				Locale locale = Locale.getDefault();
				if (locale.getLanguage().length() > 0) {
					if (locale.getCountry().length() > 0) {
						String propFilename = baseName+"_"+locale.getLanguage()+"_"+locale.getCountry() + ".locprop";
						propFiles.add(new File(localeDir, propFilename));
					}
					String propFilename = baseName+"_"+locale.getLanguage() + ".locprop";
					propFiles.add(new File(localeDir, propFilename));
				}
				else { // no language was specified
					// With no language in the default locale only the unsuffixed base file is
					// tried.
					String propFilename = baseName+".locprop";
					propFiles.add(new File(localeDir, propFilename));
				}

				Reader rdr = null;
				// Reset first so that finding no file leaves the map null and triggers the message
				// below.
				_localizedPropertyMap = null;
				// The first file that exists wins; the loop continues only when a file is not
				// found, so a read error on the more specific file does not fall back to the
				// language-only file.
				for (File propFile : propFiles) {
					try {
						// Use ASCII for the Charset when loading the file. The 
						// properties are already converted to generic escape
						// characters when the file was created, so using ASCII
						// ensures that the conversion will occur properly.
						rdr = new InputStreamReader(
								new FileInputStream(propFile), Charset.forName("US-ASCII"));
						_localizedPropertyMap = new SectionedPropertyMap();
						_localizedPropertyMap.load(rdr);
						rdr.close();
						defaultPropFilename = propFile.getName(); // remember the filename of the default locale file
						_log.info(Message.format(RB.getResources(),
								"PropertiesManager.LoadLocalizableProperties.fmt.txt",
								propFile.getPath()));
						rc |= validatePackageProperties(_localizedPropertyMap, defaultPropFilename);
					} catch (FileNotFoundException e) {
						_log.debug("Unable to find localizable properties file: " + propFile.getAbsolutePath());
						continue; // try the next properties file
					} catch (IOException e) {
						// A failed read drops the partially loaded map so no incomplete properties
						// are applied.
						_localizedPropertyMap = null;
						_log.warn(Message.format(RB.getResources(),
								"PropertiesManager.FileReadError.fmt.txt",
								propFile.getName()));
						rc |= 4;
					} catch (SecurityException e) {
						_log.warn(Message.format(RB.getResources(),
								"PropertiesManager.FileReadError.fmt.txt",
								propFile.getName()));
						rc |= 4;
					}
					break; // break on any condition other than FileNotFoundException
				}
				// A missing localizable file is only logged at info level and does not change the
				// return code.
				if (_localizedPropertyMap == null) {
					_log.info(Message.format(RB.getResources(),
							"PropertiesManager.NoLocalizableProperties.txt",
							Locale.getDefault().toString()));
				}
				
				if (_useMultiLocaleProperties) {
					// We will process the files if the name matches
					// the base name plus a locale string [_lang[_country]]
					String[] files = localeDir.list();
					// The base name and extension are quoted literally. With base name "Sales",
					// "Sales_fr.locprop" and "Sales_fr_CA.locprop" match; "Sales.locprop" and
					// "Sales_fra.locprop" do not.
					Pattern pattern = Pattern.compile("\\Q"+baseName+"\\E_(\\p{Alpha}{2})(_(\\p{Alpha}{2}))?\\Q"+".locprop"+"\\E");
					for (int i=0; files != null && i< files.length; i++) {
						// Compared case-insensitively, so the default file is skipped even if the
						// directory listing differs in case.
						if (defaultPropFilename != null && files[i].equalsIgnoreCase(defaultPropFilename)) {
							// The default locale file has already been processed
							continue;
						}
						Matcher m = pattern.matcher(files[i]);
						if (m.matches()) {
							// Since this file matches the pattern, we
							// assume that is contains a locale string
							// (i.e., xx_XX) that matches the name.
							String language = m.group(1).toLowerCase();
							String country = m.group(3);
							Locale fileLocale;
							if (country == null) {
								fileLocale = new Locale(language);
							}
							else {
								fileLocale = new Locale(language, country.toUpperCase());
							}
							if (fileLocale == null) {
								break;
							}
							try {
								File propFile = new File(localeDir, files[i]);
								// Use ASCII for the Charset when loading the file. The 
								// properties are already converted to generic escape
								// characters when the file was created, so using ASCII
								// ensures that the conversion will occur properly.
								rdr = new InputStreamReader(
										new FileInputStream(propFile), Charset.forName("US-ASCII"));
								SectionedPropertyMap localeMap = new SectionedPropertyMap();
								localeMap.load(rdr);
								rdr.close();
								// Two files that normalize to the same locale share one key, and
								// the one listed later replaces the earlier; directory listing
								// order is not defined.
								_multiLocaleProperties.put(fileLocale, localeMap);
								_log.info(Message.format(RB.getResources(),
										"PropertiesManager.LoadLocalizableProperties.fmt.txt",
										propFile.getPath()));
								rc |= validatePackageProperties(localeMap, files[i]);
							} catch (IOException e) {
								_log.warn(Message.format(RB.getResources(),
										"PropertiesManager.FileReadError.fmt.txt",
										files[i]));
								rc |= 4;
								// A read failure stops the remaining locale files, but maps
								// already loaded stay in _multiLocaleProperties.
								break; // stop processing the additional locale files
							} catch (SecurityException e) {
								_log.warn(Message.format(RB.getResources(),
										"PropertiesManager.FileReadError.fmt.txt",
										files[i]));
								rc |= 4;
								break; // stop processing the additional locale files
							}
						}
					}
				}
			}
		}

		/* load the substitution properties for the package */
		if (isProcessingSubstitutionProperties()) {
			_log.info(RB.getStringResource("PropertiesManager.LoadingSubstitutionProperties.txt"));
			// The handler is reset so state from an earlier load does not carry into this one.
			getSubstitutionHandler().reInitialize();
			// Cleared first so every failure path below leaves the map null and is reported at the
			// end.
			_substitutionPropertyMap = null;
			Reader rdr = null;
			File substitutionPropertiesFile = null;
			boolean loadedFromPackage = false;
			if (_useDefaultSubstitutionProperties) {
				try {
					// extract the packaged substitution properties file
					substitutionPropertiesFile = _operation.getContentHandler()
							.getFileFromPackage(SUBSTITUTION_PROPERTIES_FILE);
					loadedFromPackage = true;
				}
				catch (Exception ex) {
					// A missing embedded file is not treated as an error.
					_log.debug("Unable to load subsititution properties file from package");
					// A missing or unreadable embedded file still marks the load as coming from
					// the package, which yields an empty map below instead of a warning.
					loadedFromPackage = true; // set the flag so we have a blank property map in either case
				}
			}
			else if (_substitutionPropertiesFileName != null) {
				// using a user-defined external substitution property file
				substitutionPropertiesFile = PromotionUtil.createPromotionFile(
						_substitutionPropertiesFileName, ".subprop", 
						_operation.getPackageFile().getPath(), false);
			}
			else {
				// using the generated name for the external substitution property file
				substitutionPropertiesFile = PromotionUtil.createPromotionFile(
						null, ".subprop", _operation.getPackageFile().getPath(), false);
			}
			if (substitutionPropertiesFile != null) {
				try {
					// Use ASCII for the Charset when loading the package-embedded file.
					if (loadedFromPackage) {
						rdr = new InputStreamReader(
								new FileInputStream(substitutionPropertiesFile), 
								Charset.forName("US-ASCII")); 
					}
					else {
						// If we are loading the external property file,
						// then any non-ASCII characters are assumed to
						// have been added with the default encoding, and 
						// so the conversion to Unicode must be done with
						// the default Charset.
						rdr = new FileReader(substitutionPropertiesFile); 
					}
					_substitutionPropertyMap = new SectionedPropertyMap();
					_substitutionPropertyMap.load(rdr);
					rdr.close();

					if (loadedFromPackage) {
						_log.info(RB.getStringResource(
								"PropertiesManager.LoadSubstitutionPropertiesFromPackage.txt"));
					}
					else {
						_log.info(Message.format(RB.getResources(),
								"PropertiesManager.LoadSubstitutionProperties.fmt.txt",
								substitutionPropertiesFile.getPath()));
					}
					rc |= validatePackageProperties(_substitutionPropertyMap, substitutionPropertiesFile.getName());
				} catch (FileNotFoundException e) {
					// Thrown while opening the reader, before the map is created, so the map stays
					// null and the final check also warns.
					_log.warn(Message.format(RB.getResources(),
							"ImportHandler.FileNotFound.fmt.txt",
							substitutionPropertiesFile.toString()));
					rc |= 4;
				} catch (SecurityException e) {
					_log.warn(Message.format(RB.getResources(),
							"PropertiesManager.FileReadError.txt",
							substitutionPropertiesFile.toString()));
					rc |= 4;
				} catch (Exception e) {
					_substitutionPropertyMap = null;
					_log.warn(Message.format(RB.getResources(),
							"PropertiesManager.FileReadError.txt",
							substitutionPropertiesFile.toString()));
					rc |= 4;
				}
				finally {
					// Only the temporary copy extracted from the package is deleted, whether or
					// not the load succeeded; external files are left in place.
					if (loadedFromPackage && substitutionPropertiesFile != null)
						substitutionPropertiesFile.delete(); // delete the temporary property file
				}
			}
			else if (loadedFromPackage) {
				// We were trying to load the property list from the package and there was no file.
				_substitutionPropertyMap = new SectionedPropertyMap();
			}
			// Both a failed external load and a failed embedded load end here with a warning and
			// return code 4.
			if (_substitutionPropertyMap == null) {
				_log.warn(RB.getStringResource("PropertiesManager.NoSubstitutionProperties.txt"));
				rc |= 4;
			}
		}
		return rc;
	}


	/**
	 * This method is used to detect mismatched UUIDs for a package during an import.
	 * The UUIDs can differ for the package file versus the loaded localizable and
	 * substitution property files.  A warning return code is used when they differ.
	 * @param loadedProperties The properties being loaded for the package.
	 * @param filename The name of the property file that is being loaded.
	 * @return A return code of 0 or 4.
	 */
	private int validatePackageProperties(SectionedPropertyMap loadedProperties, String filename) {
		int rc = 0;
		
		PromotionPropertiesFile packageProperties = _operation.getPropertiesFile();

		PropertyMap map = loadedProperties.getSection(""); // fetch the top-level section
		// A mismatch is reported only when both sides carry a PackageUUID; if either side lacks it
		// the file is accepted with 0.
		if (packageProperties != null && map != null &&
			packageProperties.containsKey("PackageUUID") &&
			map.containsProperty("PackageUUID")) {
			if (!packageProperties.getProperty("PackageUUID").equals(
					map.getProperty("PackageUUID"))) {
				_log.warn(Message.format(RB.getResources(),
						"PropertiesManager.UUIDMismatch.fmt.txt", filename));
				rc = 4;
			}
		}
		
		return rc;
	}


	/**
	 * This method is used to write the localizable and substitution properties
	 * as well as to place them in the package.
	 * @throws IOException if an error occurs during the write.
	 */
	protected void writeProperties() throws IOException {
		// Nothing is written when the list was never built during this export.
		if (isProcessingLocalizableProperties() && _localizedPropertyList != null) {
			_log.info(RB.getStringResource("PropertiesManager.GeneratingLocalizableProperties.txt"));
			if (!_useDefaultLocalizableProperties) {
				File localizablePropertiesFile = getExternalLocalizablePropertiesFile();
				OutputStream os = new FileOutputStream(localizablePropertiesFile);
				// Use ASCII for the Charset when writing the properties.
				_localizedPropertyList.save(os, Charset.forName("US-ASCII")); 
				os.close();
				_log.info(Message.format(RB.getResources(),
						"PropertiesManager.CreatedLocalizableProperties.fmt.txt",
						localizablePropertiesFile.toString()));
			}
			// The embedded copy is always added, even when an external file was also written.
			addPropertiesFileToPackage(LOCALIZABLE_PROPERTIES_FILE, _localizedPropertyList);
		}
		if (isProcessingSubstitutionProperties() && _substitutionPropertyList != null) {
			_log.info(RB.getStringResource("PropertiesManager.GeneratingSubstitutionProperties.txt"));
			if (!_useDefaultSubstitutionProperties) {
				File substitutionPropertiesFile = getExternalSubstitutionPropertiesFile();
				OutputStream os = new FileOutputStream(substitutionPropertiesFile);
				// The external substitution file uses the platform default charset, paired with
				// the FileReader used to read it on import.
				_substitutionPropertyList.save(os, Charset.defaultCharset());
				os.close();
				_log.info(Message.format(RB.getResources(),
						"PropertiesManager.CreatedSubstitutionProperties.fmt.txt",
						substitutionPropertiesFile.toString()));
			}
			addPropertiesFileToPackage(SUBSTITUTION_PROPERTIES_FILE, _substitutionPropertyList);		
		}
	}


	/**
	 * This method is used to add the encoded localizable and substitution
	 * properties to the package.
	 * @param fileName the name of the file to be published to the package.
	 * @param propertyList a <code>PropertyList</code> containing the package properties.
	 * @throws IOException if an error occurs creating the package file
	 * entry for the properties or if there is an error saving the properties
	 * to that file.
	 */
	private void addPropertiesFileToPackage(String fileName, SectionedPropertyList propertyList)
		throws IOException {
		// add the properties to the package and delete the temporary property file
		ContentHandlerInterface contentHandler = _operation.getContentHandler();
		File connectionsFile = contentHandler.createFile(fileName);
		// The content handler removes this working file when the package is published, so it is
		// not left behind.
		contentHandler.deleteFileOnPublish(connectionsFile);
		OutputStream os = new FileOutputStream(connectionsFile);
		// Use ASCII for the Charset when writing to the locale property file
		// within the package.
		propertyList.save(os, Charset.forName("US-ASCII"));
		os.close();
		contentHandler.addFileToPackage(connectionsFile, ContentHandlerInterface.FILETYPE_BINARY);
		// print debug record
		if (_log.isDebugEnabled()) {
			_log.debug("Adding properties file to package: " + fileName);
		}
	}


	/**
	 * Get the connection properties handler. A new handler is created if the
	 * connection properties handler does not yet exist.
	 * @return The connection properties handler.
	 */
	private ConnectionPropertiesHandler getConnectionHandler() {
		if (_connectionHandler == null) {
			// The handler receives this manager and is created only once per manager.
			_connectionHandler = new ConnectionPropertiesHandler(this);
		}
		return _connectionHandler;
	}


	/**
	 * Get the substitution properties handler. A new handler is created if the
	 * substitution properties handler does not yet exist.
	 * @return The substitution properties handler.
	 */
	private SubstitutionPropertiesHandler getSubstitutionHandler() {
		if (_substitutionHandler == null) {
			_substitutionHandler = new SubstitutionPropertiesHandler(this);
		}
		return _substitutionHandler;
	}

	
	/**
	 * This method fetches the package-level properties for use in descriptors.
	 * @return a {@link PropertyList} containing the package-level
	 * attributes for a {@link PropertyMap} or section in a localizable
	 * or substitution property descriptor.
	 */
	private PropertyList getPackageProperties() {
		// A new list is created on every call, so each descriptor gets its own copy; absent keys
		// are simply left out.
		PropertyList packagePropertyList = new PropertyList();
		PromotionPropertiesFile properties = _operation.getPropertiesFile();

		if (properties != null) {
			String[] keys = { 
				"PackageName", "PackageUUID", "ExportTime" 
			};
			// PackageUUID copied here is the value validatePackageProperties compares against on
			// import.
			for (int i=0; i< keys.length; i++) {
				if (properties.containsKey(keys[i])) {
					packagePropertyList.addProperty(
							keys[i], properties.getProperty(keys[i]));
				}
			}
		}
		
		return packagePropertyList;
	}


	/**
	 * This method fetches the file reference for the external
	 * package-level localizable properties file.
	 * @return The file reference for the external localizable properties file.
	 */
	private File getExternalLocalizablePropertiesFile() {
		// Same call readProperties makes when no localizable directory is set, so the name is
		// derived from the package file path.
		return PromotionUtil.createPromotionFile(
				null, ".locprop", _operation.getPackageFile().getPath(), false);
	}


	/**
	 * This method fetches the file reference for the external
	 * package-level substitution properties file.
	 * @return The file reference for the external substitution properties file.
	 */
	private File getExternalSubstitutionPropertiesFile() {
		// Same call readProperties makes when no user-defined substitution file name is set.
		return PromotionUtil.createPromotionFile(
				null, ".subprop", _operation.getPackageFile().getPath(), false);
	}

}

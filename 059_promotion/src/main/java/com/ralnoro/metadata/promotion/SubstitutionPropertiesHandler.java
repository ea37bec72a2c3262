package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.ContentImportStatusInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SectionedPropertyList;
import com.ralnoro.storage.editableproperties.SectionedPropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The SubstitutionPropertiesHandler is responsible for processing localizable 
 * properties and substitution properties during an import process. This class 
 * applies all defined property substitutions and localization changes to the 
 * import items defined to the promotion operation.
 * 
 * @see PropertiesManager
 */
public class SubstitutionPropertiesHandler implements ObjectsSelectedListener {

  /**
   * Together these form the nested key Framework.FolderPath read in applyFrameworkSubstitutions.
   */
  private static final String PROPERTY_FRAMEWORK = "Framework";
  private static final String PROPERTY_FOLDER_PATH = "FolderPath";

  private PropertiesManager _propManager;
  private PromotionInterface _operation;
  private Log _log;
  
  private Map<String, SubstitutionTypeInterface> _substitutionTypeMap;
  private Map<SubstitutionTypeInterface, List<SubstitutionInterface>> _substitutionValueMap;
  private SectionedPropertyMap _customDefinedSubstitutions;
  
  /** Constructor for SubstitutionPropertiesHandler. */
  public SubstitutionPropertiesHandler(PropertiesManager propManager) {
    _propManager = propManager;
    _operation = propManager.getPromotionOperation();
    // Registering here means any selection made after construction clears the cached
    // substitutions.
    _operation.addObjectsSelectedListener(this);
    _log = propManager.getPromotionOperation().getLogger();
  }

  /**
   * Clears the substitution collections which have previously been initialized.
   */
  protected void reInitialize() {
    _substitutionValueMap = null;
    _substitutionTypeMap = null;
  }
  
  /**
   * Export substitutions for objects in the PromotionOperation.
   * @param localizedProperties Property list for localization values
   * @param substitutionProperties Property list for substitution values
   */
  protected void exportSubstitutions(SectionedPropertyList localizedProperties, 
      SectionedPropertyList substitutionProperties) {
    
    _log.info(RB.getStringResource("SubstitutionPropertiesHandler.BeginExportProperties.Log.txt")); //$NON-NLS-1$
    
    Map promotionItems = _operation.getPromotionItems();
    Iterator iterTypes = promotionItems.keySet().iterator();

    while (iterTypes.hasNext()) {
      
      String type = (String) iterTypes.next();
      List objects = (List) promotionItems.get(type);
      TransportableTypeInterface pi = _operation.getTransportableType(type);

      // process the list of ExportItem objects
      if (objects != null && pi != null) {
        
        Iterator iterObj = objects.iterator();
        while (iterObj.hasNext()) {
          
          try {
          
            ExportItemInterface obj = (ExportItemInterface) iterObj.next();
            MetadataInterface smartObject = PromotionUtil.getSmartObject(_operation, obj);
            // Sections are keyed by path, current name and public type. An object with no
            // localizable or substitution data adds no section at all.
            String objPath = BIPTreeUtil.pathToString(obj.getSourcePath(), obj.getName(), obj.getTypeInterface().getPublicType());
            
            // Check the LocalizableProperties interface if supported 
            // and there is data to export
            if (_propManager.isProcessingLocalizableProperties() && smartObject instanceof LocalizableProperties) {
              
              try {
                
                PropertyList list = ((LocalizableProperties) smartObject).getLocalizableProperties();
                // Null or empty lists are not written, so objects without values leave no empty
                // sections in the output.
                if (list != null && !list.isEmpty())
                  localizedProperties.addSection(objPath, list);
              }
              catch (UnexpectedLocalizationException e) {
                String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.LocalizationExportException.fmt.txt", objPath); //$NON-NLS-1$
                _log.error(msg);
                logNestedException(e);
              }
              catch (RuntimeException e) {
                String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.LocalizationExportException.fmt.txt", objPath); //$NON-NLS-1$
                _log.error(msg);
                logNestedException(e);
              }
              
            }

            // Check the SubstitutionProperties interface if supported 
            // and there is data to export            
            if (_propManager.isProcessingSubstitutionProperties() && smartObject instanceof SubstitutionProperties) {
              
              try {
                
                PropertyList list = ((SubstitutionProperties) smartObject).getSubstitutionProperties();
                if (list != null && !list.isEmpty())
                  substitutionProperties.addSection(objPath, list);
              }
              catch (UnexpectedSubstitutionException e) {
                String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.SubstitutionExportException.fmt.txt", objPath); //$NON-NLS-1$
                _log.error(msg);
                logNestedException(e);
              }
              catch (RuntimeException e) {
                String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.SubstitutionExportException.fmt.txt", objPath); //$NON-NLS-1$
                _log.error(msg);
                logNestedException(e);
              }
            }
          }
          catch (Exception e) {
            // A failure on one object is logged and the loop moves on. Export never reports
            // failures to the caller.
            _log.error(RB.getStringResource("SubstitutionPropertiesHandler.PropertiesExportException.txt")); //$NON-NLS-1$
            logNestedException(e);
          }
        }
      }
    }
  }

  /**
   * Imports substitution properties into the metadata server. These properties
   * are applied to the objects found in the current selection set.
   * @return Error level of current import context
   */
  protected int importSubstitutions(SectionedPropertyMap localizedProperties, 
      SectionedPropertyMap substitutionProperties, Map<Locale, SectionedPropertyMap> multiLocaleProperties) {
    
    // rc is built by OR-ing flags. Every failure in this method sets 4, so the result is either 0
    // or 4 no matter how many objects fail.
    int rc = 0;
    _log.info(RB.getStringResource("SubstitutionPropertiesHandler.BeginImportProperties.Log.txt")); //$NON-NLS-1$

    // Apply any property substitutions which may be registered to the current context
    if (substitutionProperties != null) {
      // Prompted edits are written back into the property maps before the maps are checked and
      // applied. This ensures the applied values are the target values and not the originals.
      updateSubstitutions();
    }
    
    // Determine what actions we're taking during the import
    boolean importingLocalizableProperties = isImportingLocalizableProperties(localizedProperties, multiLocaleProperties);
    boolean importingSubstitutionProperties = isImportingSubstitutionProperties(substitutionProperties);
    
    // If we're not itemizing changes, then we can continue on without applying any changes to imported objects
    if (importingLocalizableProperties == false && importingSubstitutionProperties == false) {
      return rc;
    }
    
    // This is declared outside the loops so the final update can reach the last retrieved object.
    // Skipped items leave it pointing at the previous one.
    MetadataInterface smartObject = null;
    int objCount = 0;
    int locObjCount = 0;
    int subsObjCount = 0;
    
    Map promotionItems = _operation.getPromotionItems();
    Iterator iterTypes = promotionItems.keySet().iterator();

    while (iterTypes.hasNext()) {
      
      String type = (String) iterTypes.next();
      List objects = (List) promotionItems.get(type);
      TransportableTypeInterface pi = _operation.getTransportableType(type);

      if (objects != null && pi != null) {
        
        Iterator iterObj = objects.iterator();
        while (iterObj.hasNext()) {
          
          // If there are substitutions for the given object, then process them here.
          // The metadata update is performed in batches separately from the substitutions.
          ImportItemInterface obj = (ImportItemInterface) iterObj.next();
          // An item without a target ID has no object on the server to update, so it is skipped
          // and not counted.
          String targetID = obj.getTargetID();
            
          // Check to make sure the target ID is valid. If not, then we cannot update.
          if (targetID == null) {
            continue;
          }
          
          try {
          
            // Make sure there are property values for this object
            String sectionName = getSectionNameForObject(obj);
            // Objects with no section in any of the maps are skipped before the server lookup.
            // Only objects that have properties cost a retrieval.
            if (isObjectContainedInProperties(sectionName, localizedProperties, multiLocaleProperties, substitutionProperties) == false) {
              // if there is no change, then move on
              continue;
            }

            // Retrieve the target object for the import item
            MetadataInterface retrieved = PromotionUtil.getSmartObject(_operation, targetID, obj.getTypeInterface().getMetadataType());
            if (retrieved == null) {
              // This is caught by the outer catch below. The item adds 4 to rc and is not counted
              // toward the update batch.
              throw new ServiceException(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.NoTargetObject.fmt.txt", //$NON-NLS-1$
                  obj.getTypeInterface().getDisplayType(), obj.toString()));
            }
            smartObject = retrieved;
            // The count is taken before any property is applied, so an object whose setters fail
            // still takes part in the next batch update.
            objCount++;
            
            // Mark the Content Available flag as false on the target object
            // before applying the properties.
            if (smartObject instanceof ContentImportStatusInterface) {
              ((ContentImportStatusInterface) smartObject).setContentAvailable(false);
            }
            
            // Apply localized properties if they have been defined
            if (importingLocalizableProperties) {

              // This counts each object at most once, however many locales it receives. It stays
              // false if the object implements neither localization interface.
              boolean objectLocalized = false;
              
              try {
                
                // Import localized properties using the LocalizableProperties interface
                if (localizedProperties != null) {
                  
                  PropertyMap map = localizedProperties.getSection(sectionName);
                  
                  if (map != null) {
                    
                    // Retrieve local locale properties for the object
                    if (smartObject instanceof LocalizableProperties) {
                      ((LocalizableProperties) smartObject).setLocalizableProperties(map);
                      objectLocalized = true;
                    }
                  }
                }
                
                // Import localized properties using the MultiLocaleProperties interface
                if (multiLocaleProperties != null && smartObject instanceof MultiLocaleProperties) {
                  
                  // Each locale's map is expected to be non-null here.
                  // isObjectContainedInProperties tolerates null maps, but this loop does not.
                  for (Locale locale : multiLocaleProperties.keySet()) {
                    
                    SectionedPropertyMap maps = multiLocaleProperties.get(locale);
                    PropertyMap localeMap = maps.getSection(sectionName);
                    
                    // Retrieve local locale properties for the specific locale
                    if (localeMap != null) {
                      ((MultiLocaleProperties) smartObject).setLocalizableProperties(locale, localeMap);
                      objectLocalized = true;
                    }
                    
                  }
                }
              }
              catch (UnexpectedLocalizationException e) {
                String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.LocalizationImportException.fmt.txt", sectionName); //$NON-NLS-1$
                _log.error(msg);
                logNestedException(e);
                rc |= 4;
              }
              catch (RuntimeException e) {
                String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.LocalizationImportException.fmt.txt", sectionName); //$NON-NLS-1$
                _log.error(msg);
                logNestedException(e);
                rc |= 4;
              }
              
              if (objectLocalized) {
                locObjCount++;
              }
            }

            // Apply metadata substitutions if they have been defined
            if (importingSubstitutionProperties) {
              
              // substitutionProperties is non-null here, because importingSubstitutionProperties
              // is only true for a non-null map.
              try {
                
                // Import substitution properties using the SubstitutionProperties interface
                PropertyMap map = substitutionProperties.getSection(sectionName);
                if (map != null) {

                  if (smartObject instanceof SubstitutionProperties) {
                    ((SubstitutionProperties) smartObject).setSubstitutionProperties(map);
                    subsObjCount++;
                  }
                }
              }
              catch (UnexpectedSubstitutionException e) {
                String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.SubstitutionImportException.fmt.txt", sectionName); //$NON-NLS-1$
                _log.error(msg);
                logNestedException(e);
                rc |= 4;
              }
              catch (RuntimeException e) {
                String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.SubstitutionImportException.fmt.txt", sectionName); //$NON-NLS-1$
                _log.error(msg);
                logNestedException(e);
                rc |= 4;
              }                
            }
          }
          catch (Exception e) {
            _log.error(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.PropertiesImportException.fmt.txt", obj.toString())); //$NON-NLS-1$
            logNestedException(e);
            rc |= 4;
          }
          
          // Perform metadata update if 25 or more objects updated
          if (objCount >= 25 && smartObject != null) {
            // The batch is flushed by calling update() on the most recently retrieved object once
            // 25 objects have been counted. objCount is reset only when that call succeeds, so
            // after a failed update every later object tries the update again and adds 4 to rc
            // each time it fails.
            try {
              smartObject.update();
              objCount = 0;
            }
            catch (Exception e) {
              _log.warn(RB.getStringResource("SubstitutionPropertiesHandler.PropertiesUpdateException.txt")); //$NON-NLS-1$
              logNestedException(e);
              rc |= 4;
            }
          }
        }
      }
    }
    
    // Perform one final update for any remaining objects
    if (objCount > 0 && smartObject != null) {
      // This flushes whatever is left below the batch size. For example, 60 counted objects give
      // flushes after the 25th and 50th, and this call covers the last 10. smartObject is non-null
      // whenever objCount is positive, because objCount only grows after a successful retrieval.
      try {
        smartObject.update();
      }
      catch (Exception e) {
        _log.warn(RB.getStringResource("SubstitutionPropertiesHandler.PropertiesUpdateException.txt")); //$NON-NLS-1$
        logNestedException(e);
        rc |= 4;
      }
    }
    
    // Log a success message to indicate the totals for each actions
    if (importingLocalizableProperties) {
      _log.info(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.ImportedLocalizableProperties.fmt.txt", //$NON-NLS-1$
          new Integer(locObjCount)));      
    }
    
    if (importingSubstitutionProperties) {
      _log.info(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.ImportedSubstitutionProperties.fmt.txt", //$NON-NLS-1$
          new Integer(subsObjCount)));         
    }
    
    return rc;
  }

  /**
   * Checks to see if the given section name is found in any of the property lists.
   * @param sectionName Object section name to check
   * @return True if the object section is found in one of the property maps, False otherwise
   */
  private boolean isObjectContainedInProperties(
      String sectionName, 
      SectionedPropertyMap localizedProperties, 
      Map<Locale, SectionedPropertyMap> multiLocaleProperties, 
      SectionedPropertyMap substitutionProperties) {

    if (substitutionProperties != null) {
      if (substitutionProperties.containsSection(sectionName)) {
        return true;
      }
    }
    
    if (localizedProperties != null) {
      if (localizedProperties.containsSection(sectionName)) {
        return true;
      }
    }
    
    if (multiLocaleProperties != null) {
      
      for (Map.Entry<Locale, SectionedPropertyMap> entry : multiLocaleProperties.entrySet()) {
        SectionedPropertyMap map = entry.getValue();
        if (map != null && map.containsSection(sectionName)) {
          return true;
        }
      }
    }
    
    // If we get to here, then there is no substitution for the given object
    return false;
  }
  
  /**
   * Traverses the hierarchy of the nested exception and logs the appropriate error
   * messages which were thrown at different levels.
   * @param throwable Current error on the stack
   */
  private void logNestedException(Throwable throwable) {

    Throwable t = throwable;
    while (t != null) {

      // Every level of the cause chain is logged on its own line, skipping levels that have no
      // message. The full stack trace only appears at debug level.
      String msg = t.getLocalizedMessage();
      if (msg != null && msg.length() > 0) {
        _log.error("  " + msg); //$NON-NLS-1$
      }
      
      t = t.getCause();
    }
    
    // This will show additional details in the log file.
    _log.debug("Cause:", throwable); //$NON-NLS-1$
  }
  
  /**
   * Determines if the collection of localization properties define any values to import.
   */
  private boolean isImportingLocalizableProperties(SectionedPropertyMap localizedProperties, Map<Locale, SectionedPropertyMap> multiLocaleProperties) {
    
    // Check standard locale properties
    if (localizedProperties != null) {
      // An empty localizedProperties map falls through to the multi-locale check.
      Collection<String> sections = localizedProperties.getSections();
      if (sections.size() > 0) {
        return true;
      }
    }
    
    // Check global locale properties
    if (multiLocaleProperties != null && multiLocaleProperties.size() > 0) {
      // A non-empty locale map counts as work even if every per-locale map inside it has no
      // sections.
      return true;
    }
    
    // We are not set up to do anything here if we got to this point
    return false;
  }
  
  /**
   * Checks if the given property map contains any substitution property sections to evaluate.
   * @return True if the property map contains properties to evaluate, False otherwise
   */
  private boolean isImportingSubstitutionProperties(SectionedPropertyMap substitutionProperties) {
    
    if (substitutionProperties != null) {
      
      Collection<String> sections = substitutionProperties.getSections();
      if (sections.size() > 0) {
        
        // One ordinary section is enough to return true. Empty names and any name containing
        // "Connections: " do not count.
        for (String sectionName: sections) {
          
          // Suppress any sections that are defined with an empty name (or just [] brackets) 
          if (sectionName.length() > 0) {
            // Suppress connection sections, which are flagged
            // with a [Connections: ...] header
            if (sectionName.indexOf("Connections: ") == -1) { //$NON-NLS-1$
              return true;
            }
          }
        }
      }
    }
    
    // We are not going to do anything at this point
    return false;
  }
  
  /**
   * Writes the target values of all modified registered substitutions back into
   * their associated property maps, along with any changed context values.
   */
  private void updateSubstitutions() {

    // Written-back values only come from prompting. Without prompting, or before any substitutions
    // are loaded, nothing changes.
    if (_propManager.isPromptingForSubstitutions() && _substitutionValueMap != null) {
      
      _log.debug("Processing substitution value changes"); //$NON-NLS-1$
      
      for (SubstitutionTypeInterface type : _substitutionValueMap.keySet()) {
        
        List<SubstitutionInterface> substitutions = _substitutionValueMap.get(type);
        
        if (substitutions != null && substitutions.size() > 0) {
          
          for (SubstitutionInterface sub : substitutions) {

            if (isSubstitutionModified(sub)) {

              // A property is only replaced while its current value still equals the
              // substitution's source value. A value changed elsewhere is left alone. The context
              // property is only rewritten inside that same match.
              String sourceValue = sub.getSourceValue();
              String targetValue = sub.getTargetValue();
              
              Collection<SubstitutionPropertyValue> propertyValues = sub.getAssociatedPropertyValues();
              
              // Update each of the property values defined in the substitution
              for (SubstitutionPropertyValue property : propertyValues) {
                // If the property is missing from the map, it is created with the target value,
                // whatever the source value was.
                String propName = property.getPropertyName();
                PropertyMap propMap = property.getAssociatedPropertyMap();
                
                if (propMap != null) {

                  // If we have a replacement value for the source, then update the property
                  if (propMap.containsProperty(propName)) {
                    
                    String source = propMap.getProperty(propName);

                    // Update the source to the target value
                    if (sourceValue != null && sourceValue.equals(source)) {
                      
                      // Do we have tokens to replace?
                      if (sourceValue.equals(targetValue) == false) {
                        
                        propMap.setProperty(propName, targetValue);
                        
                        if (_log.isDebugEnabled()) {
                          _log.debug("Substitution value updated from \"" + sourceValue + "\" to \"" + targetValue + "\"."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                      }
                      
                      // If applicable, update the context property as well (if it exists)
                      if (sub.getContextValue() != null && sub.getContextValue().equals(sub.getTargetContextValue()) == false) {
                        
                        String contextName = property.getContextName();
                        if (contextName != null && propMap.containsProperty(contextName)) {
                          propMap.setProperty(contextName, sub.getTargetContextValue());
                          
                          if (_log.isDebugEnabled()) {
                            _log.debug("Context value for substitution has been updated from \"" + sub.getContextValue() + "\" to \"" + sub.getTargetContextValue() + "\".");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
                          }
                        }
                      }
                    }
                  }
                  else {
                    // Create the new property since it does not exist
                    propMap.setProperty(propName, targetValue);
                    
                    if (_log.isDebugEnabled()) {
                      _log.debug("Substitution value added for \"" + targetValue + "\"."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Checks if the given substitution value is considered modified. If changed,
   * then return true, False otherwise.
   * @param sub Substitution to evaluate
   * @return True if modified, False otherwise
   */
  private boolean isSubstitutionModified(SubstitutionInterface sub) {

    // Considered modified if the source value has been changed 
    if (sub.getSourceValue() != null && sub.getSourceValue().equals(sub.getTargetValue()) == false) {
      // A null source value never counts as modified through the value check. Only a changed
      // context value can mark such a substitution as modified.
      return true;
    }
    
    // If using context-aware substitution values, then check in case the context value has been changed
    if (sub.getContextValue() != null && sub.getContextValue().equals(sub.getTargetContextValue()) == false) {
      return true;
    }
    
    return false;
  }
  
  /**
   * Validates all substitution values which have been defined. This method 
   * should be called once substitution values have been selected or set to the 
   * default value if not prompted.
   * @return Return code indicating errors or warnings during the validation process
   */
  protected int validateSubstitutions(SectionedPropertyMap substitutionProperties) {

    int rc = 0;
    // Validation only runs when values were not prompted for. With prompting on, the user's
    // targets are left as they are and this returns 0.
    boolean importingSubstitutionProperties = isImportingSubstitutionProperties(substitutionProperties);
    
    // Validate substitution values if defined and not already prompted for
    if (_propManager.isPromptingForSubstitutions() == false && importingSubstitutionProperties) {
      
      try {
      
        _log.info(RB.getStringResource("SubstitutionPropertiesHandler.Validating.txt")); //$NON-NLS-1$
      
        Map<SubstitutionTypeInterface, List<SubstitutionInterface>> substitutionMap = 
          getRegisteredSubstitutions(substitutionProperties);
        
        if (substitutionMap != null) {
          
          for (SubstitutionTypeInterface type : substitutionMap.keySet()) {
    
            List<SubstitutionInterface> substitutions = substitutionMap.get(type);
            if (substitutions != null && substitutions.size() > 0) {
              
              for (SubstitutionInterface sub : substitutions) {
    
                // Update the targetValue to make sure it starts off with the same
                // value as the source value (with the exception of contextSource).
                // This way, we are saying that they do not change 
                sub.setTargetValue(sub.getSourceValue());
                
                // Only context-aware types supply a target context. For other types the target
                // context keeps whatever value it already had.
                if (type instanceof SubstitutionContextInterface) {
                  // Make sure we are using the latest target context value (if defined)
                  String targetContext = ((SubstitutionContextInterface) type).getTargetContextValue(sub, (ImportOperationInterface) _operation);
                  sub.setTargetContextValue(targetContext);
                }
              
                // Let's execute the custom validation handler
                try {
                  ValidationResponse response = new ValidationResponse();
                  type.validate(response, (ImportOperationInterface) _operation, sub);
                  
                  // A response code of 1 becomes a warning (rc 4) and 2 becomes an error (rc 8);
                  // any other code is ignored. One warning plus one error gives rc 12.
                  switch (response.getReturnCode()) {
                    case 1:
                      _log.warn(response.getMessage());
                      rc |= 4;
                      break;
                      
                    case 2:
                      _log.error(response.getMessage());
                      rc |= 8;
                      break;
                  }
                }
                catch (Exception e) {
                  // An exception from a validator is only logged at info level and does not change
                  // rc. Validation then goes on with the next substitution.
                  String msg;
                  msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.ValidateFailure.fmt.txt",  //$NON-NLS-1$ 
                      sub.getTargetValue(), e.getLocalizedMessage());
                  _log.info(msg);
                  _log.debug("Validation error", e); //$NON-NLS-1$
                }
              }
            }
          }
        }
      }
      catch (MetadataPromotionException e) {
        // A failure while loading substitutions also leaves rc unchanged and skips validation of
        // every value.
        String msg;
        msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.ValidateFailureGeneric.fmt.txt",  //$NON-NLS-1$ 
            e.getLocalizedMessage());
        _log.info(msg);
        _log.debug("Validation error", e); //$NON-NLS-1$
        
      }
    }
    
    return rc;
  }
  
  /**
   * Creates a new substitution property for the given import object. If the 
   * property is already defined for the object, then it will be overwritten.
   * @param propertyName Full name of the property to set
   * @param propertyValue Property value to set
   */
  @SuppressWarnings("unchecked")
  protected void createSubstitutionProperty(SectionedPropertyMap substitutionProperties, 
      ImportItemInterface importItem, String propertyName, String propertyValue) {
    
    String sectionName = getSectionNameForObject(importItem);
    
    PropertyMap propertyMap = null;
    
    // An existing section is updated in place, and the same property name overwrites the earlier
    // value.
    if (substitutionProperties.containsSection(sectionName)) {
      propertyMap = substitutionProperties.getSection(sectionName);
    }
    else {
      propertyMap = new PropertyMap();
      substitutionProperties.setSection(sectionName, propertyMap);
    }
    
    // Add the property to the section
    propertyMap.setProperty(propertyName, propertyValue);
    
    // Update the custom defined substitutions 
    if (_customDefinedSubstitutions == null) {
      _customDefinedSubstitutions = new SectionedPropertyMap();
    }
    
    // The custom map stores the same PropertyMap instance as substitutionProperties. Properties
    // added to that section later therefore show up in both maps.
    if (_customDefinedSubstitutions.containsSection(sectionName) == false) {
      _customDefinedSubstitutions.setSection(sectionName, propertyMap);
    }
  }
  
  /**
   * Retrieves the property value of a given substitution property for the 
   * specific import item.
   * @return String property value or null if the section does not exist
   */
  protected String getSubstitutionPropertyValue(SectionedPropertyMap substitutionProperties, 
      ImportItemInterface importItem, String propertyName) {
    
    String sectionName = getSectionNameForObject(importItem);
    // A missing section and a missing property both come back as null.
    if (substitutionProperties.containsSection(sectionName)) {
      PropertyMap propertyMap = substitutionProperties.getSection(sectionName);
      return propertyMap.getProperty(propertyName);
    }
    
    return null;
  }
  
  /**
   * Removes the given substitution property for the import object, if it exists.
   */
  protected void removeSubstitutionProperty(SectionedPropertyMap substitutionProperties, 
      ImportItemInterface importItem, String propertyName) {

    String sectionName = getSectionNameForObject(importItem);
    if (substitutionProperties.containsSection(sectionName)) {
      PropertyMap propertyMap = substitutionProperties.getSection(sectionName);
      if (propertyMap.containsProperty(propertyName)) {
        propertyMap.removeProperty(propertyName);
      }
    }
  }
  
  /**
   * Add any custom defined substitutions that weren't included in the original
   * set of values.
   */
  protected void addCustomDefinedSubstitutions() throws MetadataPromotionException {
    
    // Add any additional substitutions defined through custom configuration
    if (_customDefinedSubstitutions != null) {
      // This goes through createSubstitution, which needs _substitutionValueMap to be set.
      // getRegisteredSubstitutions must have been called first.
      loadRegisteredSubstitutions(_customDefinedSubstitutions);
    }
  }
  
  /**
   * Retrieves the list of registered substitutions. We will return an ordered 
   * mapping that groups substitutions by class type in the order that they 
   * would be processed. Returns immediately if substitutions were already 
   * loaded. If null, then query the substitution properties and update the 
   * collection with substitutions found in the current selection set.
   * @param substitutionProperties
   * @return Map of substitutions by type
   * @throws MetadataPromotionException
   */
  protected Map<SubstitutionTypeInterface, List<SubstitutionInterface>> 
      getRegisteredSubstitutions(SectionedPropertyMap substitutionProperties) throws MetadataPromotionException {

    // The map is assigned before loading, so a load that throws leaves the partly filled map
    // cached. It stays cached until objectsSelected or reInitialize clears it.
    if (_substitutionValueMap == null) {
      _substitutionValueMap = new LinkedHashMap<SubstitutionTypeInterface, List<SubstitutionInterface>>();
      loadRegisteredSubstitutions(substitutionProperties);
    }
    
    // Return the list of substitutions
    return _substitutionValueMap;
  }

  /**
   * Update the substitution collections with all substitution values found in 
   * the list of supplied substitution properties.
   * @param substitutionProperties
   * @throws MetadataPromotionException
   */
  private void loadRegisteredSubstitutions(SectionedPropertyMap substitutionProperties) throws MetadataPromotionException {
    
    // Sections whose names contain "Connections: " are already removed here. An empty section list
    // returns before any handler class is loaded.
    List<String> sections = getSubstitutionSections(substitutionProperties);
    if (sections == null || sections.size() == 0) {
      return;
    }
    
    // Go through the substitution property map and strip out all substitution
    // values. Each of these values are assigned to the appropriate substitution
    // type handler
    List<SubstitutionTypeInterface> substitutionTypes = getSubstitutionTypes();
    // Types form the outer loop and sections the inner one, so each type's substitutions are
    // collected across all sections before the next type starts. The value map's insertion order
    // follows this.
    for (SubstitutionTypeInterface type : substitutionTypes) {
      
      // Get the suffix of the property name
      String propertyName = type.getSubstitutionTypeName();
      if (propertyName != null) {

        String contextName = null;
        
        // If the substitution is context aware, then include this as well
        if (type instanceof SubstitutionContextInterface) {
          contextName = ((SubstitutionContextInterface) type).getContextName();
        }
        
        for (String sectionName : sections) {
          PropertyMap propertyMap = substitutionProperties.getSection(sectionName);
          
          // Check if we have any substitution values which match this type
          String[] propertyNames = propertyMap.getPropertiesBySuffix(propertyName);
          if (propertyNames != null && propertyNames.length > 0) {
            
            PathUrl objectPath = null;
            try {
              // Section names must parse as absolute paths. A section that does not parse is
              // logged as a warning and skipped for this type only; it is tried again for the next
              // type.
              objectPath = PathUrl.newPathUrlFromAbsolutePath(_operation.getServer(), sectionName);
            }
            catch (Exception e) {
              String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.InvalidPath.fmt.txt", sectionName); //$NON-NLS-1$
              _log.warn(msg);
              continue;
            }
            
            if (objectPath != null) {
              
              // Sections that name objects outside the current promotion list return null and are
              // ignored.
              ImportItemInterface importItem = 
                (ImportItemInterface) _operation.getPromotionItem(objectPath, true);
              
              // If not in the current promotion list, then we need to skip processing
              if (importItem != null) {

                // Parse the property names looking for substitution values
                List<SubstitutionPropertyValue> values = getPropertyValues(propertyNames, propertyMap, contextName);
                if (values.size() > 0) {
                  for (SubstitutionPropertyValue value : values) {

                    String propertyValue = value.getPropertyValue();
                    String contextValue = value.getContextValue();
                    
                    // Need to either add the value to an existing object substitution
                    if (propertyValue != null) {

                      SubstitutionInterface sub = createSubstitution(type, importItem, propertyValue, contextValue);
                      
                      // One substitution can collect associations from many import items when they
                      // share the same source and context value. Editing its target then changes
                      // all of them.
                      if (sub != null) {
                        // Add the association
                        sub.addAssociatedObject(importItem, value);
                      }
                      
                      if (_log.isDebugEnabled()) {
                        _log.debug("Creating substitution value \"" + value + "\" for \"" + importItem + "\"."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Builds a substitution property value for each of the given property names
   * that has a value in the property map. When a context name is given, the
   * matching context property (if any) is attached to the value.
   * @param propertyNames Names of the properties to evaluate
   * @param propertyMap Current property map to evaluate
   * @param contextName Optional name of the context property
   * @return List of substitution property values
   */
  private List<SubstitutionPropertyValue> getPropertyValues(String[] propertyNames, PropertyMap propertyMap, String contextName) {

    // Property names whose value is null are dropped, so the list can be shorter than
    // propertyNames.
    List<SubstitutionPropertyValue> valuesList = new ArrayList<SubstitutionPropertyValue>(5);
    
    int length = propertyNames.length;
    for (int i = 0; i < length; i++) {
      
      String propName = propertyNames[i];
      String propValue = propertyMap.getProperty(propName);
      
      if (propValue != null) {

        SubstitutionPropertyValue value = null;

        // Without a context name, or when no context property is found, the value carries no
        // context.
        if (contextName == null) {
          value = new SubstitutionPropertyValue(propName, propValue);
          
        } else {
          ContextWrapper context = getContext(propName, contextName, propertyMap);    
          if (context == null) {
            value = new SubstitutionPropertyValue(propName, propValue);
            
          } else {
            value = new SubstitutionPropertyValue(propName, propValue, context.getContextPropertyName(), context.getContextPropertyValue());    
          }
        }

        // The map is attached so updateSubstitutions can write the target value back into this
        // same section.
        value.setAssociatedPropertyMap(propertyMap);
        valuesList.add(value);
      }
    }
    
    return valuesList;
  }

  /** 
   * Inner class used to associate a context property and its value 
   */
  private class ContextWrapper
  {
    /**
     * This holds the exact key that was found, which may be indexed, together with its value, so
     * the context can be written back under that key.
     */
    private String _name;
    private String _value;

    public ContextWrapper(String contextPropName, String contextPropValue) {
      _name = contextPropName;
      _value = contextPropValue;
    }
    
    public String getContextPropertyName() {
      return _name;
    }

    public String getContextPropertyValue() {
      return _value;
    }
  }
  
  /**
   * Checks if a context property exists for the given property and returns
   * its name and value.
   * @param propertyName Original name of the property value
   * @param propertyMap Property map being evaluated
   * @return ContextWrapper object or null if none found
   */
  private ContextWrapper getContext(String propertyName, String contextName, PropertyMap propertyMap) {
    
    // Need to check for contextName values
    String name = propertyName + "." + contextName; //$NON-NLS-1$
    // The context property is looked up in this order: "propertyName.contextName", then the first
    // indexed form of that name, then the bare contextName, then contextName at index 1. For
    // propertyName "A.SourceName" with contextName "Ctx", "A.SourceName.Ctx" wins over a bare
    // "Ctx". The returned name is the exact key found, so a later write-back hits the same
    // property.
    if (propertyMap.containsProperty(name)) {
      return new ContextWrapper(name, propertyMap.getProperty(name));
    }
    
    // Now check for index reference [1]
    int[] indexes = propertyMap.getPropertyIndexes(name);
    if (indexes != null && indexes.length > 0) {
      String cn = PropertyMap.makeIndexedPropertyName(name, indexes[0]);
      return new ContextWrapper(cn, propertyMap.getProperty(name, indexes[0]));
    }
    
    // Now look for substitution context using default name
    if (propertyMap.containsProperty(contextName)) {
      return new ContextWrapper(contextName, propertyMap.getProperty(contextName));
    }
    else if (propertyMap.containsIndexedProperty(contextName, 1)) {
      String cn = PropertyMap.makeIndexedPropertyName(contextName, 1);
      return new ContextWrapper(cn, propertyMap.getProperty(contextName, 1));
    }
    
    return null;
  }
  
  /** 
   * Load all handlers which implement the SubstitutionTypeInterface
   * @return Collection of of SubstitutionTypeInterface objects 
   */
  private List<SubstitutionTypeInterface> getSubstitutionTypes() throws MetadataPromotionException {

    // The cached path returns a new list built from the map values, so callers cannot alter the
    // cache through it.
    if (_substitutionTypeMap != null) {
      return new ArrayList<SubstitutionTypeInterface>(_substitutionTypeMap.values());
    }
    
    _substitutionTypeMap  = new LinkedHashMap<String, SubstitutionTypeInterface>();
    List<SubstitutionTypeInterface> typesList = new ArrayList<SubstitutionTypeInterface>();
    Set<String> nameCache = new HashSet<String>();
    
    // Use the import selection list to retrieve the list of import items
    Map objectMap = _operation.getPromotionItems();
    Iterator iter = objectMap.keySet().iterator();

    while (iter.hasNext()) {
      
      String publicType = (String) iter.next();
      TransportableTypeInterface type = _operation.getTransportableType(publicType);
      
      if (type != null) {
      
        @SuppressWarnings("rawtypes")
        PromotionListener listener = (PromotionListener) type.getImportListener();
        
        if (listener != null) {
          
          // Let's make sure we only check unique types
          Class<?>[] substitutionTypes = ((ImportListener) listener).getSubstitutionTypes();
          if (substitutionTypes != null) {
            
            for (int index = 0; index < substitutionTypes.length; index++) {
              
              Class<?> c = substitutionTypes[index];
              String className = c.getName();
              
              // Handler classes are matched by class name, so a class listed by several import
              // listeners is created and returned once. The order follows the first listener that
              // names it.
              if (nameCache.contains(className) == false) {
                
                SubstitutionTypeInterface substitutionType = _substitutionTypeMap.get(className);
                if (substitutionType == null) {
                  
                  // A handler class that cannot be instantiated aborts the whole lookup with
                  // MetadataPromotionException. Types created up to that point stay in
                  // _substitutionTypeMap.
                  try {
                    // Create a new instance of the class
                    substitutionType = (SubstitutionTypeInterface) c.newInstance();
                    _substitutionTypeMap.put(className, substitutionType);
                  }
                  catch (Exception e) {
                    String msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.ClassLoadError.fmt.txt", //$NON-NLS-1$ 
                        className);
                    throw new MetadataPromotionException(e, msg);
                  }
                }
                
                typesList.add(substitutionType);
                nameCache.add(className);
              }
            }
          }
        }
      }
    }
    
    return typesList;
  }  

  /**
   * Creates a list of object sections found in the substitution property file.
   * Substitution sections always contain a region in between square '[]' brackets
   * which identifies the object being substituted.
   * @param substitutionProperties Previously loaded property values
   * @return Ordered list of property sections to evaluate.
   */
  private List<String> getSubstitutionSections(SectionedPropertyMap substitutionProperties) {
    
    List<String> propertiesList = new ArrayList<String>();
    Collection<String> sections = substitutionProperties.getSections();
    // Any section whose name contains "Connections: " is dropped. Unlike
    // isImportingSubstitutionProperties, sections with empty names are kept here.
    for (String sectionName : sections) {
      
      // Suppress any Connections section - used as a comment
      if (sectionName.indexOf("Connections: ") == -1) { //$NON-NLS-1$
        propertiesList.add(sectionName);
      }
    }

    return propertiesList;
  }
  
  /**
   * Adds the value as a substitution that can be edited and prompted for.
   */
  protected SubstitutionInterface createSubstitution(SubstitutionTypeInterface type, 
      ImportItemInterface importItem, String propertyValue, String contextValue) {

    // This dereferences _substitutionValueMap, so getRegisteredSubstitutions must have run first
    // or this throws a NullPointerException.
    if (_substitutionValueMap.containsKey(type) == false) {
      List<SubstitutionInterface> substitutions = new ArrayList<SubstitutionInterface>();
      _substitutionValueMap.put(type, substitutions);
    }
    
    List<SubstitutionInterface> substitutions = _substitutionValueMap.get(type);
    if (substitutions != null) {
      
      SubstitutionInterface sub = getSubstitution(substitutions, propertyValue, contextValue);
      if (sub == null) {
        
        boolean create = true;
        
        // If we have custom substitutions defined, then see if they are defined for this object
        if (_customDefinedSubstitutions != null) {
          // A substitution already held by the import item is reused only when its type name, its
          // source value and a non-null context value all match. With a null context value, a new
          // Substitution is always created.
          List<SubstitutionInterface> subList = importItem.getSubstitutions();
          if (subList != null && subList.isEmpty() == false) {
            Iterator subIterator = subList.iterator();
            while (subIterator.hasNext()) {
              
              SubstitutionInterface original = (SubstitutionInterface) subIterator.next();
              if (type.getSubstitutionTypeName().equals(original.getSubstitutionType().getSubstitutionTypeName()) 
                  && propertyValue.equals(original.getSourceValue())) {
                // The context value must match as well
                if (contextValue != null && contextValue.equals(original.getContextValue())) {
                  sub = original;
                  create = false;
                  break;
                }
              }
            }
          }
        }
        
        if (create) {
          sub = new Substitution(type, propertyValue, contextValue);
        }
        
        // A reused or new substitution is added to the type's list, so a later value with the same
        // source and context finds it through getSubstitution.
        substitutions.add(sub);
      }
      
      return sub;
    }
    
    return null;
  }

  /**
   * Finds the substitution which has the given value and optionally has the same context value.
   * @param substitutions List of substitution values to search
   * @param value Original value being substituted
   * @param context Optional context other than the originating value 
   */
  private SubstitutionInterface getSubstitution(List<SubstitutionInterface> substitutions, String value, String context) {
    for (SubstitutionInterface sub : substitutions) {
      String subValue = sub.getSourceValue();
      // Stored substitutions must have a non-null source value. Values created in
      // loadRegisteredSubstitutions always do, because null property values are skipped there.
      if (subValue.equals(value)) {
        // A null context matches any stored context, so the first substitution with the same
        // source value is returned.
        if (context == null || context.equals(sub.getContextValue())) {
          return sub;
        }
      }
    }
    return null;
  }

  /**
   * Returns the section name to use for obtaining substitutions for the given
   * import object.
   * @param importItem Current object to referenced 
   * @return String containing the complete string path of the object
   */
  private String getSectionNameForObject(ImportItemInterface importItem) {
    
    // The section key uses the original name, while export and applyNameLocalizationChanges key by
    // the current name. After a rename, only this key still refers to the pre-rename name.
    return BIPTreeUtil.pathToString(
        importItem.getSourcePath(), importItem.getOriginalName(), importItem.getTypeInterface().getPublicType());
  }

  /**
   * Checks if the property map contains section mappings for any objects. If 
   * found, then we know that substitutions exists for this promotion operation.
   * A section defined like below will be skipped.
   * <p>
   * [Connections: library = flyway] Section header for any connected objects
   * @param propertyMap Section property map to check
   * @return True if properties exist for object names, False otherwise
   */
  private boolean containsObjectSubstitutions(SectionedPropertyMap propertyMap) {

    Collection<String> sections = propertyMap.getSections();
    if (sections.size() > 0) {
      for (String sectionName : sections) {
        
        if (sectionName.indexOf("Connections: ") == -1) { //$NON-NLS-1$
          return true;
        }
      }
    }
    
    return false;
  }
  
  /**
   * Applies all 'initial' substitutions as defined in the property file. These
   * substitutions need to occur before any other processes are executed.
   * <pre>
   *   Possible initial substitutions include:
   *   -- Framework.FolderPath = OVERRIDE PATH FOR OBJECT
   * </pre>
   * @param importItems List of import items
   */
  @SuppressWarnings("unchecked")
  public void applyFrameworkSubstitutions(SectionedPropertyMap substitutionPropertyMap, List importItems) 
      throws MetadataPromotionException {

    // Any ordinary section is enough to scan every import item. substitutionPropertyMap must be
    // non-null.
    if (containsObjectSubstitutions(substitutionPropertyMap)) {

      _log.info(RB.getStringResource("SubstitutionPropertiesHandler.ApplyInitial.txt")); //$NON-NLS-1$
      
      Iterator iter = importItems.iterator();
      while (iter.hasNext()) {

        ImportItemInterface importItem = (ImportItemInterface) iter.next();
        
        // Check if there are any properties for this section
        String sourcePath = getSectionNameForObject(importItem);
        
        if (substitutionPropertyMap.containsSection(sourcePath)) {
          
          PropertyMap propMap = substitutionPropertyMap.getSection(sourcePath);
          
          // The folder override is read from the property Framework.FolderPath in the item's
          // section.
          PropertyMap properties = propMap.getNestedProperties(PROPERTY_FRAMEWORK);
          if (properties != null) {

            if (properties.containsProperty(PROPERTY_FOLDER_PATH)) {
              String targetPath = properties.getProperty(PROPERTY_FOLDER_PATH);
              // An empty or missing path is ignored. A bad path throws from moveImportItem and
              // stops processing of the remaining items.
              if (targetPath != null && targetPath.length() > 0) {
                
                // Call the ObjectMoveManager to make sure to move the type to the target folder once imported
                moveImportItem(importItem, targetPath);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Moves the given ImportItemInterface to a target path as previously defined
   * in the substitution properties.
   * @param importItem Object to reposition in the folder tree  
   * @param targetPath String path to move ImportItem object
   * @throws MetadataPromotionException
   */
  private void moveImportItem(ImportItemInterface importItem, String targetPath) throws MetadataPromotionException {

    try {
      
      ServerInterface server = _operation.getServer();
      // targetPath must be absolute, because it is parsed the same way as section names.
      PathUrl path = PathUrl.newPathUrlFromAbsolutePath(server, targetPath);
      
      // Make sure the path is of type "Folder"
      if (path.getType() == null) {
        // A path without an explicit type is treated as a folder before the lookup.
        path.setType("Folder"); //$NON-NLS-1$
      }
      
      // Make sure the folder path points to a valid folder object
      MetadataInterface mi = server.getObjectByPath(path);
      // Both a missing object and a non-folder object are rejected. The catch below wraps both
      // with the item and the path in the message.
      if (mi == null) {
        throw new ServiceException(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.InvalidTargetPath.fmt.txt",  //$NON-NLS-1$
            path.getDisplayPath()));
      }
      else if ((mi instanceof FolderInterface) == false) {
        throw new ServiceException(RB.getStringResource("SubstitutionPropertiesHandler.InvalidTargetFolderPath.txt")); //$NON-NLS-1$
      }
      
      // The target folder path looks fine, so let's set it
      _log.info(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.SettingTargetPath.fmt.txt", //$NON-NLS-1$
          importItem.getTypeInterface().getDisplayType(), importItem.getName(), path.getDisplayPath()));
      
      // Call the ObjectMoveManager to make sure to move the type to the target folder once imported
      ObjectMoveManager manager = ObjectMoveManager.getInstance((ImportOperationInterface) _operation);
      // This only records the target against the item's ID. The move itself is left to
      // ObjectMoveManager.
      manager.setCustomTargetPath(importItem.getID(), importItem.getName(), importItem.getTypeInterface().getPublicType(), path);
    }
    catch (Exception e) {
      String msg;
      msg = Message.format(RB.getResources(), "SubstitutionPropertiesHandler.PathError.fmt.txt", //$NON-NLS-1$
          importItem.getTypeInterface().getDisplayType(), importItem.getName(), targetPath, e.getLocalizedMessage());
      throw new MetadataPromotionException(e, msg);
    }
  }
  
  /**
   * Renames the repository objects in the import list as defined by the 
   * localized Name properties.
   * @param localizedProperties Localization properties defined for the import event
   * @param importItems List of import items
   */
  @SuppressWarnings("unchecked")
  protected void applyNameLocalizationChanges(SectionedPropertyMap localizedProperties, List importItems) {

    _log.info(RB.getStringResource("SubstitutionPropertiesHandler.RenameObjects.txt")); //$NON-NLS-1$
    
    // Check if we have any properties to process
    Map<String, String> namePropertyMap = getNameProperties(localizedProperties);
    
    if (namePropertyMap != null) {
      
      Iterator iter = importItems.iterator();
      while (iter.hasNext()) {
        
        ImportItemInterface importItem = (ImportItemInterface) iter.next();
        
        // Check if there are any properties for this section
        String sourcePath = BIPTreeUtil.pathToString(importItem.getSourcePath(), importItem.getName(), 
            importItem.getTypeInterface().getPublicType());
        
        // Sections are matched by the current name. An item already renamed no longer matches its
        // old section.
        if (namePropertyMap.containsKey(sourcePath)) {
          
          String newName = namePropertyMap.get(sourcePath);
          
          // Renaming is skipped when the name is unchanged, so repeating this step does nothing
          // further.
          if (importItem.getName().equals(newName) == false) {
            
            importItem.rename(newName);
            
            if (_log.isDebugEnabled()) {
              String displayType = importItem.getTypeInterface().getDisplayType();
              _log.debug("Renaming " + displayType + " \"" + importItem.getOriginalName() + "\" to \"" + newName + "\"."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
          }
        }
      }
    }
  }
  
  /**
   * Finds all property sections which contain a value for the object name. The
   * map of sections and object names may then be used to rename objects 
   * during the import process.
   * @param localizedProperties Localization properties defined for the import event
   * @return Map of all section names and the corresponding object name, or null if none
   */
  private Map<String, String> getNameProperties(SectionedPropertyMap localizedProperties) {
    
    Map<String, String> namePropertyMap = null;
    
    // localizedProperties must be non-null. A map with no Name properties returns null, and the
    // caller then does nothing.
    Collection<String> sections = localizedProperties.getSections();
    if (sections.size() > 0) {
      for (String sectionName : sections) {

        PropertyMap propertyMap = localizedProperties.getSection(sectionName);
        if (propertyMap.containsProperty("Name")) { //$NON-NLS-1$
          
          if (namePropertyMap == null) {
            namePropertyMap = new LinkedHashMap<String, String>();
          }
          
          // Only the value of "Name" is kept. Later sections with the same name replace earlier
          // ones, and first-seen order is preserved.
          namePropertyMap.put(sectionName, propertyMap.getProperty("Name")); //$NON-NLS-1$
        }
      }
    }
    
    return namePropertyMap;
  }

  /*
   * Called once objects have been selected. We reset the substitution value
   * map so that substitutions are reloaded for the selected objects.
   */
  public void objectsSelected(Map selectedItems) {
    // A new selection drops the loaded substitutions so they are rebuilt from the new items. The
    // handler type map is kept.
    _substitutionValueMap = null;
  }
  
  /** 
   * Generates substitution properties documentation comments.
   * @param propertyList PropertyList to contain documentation
   */
  protected static void generateSubpropInstructions(PropertyList propertyList) {
    
    // A lone "#" produces an empty comment line between blocks of the header.
    String emptyComment = "#"; //$NON-NLS-1$
    
    // Add the top level comments
    
    propertyList.addBlankLine();
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.HeaderBegin.txt")); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header1.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header2.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header3.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header4.txt")); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header5.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header6.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header7.txt")); //$NON-NLS-1$

    // These keywords are literals outside the resource bundle, so they read the same in every
    // locale while the text around them is translated.
    String connectionsKeyword = "[Connections]"; //$NON-NLS-1$
    propertyList.addComment(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.Header8.fmt.txt", connectionsKeyword)); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header9.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header10.txt")); //$NON-NLS-1$

    String targetKeyword1 = "TargetName"; //$NON-NLS-1$
    String targetKeyword2 = "TargetPath"; //$NON-NLS-1$
    String targetKeyword3 = "TargetDirectory"; //$NON-NLS-1$
    propertyList.addComment(Message.format(
        RB.getResources(), "SubstitutionPropertiesHandler.Header11.fmt.txt", targetKeyword1, targetKeyword2, targetKeyword3)); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header12.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header13.txt")); //$NON-NLS-1$

    // These example lines go into the file as plain comments and are not read back as properties.
    String sourceExample = "ApplicationServer[1].SourceName=SASMain"; //$NON-NLS-1$
    String targetExample = "ApplicationServer[1].TargetName=SAS Application Server"; //$NON-NLS-1$
    propertyList.addComment(sourceExample);
    propertyList.addComment(targetExample);
    
    String sourceServerValue = "SASMain"; //$NON-NLS-1$
    String targetServerValue = "SAS Application Server"; //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header14.txt")); //$NON-NLS-1$
    propertyList.addComment(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.Header15.fmt.txt", sourceServerValue)); //$NON-NLS-1$
    propertyList.addComment(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.Header16.fmt.txt", targetServerValue)); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    String dirPathKeyword = "DirPath"; //$NON-NLS-1$
    String pathKeyword = "Path"; //$NON-NLS-1$
    String serverKeyword = "ApplicationServer"; //$NON-NLS-1$
    
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header17.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header18.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header19.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header20.txt")); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header21.txt")); //$NON-NLS-1$
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.Header22.txt")); //$NON-NLS-1$
    propertyList.addComment(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.Header23.fmt.txt", dirPathKeyword)); //$NON-NLS-1$
    propertyList.addComment(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.Header24.fmt.txt", pathKeyword)); //$NON-NLS-1$
    propertyList.addComment(Message.format(RB.getResources(), "SubstitutionPropertiesHandler.Header25.fmt.txt", serverKeyword)); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.HeaderEnd.txt")); //$NON-NLS-1$
  }

  /** 
   * Generates localization properties documentation comments.
   * @param propertyList PropertyList to contain documentation
   */
  protected static void generateLocpropInstructions(PropertyList propertyList) {

    String emptyComment = "#"; //$NON-NLS-1$
    
    // Add the top level comments
    
    propertyList.addBlankLine();
    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.HeaderBegin.txt")); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment("This property file can be used during a batch import process"); //$NON-NLS-1$
    propertyList.addComment("to apply specific localization changes to the objects being imported."); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment("NOTE: the following restrictions apply when localizing metadata values:"); //$NON-NLS-1$
    // The 60 and 200 character limits appear here only as text and are not enforced by this class.
    propertyList.addComment("1. All Name properties must be limited to 60 characters or less"); //$NON-NLS-1$
    propertyList.addComment("2. All Description properties must be limited to 200 characters or less"); //$NON-NLS-1$
    propertyList.addComment(emptyComment);

    propertyList.addComment(RB.getStringResource("SubstitutionPropertiesHandler.HeaderEnd.txt")); //$NON-NLS-1$
  }
}

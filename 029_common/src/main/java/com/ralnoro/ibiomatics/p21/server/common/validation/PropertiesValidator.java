package com.ralnoro.ibiomatics.p21.server.common.validation;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Reads the settings of one type definition and runs every validation class it lists against
 * incoming entity properties. The getters return values from the most recent validate call.
 */
public class PropertiesValidator {
    private static final Log log =
            LogFactory.getLog(PropertiesValidator.class);

    private boolean isContainer = false; // default
    private String typeDefId = null;
    private String typeDefDynamicAttr = null;
    private String typeDefAttrForHref = null;
    private List validationResults = null;

    /**
     * Constructor the PropertiesValidator class.
     */
    public PropertiesValidator() {
        super();
    }

    /** 
     * Check if a property is read-only and cant be set during a create/update.
     * 
     * @param propertyName The name of the property to check.
     * 
     * @return True if the property is read-only, otherwise false.
     */
    // return true if property is read-only
    public boolean isReadOnlyProperty(String propertyName) {
        boolean isReadOnly = false;

        // Matching ignores case, so "ID" and "CreatedBy" are read-only too. A null name throws
        // NullPointerException.
        if (propertyName.equalsIgnoreCase("id") ||
                (propertyName.equalsIgnoreCase("createdBy")) ||
                (propertyName.equalsIgnoreCase("modifiedBy")) ||
                (propertyName.equalsIgnoreCase("modifiedDate")) ||
                (propertyName.equalsIgnoreCase("lastUploadedBy")) ||
                (propertyName.equalsIgnoreCase("lastUploadDate")) ||
                (propertyName.equalsIgnoreCase("creationdate")) ||
                (propertyName.equalsIgnoreCase("getlastmodified")) ||
                (propertyName.equalsIgnoreCase("getcontentlength")) ||
                (propertyName.equalsIgnoreCase("displayname")) ||
                (propertyName.equalsIgnoreCase("comment")) ||
                (propertyName.equalsIgnoreCase("copiedFrom")) ||
                (propertyName.equalsIgnoreCase("version")) ||
                (propertyName.equalsIgnoreCase("actionType")) ||
                (propertyName.equalsIgnoreCase("columns")) ||
                (propertyName.equalsIgnoreCase("formats")) ||
                (propertyName.equalsIgnoreCase("path"))) {
            isReadOnly = true;
        }

        return isReadOnly;
    }

    /** 
     * Check if a property is read-only and cant be used in a filter
     * (or a search/retrieval).  The data is valid but will return nothing
     * in these cases because the use of this search construct doesnt make
     * any sense.  For example, it makes no sense to search for any entities
     * with "isSigned" equals "HELLO WORLD" because that is a non-sensical
     * use of this property.
     * 
     * @param propertyName The name of the property to check.
     * 
     * @return True if the property is read-only for a filter.
     */
    // return true if property is read-only for a filter (not valid for use by
    // a client when searching in the repository)
    public boolean isReadOnlyPropertyForFilter(String propertyName) {
        boolean isReadOnly = false;

        // "columns" and "formats" appear in both lists, so they can neither be set nor used in a
        // filter.
        if (propertyName.equalsIgnoreCase("lastUploadHost") ||
                (propertyName.equalsIgnoreCase("lastUploadPath")) ||
                (propertyName.equalsIgnoreCase("remoteRefreshable")) ||
                (propertyName.equalsIgnoreCase("haveSigned")) ||
                (propertyName.equalsIgnoreCase("mustSign")) ||
                (propertyName.equalsIgnoreCase("signingStatus")) ||
                (propertyName.equalsIgnoreCase("isSigned")) ||
                (propertyName.equalsIgnoreCase("columns")) ||
                (propertyName.equalsIgnoreCase("formats")) ||
                (propertyName.equalsIgnoreCase("typeDefName"))) {
            isReadOnly = true;
        }

        return isReadOnly;
    }

    /**
     * Validates the incoming properties of this type definition instance
     * against any validation classes associated with the type definition.
     * 
     * @param tdPropsXml The type definition's properties Document.
     * @param inPropsDoc The document containing the incoming properties of
     * the type definition instance to validate.
     * @param typeDefName The name of the type definition instance being
     * validated.
     * 
     * @throws PropertyValidatorException If the type definition properties
     * cannot be read, a validation class cannot be run, or validation fails.
     */
    public void validate(Document tdPropsXml, Document inPropsDoc,
            String typeDefName) throws PropertyValidatorException {
        Element tdPropsRoot = null;
        String typeDefIsContainer = null;
        String typeDefValidationClassname = null;
        TypeDefRules typeDefRules = null;
        String exceptionMsg = null;
        Element element = null;
        List validationClasses = new Vector();

        try {
            // Missing "id" or "isContainer" elements fail inside this try, and every such failure
            // is reported as om009.
            tdPropsRoot = tdPropsXml.getRootElement();
            typeDefId = tdPropsRoot.getChild("id").getText();
            typeDefIsContainer = tdPropsRoot.getChild("isContainer").getText();
            element = tdPropsRoot.getChild("dynamicAttrFromFile");

            if (element != null) {
                typeDefDynamicAttr = element.getText();
            }

            element = tdPropsRoot.getChild("attrToUseForEntityHref");

            if (element != null) {
                typeDefAttrForHref = element.getText();
            }

            // Only the text "true", in any case, gives true. Example: "TRUE" gives true, while
            // "yes" or an empty string gives false.
            isContainer = new Boolean(typeDefIsContainer).booleanValue();
            validationClasses = tdPropsRoot.getChildren("validationClass");
        } catch (Exception pe) {
            throw new PropertyValidatorException(pe.getMessage(), "om009");
        }

        // call the validation class's methods if
        // one or more is provided in the datadef contents
        boolean anyFailures = false;

        if (!validationClasses.isEmpty()) {
            // A new list is made on each call that has validation classes. It stays null if no
            // call has listed any.
            validationResults = new Vector();
            Iterator it = validationClasses.iterator();

            while (it.hasNext()) {
                element = (Element) it.next();

                if (element != null) {
                    typeDefValidationClassname = element.getText();
                }

                // Entries with empty text are skipped instead of being loaded.
                if ((typeDefValidationClassname == null) ||
                        typeDefValidationClassname.equals("")) continue;

                try {
                    // get a validation class instance and call its methods
                    ClassLoader loader =
                            Thread.currentThread().getContextClassLoader();
                    // The context class loader is used so rule classes can be found outside this
                    // class's own loader. Each one needs a public no-argument constructor and must
                    // implement TypeDefRules.
                    typeDefRules = (TypeDefRules) loader.loadClass(typeDefValidationClassname)
                                                        .newInstance();
                } catch (Exception e) {
                    String message = "Cannot load validation class " +
                            e.getMessage();
                    throw new PropertyValidatorException(message, e);
                }

                try {
                    // call calculate, presumably this will fill in certain
                    // computed attributes
                    typeDefRules.calculate(inPropsDoc);
                    // now call validate, presumably this will return
                    // a failure and attribute name if any problems
                    // are detected
                    ValidationResult valResult = typeDefRules.validate(inPropsDoc);

                    // Only failed results are kept. Every listed class still runs after a failure,
                    // so all failures are collected before the single exception below.
                    if (!valResult.getValidationSuccess()) {
                        anyFailures = true;
                        // NOTE: this is just a placeholder, it doesnt make sense to
                        //   have a path for a new Entity (which can be sent to be
                        //   validated), but it might make sense for an update (also
                        //   sent here).  Should this be part of the multiple or all
                        //   entities versions (after the object model has been
                        //   instantiated?
                        String entityPath = "temppathval";
                        valResult.setTypeDefName(typeDefName);
                        valResult.setEntityPath(entityPath);
                        valResult.setRulesClassname(typeDefValidationClassname);
                        validationResults.add(valResult);
                    }
                } catch (ValidationException ve) {
                    String message = "Cannot load validation class " +
                            ve.getMessage();
                    throw new PropertyValidatorException(message, ve);
                }
            }

            if (anyFailures) {
                // TODO: get a message from a bundle
                String message = "Validation errors!";
                log.debug(message);
                // Callers read the details from getValidationResults after catching this
                // exception.
                throw new PropertyValidatorException(message, "om094");
            }
        }
    }

    /**
     * Method used to access the value of whether the entity is a container.
     * This value is read from the typedef property file.
     * 
     * @return Whether the entity is a container (true or false).
     */
    public boolean isContainer() {
        return isContainer;
    }

    /**
     * Method used to access the value of the name of the typedef property 
     * that contains the name of the single property to use when
     * representing the entity with an href.  This value is read from the
     * typedef property file.
     * 
     * @return The value of the attrToUseForEntityHref property.
     */
    // value is read from datadef xml file
    public String getTypeDefAttrForHref() {
        return typeDefAttrForHref;
    }

    /**
     * Method used to access the value of the name of the typedef property 
     * that contains the value of the dynamicAttrFromFile property.
     * 
     * @return The value of the dynamicAttrFromFile property.
     */
    public String getTypeDefDynamicAttr() {
        return typeDefDynamicAttr;
    }

    /**
     * Method used to access the value of the id of the typedef.
     * 
     * @return The id of the typedef.
     */
    public String getTypeDefId() {
        return typeDefId;
    }

    /**
     * Method used to access the list of validation results (if any).
     * 
     * @return The list of ValidationResult objects, or null if no
     * validation classes were run.
     */
    public List getValidationResults() {
        return validationResults;
    }
}

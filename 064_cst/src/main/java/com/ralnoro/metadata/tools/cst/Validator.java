/*
 * Checks the standardization attributes chosen for a group (SAS informat, format, column type and
 * column length) and gathers errors and warnings in one Validations object. A validator is built
 * in one of two modes: user-input mode checks only that a chosen column type comes with both a
 * format and an informat, while standardization mode also compares the chosen values with the data
 * types of the group's included columns. validate() runs the checks in a fixed order because the
 * informat and format checks leave a mixed-type marker in tmpAttr that the length check reads
 * afterwards.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.tools.cst.ControllerFactory.AttributeNames;
import com.ralnoro.metadata.tools.cst.tools.Utils;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class will validate the various values of the attributes that are
 * selected for Standardization.
 */
class Validator {
    /**
     * Results shared by every check; it is created once per validator and never cleared, so
     * calling validate() a second time adds the same errors and warnings again.
     */
    private Validations validations;
    /**
     * Attributes selected for standardization; every check looks its attribute up in this list by
     * name and skips its work when the lookup returns null.
     */
    private List<Attribute> standard;
    /**
     * Set only by the standardization constructor and left null in user-input mode, so each check
     * that reads it first confirms that vType is STANDARDIZATION.
     */
    private GroupInstancesInterface groupInstances;
    /**
     * Fixed at construction; decides whether the checks compare values against the group's columns
     * (STANDARDIZATION) or only check what was selected (USERINPUT).
     */
    private final ValidatorType vType;
    private enum ValidatorType{
        USERINPUT, STANDARDIZATION
    }
    /**
     * Matches a numeric format: a dot with no '$' anywhere before it, so "8.2" matches but "$10."
     * does not.
     */
    private final Pattern NUMRIC_FORMAT = Pattern.compile("[^\\$]*\\..*");
    /**
     * Matches a character format: a leading '$' with a dot somewhere after it, so "$10." matches;
     * a value with no dot, such as "best12", matches neither pattern.
     */
    private final Pattern CHAR_FORMAT = Pattern.compile("\\$.*\\..*");
    /**
     * Set by the format and informat checks when the group mixes numeric and character columns,
     * holding the column type opposite to the format's own type; validateSASColumnLength reads it,
     * and each of those checks resets it to null first.
     */
    private Attribute tmpAttr; //this is to hold temporary attribute values that are used for error validation process

    /**
     * Constructor
     */
    private Validator(List<Attribute> standrds, GroupInstancesInterface groupColumns) {
        // Standardization mode; every check that reads groupInstances runs only in this mode.
        validations = new Validations();
        standard = standrds;
        groupInstances = groupColumns;
        vType = ValidatorType.STANDARDIZATION;
    }

    /**
     * Constructor
     */
    private Validator(List<Attribute> standards) {
        // User-input mode; groupInstances stays null, and only the column-type check does any
        // work.
        validations = new Validations();
        standard = standards;
        vType = ValidatorType.USERINPUT;
    }

    

    /**
     * Returns a validator in user-input mode, where the informat, format and length checks do
     * nothing and the column-type check only requires that a format and an informat accompany a
     * chosen type.
     */
    public static Validator getUserInputValidator(List<Attribute> attribsSlected) {
        return new Validator(attribsSlected);
    }

    /**
     * return a validator in standization usage mode
     * @param standard
     * @param columns
     * @return the validator
     */
    public static Validator getStandardizationValidator(List<Attribute> standard, GroupInstancesInterface columns) {
        // The group supplies the included columns and, when it is a GroupInstances, the numeric
        // and character column counts used to detect mixed types.
        return new Validator(standard, columns);
    }

    /**
     *  Verify all the attributes in the list
     * 
     * @return Validations object
     */
    Validations validate() {
        String methodNamePrefix = "validate";
        String methodName = null;
        // Informat must run before format: both reset tmpAttr, so the value
        // validateSASColumnLength sees is the one left by validateSASFormat, which runs second.
        validateSASInformat();
        validateSASFormat();
        validateSASColumnType();
        validateSASColumnLength();

        return validations;
    }

    /**
     * Invokes a no-argument validation method of this class by name
     * 
     * @param processMethodName
     *            the method to invoke
     */
    private void invokeMethod(String processMethodName) {
        // Looks up the method with getDeclaredMethod, so private methods declared here are found
        // but inherited ones are not; each failure is printed and the call then returns normally.
        Method processMethod = null;
        Object result = null;
        Class filterReference = null;

        try {
            filterReference = this.getClass();
            processMethod = filterReference.getDeclaredMethod(processMethodName);
            // A null argument array is accepted for a method that takes no parameters.
            processMethod.invoke(this, null);
        } catch (NoSuchMethodException exception) {
            exception.printStackTrace();
        } catch (IllegalAccessException exception) {
            exception.printStackTrace();
        } catch (InvocationTargetException exception) {
            // Prints the exception thrown inside the invoked method rather than the reflection
            // wrapper around it.
            exception.getTargetException().printStackTrace();
        }
    }

    /**
     *  Validate SAS Format value set for the group.
     */
    void validateSASFormat() {
        // Runs only in standardization mode and only for a non-blank format value; a value made of
        // spaces is treated as not given.
        Attribute format = Utils.searchAttribute(standard, AttributeNames.SASFormat.toString());
        tmpAttr = null;

        if (format != null && vType == ValidatorType.STANDARDIZATION && !format.getAttributeValue().trim().equals("")) {
            boolean isValid = true;
            Attribute dataType = Utils.searchAttribute(standard, AttributeNames.SASColumnType.toString());
            // With a chosen column type the format must match that type's pattern; without one it
            // only has to be a valid numeric or character format.
            if (dataType != null) {
                // Check whether format is valid for the data type
                if (!isValidFormat(format.getAttributeValue(), dataType.getAttributeValue())) {
                    validations.addError(RB.getStringResource("Validator.invalid.format.txt"), format);
                    isValid = false;
                }
            }
            else // data type is not given by the user
            {
                // check whether format is either numeric or character
                if (!isValidFormat(format.getAttributeValue(), "c") && !isValidFormat(format.getAttributeValue(), "n")) {
                    validations.addError(RB.getStringResource("Validator.invalid.format.txt"), format);
                    isValid = false;
                }
            }
            // The mixed-type checks below run only when no column type was chosen; the
            // format/informat agreement check runs in both cases.
            if(isValid)
            {
                Attribute dataT = null;
                boolean isNumericFormat = false;
                // pick the type opposite to the format's type
                if (dataType != null) {
                    dataT = dataType;
                }
                else {
                    // Builds the type opposite to the format, so a numeric format such as "8.2"
                    // yields "c", and the search below looks for included character columns.
                    if (isNumericFormat(format.getAttributeValue())) {
                        dataT = new Attribute(AttributeNames.SASColumnType.toString(), "c");
                        isNumericFormat = true;
                    }
                    else {
                        dataT = new Attribute(AttributeNames.SASColumnType.toString(), "n");

                    }
                    
                    // check whether the group has any numeric/char columns
                    if (containsDiffDataType(groupInstances.getIncluded(), dataT)) {
                        if (groupInstances instanceof GroupInstances) {
                            int ncolumnCount = ((GroupInstances)groupInstances).getNumericIncludedColumnCount();
                            int ccolumnCount = ((GroupInstances)groupInstances).getCharIncludedColumnCount();

                            // With both numeric and character columns present the group really is
                            // mixed, so only a warning is added and tmpAttr records the opposite
                            // type; if one count is zero, every included column has the opposite
                            // type and the format can fit none of them, so it is an error.
                            if (ncolumnCount > 0 && ccolumnCount > 0) {
                                tmpAttr = dataT;
                                String type = "";
                                if (isNumericFormat) {
                                    type = RB.getStringResource("Validator.type.char.txt");
                                }
                                else {
                                    type = RB.getStringResource("Validator.type.numeric.txt");
                                }

                                validations.addWarning(Message.format(RB.getStringResource("Validator.group.contains.mixed.type.fmt"),
                                    type), format, dataT);
                            }
                            else {
                                validations
                                    .addError(RB
                                        .getStringResource("Validator.invalid.standard.value.for.format.attribute.according.to.the.type.od.included.columns.in.group.txt"),
                                        format);
                            }
                        }
                    }
                }
                // Runs after the type checks so that a format that has already been rejected is
                // not also reported as disagreeing with the informat.
                validateBothFormats();
            }
        }
    }

    /**
     * Check column length attribute.
     */
    void validateSASColumnLength() {
        // flag records which source supplied the column type: 1 for a chosen type, 2 for a mixed
        // group recorded in tmpAttr, 3 and 4 for a type inferred from the included columns.
        int val = 0;
        int min = 0;
        int max = 0;
        int flag = 0;
        Attribute length = Utils.searchAttribute(standard, AttributeNames.SASColumnLength.toString());
        Attribute dataType = Utils.searchAttribute(standard, AttributeNames.SASColumnType.toString());
        if (length != null && vType == ValidatorType.STANDARDIZATION && !length.getAttributeValue().trim().equals("")) {
                String value = length.getAttributeValue();
                try {
                    // If parsing fails, an error is added and val stays 0, so the range checks
                    // below still compare 0 with min and max.
                    val = Integer.parseInt(value.trim());
                }
                catch (NumberFormatException exception) {
                    validations.addError(RB.getStringResource("Validator.Pls.specify.numeric.value.txt"), length);
                }

                if (dataType != null) //Column type is selected and is in the group attributes
                {
                    flag = 1;
                }
                else if (tmpAttr != null) //For mixed types of data type in the column instances
                {
                    // tmpAttr holds the type opposite to the format, so flipping it gives the
                    // format's own type; for the format "8.2", tmpAttr is "c" and the length is
                    // checked against the "n" range.
                    dataType = tmpAttr.getAttributeValue().equals("c") ? new Attribute(AttributeNames.SASColumnType.toString(),
                        "n") : new Attribute(AttributeNames.SASColumnType.toString(), "c");
                    flag = 2;
                }
                else {
                    // Reads the data type of the first included column through its display label
                    // with the mnemonic removed, so this branch needs the group to have at least
                    // one included column.
                    String Type = groupInstances.getIncluded().get(0).getAttributeValue((Util
                        .getLabelWithoutMnemonic(RB
                            .getStringResource("Attribute.datatype.txt"))));
                    if (Type.equalsIgnoreCase("n")) 
                    {
                        dataType = new Attribute(AttributeNames.SASColumnType.toString(), "c");
                    }
                    else {
                        dataType = new Attribute(AttributeNames.SASColumnType.toString(), "n");

                    }
                    
                    // check whether the group has any numeric/char columns
                    if (containsDiffDataType(groupInstances.getIncluded(), dataType)) {
                         dataType = new Attribute(AttributeNames.SASColumnType.toString(), "c");
                         flag = 3;
                    }
                    else{
                        if (Type.equalsIgnoreCase("n")) 
                        {
                            dataType = new Attribute(AttributeNames.SASColumnType.toString(), "n");
                        }
                        else{
                            dataType = new Attribute(AttributeNames.SASColumnType.toString(), "c");
                        }
                    flag = 4;
                    }
                }
                    // The allowed range comes from the chosen type attribute; below, the source of
                    // that type decides whether an out-of-range length is a warning or an error.
                    min = dataType.getMin();
                    max = dataType.getMax();
                    // For a chosen or uniform type the value can be brought into range, so each
                    // side out of range gives its own truncation warning kind.
                    if (flag == 1 || flag == 4) {
                            if (val < min) {
                                validations
                                    .addWarning(RB
                                        .getStringResource("Validator.genric.warnig.modification.of.values.to.fit.in.range.txt"),
                                        length, Validations.ErrorWarningType.WARNING_TRUNC_MIN);
                            }
                            if (val > max) {
                                validations
                                        .addWarning(RB
                                        .getStringResource("Validator.genric.warnig.modification.of.values.to.fit.in.range.txt"),
                                        length, Validations.ErrorWarningType.WARNING_TRUNC_MAX);
                            }
                        }
                    
                    // For a mixed group marked by the format check, a length outside the format
                    // type's range is an error.
                    if (flag == 2 && (val < min || val > max))
                    {
                        validations
                        .addError( RB
                            .getStringResource("Validator.all.columns.will.be.exculded.wrong.length.formatinformat.values.txt"),length);
                    }
                    
                    // For a group with both types, checked against the character range, a length
                    // out of range adds a warning tied to the numeric type saying numeric columns
                    // will be excluded.
                    if (flag == 3 && (val < min || val > max) ) 
                    {
                    
                    dataType = new Attribute(AttributeNames.SASColumnType.toString(), "n");
                    validations.addWarning(RB.getStringResource("Validator.numeric.columns.will.be.excluded.txt"), length,
                        dataType);    
                    }
        }
    }

    /**
     * Check column informat attribute.
     */
    void validateSASInformat() {
        // Does the same steps as validateSASFormat for the informat, with informat-specific
        // messages, and does not call validateBothFormats.
        Attribute format = Utils.searchAttribute(standard, AttributeNames.SASInformat.toString());
        tmpAttr = null;

        if (format != null && vType == ValidatorType.STANDARDIZATION && !format.getAttributeValue().trim().equals("")) {
            boolean isValid = true;
            Attribute dataType = Utils.searchAttribute(standard, AttributeNames.SASColumnType.toString());
            // With a chosen column type the informat must match that type's pattern; without one
            // it only has to be a valid numeric or character informat.
            if (dataType != null) {
                // Check whether format is valid for the data type
                if (!isValidFormat(format.getAttributeValue(), dataType.getAttributeValue())) {
                    validations.addError(RB.getStringResource("Validator.invalid.informat.txt"), format);
                    isValid = false;
                }
            }
            else // data type is not given by the user
            {
                // check whether format is either numeric or character

                if (!isValidFormat(format.getAttributeValue(), "c") && !isValidFormat(format.getAttributeValue(), "n")) {
                    validations.addError(RB.getStringResource("Validator.invalid.informat.txt"), format);
                    isValid = false;
                }

            }
            if (isValid) 
            {
                Attribute dataT = null;
                boolean isNumericFormat = false;
                // pick the type opposite to the informat's type
                if (dataType != null) 
                {
                    dataT = dataType;
                }
                else 
                {
                    // A numeric informat yields "c", so the search below looks for included
                    // character columns, and the reverse for a character informat.
                    if (isNumericFormat(format.getAttributeValue())) {
                        dataT = new Attribute(AttributeNames.SASColumnType.toString(), "c");
                        isNumericFormat = true;
                    }
                    else {
                        dataT = new Attribute(AttributeNames.SASColumnType.toString(), "n");

                    }

                    // check whether the group has any numeric/char columns
                    if (containsDiffDataType(groupInstances.getIncluded(), dataT)) {
                        int ncolumnCount = 0;
                        int ccolumnCount = 0;
                        if (groupInstances instanceof GroupInstances) {
                             ncolumnCount = ((GroupInstances)groupInstances).getNumericIncludedColumnCount();
                             ccolumnCount = ((GroupInstances)groupInstances).getCharIncludedColumnCount();

                            // Both counts are read only when the group is a GroupInstances;
                            // otherwise neither the warning nor the error is added.
                            if (ncolumnCount > 0 && ccolumnCount > 0) 
                            {
                                tmpAttr = dataT;
                                String type = "";
                                if (isNumericFormat) 
                                {
                                    type = RB.getStringResource("Validator.type.char.txt");
                                }
                                else 
                                {
                                    type = RB.getStringResource("Validator.type.numeric.txt");
                                }

                                // When a format is also selected, validateSASFormat adds the same
                                // mixed-type warning, so it is skipped here to avoid reporting it
                                // twice.
                                if (!bothFormatsSlected()) {
                                    validations.addWarning(Message.format(RB
                                        .getStringResource("Validator.group.contains.mixed.type.fmt"), type), format,
                                        dataT);
                                }
                            }
                            else {
                                validations
                                    .addError(RB
                                        .getStringResource("Validator.invalid.standard.value.for.Informat.attribute.according.to.the.type.od.included.columns.in.group.txt"),
                                        format);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Check that format and informat are both numeric or both character.
     */
    private void validateBothFormats() {
        // Compares the types through isNumericFormat only; each value has already passed
        // isValidFormat, so anything not numeric here is a character format.
        if (bothFormatsSlected()) {
            Attribute format = Utils.searchAttribute(standard, AttributeNames.SASFormat.toString());
            Attribute inFormat = Utils.searchAttribute(standard, AttributeNames.SASInformat.toString());
            if ((isNumericFormat(format.getAttributeValue()) && !isNumericFormat(inFormat.getAttributeValue()))
                    || (!isNumericFormat(format.getAttributeValue()) && isNumericFormat(inFormat.getAttributeValue()))) {
                validations.addError(RB.getStringResource("Validator.format.informat.should.match.txt"), format);
            }
        }
    }

    /**
     * Check if both format and informat are selected.
     */
    private boolean bothFormatsSlected() {
        // True only when both the format and the informat attributes are in the selected list;
        // their values are not checked here.
        Attribute format = Utils.searchAttribute(standard, AttributeNames.SASFormat.toString());
        if (format != null) {
            Attribute inFormat = Utils.searchAttribute(standard, AttributeNames.SASInformat.toString());

            return inFormat != null;
        }
        return false;
    }

    /**
     * Uses matches(), so the whole value must fit the pattern: "8.2" is numeric, while "$10." and
     * "best12" are not.
     */
    private boolean isNumericFormat(String value) {
        Matcher m = NUMRIC_FORMAT.matcher(value);

        return m.matches();
    }

    /**
     * Checks whether any of the columns has an attribute equal, with value, to the given one
     * 
     * @param columns
     * @param dataType
     * @return true if a matching attribute was found
     */
    private boolean containsDiffDataType(List<ColumnInstance> columns, Attribute dataType) {
        // Returns true at the first included column that has an attribute equal in name and value
        // to the given type; an empty column list gives false.
        boolean contains = false;
        List<Attribute> attribs = null; 
        for (ColumnInstance instance : columns) {
            attribs = instance.getAttributes();
            for (Attribute attrib : attribs) {
                contains = attrib.equalsWithValue(dataType);
                if(contains)
                    break;
            }
            if(contains)
                return contains;
        }

        
        return contains;
    }
    
    /**
     * Validate the user inputted format to match whether it is numeric or character
     * 
     * @param value
     *            user inputted value to be validated
     * @param dataType
     *            type of the data to be validated against
     * @return true if the value matches the type's pattern
     */
    private boolean isValidFormat(String value, String dataType) {
        Pattern regX = null;
        // "c" in either case selects the character pattern; any other type value, including "n",
        // is checked against the numeric pattern.
        if (dataType.equalsIgnoreCase("c")) {
            regX = CHAR_FORMAT;
        }
        else {
            regX = NUMRIC_FORMAT;

        }
        Matcher m = regX.matcher(value);
        return m.matches();
    }

    /**
     * Validates the SAS Column Type
     */
    public void validateSASColumnType() {
        // Does nothing when no column type is selected.
        Attribute attribute = Utils.searchAttribute(standard, AttributeNames.SASColumnType.toString());
        Attribute dataD = null;
        if (attribute != null) 
        {
            if (ValidatorType.USERINPUT == vType) 
            {
                Attribute format = Utils.searchAttribute(standard, AttributeNames.SASFormat.toString());
                Attribute informat = Utils.searchAttribute(standard, AttributeNames.SASInformat.toString());
                // In user-input mode a chosen column type needs both a format and an informat
                // beside it.
                if (format == null || informat == null) {
                    validations.addError(RB.getStringResource("Validator.select.format.informat.with.datatype.txt"), attribute);
                }
            }
            else 
            {
                //check for the opposite value of the one selected
                if (attribute.getAttributeValue().equalsIgnoreCase("c"))
                {
                    dataD = new Attribute(AttributeNames.SASColumnType.toString(), "n");
                }
                else
                {
                    dataD = new Attribute(AttributeNames.SASColumnType.toString(), "c");
                }

                // check whether the group has any numeric/char columns
                if (containsDiffDataType(groupInstances.getIncluded(), dataD)) 
                {
                    validations.addWarning(RB.getStringResource("Validator.group.has.diff.datatypes.txt"), attribute);

                }
            }
        }
    }

    /**
     * Has an empty body, so calling it leaves the results unchanged.
     */
    void validateDesc() {

    }
    

    /**
     * Has an empty body, so calling it leaves the results unchanged.
     */
    void validateIsNullable() {
        
    }
}

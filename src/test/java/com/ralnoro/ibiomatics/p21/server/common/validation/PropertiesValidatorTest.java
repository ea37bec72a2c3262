/*
 * Runs PropertiesValidator over a type definition that names two rule classes, with entity
 * property documents parsed from strings. The validator writes calculated properties into the
 * given document and records the type definition's id and container flag. It collects a result for
 * each rule class that reports failures and throws PropertyValidatorException when there are any.
 */
package com.ralnoro.ibiomatics.p21.server.common.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.Test;

class PropertiesValidatorTest {

    /**
     * Both rule classes are named in order, and isContainer is given as upper-case "TRUE".
     */
    private static final String TYPEDEF = "<TypeDef><id>td7</id><isContainer>TRUE</isContainer>"
            + "<validationClass>" + TestRules.class.getName() + "</validationClass>"
            + "<validationClass>" + ActivityRules.class.getName() + "</validationClass></TypeDef>";

    @Test
    void rulesCalculateAndCollectFailures() throws Exception {
        PropertiesValidator validator = new PropertiesValidator();
        // testrank starts empty, and activityrisk3 is set without activityrisk1 or activityrisk2.
        Document props = xml("<Entity><testtype>monitoring</testtype><testrank/><activityrisk3>C</activityrisk3></Entity>");
        PropertyValidatorException e = assertThrows(PropertyValidatorException.class,
                () -> validator.validate(xml(TYPEDEF), props, "Activity"));
        // Even though validate threw, the calculated testrank was already written into props:
        // "monitoring" yields "High".
        assertEquals("High", props.getRootElement().getChildText("testrank"));
        assertEquals("td7", validator.getTypeDefId());
        assertTrue(validator.isContainer());

        List results = validator.getValidationResults();
        // Only one rule class has a result here; the other contributes none.
        assertEquals(1, results.size());
        ValidationResult result = (ValidationResult) results.get(0);
        assertEquals(ActivityRules.class.getName(), result.getRulesClassname());
        assertEquals("Activity", result.getTypeDefName());
        List failures = result.getValidationFailures();
        assertEquals(2, failures.size());
        // The second of the two failures names activityrisk2 and quotes the property that caused
        // it.
        ValidationFailure failure = (ValidationFailure) failures.get(1);
        assertEquals("activityrisk2", failure.getPropertyName());
        assertEquals("\"activityrisk3\" has a value. A value must be provided for \"activityrisk2\".", failure.getMessageText());
    }

    @Test
    void completeRiskLevelsPass() throws Exception {
        PropertiesValidator validator = new PropertiesValidator();
        Document props = xml("<Entity><testtype>Manual</testtype><testrank/><activityrisk1>A</activityrisk1>"
                + "<activityrisk2>B</activityrisk2><activityrisk3>C</activityrisk3></Entity>");
        // With all three risk levels set, validate returns normally, and "Manual" gives testrank
        // "Low".
        validator.validate(xml(TYPEDEF), props, "Activity");
        assertEquals("Low", props.getRootElement().getChildText("testrank"));
        assertTrue(validator.getValidationResults().isEmpty());
    }

    @Test
    void unreadableTypeDefOrUnknownRuleClassIsRejected() throws Exception {
        PropertiesValidator validator = new PropertiesValidator();
        // A type definition without an id is rejected.
        assertThrows(PropertyValidatorException.class,
                () -> validator.validate(xml("<TypeDef><isContainer>false</isContainer></TypeDef>"), xml("<Entity/>"), "Activity"));
        // A validationClass that cannot be loaded is rejected as well.
        assertThrows(PropertyValidatorException.class, () -> validator.validate(
                xml("<TypeDef><id>1</id><isContainer>false</isContainer><validationClass>no.such.Rules</validationClass></TypeDef>"),
                xml("<Entity/>"), "Activity"));
    }

    /**
     * Parses XML text into a JDOM Document with a default SAXBuilder.
     */
    private static Document xml(String text) throws Exception {
        return new SAXBuilder().build(new StringReader(text));
    }
}

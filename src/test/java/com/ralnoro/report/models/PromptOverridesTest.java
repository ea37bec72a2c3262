/*
 * Checks how prompt values reach report entities. Parameters read from a ReportParameters stream
 * are applied to the attributes of a process section's entity, and they survive writing the report
 * and reading it again. A list-typed attribute takes every response committed through its prompt,
 * a parameter that matches no prompt raises PromptException, and a prompt ID reference turned into
 * a string and parsed back compares equal.
 */
package com.ralnoro.report.models;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.entities.AttributeType;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.report.models.promptoverride.PromptException;
import com.ralnoro.report.models.promptoverride.PromptInterface;
import com.ralnoro.report.models.promptoverride.entities.EntityBasedPromptFactory;
import com.ralnoro.report.models.xml.XML;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Types;

import org.junit.jupiter.api.Test;

/**
 * Prompt values given as report parameters are applied to the entity of a process section,
 * which the report keeps when it is written.
 */
public class PromptOverridesTest
{
    /**
     * The single process section P holds two modifiable, visible attributes: year, an Integer of
     * 2020, and region, a String of North.
     */
    static final String REPORT = "<SASReport name=\"R\"><View>"
        + "<SASProcessSection name=\"P\"><Entity>"
        + "<Attribute name=\"year\" objectType=\"java.lang.Integer\" modifiable=\"true\" visible=\"true\"><Value>2020</Value></Attribute>"
        + "<Attribute name=\"region\" objectType=\"java.lang.String\" modifiable=\"true\" visible=\"true\"><Value>North</Value></Attribute>"
        + "</Entity></SASProcessSection></View></SASReport>";

    static ByteArrayInputStream stream(String s) throws Exception
    {
        return new ByteArrayInputStream(s.getBytes("UTF-8"));
    }

    @Test
    public void appliesParametersToProcessSectionPrompts() throws Exception
    {
        SASReport report = (SASReport) XML.readReport(stream(REPORT));
        // Each parameter ID ends with the name of the attribute it targets, so year becomes 2024
        // and region becomes South; the values arrive as text, yet year is later checked as an
        // Integer, matching its objectType.
        report.applyPromptOverrides(stream("<ReportParameters>"
            + "<ReportParameter ID=\".P..year\"><Value>2024</Value></ReportParameter>"
            + "<ReportParameter ID=\".P..region\"><Value>South</Value></ReportParameter>"
            + "</ReportParameters>"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XML.writeReport(report, out);
        // Reading the written bytes back shows that the overrides are kept in the saved XML and
        // not only in the in-memory entity.
        SASReport copy = (SASReport) XML.readReport(new ByteArrayInputStream(out.toByteArray()));
        EntityInterface entity = ((SASProcessSection) copy.getView().getSections().get(0)).getEntity();
        assertEquals(Integer.valueOf(2024), entity.getAttribute("year"));
        assertEquals("South", entity.getAttribute("region"));
    }

    @Test
    public void listAttributeWithoutValueTakesAllResponses() throws Exception
    {
        Entity entity = new Entity();
        entity.setAttribute("tags", null);
        // A null value gives no type to go by, so the descriptor is marked as an ARRAY of String,
        // which makes this a list attribute.
        entity.getAttributeDescriptor("tags").setType(new AttributeType(null, Types.ARRAY, "java.lang.String"));
        PromptInterface prompt = (PromptInterface) EntityBasedPromptFactory.getPrompts(null, entity).get(0);
        prompt.setUserResponses(new String[] {"a", "b"});
        prompt.commitResponses();
        assertArrayEquals(new String[] {"a", "b"}, (Object[]) entity.getAttribute("tags"));
    }

    @Test
    public void failsWhenNoPromptMatches() throws Exception
    {
        SASReport report = (SASReport) XML.readReport(stream(REPORT));
        // No attribute is named other, so applying this parameter fails, and the test expects
        // error code 13.
        PromptException e = assertThrows(PromptException.class, () -> report.applyPromptOverrides(stream(
            "<ReportParameters><ReportParameter ID=\".P..other\"><Value>1</Value></ReportParameter></ReportParameters>")));
        assertEquals(13, e.getCode());
    }

    @Test
    public void referenceWithoutAttributeReadsBackEqual()
    {
        // Only the second and third arguments are set; the nulls must survive the string form so
        // that equals and hashCode still match.
        PromptIdReference ref = new PromptIdReference(null, "P", "Chart", null);
        PromptIdReference back = new PromptIdReference(ref.getIdRefString());

        assertEquals(ref, back);
        assertEquals(ref.hashCode(), back.hashCode());
    }
}

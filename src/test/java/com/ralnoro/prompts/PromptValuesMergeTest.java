package com.ralnoro.prompts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules that a stored process report's prompt values rest on: kept values are matched to the
 * stored process's current prompts by prompt id (not by name), and the prompts that require a
 * value and have none are found.
 */
class PromptValuesMergeTest
{
    private static PromptValues read(String xml) throws Exception
    {
        return (PromptValues) PromptUtil.newObjectFromXML(new StringReader(xml), null, new PromptsReadingContext());
    }

    @Test
    void keptValuesFollowThePromptIdAndValuesOfGoneOrRequiredPromptsAreReported() throws Exception
    {
        // kept with the report: year (id 1) and week (id 2); the stored process now names id 1 "fiscal year"
        PromptValues kept = read("<PromptValues><PromptGroup>"
            + "<TextDefinition name=\"year\" promptID=\"P1\"/><TextDefinition name=\"week\" promptID=\"P2\"/></PromptGroup>"
            + "<Value prompt=\"year\">2024</Value><Value prompt=\"week\" null=\"true\"/></PromptValues>");
        PromptValues current = read("<PromptValues><PromptGroup>"
            + "<TextDefinition name=\"fiscal year\" promptID=\"P1\"><DefaultValue>2023</DefaultValue></TextDefinition>"
            + "<TextDefinition name=\"week\" promptID=\"P3\"/>"
            + "<TextDefinition name=\"region\" promptID=\"P4\" required=\"true\"/></PromptGroup></PromptValues>");

        List<PromptDefinitionInterface> ignored = new ArrayList<PromptDefinitionInterface>();
        List<PromptDefinitionInterface> errors = new ArrayList<PromptDefinitionInterface>();
        PromptUtil.mergePromptValuesByPromptDefinitionID(kept, current, ignored, errors);
        assertEquals("2024", current.getPromptValue(current.getPromptDefinition("fiscal year", true)));
        assertEquals(1, ignored.size());
        assertEquals("week", ignored.get(0).getPromptName());
        assertThrows(PromptValueNotFoundException.class, () -> current.getPromptValue(current.getPromptDefinition("week", true)));
        assertEquals(0, errors.size());

        // region requires a value: none, then an empty one, are both missing
        PromptDefinitionInterface region = current.getPromptDefinition("region", true);
        assertEquals(List.of(region), PromptUtil.getRequiredPromptsWithoutValues(current));
        current.setPromptValue(region, "");
        assertEquals(List.of(region), PromptUtil.getRequiredPromptsWithoutValues(current));
        current.setPromptValue(region, "North");
        assertEquals(List.of(), PromptUtil.getRequiredPromptsWithoutValues(current));
    }
}

/*
 * One serializer handles both a Prompts collection and each Prompt in it. The collection writes
 * every prompt as a Prompt child through a new XMLPrompts. On reading, the tag name set by
 * newHandler picks which of the two to build.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Prompt;
import com.ralnoro.report.models.Prompts;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

/**
 * Reads and writes the prompts of a report: one Prompt element each, with the attribute it
 * fills ("value") and its response.
 */
class XMLPrompts extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        // The item branch comes first; saveSubelements hands each Prompt back into this same
        // method.
        if (element instanceof Prompt)
        {
            super.saveElement(element);
            saveAttribute("value", ((Prompt) element).getValue(), null);
            saveAttribute("response", ((Prompt) element).getResponse(), null);
            return true;
        }
        if (!(element instanceof Prompts))
            return false;
        super.saveElement(element);
        saveSubelements("Prompt", ((Prompts) element).getPrompts(), XMLPrompts.class);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        if ("Prompt".equals(getName()))
        {
            Prompt prompt = new Prompt();
            super.loadElement(prompt, parent);
            // A missing value or response attribute loads as null, and null ones are not written.
            prompt.setValue(loadAttribute("value", null));
            prompt.setResponse(loadAttribute("response", null));
            return prompt;
        }
        Prompts prompts = new Prompts();
        super.loadElement(prompts, parent);
        prompts.getPrompts().addAll(loadSubelements("Prompt", XMLPrompts.class, prompts));
        return prompts;
    }
}

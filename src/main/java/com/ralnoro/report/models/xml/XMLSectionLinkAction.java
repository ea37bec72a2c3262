/*
 * Converts a SectionLinkAction to and from XML. Writing covers the base action attributes, then
 * SectionNameValue and ByGroupValue children, then a nested SectionLinkAction handled by this same
 * class. A chain of linked actions is therefore written and read recursively, one nesting level
 * per link. Each loaded child is given the action that contains it as its parent, and the loaded
 * parts are set on the new action in the order they were written.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.ByGroupValue;
import com.ralnoro.report.models.actions.SectionLinkAction;
import com.ralnoro.report.models.actions.SectionNameValue;

import java.io.IOException;

/**
 * Reads and writes a SectionLinkAction: the action, then the section name, the BY group value
 * and the section link it chains to.
 */
class XMLSectionLinkAction extends XMLAbstractAction
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof SectionLinkAction))
            return false;
        SectionLinkAction action = (SectionLinkAction) element;
        super.saveElement(action);
        saveSubelement("SectionNameValue", action.getSectionName(), XMLSectionNameValue.class);
        saveSubelement("ByGroupValue", action.getByGroupValue(), XMLByGroupValue.class);
        saveSubelement("SectionLinkAction", action.getSectionLinkAction(), XMLSectionLinkAction.class);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        SectionLinkAction action = new SectionLinkAction();
        super.loadElement(action, parent);
        action.setSectionName((SectionNameValue) loadSubelement("SectionNameValue", XMLSectionNameValue.class, action));
        action.setByGroupValue((ByGroupValue) loadSubelement("ByGroupValue", XMLByGroupValue.class, action));
        action.setSectionLinkAction((SectionLinkAction) loadSubelement("SectionLinkAction", XMLSectionLinkAction.class, action));
        return action;
    }
}

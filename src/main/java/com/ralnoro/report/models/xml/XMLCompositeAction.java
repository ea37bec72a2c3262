/*
 * Writes a CompositeAction's own attributes through XMLAbstractAction, then its four action lists
 * under the tags URLAction, ReportLinkAction, SectionLinkAction and CompositeAction. Reading makes
 * a new action and refills the same lists from the same tags. Nested composite actions go back
 * through this class, so nesting can go to any depth.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.CompositeAction;

import java.io.IOException;

/**
 * Reads and writes a CompositeAction: the action, then the actions it is made of, grouped by
 * kind.
 */
class XMLCompositeAction extends XMLAbstractAction
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof CompositeAction))
            return false;
        CompositeAction action = (CompositeAction) element;
        super.saveElement(action);
        saveSubelements("URLAction", action.getURLActionList(), XMLURLAction.class);
        saveSubelements("ReportLinkAction", action.getReportLinkActionList(), XMLReportLinkAction.class);
        saveSubelements("SectionLinkAction", action.getSectionLinkActionList(), XMLSectionLinkAction.class);
        saveSubelements("CompositeAction", action.getCompositeActionList(), XMLCompositeAction.class);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        CompositeAction action = new CompositeAction();
        super.loadElement(action, parent);
        // Each list is loaded with the new action as parent and appended to the list the action
        // already holds.
        action.getURLActionList().addAll(loadSubelements("URLAction", XMLURLAction.class, action));
        action.getReportLinkActionList().addAll(loadSubelements("ReportLinkAction", XMLReportLinkAction.class, action));
        action.getSectionLinkActionList().addAll(loadSubelements("SectionLinkAction", XMLSectionLinkAction.class, action));
        action.getCompositeActionList().addAll(loadSubelements("CompositeAction", XMLCompositeAction.class, action));
        return action;
    }
}

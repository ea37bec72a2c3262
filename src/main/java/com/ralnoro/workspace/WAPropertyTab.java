package com.ralnoro.workspace;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.Icon;

/**
 * A panel shown as a tab of a property frame (WAPropertyFrame) or as a page of a wizard
 * (WAWizardDialog).
 */
public class WAPropertyTab extends WAPanel
{
    private static final long serialVersionUID = 1L;

    /** Wizard page types: the introduction, a content page and the summary page. */
    public static final int WIZARD_PAGE_INTRODUCTION = 0;
    public static final int WIZARD_PAGE_CONTENT = 1;
    public static final int WIZARD_PAGE_SUMMARY = 2;

    /** True once the tab has been showing on the screen. */
    protected boolean m_bHasBeenShown;

    private String m_sTitle;
    private Icon m_icon;
    private int m_iWizardPageType = WIZARD_PAGE_CONTENT;
    private String m_sConditionState = "NEXT";

    public WAPropertyTab()
    {
        super();
        addHierarchyListener(new HierarchyListener()
        {
            public void hierarchyChanged(HierarchyEvent e)
            {
                if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing())
                    m_bHasBeenShown = true;
            }
        });
    }

    /** Creates the tab's widgets: for subclasses to extend. */
    protected void initialize()
    {
    }

    /** The panel that a wizard of the old style shows for this page: the tab itself. */
    public javax.swing.JPanel getRealPanel()
    {
        return this;
    }

    /** True once the tab has been showing on the screen. */
    public boolean hasBeenShown()
    {
        return m_bHasBeenShown;
    }

    public void setHasBeenShown(boolean bShown)
    {
        m_bHasBeenShown = bShown;
    }

    /** The title of the tab: the one set, else the component's name. */
    public String getTitle()
    {
        return m_sTitle != null ? m_sTitle : getName();
    }

    public void setTitle(String sTitle)
    {
        m_sTitle = sTitle;
    }

    public Icon getIcon()
    {
        return m_icon;
    }

    public void setIcon(Icon icon)
    {
        m_icon = icon;
    }

    /** The kind of contents that the tab holds, as the user is told about it. */
    public String getTabTypeName()
    {
        return getTitle();
    }

    public int getWizardPageType()
    {
        return m_iWizardPageType;
    }

    public void setWizardPageType(int iType)
    {
        m_iWizardPageType = iType;
    }

    /**
     * The condition that picks the next page of a transition wizard (WATransitionWizardModel):
     * "NEXT" unless the page sets another.
     */
    public String getConditionState()
    {
        return m_sConditionState;
    }

    public void setConditionState(String sState)
    {
        m_sConditionState = sState;
    }

    /** Called by a wizard when the user leaves this page with Next, after validateData. */
    public void onNext()
    {
    }

    /** Called by a wizard when the user leaves this page with Back. */
    public void onBack()
    {
    }

    /**
     * @return the text that the wizard's summary shows for this page, or null
     */
    public String createFinishString()
    {
        return null;
    }
}

package com.ralnoro.workspace;

import javax.swing.Icon;

/**
 * A page of a wizard (WAWizardDialog): its tab, the title shown above it, its name (the card it is
 * shown as, and the name transitions use) and its image.
 */
public class WizardTabInfo
{
    private final String m_sTitle;
    private final String m_sTabName;
    private final WAPropertyTab m_tab;
    private final String m_sImageName;
    private final Icon m_image;
    private final boolean m_bUsePrevFinishInfo;

    public WizardTabInfo(String sTitle, String sTabName, WAPropertyTab tab, String sImageName, Icon image,
        boolean bUsePrevFinishInfo)
    {
        m_sTitle = sTitle;
        m_sTabName = sTabName;
        m_tab = tab;
        m_sImageName = sImageName;
        m_image = image;
        m_bUsePrevFinishInfo = bUsePrevFinishInfo;
    }

    public String getTitle()
    {
        return m_sTitle;
    }

    public String getTabName()
    {
        return m_sTabName;
    }

    public WAPropertyTab getTab()
    {
        return m_tab;
    }

    public String getImageName()
    {
        return m_sImageName;
    }

    public Icon getImage()
    {
        return m_image;
    }

    /** True if the page adds the previous page's summary to its own. */
    public boolean usesPrevFinishInfo()
    {
        return m_bUsePrevFinishInfo;
    }

    /** True if the wizard can finish on this page: it is the summary page. */
    public boolean canFinish()
    {
        return m_tab.getWizardPageType() == WAPropertyTab.WIZARD_PAGE_SUMMARY;
    }
}

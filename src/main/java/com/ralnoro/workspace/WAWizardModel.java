package com.ralnoro.workspace;

/**
 * The pages of a wizard and the way through them.
 */
public interface WAWizardModel
{
    /** Adds a page; the first page added is the current one. */
    void addPanel(WizardTabInfo info);

    WizardTabInfo getCurrent();

    /** Moves to the next page and returns it. */
    WizardTabInfo next();

    /** Moves back to the previous page and returns it. */
    WizardTabInfo prev();

    boolean hasNext();

    boolean hasPrev();

    /** True if the wizard can finish on the current page. */
    boolean canBeFinish();

    /** The pages visited, the current one last. */
    WizardTabInfo[] getVisitedPanels();
}

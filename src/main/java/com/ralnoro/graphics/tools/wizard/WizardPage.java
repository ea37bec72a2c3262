package com.ralnoro.graphics.tools.wizard;

import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * A page of the GraphWizard. The wizard hands each page itself and its resource bundle, calls
 * init when the page is first shown and display each time it is shown again, and asks the page
 * whether it can go forward or back.
 */
public abstract class WizardPage extends JPanel {

    protected GraphWizard wizard = null;
    protected ResourceBundle rb = null;

    public void setWizard(GraphWizard wiz) {
        wizard = wiz;
    }

    public void setResourceBundle(ResourceBundle rb) {
        this.rb = rb;
    }

    /** The page's id, which entries name in their page order: the page's class name. */
    public String getID() {
        return getClass().getName();
    }

    /** Called the first time the page is shown. */
    public abstract void init();

    /** Called each time the page is shown again. */
    public abstract void display();

    public abstract String getTitle();

    public boolean hasNext() {
        return false;
    }

    public boolean canBackward() {
        return true;
    }
}

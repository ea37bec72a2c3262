package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Root;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * An action that allows a user to invoke the deploy web service wizard on some selected SAS services.
 */
public class WebServiceDeployAction extends AbstractAction {
    private static final long serialVersionUID = 1L;
    final static Logger log = Logger.getLogger(WebServiceDeployAction.class.getName());

    private Frame _frame;
    private LogicalObjectInterface[] _logicalObjects;
    private Root[] _roots;
    
    /**
     * Sets only the label, icon and tooltip; the public constructors must also set the objects and
     * roots.
     */
    private WebServiceDeployAction(Frame frame) {
        _frame = frame;
        
        UtilGui.setLabelAndMnemonicOnAction(this, RB.getStringResource("DWSA.CtxtMenuItm.txt")); // $NON-NLS-1$

        putValue(Action.SMALL_ICON, Images.getDeployWSIcon16());

        putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("DWSA.tip")); // $NON-NLS-1$
    }

    /**
     * Constructs a WebServiceDeployAction object.
     * @param frame the parent frame of the wizard
     * @param logicalObjects the objects to deploy
     * @param roots the roots belonging to the objects
     */
    public WebServiceDeployAction(Frame frame, LogicalObjectInterface[] logicalObjects, Root[] roots) {
        this(frame);
        // The arrays are kept by reference, not copied.
        _logicalObjects = logicalObjects;
        _roots = roots;
    }
    
    /**
     * Constructs a WebServiceDeployAction object.
     * @param frame the parent frame of the wizard
     * @param logicalObject the object to deploy
     * @param root the root belonging to the object
     */
    public WebServiceDeployAction(Frame frame, LogicalObjectInterface logicalObject, Root root) {
        this(frame);
        // A single object is wrapped in one-element arrays, so the wizard always receives arrays.
        _logicalObjects = new LogicalObjectInterface[] {logicalObject};
        _roots = new Root[] {root};
    }    

    @Override
    public void actionPerformed(ActionEvent aEvent) {
        // A new wizard is built on every invocation. Roots come before objects here, unlike in the
        // constructors.
        DeployWebServiceWizard deployWebServiceWizard = new DeployWebServiceWizard(_frame, _roots, _logicalObjects);
        deployWebServiceWizard.setResizable(true); // Always.
        deployWebServiceWizard.show();
    }  
}

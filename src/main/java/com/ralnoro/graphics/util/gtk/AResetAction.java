package com.ralnoro.graphics.util.gtk;

/** Resets a network after another action (its companion) has gone through it. */
public class AResetAction extends Action {
    private Action companionAction;

    public AResetAction(Object graphicsContext) {
        super(graphicsContext, null);
    }

    public void apply(Element element) {
        element.resetNetwork(this);
    }

    public void setCompanionAction(Action action) {
        companionAction = action;
    }
}

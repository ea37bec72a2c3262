/*
 * Base for actions that build elements, with a name stack that can be switched off and is pushed
 * and popped per element by subclasses.
 */
package com.ralnoro.graphics.util.gtk;

public abstract class ABuildAction extends Action {
	
 	protected boolean useNameStack = true;

    public void setUseNameStack(boolean trueOrFalse) {
        useNameStack = trueOrFalse;
    }

    public boolean isUseNameStack() {
        return useNameStack;
    }

	protected ABuildAction(AResetAction aResetAction, Object graphicsContext) {
		super(graphicsContext, aResetAction);
	}

	/**
	 * Starts at value index 0, builds the whole element, then resets its network with this
	 * action's reset action.
	 */
	public void apply(Element element) {
		setValueIndex(0);
		element.build(this);
		element.resetNetwork(getResetAction());
	}

	public abstract void pushName(Element element);

	public abstract void popName(Element element);

	protected static boolean canHaveSelectDetails(Element element) {
		return element.canHaveSelectDetails();
	}

}

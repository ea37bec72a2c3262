package com.ralnoro.services.logging;

import javax.swing.DefaultListModel;

/**
 * getElementAt returns the rendered class name, so a list shows names; getRenderer returns the
 * Renderer itself.
 */
final class RendererListModel extends DefaultListModel{

    /**
     * Adds a Renderer to the model and reflects
     * it in the list.
     */
    public final void addElement(Object renderer)
    {
        // Only non-null Renderer instances are stored; anything else is ignored silently.
        if(renderer != null)
            if(renderer instanceof Renderer)
                super.addElement(renderer);
    }

    /**
     * Returns the rendered class of the Renderer at the specified index.
     */
    public final Object getElementAt(int index)
    {
        String renderedClass = null;
        Renderer renderer = getRenderer(index);
        if(renderer != null)
        {
            renderedClass = renderer.getRenderedClass();
            return renderedClass;
        }
        return renderedClass;
    }

    public final Renderer getRenderer(int index)
    {
        Renderer renderer = null;
        int numItems;
        numItems = this.size();
        // An index out of range returns null instead of throwing.
        if(numItems > index && index >= 0)
        {
            Object obj = this.get(index);
            if(obj instanceof Renderer)
                renderer = (Renderer) obj;
        }
        return renderer;
    }
}

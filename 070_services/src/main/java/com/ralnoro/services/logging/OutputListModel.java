package com.ralnoro.services.logging;

import java.util.List;

import javax.swing.DefaultListModel;

/**
 * OutputListModel is a ListModel used as a backing data store for Outputs.
 * Given a LoggingServiceInitObject, the OutputListModel can create
 * the list of Output objects.
 *
 */
public final class OutputListModel extends DefaultListModel
{
    /**
    * Constructs an OutputListModel with an initial list of
    * Outputs specified by the given LoggingServiceInitObject.
    *
    */
    public OutputListModel(LoggingServiceInitObject loggingServiceConfiguration)
    {
        super();

        // A null configuration is rejected at once instead of giving an empty model.
        if (loggingServiceConfiguration == null)
            throw new IllegalArgumentException();

        List outputList = loggingServiceConfiguration.getOutputs();
        // Entries that are null or not Output are dropped by addElement below.
        Output[] outputs = new Output[outputList.size()];
        outputs = (Output[])outputList.toArray(outputs);
        int numOutputs = outputs != null ? outputs.length : 0;
        for (int i = 0;i < numOutputs;i++)
            addElement(outputs[i]);
    }

    /**
     * Adds an Output to the model and reflects
     * it in the list.
     *
     */
    public final void addElement(Object output)
    {
        // Only non-null Output instances are stored and anything else is ignored silently; this
        // keeps the cast in getOutput valid.
        if (output != null)
            if (output instanceof Output)
                super.addElement(output);
    }

    /**
     * Returns the Output associated with the
     * specified index as Object.
     *
     */
    public final Object getElementAt(int index)
    {
        return (Object)getOutput(index);
    }

    /**
     * Returns the Output associated with the
     * specified index.
     */
    public final Output getOutput(int index)
    {
        Output output = null;
        int numItems = this.size();
        // An index out of range returns null instead of throwing.
        if(numItems > index && index >= 0){
            Object obj = this.get(index);
            if (obj instanceof Output)
                output = (Output)obj;
        }
        return output;
    }
}

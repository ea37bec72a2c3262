package com.ralnoro.graphics.styles;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Style consists of the collection of contexktBase objects
 * that represent all of the style attributes for a single 
 * style instance.
 */

public class Style
{

    /**
     * Keys are context names in upper case, which makes every lookup by name case-insensitive.
     * Adding under an existing name replaces the earlier context.
     */
    private Hashtable contexts = new Hashtable();
    private String name = "Default";
    /**
     * Holds data styles by position, apart from the hash. Slots that were never set stay null.
     */
    private Vector dataStyleContextList = new Vector(12, 10);

    /**
     * Transparencies are stored as given with no range check. All three start at 1.
     */
    private double chartTransparency = 1;

    private double wallTransparency = 1;

    private double legendTransparency = 1;

    /**
     * getName returns the name of this style
     * @return style name
     */
    public String getName ()
    {
        return name;
    }

    /**
     * setName sets the name of the style
     * @param name name of the style
     */
    public void setName (String name)
    {
        this.name = name;
    }

    /**
     * getNumberContexts returns the number of contexts that have been added 
     * to this Style object
     */
    public int getNumberContexts ()
    {
        return contexts.size();
    }

    /**
     * getContextNames returns an enumeration of the different context names that
     * have been added using the addContext method.  These names represent the 
     * names of all of the context that are valid to be retreived using the
     * getContext method
     * @return enumeration of context names
     */
    public Enumeration getContextNames ()
    {
        // Names come back upper-cased as stored, not in the case passed to addContext.
        return contexts.keys();
    }

    /**
     * getContext will return the contextBase object that is associated 
     * with this style object under the given name.  The retrieval is by name so a context 
     * of any type can be retrieved by name.  However, some methods are provided 
     * for specific types of contextBase objects.
     * @param contextName name of the context
     * @return contextBase value
     */
    public ContextBase getContext (String contextName)
    {
        if (contextName == null)
        {
            return null;
        }
        // Matches the upper-casing in addContext, so "GraphWalls" and "GRAPHWALLS" find the same
        // context.
        contextName = contextName.toUpperCase();
        if (!contexts.containsKey(contextName))
        {
            return null;
        }
        return (ContextBase)contexts.get(contextName);
    }

    /**
     * addContext will add a context to the Style object.  Doing this allows the look 
     * of the resulting chart to be easily controlled by defining the set of contexts that
     * will be used by the chart.  This will allow the color scheme to maintain consistency
     * across different chart types while rendered with the same style scheme.  The name 
     * identifies the context and unique identifier for the context associated with this
     * style.  The same name used in this context is what is used when retrieving
     * contexts from the style.   
     * @param contextName name for the context
     * @param context contextBase to add to the style context objects
     */
    public boolean addContext (String contextName, ContextBase context)
    {
        if (contextName == null || context == null)
        {
            return false;
        }
        contexts.put(contextName.toUpperCase(), context);
        return true;
    }

    /**
     * getDataStyleContext returns the data style context with the given name.
     * @return DataStyleContext data style for graphic item
     */
    public DataStyleContext getDataStyleContext (String name)
    {
        if (name == null)
        {
            return null;
        }
        name = name.toUpperCase();
        ContextBase cb = getContext(name);
        // A context of another type under this name gives null, the same as a missing name.
        if (cb instanceof DataStyleContext)
        {
            return (DataStyleContext)cb;
        }
        return null;
    }

    /**
     * setDataStyleContext will set the context object for the position 
     * treated as a data style.  Besides being added to the hash of contexts,
     * it is kept in a list so that the order of the data style elements
     * is preserved.
     * @param context context object containing attributes
     * @param index index of the data style 
     */
    public boolean setDataStyleContext (String name, DataStyleContext context,
        int index)
    {
        if (name == null)
        {
            return false;
        }
        // A null context fails here, leaving both the hash and the list unchanged.
        if (!addContext(name.toUpperCase(), context))
        {
            return false;
        }
        // grow the list so that the index is valid
        if (dataStyleContextList.size() <= index)
        {
            // With 2 entries and index 5, the list grows to 6 and slots 2 to 4 hold null. A
            // negative index makes setElementAt throw ArrayIndexOutOfBoundsException, and by then
            // the context is already in the hash.
            dataStyleContextList.setSize(index + 1);
        }
        dataStyleContextList.setElementAt(context, index);
        return true;
    }

    /**
     * getDataStyles retrieves the data styles as an array of 
     * DataSytleContext objects.  This returns the list of all 
     * data style as an array so that a particular type or cycle
     * of styles can be applied.   
     * @return DataStyleContext[] list of data styles
     */
    public DataStyleContext[] getDataStyles ()
    {
        // Has one slot per list position, including null gaps. Contexts added only through
        // addContext never appear here.
        DataStyleContext[] rc = new DataStyleContext[dataStyleContextList.size()];
        dataStyleContextList.copyInto(rc);
        return rc;
    }

    /**
     * getRampContext returns the context as RampContext
     * @param name unique name of the context
     * @return RampContext attribute for the style context
     */
    public RampContext getRampContext (String name)
    {
        // A null, unknown or differently typed context all give null. The typed getters below
        // follow the same rule.
        ContextBase cb = getContext(name);
        if (!(cb instanceof RampContext))
        {
            return null;
        }
        return (RampContext)(cb);
    }

    /**
     * getFillContext returns the context as FillContext
     * @param name unique name of the context
     * @return FillContext attribute for the style context
     */
    public FillContext getFillContext (String name)
    {
        ContextBase cb = getContext(name);
        if (!(cb instanceof FillContext))
        {
            return null;
        }
        return (FillContext)(cb);
    }

    /**
     * getLineContext returns the context as LineContext
     * @param name unique name of the context
     * @return LineContext attribute for the style context
     */
    public LineContext getLineContext (String name)
    {
        ContextBase cb = getContext(name);
        if (!(cb instanceof LineContext))
        {
            return null;
        }
        return (LineContext)(cb);
    }

    /**
     * getTextContext returns the context as TextContext
     * @param name unique name of the context
     * @return TextContext attribute for the style context
     */
    public TextContext getTextContext (String name)
    {
        ContextBase cb = getContext(name);
        if (!(cb instanceof TextContext))
        {
            return null;
        }
        return (TextContext)(cb);
    }

    /**
     * getShadowContext returns the context as ShadowContext
     * @param name unique name of the context
     * @return ShadowContext attribute for the style context
     */
    public ShadowContext getShadowContext (String name)
    {
        ContextBase cb = getContext(name);
        if (!(cb instanceof ShadowContext))
        {
            return null;
        }
        return (ShadowContext)(cb);
    }

    public String toString ()
    {
        return name;
    }

    public double getChartTransparency ()
    {
        return chartTransparency;
    }

    public void setChartTransparency (double chartTransparency)
    {
        this.chartTransparency = chartTransparency;
    }

    public double getLegendTransparency ()
    {
        return legendTransparency;
    }

    public void setLegendTransparency (double legendTransparency)
    {
        this.legendTransparency = legendTransparency;
    }

    public double getWallTransparency ()
    {
        return wallTransparency;
    }

    public void setWallTransparency (double wallTransparency)
    {
        this.wallTransparency = wallTransparency;
    }
}

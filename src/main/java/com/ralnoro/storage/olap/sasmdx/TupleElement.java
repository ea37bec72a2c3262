/*
 * Holds one member of a tuple as the server reported it, together with layout values that other
 * code sets afterwards. The level depth and display information are kept as text and parsed on
 * each call, and isContinued tests one bit of the parsed display information. Span, span depth and
 * the coordinate range start at fixed defaults until their setters are called.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.Map;

/**
 * A member of a tuple as the OLAP server reports it: unique name, caption, level, level depth and
 * display information, plus the member properties that the query asked for.
 */
public class TupleElement implements TupleElementInterface
{
    /** Display information flag: the member has the same parent as the member of the previous tuple. */
    public static final int SAME_PARENT_AS_PREVIOUS = 0x20000;

    private TupleInterface tuple;
    private int tupleElementIndex;
    private String uniqueName;
    private String label;
    private String uniqueLevelName;
    /**
     * Kept as text; getLevelDepth parses it on every call.
     */
    private String levelDepth;
    /**
     * Kept as text; isContinued parses it on every call.
     */
    private String displayInfo;
    /**
     * Kept as the reference the constructor received.
     */
    private Map properties;
    private TupleElementType type;
    private boolean contextual;
    /**
     * Both spans start at 1, so an element covers only itself until setSpan or setSpanDepth widens
     * it.
     */
    private int span = 1;
    private int spanDepth = 1;
    /**
     * Both coordinates stay -1 until their setters are called.
     */
    private int minimumCoordinate = -1;
    private int maximumCoordinate = -1;

    public TupleElement(TupleInterface tuple, int tupleElementIndex, String uniqueName, String label,
                        String uniqueLevelName, String levelDepth, String displayInfo, Map properties)
    {
        // The type is left null here and can be set later with setType.
        this(tuple, tupleElementIndex, uniqueName, label, uniqueLevelName, levelDepth, displayInfo, properties, null);
    }

    public TupleElement(TupleInterface tuple, int tupleElementIndex, String uniqueName, String label,
                        String uniqueLevelName, String levelDepth, String displayInfo, Map properties,
                        TupleElementType type)
    {
        this.tuple = tuple;
        this.tupleElementIndex = tupleElementIndex;
        this.uniqueName = uniqueName;
        this.label = label;
        this.uniqueLevelName = uniqueLevelName;
        this.levelDepth = levelDepth;
        this.displayInfo = displayInfo;
        this.properties = properties;
        this.type = type;
    }

    public String getName()
    {
        return uniqueName;
    }

    public String getLabel()
    {
        return label;
    }

    public String getUniqueLevelName()
    {
        return uniqueLevelName;
    }

    public int getLevelDepth()
    {
        // Integer.parseInt throws NumberFormatException when the text is null or not a decimal
        // integer.
        return Integer.parseInt(levelDepth);
    }

    public Map getProperties()
    {
        return properties;
    }

    public TupleElementType getType()
    {
        return type;
    }

    public void setType(TupleElementType type)
    {
        this.type = type;
    }

    public TupleInterface getTuple()
    {
        return tuple;
    }

    public void setTuple(TupleInterface tuple)
    {
        this.tuple = tuple;
    }

    public int getTupleElementIndex()
    {
        return tupleElementIndex;
    }

    public void setTupleElementIndex(int tupleElementIndex)
    {
        this.tupleElementIndex = tupleElementIndex;
    }

    public boolean isContextual()
    {
        return contextual;
    }

    public void setContextual(boolean contextual)
    {
        this.contextual = contextual;
    }

    public boolean isContinued()
    {
        // The display text is parsed as a decimal integer and masked with the flag: "131073" gives
        // true, "1" gives false. Null or non-numeric text makes parseInt throw.
        return (Integer.parseInt(displayInfo) & SAME_PARENT_AS_PREVIOUS) != 0;
    }

    public int getSpan()
    {
        return span;
    }

    public void setSpan(int span)
    {
        this.span = span;
    }

    public int getSpanDepth()
    {
        return spanDepth;
    }

    public void setSpanDepth(int spanDepth)
    {
        this.spanDepth = spanDepth;
    }

    public int getMinimumCoordinate()
    {
        return minimumCoordinate;
    }

    public void setMinimumCoordinate(int minimumCoordinate)
    {
        this.minimumCoordinate = minimumCoordinate;
    }

    public int getMaximumCoordinate()
    {
        return maximumCoordinate;
    }

    public void setMaximumCoordinate(int maximumCoordinate)
    {
        this.maximumCoordinate = maximumCoordinate;
    }

    public String toString()
    {
        // Returns the unique name, the same value as getName.
        return uniqueName;
    }
}

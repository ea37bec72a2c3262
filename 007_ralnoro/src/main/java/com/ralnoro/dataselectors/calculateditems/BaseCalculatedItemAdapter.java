package com.ralnoro.dataselectors.calculateditems;

import com.ralnoro.expressions.visuals.DataSourceTreeInterface;
import com.ralnoro.expressions.visuals.FunctionTreeInterface;
import com.ralnoro.expressions.visuals.OperationListInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.util.Strings;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
    The basic implementation of a calculated item.
 */
public abstract class BaseCalculatedItemAdapter implements CalculatedItemV2Interface
{
    public static final String RB_KEY               = "BaseCalculatedItemAdapter.";
    static public String ERROR_INVALIDEXPR;

    /**
     * Loaded once at class initialisation with no locale argument, unlike the per-instance lookups
     * that pass getLocale().
     */
    static
    {
        ERROR_INVALIDEXPR = RB.getStringResource( RB_KEY, "ErrorMessage.InvalidExpr.txt" );
    }

     /**
      * The object factory must be provided by a top level composer.  Clients will not see the factory
      * type.  Implementations of this class as well as their clients may use factory methods,
      * inline by passing this factory variable when they need to.  Enforce the acceptance of only a
      * CalculatedObjectFactoryInterface that can service them.
      */
    protected CalculatedObjectFactoryInterface objectFactory;

    /**
      * The business model object is an object that satisfies the semantics of the interface.  Various
      * implementations will use different types.  CalculatedFactories are responsible for transparently casting
      * and exposing this type as appropriate.  Clients will not care to see the type.
      *
      * We don't go forward with checking the type for validity.  We don't even deign to cast it within the adaptor.
      * We just pass it to the factory methods and let the real factory perform the checks/cast as appropriate.
      */
    protected Object businessModelObject;

   /*
    Data that relates to a unique calculated item.  Subclasses may or may not use these fields.
    */
    protected String      id;
    protected String      label;
    protected String      description;
    protected int         expressionType;
    protected String      expression;

    protected String      format;

    protected String      function;
    protected Object      measureExpression;
    protected String      basePeriod;
    protected boolean     isTimeBasedItem;
    protected ExpressionInterface timeExpressionMeasure;
    private   boolean     cumulativeTimeFunction;
    private   TimeFunctions timeFunction;
    private Locale locale;

    protected boolean validateCalculationEnabled = true;


    /**
     * When a business model object is given, the factory fills the fields from it, so
     * objectFactory must not be null in that case. The callback runs before any subclass
     * constructor body or subclass field initialisers, so it sees only the fields declared here.
     */
    public BaseCalculatedItemAdapter(CalculatedObjectFactoryInterface objectFactory, Object businessModelObject)
    {
        super();
        this.objectFactory = objectFactory;
        this.businessModelObject = businessModelObject;

        if ( this.businessModelObject != null )
        {
            this.objectFactory.updateCalculatedItemFromBusinessModelObject(this, this.businessModelObject);
        }
    }

    public BaseCalculatedItemAdapter(CalculatedObjectFactoryInterface objectFactory)
    {
        this(objectFactory, (Object)null);
    }

    /**
     * Create a new BaseCalculatedItemAdapter from an expression object, and provide it a yet-to-
     * be-chosen label, and no description.
     * @param cof the object factory
     * @param expr an ExpressionInterface instance, may be null, which will assign a type of 0
     */
    public BaseCalculatedItemAdapter( CalculatedObjectFactoryInterface cof, ExpressionInterface expr)
    {
        // A null expression gives type 0 and empty text. "Temp" is a placeholder label.
        this(cof, (Object)null);
        String exprText = "";
        int exprType = 0;

        if (null != expr)
        {
            exprType = expr.getExpressionType();
            exprText = cof.getExpressionUtilText( expr );
        }
        cof.updateCalculatedItemFromExprValues(this, null, "Temp", "", exprType, exprText);
        // Called after the factory update, so format ends up null whatever the factory set.
        setFormat( null );              // Be sure we have initialized "format" to a known value
    }

    /*
    Locale is only used by those string pieces that use our instance specific RB.
     */
    public void setLocale(Locale locale)        { this.locale = locale; }
    /**
     * Falls back to the JVM default locale on first call and caches it, so a later change of the
     * default is not seen.
     */
    public Locale getLocale()
    {
        if ( null == locale )
        {
            locale = Locale.getDefault();
        }
        return locale;
    }


    public Map     getLevelNameMap(boolean shortFormOfMap)
    {
        return objectFactory.getLevelNameMap(shortFormOfMap);
    }

    public Map     getMeasureNameMap()
    {
        return objectFactory.getMeasureNameMap();
    }

    public String[] getLevelNames(boolean distinctLevelsOverAllHierarchies)
    {
        return objectFactory.getLevelNames(distinctLevelsOverAllHierarchies);
    }

    public String[] getMeasureNames()
    {
        return objectFactory.getMeasureNames();
    }

    public String[] getMemberNames(String levelName)
    {
        return objectFactory.getMemberNames(levelName);
    }

    /**
     * Constructs a calculated item with all of the required fields.
     * @param cof the object factory
     * @param id  the "internal" id of the item
     * @param label the label of the field
     * @param description any description
     * @param type the ExpressionInterface type
     * @param expr the expression text
     */
    public BaseCalculatedItemAdapter(CalculatedObjectFactoryInterface cof,
                                     String id, String label, String description, int type, String expr)
    {
        this(cof, (Object)null);

        // Fields are populated through the factory rather than assigned directly, so the factory
        // controls how they are stored.
        cof.updateCalculatedItemFromExprValues(this, id, label, description, type, expr);
    }

    public BaseCalculatedItemAdapter(CalculatedObjectFactoryInterface cof, String id, String label, String description,
                                     int type, String expr, String format)
    {
        this(cof, id, label, description, type, expr);
        // Applied after the other fields, so this format overrides anything the factory set.
        setFormat(format);

    }

    public String getId()                               { return id; }
    public void   setId(String id)                      { this.id = id; }

    /**
     * Name and label share one field, so setName also changes the label and the reverse.
     */
    public String getName()                             { return label; }
    public void setName(String name )                   { this.label = name; }

    public String getLabel()                            { return label; }
    public void setLabel( String label )                { this.label = label; }

    public String getDescription()                      { return description; }
    public void setDescription( String description )    { this.description = description; }

    public String getExpression()                       { return expression; }
    public void   setExpression(String expr)            { expression=expr; }

    public boolean getLevelHasMembers()
    {
        return objectFactory.getLevelHasMembers();
    }

    public int getExpressionType()                      { return this.expressionType; }
    public void setExpressionType( int type ) { this.expressionType = type; }

    /**
     * A null is equivalent to a "None"
     * Setting the function solely is all that needs to happen.  The type here will not change.
     * @param functionLabel The functionLabel label, not the value.
     */
    public void setTimeFunction( String functionLabel )
    {
        // Both the test below and isTimeBasedItem() compare against this localised "None" label.
        String noneTimeFunctionLabel = RB.getStringResource( "TimeFunctions.", "TimeFunction_None.txt", getLocale() );

        if ( functionLabel != null && functionLabel.length() > 0 && ! functionLabel.equals( noneTimeFunctionLabel ) )
        {
            // Only ever set to true here. A later null or "None" label does not reset it.
            // isTimeBasedItem() reads function, not this field.
            isTimeBasedItem = true;
        }

        if ( timeFunction == null )
        {
            // Created once with the locale current at first use. Later setLocale calls do not
            // rebuild it.
            timeFunction = new TimeFunctions( getLocale() );
        }

        this.function = timeFunction.getTimeFunction( functionLabel );
        if ( ! "CUMULATIVE".equals( this.function ) )
        {
            this.cumulativeTimeFunction = false;
        }
    }

    public String getTimeFunction()
    {
        return this.function;
    }

    public boolean isTimeBasedItem()
    {
        String noneTimeFunctionLabel = RB.getStringResource( "TimeFunctions.", "TimeFunction_None.txt", getLocale() );
        // "None" is recognised both as the localised label, ignoring case, and as the literal
        // "NONE". Null or empty also counts as not time based.
        return ( function != null &&
                function.length() > 0 &&
                ! function.equalsIgnoreCase( noneTimeFunctionLabel ) &&
                ! function.equals( "NONE" ) );
    }

    /**
     * Returns the measure expression, a DataItem or null.
     * @return the measure expression
     */
    public Object getMeasureExpression()
    {
        return measureExpression;
    }

    /**
     * For a String, any previous measure is cleared first. It is then set to the data item whose
     * label equals the measure name found inside the parentheses. If several items match, the last
     * one wins, and no match leaves null. A DataItem is stored as given, and any other value,
     * including null, leaves the current measure unchanged.
     */
    public void setMeasureExpression( Object expr )
    {
        if ( expr instanceof String )
        {
            String expStr = (String)expr;
            measureExpression    = null;

            String key = findMeasureLabel2(expStr);

            if ( key != null )
            {              
                List measureList = objectFactory.getDataItems( true );
                Iterator iterator = measureList.iterator();
                while ( iterator.hasNext() )
                {
                    DataItem item = (DataItem)iterator.next();
                    if ( item.getLabel().equals( key ) )
                    {
                        measureExpression = item;
                    }
                }
            }
        }
        else if ( expr instanceof DataItem )
        {
            measureExpression = expr;
        }
    }

    /**
     * Strips enclosing parentheses until the inner text matches a measure name.
     */
    private String findMeasureLabel2(String expression)
    {
        String result = null;       
        boolean found = false;

        String currentExpression = expression;

        while (!found)
        {
            int indexOfLeftParen = currentExpression.indexOf('(', 0);
            if (indexOfLeftParen  < 0)
            {
                break;
            }
            int indexOfRightParen = currentExpression.lastIndexOf(')');
            if (indexOfRightParen <= indexOfLeftParen )
            {
                break;
            }

            String nestedExpr = currentExpression.substring(indexOfLeftParen + 1, indexOfRightParen);

            //use entrySet, instead of key set
            Map measureMap = objectFactory.getMeasureNameMap();
            Set es = measureMap.entrySet();
            Iterator iter = es.iterator();


            while (iter.hasNext())
            {
                Map.Entry me = (Map.Entry) iter.next();
                String key = (String) me.getKey();
                if (nestedExpr.equals(key))
                {
                    result = key;
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                currentExpression = nestedExpr;
            }
        }
        return result;
    }

    public String getBasePeriod()
    {
        return basePeriod;
    }

    public void setBasePeriod( String basePeriod )
    {
        this.basePeriod = basePeriod;

        // A non-empty base period switches the function to CUMULATIVE and sets the cumulative
        // flag. A null or empty base period clears the flag.
        if ( basePeriod != null && basePeriod.length() > 0 )
        {
            this.cumulativeTimeFunction = true;
            this.function = "CUMULATIVE";
        }
        else
        {
            this.cumulativeTimeFunction = false;
        }
    }

    /**
     * Needs timeFunction to exist, which only setTimeFunction creates, and needs measureExpression
     * to be a DataItem. The cumulative flag replaces the stored function with the base-period
     * variant before the template lookup.
     */
    public String getExpressionAreaString()
    {
        String expressionAreaString = "";

        String tempFunction  = this.function;

        if ( cumulativeTimeFunction )
        {
            tempFunction = "CUMULATIVE_BASE_PERIOD";
        }

        expressionAreaString = timeFunction.getTimeExpression( tempFunction );

        String defaultMeasure = RB.getStringResource( "BaseCalculatedObjectFactory.", "selectedMeasure.txt", locale );
        String defaultBasePeriod = RB.getStringResource( "BaseCalculatedObjectFactory.", "selectedPeriod.txt", locale );

        // replace the default measure placeholder with the label of the measure

        expressionAreaString = Strings.replace( expressionAreaString, 0, -1, defaultMeasure, ((DataItem)this.measureExpression).getLabel() );

        // The base-period placeholder is only substituted when a base period is set. Otherwise it
        // stays in the text.
        if ( this.basePeriod != null && basePeriod.length() > 0 )
        {
            expressionAreaString = Strings.replace( expressionAreaString, 0, -1, defaultBasePeriod, this.basePeriod );
        }

        return expressionAreaString;
    }


    public String toString()
    {
      StringBuffer b = new StringBuffer();
      b.append( "IntraModelID: ");
      b.append( getId() );
      b.append( ", Name: " );
      b.append( getName() );
      b.append( ", Label: " );
      b.append( getLabel() );
      b.append( ", Description: " );
      b.append( getDescription() );
      b.append( ", Expression: " );
      b.append( getExpression() );
      b.append( ", Type: ");
      b.append( Integer.toString(getExpressionType()) );
      b.append( ", Format: ");
      b.append( getFormat() );
      return b.toString();
    }

    /**
     * Applies changes to this item's business model object.  If one is not associated with this item, then it creates one.
     * Whenever it even thinks of doing a cast, it asks the objectFactory to do it instead.
     * @return true if the changes were correctly applied.
     */
    public boolean commitChanges()
    {
      // Without a factory nothing can be created or updated, so this reports failure.
      if ( this.objectFactory == null )
        return false;

      boolean result = false;
      // The first commit creates the business model object and keeps it. Later commits update that
      // same object.
      if ( this.businessModelObject == null )
      {
        this.businessModelObject = this.objectFactory.newBusinessModelCalculatedItemObject(this);
        result = this.businessModelObject != null;
      } else
      {
        result = this.objectFactory.updateBusinessModelObjectFromCalculatedItem(this.businessModelObject, this);
      }

      return result;
    }


    /**
     * Returns the business model object associated with this item.  If there isn't one associated with this item it will be null.
     */
    public Object getBusinessModelObject()
    {
        return businessModelObject;
    }

    public DataSourceTreeInterface getDataSourceTree()
    {
        // Expression type -3 selects the physical tree. Every other type uses the factory's
        // default tree.
        if ( expressionType == -3 )
        {
            return objectFactory.getPhysicalDataSourceTree();
        }
        else
        {
            return objectFactory.getDataSourceTree();
        }
    }

    public DataSourceTreeInterface getPhysicalDataSourceTree()
    {
        return objectFactory.getPhysicalDataSourceTree();
    }

    public DataSourceTreeInterface getBusinessDataSourceTree()
    {
        return objectFactory.getBusinessDataSourceTree();
    }

    public DataSourceTreeInterface getPromptDataSourceTree()
    {
        return objectFactory.getPromptDataSourceTree();
    }

    public FunctionTreeInterface getFunctionListTree()
    {
        return objectFactory.getFunctionListTree();
    }

    public OperationListInterface getOperationList()
    {
        return objectFactory.getOperationList();
    }

   /**
    * ExpressionInterface types are a subset of those that CalculatedItemInterface declares.
    * Both are valid.  We pass through all calls to the objectFactory.  One must never make the
    * assumption that the index of an item in the first one has anything to do with the index
    * in the second.  One must always convert the value from the second to the value in the
    * first, and then get the index of the value from the first.
    */
    public String[] getValidExpressionTypeNames()
    {
        return objectFactory.getExpressionTypeNames();
    }

    public int[] getValidExpressionTypeValues()
    {
        return objectFactory.getExpressionTypeValues();
    }
    
    
    /**
     * Pure delegation to static conversions. The result depends only on the arguments, not on this
     * item.
     */
    public int convertToCalcItemType(int expressionType, boolean _cubeOnly)
    {
        return _convertToCalcItemType(expressionType, _cubeOnly);
    }

    
    public int convertToExpressionType(int calcItemType, boolean _cubeOnly)    
    {
        return _convertToExpressionType(calcItemType, _cubeOnly);
    }

    private static int _convertToCalcItemType(int expressionType, boolean _cubeOnly)    
    {
        return BaseCalculatedObjectFactory.convertToCalcItemType( expressionType, _cubeOnly );
    }

    public static String getExpressionTypeLabel(int expressionType, boolean isOlap)
    {
    	return BaseCalculatedObjectFactory.getExpressionTypeLabel(expressionType, isOlap);
    }
    
    private static int _convertToExpressionType(int calcItemType, boolean _cubeOnly)
    {
        return BaseCalculatedObjectFactory.convertToExpressionType( calcItemType, _cubeOnly );
    }

    /**
    * Get the format property of this expression.
    */
    public String getFormat()                       { return this.format; }
    /**
     * Set the format property of this expression.
     */
    public void setFormat(String newFormat)         { this.format=newFormat; }

    /**
     * Sets validation that will be performed in a call to validate.  Some item types do not do an OlapcalculationItem.calculate.
     * These items will be validated for parsing, but will not be calculated.
     *
     * By default, calculation validation is enabled.
     *
     * */
    public void setValidateCalculationEnabled(boolean value)
    {
        validateCalculationEnabled = value;
    }

    /**
     * Returns true if validation that include calculating the expression will be done at validation time, otherwise
     * only accompanying parsing action will take place.
     *
     */
    public boolean isValidateCalculationEnabled()
    {
        return validateCalculationEnabled;
    }

    /**
     * Ensures that the calculation item is valid.  The caller must interrogate last exception.
     * @return true if no exceptions occured
     */
    public boolean validate()
    {
        // Uses the instance flag, which defaults to true, to decide whether calculation is
        // included.
        return objectFactory.validateCalculatedItem(this, validateCalculationEnabled);
    }

    public boolean validate(boolean includeCalculation)
    {
        return objectFactory.validateCalculatedItem(this, includeCalculation);
    }

    public boolean validateCalculation()
    {
        return objectFactory.validateItemCalculation(this);
    }

    public String getLastInvalidCalculatedItemMessage()
    {
        return objectFactory.getLastInvalidCalculatedItemMessage();
    }

    public Exception getLastInvalidExpressionException()
    {
        return objectFactory.getLastInvalidExpressionException();
    }

    public int getMaxOutputObservations()
    {
        // Without a factory the default governing limit is reported, and setMaxOutputObservations
        // does nothing.
        if (objectFactory != null)
        {
            return objectFactory.getMaxOutputObservations();
        }
        else
        {
            return BaseCalculatedObjectFactory.DEFAULT_GOVERNING_LIMIT;
        }
    }

    public void setMaxOutputObservations(int newMax)
    {
        if (objectFactory != null)
        {
            objectFactory.setMaxOutputObservations(newMax);
        }
    }

}

package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.Locale;

/**
 * This class provides an interface for creating and maintaining sets of Variable objects.  Variable objects can be
 * accessed by name or index later on.
 */
public class OLAPVariableFactory extends VariableFactory {

    /**
     * Used as a classKey prefix: RB joins classKey + subKey with no separator, so the trailing dot
     * is part of every resulting key. For example, subKey "x" gives "OLAPVariableFactory.x".
     */
    public static final String RB_KEY = "OLAPVariableFactory."; // used for localization utilities

    OLAPDataSetInterface olapModel;
    com.ralnoro.graphics.util.gtk.OLAPVariableFactory gtkOLAPVariableFactory;


    /**
     * Constructor
     * @param newOlapModel the model this variable factory is created from
     * @param newGtkOLAPVariableFactory the underlying gtk OLAP variable factory
     */
    public OLAPVariableFactory(com.ralnoro.storage.olap.OLAPDataSetInterface newOlapModel, com.ralnoro.graphics.util.gtk.OLAPVariableFactory newGtkOLAPVariableFactory)
    {
        // With a null locale, the format locale is the OLAP model's locale, or null if the model
        // has none.
        this(newOlapModel, newGtkOLAPVariableFactory, null);
    }

    /**
     * Constructor
     * @param newOlapModel the model this variable factory is created from
     * @param newGtkOLAPVariableFactory the underlying gtk OLAP variable factory
     * @param locale locale used for formatting. Can be null for default
     */
    public OLAPVariableFactory(com.ralnoro.storage.olap.OLAPDataSetInterface newOlapModel, com.ralnoro.graphics.util.gtk.OLAPVariableFactory newGtkOLAPVariableFactory, java.util.Locale locale)
    {
        // The OLAP model locale takes precedence; the given locale is the fallback.
        super(_determineFormatLocale(newOlapModel, locale));
        olapModel = newOlapModel;
        gtkOLAPVariableFactory = newGtkOLAPVariableFactory;
    }

    /**
     * Returns the type of data structure used by this class. For example, the row data structure,
     * the column data structure, the undefined? etc.
     * @return VariableFactory.OLAP
     */
    public int getDataStructure() { return OLAP; }

    /**
     * Uses the OLAP model locale if available, else the given locale.
     * @param olap the OLAPDataSetInterface
     * @param locale the locale
     * @return Locale
     */
    private static Locale _determineFormatLocale(OLAPDataSetInterface olap, Locale locale) {
		Locale formatLocale = locale;
		try {
			// If the model's locale lookup throws OLAPException, the exception is dropped and the
			// given locale is used instead.
			if (olap != null && olap.getLocale() != null)
				formatLocale = olap.getLocale();
		} catch (OLAPException e) {}
		return formatLocale;
	}

	/**
	 * Returns the backing model.
	 * @return	OLAPDataSet, OLAPDataSetModel, etc.
	 */
	public Object getModel() {
		return olapModel;
	}

	/**
	 * Construct a new Variable object that represents the column described by the VariableDefinition.
	 * @param varDef VariableDefinition describing the source column for the variable and its desired characteristics
	 * @return Variable newly created Variable object, or null
	 */
	public Variable newVariable(VariableDefinition varDef) throws IllegalStateException {
		Object o = null;
		// A null model, definition or column name makes this return null without touching varDef.
		if (olapModel != null && varDef != null && varDef.getColumnName() != null) {
			if (varDef instanceof ClassificationVariableDefinition) {
				o = gtkOLAPVariableFactory.newLevelVariable( varDef.getColumnName() );
			} else if (varDef instanceof AnalysisVariableDefinition) {
				// measures are always numeric
				NumericVariable numericVariable = gtkOLAPVariableFactory.newMeasureVariable( varDef.getColumnName() );
				// The measure's own format is cleared; the definition's format is applied further
				// down.
				numericVariable.setFormat(null);
				o = numericVariable;
			} else if ( varDef instanceof SelectionVariableDefinition ) {
				o = gtkOLAPVariableFactory.newListSelectionVariable( ((SelectionVariableDefinition)varDef).getSelectionModel(), varDef.getColumnName() );
			}
			// Definitions of any other type leave o null, so nothing is recorded on varDef and
			// null is returned.
			if (o != null) {
				VariableDefinition.ModelColumnInfo modelColumnInfo = new VariableDefinition.ModelColumnInfo();
				modelColumnInfo.setColumnName( ((Variable) o).getName() );
				modelColumnInfo.setColumnLabel( ((Variable) o).getLabel() );
				// The recorded name and label come from the created variable, which may differ
				// from the definition's column name.
				varDef.setColumnModelColumnInfo( modelColumnInfo );
				// For an OLAP ListSelectionVariable, we don't need to apply the local format
				if ( !(varDef instanceof SelectionVariableDefinition) )
					_applyFormat( (Variable)o, varDef.getFormat(), getLocale() );
			}
		}
		return (Variable) o;
	}

    /**
     * Not implemented
     * @param osvd the variable definition
     * @return null
     */
    public NumericVariable newHighVariable(VariableDefinition osvd) throws IllegalStateException {
        return null;
    }

    /**
     * Not implemented
     * @param osvd the variable definition
     * @return null
     */
    public NumericVariable newLowVariable(VariableDefinition osvd) throws IllegalStateException {
        return null;
    }

    /**
     * Returns a clone of this object.
     * @return Object
     */
    public Object clone() {
        // The clone shares the same model and gtk factory. Its locale passes through
        // _determineFormatLocale again, so the model locale still takes precedence.
        return new OLAPVariableFactory(olapModel, gtkOLAPVariableFactory, getLocale());
    }

    /**
     * Return the 0-based index of this named cellNode column in OLAP data.
     * @param axis the axis, 0 row axis, 1 column axis
     * @param cellNodeID the main label of the cellNode
     * @return the 0-based index of this named cellNode column, -1 if cellNodeID is not found
     */
    public int getCellIndex(int axis, String cellNodeID) {
        // This delegates to the gtk factory, which returns -1 when cellNodeID is not found.
        return gtkOLAPVariableFactory.getCellIndex( axis, cellNodeID );
    }

    /**
     * Return the gtkOLAPVariableFactory.
     * @return the gtkOLAPVariableFactory
     */
    public com.ralnoro.graphics.util.gtk.OLAPVariableFactory getGtkOLAPVariableFactory() {
        return gtkOLAPVariableFactory;
    }
}

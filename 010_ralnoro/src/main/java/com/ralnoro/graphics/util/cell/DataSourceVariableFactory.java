package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;

/**
 * Generates instances of {@link com.ralnoro.graphics.util.gtk.Variable} based on a {@link com.ralnoro.graphics.util.cell.DataSource data source.}
 * @see DataSource
 */
public class DataSourceVariableFactory extends VariableFactory  {

	private DataSource dataSource;

/**
 * Creates a factory for the given data source and takes over the locale of its variable factory.
 * @param	newDataSource	the parent data source
 */
	public DataSourceVariableFactory(DataSource newDataSource){
		dataSource = newDataSource;
		// The locale is copied only when both the data source and its factory exist. Otherwise the
		// factory keeps its own default.
		if( dataSource != null && dataSource.getVariableFactory() != null ) {
			setLocale(dataSource.getVariableFactory().getLocale());
		}
	}
/**
 * {@inheritDoc}
 */
	public int getDataStructure(){
		// Requires a non-null data source, unlike getModel, which returns null for a missing one.
		return dataSource.getDataStructure();
	}
/**
 * {@inheritDoc}
 */
	public Object getModel(){
		return (dataSource == null) ? null : dataSource.getModel();
	}
/**
 * Returns the dataSource on which this factory is based.
 * @return	the current backing dataSource
 */
	public DataSource getDataSource(){
		return dataSource;
	}

/**
 * {@inheritDoc}
 */
	public Variable newVariable(VariableDefinition varDef) {
		Variable v = null;
		if( dataSource != null && varDef != null ){
			v = dataSource.getVariable(varDef);
			// A string variable that has a numeric base variable is replaced by a copy of that
			// base, so the caller gets a numeric variable.
			if(v instanceof StringVariable){
				NumericVariable bv = dataSource.getBaseVariable((StringVariable)v);
				if(bv != null){
					// If we get a base var, use that to generate the Variable instead.
					return _newVariable(bv);
				}
			}
		}
		// If the data source or definition is null, v is still null here and the result is null.
		return _newVariable(v);
	}

/**
 * {@inheritDoc}
 */
	public NumericVariable newHighVariable(VariableDefinition varDef) {
		// The cast holds only when the data source returns a numeric variable or null.
		return (dataSource != null && varDef != null) ? (NumericVariable)_newVariable(dataSource.getHighVariable(varDef)) : null;
	}

/**
 * {@inheritDoc}
 */
	public NumericVariable newLowVariable(VariableDefinition varDef) {
		return (dataSource != null && varDef != null) ? (NumericVariable)_newVariable(dataSource.getLowVariable(varDef)) : null;
	}

	/**
	 * Returns a new variable of the same kind, connected to the given one and carrying its label
	 * and format. Null or any other kind gives null.
	 */
	private static Variable _newVariable(Variable dataSourceVariable){
		if(dataSourceVariable instanceof StringVariable){
			StringVariable v = new StringVariable();
			v.connectFrom((StringVariable)dataSourceVariable);
			v.setLabel(dataSourceVariable.getLabel());
			v.setFormat(dataSourceVariable.getFormat());
			
			return v;
		} else if(dataSourceVariable instanceof NumericVariable){
			NumericVariable v = new NumericVariable();
			v.connectFrom((NumericVariable)dataSourceVariable);
			v.setLabel(dataSourceVariable.getLabel());
			v.setFormat(dataSourceVariable.getFormat());
			
			return v;
		}

		return null;
	}
	public Object clone(){
		// The clone shares the data source and takes its locale from the source's factory.
		return new DataSourceVariableFactory(dataSource);
	}
}

package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.TransformStrategyInterface;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.Variable;

import java.util.Hashtable;

/**
       Abstract superclass for all overlays that manage one data source.
       Extendors of this class should implement the abstract method
       <CODE>isValidData( DataSourceInterface )</CODE>.
       @see com.ralnoro.graphics.chart.util.ctk.Overlay
*/
public abstract class SingleDataOverlay extends Overlay
	implements SingleDataSourceClientInterface
{
	/**
	   The data source.
	*/
	DataSourceInterface dataSource;

	protected Hashtable analysisVars, classifierVars;

	protected final Object DATA_LOCK = new Object();

	/**
	   Set the data source of this overlay.
	   @param data	The new dataSource.
	   @return		The resulting DataSource or <CODE>null</CODE>
	   @see DataSourceInterface
	*/
	public DataSourceInterface setDataSource(DataSourceInterface data) {
		// Runs under DATA_LOCK so a detach and a following attach are never interleaved with
		// another call. A null argument detaches. Data that fails isValidData leaves the current
		// source in place. The return value is whatever source is attached afterwards.
		synchronized ( DATA_LOCK ) {
			if ( data == null ) {
				detachData();
			} else if ( isValidData( data ) ) {
				attachData( data );
			}
			return dataSource;
		}
	}

	/**
	   Get the data source of this overlay.
	   @return		The dataSource.
	   @see DataSourceInterface
	*/
	public DataSourceInterface getDataSource() {
		// Reads the field without DATA_LOCK, so a caller may see the value from just before a
		// concurrent setDataSource finishes.
		return dataSource;
	}

	/**
		Called when a data source is attached to the Overlay.
		Subclasses enforce data source constrains.
		@param	data	a <CODE>DataSourceInterface</CODE> to add to this overlay
		@return <CODE>true</CODE> if the data source was successfully attached,
				<CODE>false</CODE> otherwise.
		@see DataSourceInterface
	*/
	protected boolean attachData( DataSourceInterface data ) {
		// if this overlay already has a dataSource,
		// we need to remove the old data
		if ( dataSource != null ) {
			// The old source is detached first so that a subclass override of detachData can
			// release it before the field is overwritten.
			detachData();
		}
		// attach the new data source
		dataSource = data;
		// This base version always accepts. Overrides signal a refusal by returning false.
		return true;
	}

	/**
		Called when the data source is detached from the Overlay.
		@see DataSourceInterface
	*/
	protected void detachData() {
		dataSource = null;
	}

	/**
	 * Override this method to define the data source requirements of subclasses
	 * @see DataSourceInterface
	 */
	public abstract boolean isValidData( DataSourceInterface data );

	/**
	 * Returns a string representation of this object.
	 * @return String
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("SingleDataOverlay :");
		buffer.append(super.toString());
		return buffer.toString();
	}

	/**
	 * A null variable means remove, so neither table ever stores null; Hashtable.put would throw
	 * on a null value.
	 */
	protected void setAnalysisVariable( Object id, Variable v ) {
		if ( v == null ) {
			removeAnalysisVariable( id );
			return;
		}
		// Both tables are created lazily and stay null until the first variable is set. The
		// getters and removers therefore check for null first.
		if ( analysisVars == null )
			analysisVars = new Hashtable( );
		analysisVars.put( id, v );
	}

	protected void setClassifierVariable( Object id, Variable v ) {
		if ( v == null ) {
			removeClassifierVariable( id );
			return;
		}
		if ( classifierVars == null ) {
			classifierVars = new Hashtable( );
		}
		classifierVars.put( id, v );
	}

	protected Variable getAnalysisVariable( Object id ) {
		if ( analysisVars == null ) {
			return null;
		}
		return (Variable) analysisVars.get( id );
	}

	protected Variable getClassifierVariable( Object id ) {
		if ( classifierVars == null ) {
			return null;
		}
		return (Variable) classifierVars.get( id );
	}

	protected Variable removeAnalysisVariable( Object id ) {
		if ( analysisVars == null ) {
			return null;
		}
		return (Variable) analysisVars.remove( id );
	}

	protected Variable removeClassifierVariable( Object id ) {
		if ( classifierVars == null ) {
			return null;
		}
		return (Variable) classifierVars.remove( id );
	}

	protected void removeAllAnalysisVariable( ) {
		if ( analysisVars == null ) {
			return;
		}
		analysisVars.clear( );
	}

	protected void removeAllClassifierVariable( ) {
		if ( classifierVars == null ) {
			return;
		}
		classifierVars.clear( );
	}

	/**
	 * Requires an attached dataSource and a non-null axisMappers table. The variable is recorded
	 * as an analysis variable under axisId. The axis mapper is reused when its type matches the
	 * variable and replaced when it does not.
	 */
	protected Variable newContinuousAxisVariable( Object axisId
							      , Hashtable axisMappers
							      , TransformStrategyInterface axisTransformStrategy
							      , VariableRanger axisRanger
							      ) {
		Variable v;
		{
			Object key = axisId;
			v = dataSource.getVtkVariable( key );
			setAnalysisVariable( key, v );
		}

		DoubleStrategyMapper mapper
			= (DoubleStrategyMapper) axisMappers.get( axisId );
		if ( v instanceof NumericVariable ) {
			if ( !(mapper instanceof DoubleToDoubleStrategyMapper) )
				mapper = new DoubleToDoubleStrategyMapper( );
			((DoubleToDoubleStrategyMapper) mapper).input.connectFrom( ((NumericVariable) v).value );
		} else if ( v instanceof StringVariable ) {
			if ( !(mapper instanceof StringToDoubleStrategyMapper) )
				mapper = new StringToDoubleStrategyMapper( );
			((StringToDoubleStrategyMapper) mapper).input.connectFrom( ((StringVariable) v).value );
		}

		// A variable that is neither numeric nor string leaves any existing mapper as it was. The
		// table entry is removed only when no mapper exists at all.
		if ( mapper == null ) {
			axisMappers.remove( axisId );
		} else {
			axisMappers.put( axisId, mapper );
			Overlay.setMapperTransformStrategy( mapper, axisTransformStrategy );
		}

		// The ranger is optional. When given, it is told about the variable even when that
		// variable is null.
		if ( axisRanger != null )
			axisRanger.setVariable( axisId, v );

		return v;
	}
}

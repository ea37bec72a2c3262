package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.TransformStrategyInterface;

import java.util.Enumeration;
import java.util.Hashtable;

/**
       Abstract superclass for all two dimensional Overlays.
       Extendors of this class should implement the abstract method
       <CODE>isValidData( DataSourceInterface )</CODE>.
       @see com.ralnoro.graphics.chart.util.ctk.SingleDataOverlay overlay for more details
*/
public abstract class TwoAxisOverlay extends SingleDataOverlay {
	/**
	 *	The specifer used to refer to the independent axis
	 *	(read the coordinate used to position the independent data)
	 *
	 */
	public static final Integer INDEPENDENT_AXIS = new Integer( 0 );
	/**
	 *	The specifier used to refer to the dependent axis
	 *	(read the coordinate used to position the dependent data)
	 *
	 */
	public static final Integer DEPENDENT_AXIS = new Integer( 1 );

	/**
	 * Each strategy may be null. A strategy that is a StateSource has
	 * axisTransformStrategyStateListener registered on it while it is set.
	 */
	protected TransformStrategyInterface
				independentAxisTransformStrategy
			, dependentAxisTransformStrategy;

	/**
	 * Keyed by caller-chosen ids. Created in init, so they are null until init has run.
	 */
	protected Hashtable	dependentAxisMappers
			, independentAxisMappers;

	// -----------------------------------
	//  Constructors n' initialization
	// -----------------------------------
	/**
	 * Override to do custom initialization
	 */
	protected void init( ) {
		// The superclass initializes first. The tables and listener below must exist before any
		// axis or strategy call.
		super.init( );

		// create the axis mappers and the strategy listener
		dependentAxisMappers
		    = new Hashtable( );
		independentAxisMappers
		    = new Hashtable( );

		// One listener instance is shared by both axes. Removing it from one strategy does not
		// affect the other.
		axisTransformStrategyStateListener = new AxisTransformStrategyStateListener( );
	}

	// ------------------------------
	//  Axis Methods
	// ------------------------------
	/**
	 *	Sets the independent axis of this overlay. The getter
	 *	used to fetch this AxisInterface is getIndependentAxis( )
	 *
	 *	@param		axis			The AxisInterface to set as
	 *							the independent axis
	 *	@return 	true if and only if the axis is successfully attached
	*/
	public boolean setIndependentAxis( AxisInterface axis ) {
		// setAxis signals failure by returning null.
		return setAxis( INDEPENDENT_AXIS, axis ) != null;
	}

	/**
	 *	Gets the current independent axis of this overlay. The setter
	 *	used to set this AxisInterface is setIndependentAxis( )
	 *
	 *	@return AxisInterface		The current independent axis or
	 *							null if no independent axis exists
	*/
	public AxisInterface getIndependentAxis( ) {
		return getAxis( INDEPENDENT_AXIS );
	}

	/**
	 *	Sets the dependent axis of this overlay. The getter
	 *	used to fetch this AxisInterface is getDependentAxis( )
	 *
	 *	@param		axis			The AxisInterface to set as
	 *							the dependent axis
	 *	@return 	true if and only if the axis 	is successfully attached
	*/
	public boolean setDependentAxis( AxisInterface axis ) {
		return setAxis( DEPENDENT_AXIS, axis ) != null;
	}

	/**
	 *	Gets the current dependent axis of this overlay. The setter
	 *	used to set this AxisInterface is setDependentAxis( )
	 *	@return AxisInterface		The current dependent axis or
	 *							null if no dependent axis exists
	*/
	public AxisInterface getDependentAxis( ) {
		return getAxis( DEPENDENT_AXIS );
	}

	/**
	 * Only the mappers are dropped. The strategies and their listener registrations stay.
	 */
	protected void doNotUseDataSourceValues( ) {
		dependentAxisMappers.clear( );
		independentAxisMappers.clear( );
	}

	// ------------------------------
	//  Axis TransformStrategyInterface
	// ------------------------------
	/**
	 * Sets the strategy of the specified axis
	 *
	 * @param		axisId			The specified axis
	 * @param		strategy			The strategy to set the transform to
	 * @return		The supplied strategy
	 * @see TransformStrategyInterface transformStrategy object for more details
	 */
	public TransformStrategyInterface setTransformStrategy( Object axisId, TransformStrategyInterface strategy ) {
		// The superclass is updated first for every axis id. Ids other than the two constants get
		// no further handling here.
		super.setTransformStrategy( axisId, strategy );

		// Compared by reference, so only the INDEPENDENT_AXIS and DEPENDENT_AXIS instances match.
		// An equal Integer created elsewhere does not.
		if ( axisId == INDEPENDENT_AXIS ) {
			// remove the current listener
			if ( independentAxisTransformStrategy instanceof StateSource ) {
				// The listener is detached before the field changes. Otherwise a replaced strategy
				// would keep invalidating this overlay.
				independentAxisTransformStrategy.removeStateListener( axisTransformStrategyStateListener );
			}

			independentAxisTransformStrategy = strategy;
			// Existing mappers take the new strategy before the listener is attached to it.
			updateTransformStrategyOnIndependentAxisMappers( );

			// listen to the new strategy
			if ( independentAxisTransformStrategy instanceof StateSource ) {
				independentAxisTransformStrategy.addStateListener( axisTransformStrategyStateListener );
			}
		} else if ( axisId == DEPENDENT_AXIS ) {
			// remove the current listener
			if ( dependentAxisTransformStrategy instanceof StateSource ) {
				dependentAxisTransformStrategy.removeStateListener( axisTransformStrategyStateListener );
			}

			dependentAxisTransformStrategy = strategy;
			updateTransformStrategyOnDependentAxisMappers( );

			// listen to the new strategy
			if ( dependentAxisTransformStrategy instanceof StateSource ) {
				dependentAxisTransformStrategy.addStateListener( axisTransformStrategyStateListener );
			}
		}

		return strategy;
	}

	private AxisTransformStrategyStateListener
	    axisTransformStrategyStateListener;

	private class AxisTransformStrategyStateListener
	    implements StateListener {
		public void stateUpdate( StateEvent se ) {
			// Any state change in either axis strategy invalidates the graphics.
			invalidateGraphics( );
		}
	}

	/**
	 * A null id or mapper is ignored, which also keeps nulls out of the Hashtable. A newly added
	 * mapper takes the axis's current strategy at once.
	 */
	protected void setDependentAxisMapper( Object xId, DoubleStrategyMapper mapper ) {
		if ( xId == null
		|| mapper == null ) {
			return;
		}

		dependentAxisMappers.put( xId, mapper );
		setMapperTransformStrategy( mapper
			, dependentAxisTransformStrategy );
	}

	/**
	 * Gets the specified dependent axis mapper, null if none found for that ID.
	 * @return		The specified dependent axis mapper, null if none found
	 */
	protected DoubleStrategyMapper getDependentAxisMapper( Object xId ) {
		if ( xId == null ) {
			return null;
		} else {
			return (DoubleStrategyMapper)
			    dependentAxisMappers.get( xId );
		}
	}

	/**
	 * Re-applies the current dependent strategy to every mapper, for use after the strategy is
	 * replaced.
	 */
	protected void updateTransformStrategyOnDependentAxisMappers( ) {
		Enumeration keys = dependentAxisMappers.keys( );
		while ( keys.hasMoreElements( ) ) {
			setMapperTransformStrategy(
				getDependentAxisMapper( keys.nextElement( ) )
			    , dependentAxisTransformStrategy );
		}
	}

	protected void setIndependentAxisMapper( Object xId, DoubleStrategyMapper mapper ) {
		if ( xId == null
		|| mapper == null ) {
			return;
		}

		independentAxisMappers.put( xId, mapper );
		setMapperTransformStrategy( mapper
			, independentAxisTransformStrategy );
	}

	/**
	 * Gets the specified independent axis mapper, null if none found for that ID.
	 * @return		The specified independent axis mapper, null if none found
	 */
	protected DoubleStrategyMapper getIndependentAxisMapper( Object xId ) {
		if ( xId == null ) {
			return null;
		} else {
			return (DoubleStrategyMapper)
			    independentAxisMappers.get( xId );
		}
	}

	/**
	 * Same as for the dependent mappers, using the independent strategy.
	 */
	protected void updateTransformStrategyOnIndependentAxisMappers( ) {
		Enumeration keys = independentAxisMappers.keys( );
		while ( keys.hasMoreElements( ) ) {
			setMapperTransformStrategy(
				getIndependentAxisMapper( keys.nextElement( ) )
			    , independentAxisTransformStrategy );
		}
	}

}

/*
 * Enumerated type with two predefined values, PRODUCT with ordinal 0 and CLAIM with ordinal 1,
 * each tied to a resource key for its display text. getStringResource looks such keys up for a
 * locale through RB.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.filter.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.EnumeratedType;

import java.util.Locale;

public final class DataSelectionType extends EnumeratedType
{
	private static final long serialVersionUID = 16448L;

	public static final DataSelectionType PRODUCT =  new DataSelectionType( 0,	"DataSelectionType.ProductDataSelection.txt"	);
	public static final DataSelectionType CLAIM   =  new DataSelectionType( 1,	"DataSelectionType.ClaimDataSelection.txt"		);

	public DataSelectionType( int ord, String strRep ) { super( ord, strRep ); }
	protected String getStringResource( String rbKey, Locale locale ) { return RB.getStringResource( rbKey, locale ); }
}

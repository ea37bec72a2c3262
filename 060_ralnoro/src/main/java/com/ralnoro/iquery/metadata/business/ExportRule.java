/*
 * Business rule that can be switched on or off and carries an Export.
 */
package com.ralnoro.iquery.metadata.business;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface ExportRule extends BusinessRule
{	
	boolean isEnabled();

	void setEnabled(boolean enabled);
	
	Export getExport();

}

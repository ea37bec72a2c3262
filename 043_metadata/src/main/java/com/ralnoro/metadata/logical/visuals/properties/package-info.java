/**
 * Provides a basic infrastructure to enable creation of a Property
 * model and its GUI.  When implementing a new Property model you should
 * take into account the following classes provided in this
 * package: <code>AbstractPropertiesModel</code> and <code>PropertiesTableModel</code>.
 * <p>
 * To create a new Property model you do the following at a minimum.
 * <ul>
 * <li>In your new PropertyModel class you 
 * 	<ul>
 * 	<li>You must indicate the number of properties (e.g., 5).</li>
 * 	<li>You must indicate the properties name (e.g., "Name" and "Value")</li>
 * 	<li>You must indicate their values, which are any Object</li>
 * 	<li>You must indicate if these should be editable (e.g., some
 *     property values may need the property's GUI to change its value, therefore editing should
 * 	   not be an option)</li>
 * 	</ul>	
 * </ul>
 * Additional configuration is required if the default behavior of the
 * generic Property model is not sufficient to meet your needs.</p>
 * <p>In order to model the behavior of the Property for differing objects, default implementations of PropertiesModels may be
 * created for each object. 
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.visuals.properties;

import com.ralnoro.codepolicy.CodeSet;

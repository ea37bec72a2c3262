/**
 * This package is for Olapadmin. The classes will be in this package are only
 * allowed to access classes in sas.platform.platobj or any external SAS source
 * codes.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.codepolicy.CodeSet;

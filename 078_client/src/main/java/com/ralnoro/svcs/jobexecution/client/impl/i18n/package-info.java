/**
 * Applies the CodeSet annotation to the package holding the RB resource-bundle accessors.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.jobexecution.client.impl.i18n;

import com.ralnoro.codepolicy.CodeSet;

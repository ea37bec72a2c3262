/**
 * Applies the CodeSet annotation with value "sas.platform" to this package.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.jobexecution.client.i18n;

import com.ralnoro.codepolicy.CodeSet;

/**
 * Applies the CodeSet annotation, with the value shown, to this entire package.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.jobexecution.client;

import com.ralnoro.codepolicy.CodeSet;

package com.ralnoro.svcs.resultpackage.client;

/**
 * An HTML set entry of a result package: an HTML document and the files it refers to.
 */
public interface HTMLSetServiceInterface extends PackageEntryBaseServiceInterface {
}

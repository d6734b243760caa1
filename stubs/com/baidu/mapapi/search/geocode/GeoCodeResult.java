package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map SDK's GeoCodeResult: the point of an address.
 */
public class GeoCodeResult extends SearchResult {
}

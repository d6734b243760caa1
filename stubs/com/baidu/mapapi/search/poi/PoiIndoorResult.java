package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map SDK's PoiIndoorResult: places inside a building.
 */
public class PoiIndoorResult extends SearchResult {
}

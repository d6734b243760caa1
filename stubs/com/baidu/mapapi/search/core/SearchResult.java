package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu map SDK's SearchResult: the outcome of a search.
 */
public class SearchResult {
}

package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map SDK's SuggestionResult: place-name suggestions.
 */
public class SuggestionResult extends SearchResult {
}

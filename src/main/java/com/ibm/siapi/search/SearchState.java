package com.ibm.siapi.search;

/**
 * Search state that a query specifies, as set by {@link BaseQuery#setSearchState}.
 * A search engine implements it.
 */
public interface SearchState
{
}

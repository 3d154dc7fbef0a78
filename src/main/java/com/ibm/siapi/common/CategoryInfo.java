package com.ibm.siapi.common;

/**
 * Describes a category, such as the one associated with a qualified category.
 * A search engine implements it.
 */
public interface CategoryInfo
{
}

package com.ibm.siapi.search;

import com.ibm.siapi.SiapiException;

import java.io.Serializable;
import java.util.Properties;

/**
 * <p>
 * Base class for all query objects in IRMA.
 *
 * Base query object specifies:
 *
 * - query language,
 *
 * - query text: used for queries which do not use structured text as query syntax
 *   may define any string,
 *
 * - maximal number of results returned,
 *
 * - set of properties to be used for query parsing and evaluation,
 *
 * - field names return
 * </p>
 *
 */
public interface BaseQuery extends Serializable, Cloneable
{
  /**
  * Specifies sort by relevance
  */
  public static final String SORT_KEY_RELEVANCE = "relevance";
  /**
  * Specifies sort by date
  */
  public static final String SORT_KEY_DATE = "date";
  /**
  * Specifies sort by none
  */
  public static final String SORT_KEY_NONE = "none";
  /**
  * Specified sort order ascending
  */
  public static final int SORT_ORDER_ASCENDING = 1;
  /**
  * Specified sort order descending
  */
  public static final int SORT_ORDER_DESCENDING = -1;
  
  /**
   * Return all categories.
   * Used as a value for setResultCategoriesDetailLevel method.
   */
  public static final int RESULT_CATEGORIES_ALL = -1;
  /**
   * Return all categories except the path to the root. 
   * Used as a value for setResultCategoriesDetailLevel method.
   */
   public static final int RESULT_CATEGORIES_NO_PATH_TO_ROOT = -2; 
   
  /**
  * Return result description.
  */
  public static final int RETURN_RESULT_DESCRIPTION = -1;
  /**
  * Return result title.
  */   
  public static final int RETURN_RESULT_TITLE = -2;
  /**
  * Return result fields. 
  * <P>
  * Name of each field is expected to be one of predefined strings or field ID defined at index time.
  */   
  public static final int RETURN_RESULT_FIELDS = -3;
  /**
  * Return Categories which document belongs to if any. 
  */   
  public static final int RETURN_RESULT_CATEGORIES = -4;
  /**
  * Return Result type.
  */   
  public static final int RETURN_RESULT_TYPE = -6;
  /**
  * Return Result source. 
  * @see #RETURN_RESULT_TYPE 
  */   
  public static final int RETURN_RESULT_SOURCE = -7;
  /**
  * Return Result language, as indexed.
  */   
  public static final int RETURN_RESULT_LANGUAGE = -8;
  /**
  * Return Result modification date.
  */   
  public static final int RETURN_RESULT_DATE = -9;
  /**
  * Return Result score.
  */   
  public static final int RETURN_RESULT_SCORE = -10;
  /**
  * Return Result URI.
  */   
  public static final int RETURN_RESULT_URI = -11;
  /**
  * Disable synonymy expansion of query terms at search time.
  * 
  * Used as value for setSynonymExpansionMode().
  */
  public static final int SYNONYM_EXPANSION_OFF = -12;
  /**
  * Allow synonym expansion driven by lists of synonyms downloaded into the search engine. 
  * 
  * Used as value for setSynonymExpansionMode().
  */
  public static final int SYNONYM_EXPANSION_MANUAL = -13;
  /**
  * The search engine performs synonym expansion automatically.
  * 
  * Used as value for setSynonymExpansionMode().
  */
  public static final int SYNONYM_EXPANSION_AUTOMATIC = -14;
  /**
  * Perform exact match between query term and indexed value.
  * Exact match means that if query term is 'grow' only 'grow' hit list will be returned.
  * 
  * Used as value for setLinguisticMode method.
  */
  public static final int LINGUISTIC_MODE_EXACT_MATCH = -15;  
  /**
  * Perform match between query term stem and indexed value stem.
  * If query term is 'grow',  then hit list for 'grow' will be returned
  * with hit list for 'growing'.
  * 
  * Used as value for setLinguisticMode method.
  */
  public static final int LINGUISTIC_MODE_BASEFORM_MATCH = -16;  
  /**
  * Used as value of search time linguistic mode.
  * It specifies that exact match always precedes stem match in search result.
  * <p>
  * Exatct matches and stem matches are sorted separately:
  * first exact matches are order then come stem matches.
  * <p>
  * Used as value for setLinguisticMode method.
  */
  public static final int LINGUISTIC_MODE_EXACT_AND_BASEFORM = -17;
  /**
  * Search engine decides how to handle stemming and tense both at index and query time. 
  * <p>
  * Used as value for setLinguisticMode method.
  */
  public static final int LINGUISTIC_MODE_ENGINE_DEFINED = -18;  
  /**
  * Return result author.
  */   
  public static final int RETURN_RESULT_AUTHOR = -19;
  
  /**
  * Returns query text
  * @return the query text
  */
  public String getText();

  /**
   * Returns query language
   * @return the query language
   */
  public String getQueryLanguage();

  /**
  * Returns list of returnedFields names
  * @return the list of returned fields names
  */
  public String[] getReturnedFields();

  /**
  * Specifies list of field names to return
  * @param fieldsNames the list of field names to return
  * @throws SiapiException if any of field names is null
  */
  public void setReturnedFields( String[] fieldsNames) throws SiapiException;

  /**
  * Resets list of fields to be returned to the null
  */
  public void resetReturnedFields();

  /**
  * Returns maximum number of results requested by the user
  * @return requested max number of results
  */
  public int getNumRequestedResults();

  /**
  * Returns the first result requested by the user
  * @return index of the first requested result
  */
  public int getFirstRequestedResult();
  
  /**
  * Specifies the range of results requested by the user
  * @param startNumber index of the first result to return
  * @param maxResult max number of results to return
  * @throws SiapiException if startNumber is below zero or maxResult is set to zero
  * or a negative value other than -1
  */
  public void setRequestedResultRange( int startNumber, int maxResult) throws SiapiException;
  
  /**
  * Returns value of the property having the name specified
  * @param name the name of the property
  * @return the value of this property
  */
  public String getProperty( String name);

  /**
  * Sets additional property to be used as additional information while searching
  * @param name the name of the property
  * @param value the value of the property
  * @throws SiapiException if either parameter is null
  */
  public void setProperty( String name, String value) throws SiapiException;

  /**
  * Returns properties set
  * @return the properties set
  */
  public Properties getProperties();
  
  /**
   * Returns sort key
   * @return sort key
   */
  public String getSortKey();
  
  /**
   * Set sort key. Value of the sort key must be on of following:
   * <li>
   * {@link #SORT_KEY_DATE}
   * <li>
   * {@link #SORT_KEY_RELEVANCE}
   * <li>
   * {@link #SORT_KEY_NONE}
   * @param key key to set
   */
  public void setSortKey( String key) throws SiapiException;
  
  /**
   * Returns search engine sort pool size
   * @return sort pool size
   */
  public int getSortPoolSize();
  
  /**
   * Sort pool represents maximum size of result set that will be
   * sorted by search engine.
   * @param size sort pool size
   */
  public void setSortPoolSize( int size) throws SiapiException;
  
  /**
   * Returns sort order
   * @return sort order
   */
  public int getSortOrder();
  
  /**
   * Set sort order. Value of the order must be one of following:
   * <li>
   * {@link #SORT_ORDER_ASCENDING}
   * <li>
   * {@link #SORT_ORDER_DESCENDING}
   */
  public void setSortOrder( int order) throws SiapiException;
  
  /**
   * Returns true if site collapsing on request path and host name is enabled,
   * false otherwise
   * @return true if site collapsing is enabled, false otherwise
   */
  public boolean isSiteCollapsingEnabled();
  
  /**
   * Enable or disable site collapsing on request path and host name.
   * @param enabled true to enable site collapsing, false to disable it
   */
  public void setSiteCollapsingEnabled( boolean enabled) throws SiapiException;
  
  /**
   * Returns whether predefined results feature is enabled or not
   */
  public boolean isPredefinedResultsEnabled();
  
  /**
   * Enable or disable predefined results for this query
   * @param enabled true to enable, false to disable
   */
  public void setPredefinedResultsEnabled( boolean enabled) throws SiapiException;
  
  /**
   * Enable or disable spell correction
   * @param enabled true to enable spell correction, false to disable it
   */
  public void setSpellCorrectionEnabled( boolean enabled) throws SiapiException;
  
  /**
   * Returns true if spell correction is enabled, false
   * otherwise
   * @return true if spell correction is enabled, false otherwise
   */
  public boolean isSpellCorrectionEnabled();
  
  /**
   * Specifies if query expansion shall be used or not.
   * @see #SYNONYM_EXPANSION_OFF
   * @see #SYNONYM_EXPANSION_MANUAL
   * @see #SYNONYM_EXPANSION_AUTOMATIC
   * @param mode one of the modes
   */
  public void setSynonymExpansionMode( int mode) throws SiapiException;
  
  /**
   * Returns synonym expansion mode
   */
  public int getSynonymExpansionMode();
  
  /**
   * Specifies the level of detail of categories returned with results.
   * @see #RESULT_CATEGORIES_ALL
   * @see #RESULT_CATEGORIES_NO_PATH_TO_ROOT
   * @param detailLevel the maximum detail level
   */
  public void setResultCategoriesDetailLevel( int detailLevel);
  
  /**
   * Return the level of detail of categories returned with results.
   * @return level of detail of categories returned with results
   */
  public int getResultCategoriesDetailLevel();
  
  /**
   * Enable or disable attribute returned to caller. Following attributes may be returned:
   * <li>
   * {@link #RETURN_RESULT_DESCRIPTION}
   * <li>
   * {@link #RETURN_RESULT_FIELDS}
   * <li>
   * {@link #RETURN_RESULT_CATEGORIES}
   * <li>
   * {@link #RETURN_RESULT_TYPE}
   * <li>
   * {@link #RETURN_RESULT_SOURCE}
   * <li>
   * {@link #RETURN_RESULT_LANGUAGE}
   * <li>
   * {@link #RETURN_RESULT_DATE}
   * <li>
   * {@link #RETURN_RESULT_SCORE}
   * <li>
   * {@link #RETURN_RESULT_URI}
   * <li>
   * {@link #RETURN_RESULT_TITLE}
   * <li>
   * {@link #RETURN_RESULT_AUTHOR}
   * @param attributeID name of the return attribute 
   * @param ret true, return this attribute false otherwise
   */
  public void setReturnedAttribute( int attributeID, boolean ret) throws SiapiException;
  
  /**
   * Check whether the attribute given in parameter is to be returned or not
   * @param attributeID name of the attribute to return
   * @return true if attribute is to be returned, false otherwise
   */
  public boolean isAttributeReturned( int attributeID);
  
  /**
   * Set query ID. This is any string that will be returned as user context
   * in the response to this query
   */
  public void setQueryID( String ID);
  
  /**
   * Return query id previously set via setQueryID method
   */
  public String getQueryID();
  
  /**
   * Sets ACL constraints for the user executing this query.
   */
  public void setACLConstraints( String aclConstraints);
  
  /**
   * Returns current ACL constraints
   */
  public String getACLConstraints();

  /**
   * Sets search state this query specifies.
   */
  public void setSearchState( SearchState state);
  
  /**
   * Returns search state specified
   */
  public SearchState getSearchState();

  /**
   * Sets linguistic mode this query specifies
   * @param mode linguistic mode, may be one of following:
    * <li>
    * {@link #LINGUISTIC_MODE_EXACT_MATCH}
    * <li>
    * {@link #LINGUISTIC_MODE_BASEFORM_MATCH}
    * <li>
    * {@link #LINGUISTIC_MODE_EXACT_AND_BASEFORM}
    * <li>
    * {@link #LINGUISTIC_MODE_ENGINE_DEFINED}
   */
  public void setLinguisticMode( int mode) throws SiapiException;

  /**
   * Returns linguistic mode this query is specifying
   * @return linguistic mode, one of following values:
    * <li>
    * {@link #LINGUISTIC_MODE_EXACT_MATCH}
    * <li>
    * {@link #LINGUISTIC_MODE_BASEFORM_MATCH}
    * <li>
    * {@link #LINGUISTIC_MODE_EXACT_AND_BASEFORM}
    * <li>
    * {@link #LINGUISTIC_MODE_ENGINE_DEFINED}
   */
  public int getLinguisticMode();
 
  /**
  * Clones this BaseQuery object
  * @return clone of this BaseQuery
  */
  public Object clone();
}

package com.ibm.siapi.index;

import com.ibm.siapi.SiapiException;

import java.io.Serializable;
import java.util.Date;

/**
  *<p>
  * This interface defines document field as used for indexing.
  *
  * Field has following attributes:
  *
  * <li>ID: unique field ID, this ID can be used to specify fields in synonym map,
  * <li>language encoding: in case of non-DBCS fields, null or "" must be used,
  * <li>field searchable flag,
  * <li>content searchable flag,
  * <li>type: field type must be specified and should not change from indexing to indexing,
  * <li>value: value of the field which will be indexed.
  *
  * Fields of the same name may be associated with the document. In this case, index manager
  * specifies how to resolve field name conflicts when searching view built over this
  * particular field. Depending on the value, document may be returned in search result, even if it does not
  * contain specified field among the others.
  * </p>
  * <p>
  * Here is a list of field values types supported by IRMA:
  * <li> String,
  * <li> Integer,
  * <li> Double,
  * <li> Boolean,
  * <li> Date.
  * <li> Byte Array
  * <li> Integer Array
  * <li> Double Array
  * <li> Boolean Array
  * <li> String Array
  * </p>
  */
public interface Field extends Serializable
{  
  /**
   * Field of type String
   */
  int TYPE_STRING = 0;
  
  /**
   * Field of type Integer
   */
  int TYPE_INT = 1;
   
  /**
   * Field of type Double
   */
  int TYPE_DOUBLE = 2;
  
  /**
   * Field of type Boolean
   */
  int TYPE_BOOLEAN = 3;
  
  /**
   * Field of type Date
   */
  int TYPE_DATE = 4;
  
  /**
   * Field of type byte[]
   */
  int TYPE_BYTE_ARRAY = 5;
  
  /**
   * Field of type String[]
   */
  int TYPE_STRING_ARRAY = 9;
  
  /**
   * Field of type int[]
   */
  int TYPE_INT_ARRAY = 6;
  
  /**
   * Field of type double[]
   */
  int TYPE_DOBULE_ARRAY = 7;
  
  /**
   * Field of type boolean[]
   */
  int TYPE_BOOLEAN_ARRAY = 8;
  
  /**
   * Always use value of this particular field in case of conflict 
   */
  int CONFLICT_FIELD_OVERRIDES = 0;
  
  /**
   * Always use content value in case of conflict
   */
  int CONFLICT_CONTENT_OVERRIDES = 1;
  
  /**
   * Both field and content value may co-exist
   */
  int CONFLICT_COEXIST = 2;
  
  /**
   * Returns field type, should return one of following values:
   * <li> 
   * {@link #TYPE_STRING}
   * <li> 
   * {@link #TYPE_INT}
   * <li> 
   * {@link #TYPE_DOUBLE}
   * <li> 
   * {@link #TYPE_BOOLEAN}
   * <li> 
   * {@link #TYPE_DATE}
   * <li> 
   * {@link #TYPE_BYTE_ARRAY}
   * <li> 
   * {@link #TYPE_STRING_ARRAY}
   * <li> 
   * {@link #TYPE_INT_ARRAY}
   * <li> 
   * {@link #TYPE_DOBULE_ARRAY}
   * <li> 
   * {@link #TYPE_BOOLEAN_ARRAY}
   * @return type of the field
   */
   int getType();
  
  /**
   * Returns field value as string. 
   * If field type is not string, then string representation of  the value will be returned.
   * @return string representation of the value or null if field type String and value null
   */
  String getValueAsString();
  
  /**
   * Returns String[]
   * @return this field's value as String[]
   * @exception SiapiException if data access failred or type mismatch
   */
  String[] getValueAsStringArray() throws SiapiException ;
  
  /**
   * Returns int
   * @return this field's value as int
   * @exception SiapiException if data access failred or type mismatch
   */
  int getValueAsInt() throws SiapiException ;
  
  /**
   * Returns int[]
   * @return this field's value as int[]
   * @exception SiapiException if data access failred or type mismatch
   */
  int[] getValueAsIntArray() throws SiapiException ;
  
  /**
   * Returns double
   * @return this field's value as double
   * @exception SiapiException if data access failred or type mismatch
   */
  double getValueAsDouble() throws SiapiException ;
  
  /**
   * Returns double[]
   * @return this field's value as double[]
   * @exception SiapiException if data access failred or type mismatch
   */
  double[] getValueAsDoubleArray() throws SiapiException ;
  
  /**
   * Returns boolean
   * @return this field's value as boolean
   * @exception SiapiException if data access failred or type mismatch
   */
  boolean getValueAsBoolean() throws SiapiException ;
  
  /**
   * Returns boolean[]
   * @return this field's value as boolean[]
   * @exception SiapiException if data access failred or type mismatch
   */
  boolean[] getValueAsBooleanArray() throws SiapiException ;

  /** Returns field value as an array of bytes.
  * @return byte array representation of field value or null
  * @exception SiapiException if data access failred or type mismatch
  */
  byte[] getValueAsByteArray()  throws SiapiException;
  
  /** Returns field value as a Date object
  * @return Date representation of field value or null
  * @exception SiapiException if data access failred or type mismatch
  */
  Date getValueAsDate()throws SiapiException;
  
  /**
    * Returns language encoding of this field
    * @return language encoding or null or "" if not DBCS
    */
  String getLanguage();
  
  /**
  * Returns this field's ID
  * @return the field ID
  */
  String getID();
  
  /**
  * Tells if this field must be searchable as document content
  * (included into document text body).
  * @return true if this field is content searchable, false otherwise
  */
  boolean isContentSearchable();
  
  /**
  * Tells if this field must be searchable as separate document field
  * (included into document list of fields).
  * @return true if this field is searchable, false otherwise
  */
  boolean isFieldSearchable();
  
  /**
  * Specifies if this field must be searchable as document content
  * (included into document text body)
  * @param contentSearchable true if this field must be searchable as 
  * document content, false otherwise
  */
  void setContentSearchable( boolean contentSearchable);
  
  /**
  * Specifies if this field must be searchable as separate document field
  * (included into document list of fields)
  * @param fieldSearchable true if this field must be searchable as separate
  * document field, false otherwise
  */
  void setFieldSearchable( boolean fieldSearchable);
  
  /**
   * Tell if this field should be returned in the result
   * @param returnable true for returnable field false otherwise
   */
  void setReturnable( boolean returnable);

  /**
   * Tells if this field can be returned in the result
   * @return true if this field can be returned in the result
   */
  boolean isReturnable();

  /**
   * Specify if this field should be parametric field. Only fields whose type is TYPE_INT, TYPE_DOUBLE and TYPE_DATE 
   * may be defined as parametric. 
   * @param isParametric true if parametric field, false otherwise
   */
  void setParametric(boolean isParametric);

  /**
   * Check if this field is a parametric field
   * @return true is this field is parametric, false otherwise
   */
 boolean isParametric();
 
 /**
    * Specify in case of name collision how conflict resolution must be done at search time
    * @param coflictResolutionPolicy one of following values
    * <li>
    * {@link #CONFLICT_FIELD_OVERRIDES}
    * <li>
    * {@link #CONFLICT_CONTENT_OVERRIDES}
    * <li>
    * {@link #CONFLICT_COEXIST}
    */
 void setConflictResolutionPolicy( int coflictResolutionPolicy);
 
 /**
    * Return conflict resolution policy
    * @return policy: one of the following values
    * <li>
    * {@link #CONFLICT_FIELD_OVERRIDES}
    * <li>
    * {@link #CONFLICT_CONTENT_OVERRIDES}
    * <li>
    * {@link #CONFLICT_COEXIST}
    */
 int getCoflictResolutionPolicy();
}

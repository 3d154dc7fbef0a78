package com.ibm.siapi;

import java.util.Date;

/**
  * <p>
  * This class contains a message arguments which must be set so message can be formatted in the locale specified
  */
public class SiapiMessageArg
{   
  /** Type Date
    */
  public static final int TYPE_DATE = 1;
  /** Type Double
    */
  public static final int TYPE_DOUBLE = 2;
  /** Type Long
    */
  public static final int TYPE_LONG = 3;
  /** Type String
    */
  public static final int TYPE_STRING = 4;

  
  /**
    * Constructor
    * @param arg message arg of date type
    */
  public SiapiMessageArg( Date arg)
  {
    // Stores the Date reference, so later changes to that Date show up when the message is
    // formatted.
    this.value = arg;
    this.type = TYPE_DATE;
  }
  /**
    * Constructor
    * @param arg message arg of double type
    */
  public SiapiMessageArg( float arg)
  {
    // The float is widened to double. For example, 0.1f is stored as 0.10000000149011612, which
    // toString shows.
    this.value = new Double(arg);
    this.type = TYPE_DOUBLE;
  }
  /**
    * Constructor
    * @param arg message arg of double type
    */
  public SiapiMessageArg( double arg)
  {
    this.value = new Double(arg);
    this.type = TYPE_DOUBLE;
  }
  /**
    * Constructor
    * @param arg message arg of long type
    */
  public SiapiMessageArg( byte arg)
  {
    // byte, short and int are all widened to Long, so getLong answers for every integral argument
    // and getType reports TYPE_LONG.
    this.value = new Long(arg);
    this.type = TYPE_LONG;
  }
  /**
    * Constructor
    * @param arg message arg of long type
    */
  public SiapiMessageArg( short arg)
  {
    this.value = new Long(arg);
    this.type = TYPE_LONG;
  }
  /**
    * Constructor
    * @param arg message arg of long type
    */
  public SiapiMessageArg( int arg)
  {
    this.value = new Long(arg);
    this.type = TYPE_LONG;
  }
  /**
    * Constructor
    * @param arg message arg of long type
    */
  public SiapiMessageArg( long arg)
  {
    this.value = new Long(arg);
    this.type = TYPE_LONG;
  }
  /**
    * Constructor
    * @param arg message arg of string type
    */
  public SiapiMessageArg( String arg)
  {
    // A null String is accepted, and toString then shows "String: [null]".
    this.value = arg;
    this.type = TYPE_STRING;
  }
  
  /**
    * Get date
    * @return date if message arg is of date type otherwise null
    */
  public Date getDate()
  {
    // The getters never convert. For example, getDouble on an integral argument returns null, not
    // a widened value.
    if ( this.type == TYPE_DATE)
    {
      return (Date)this.value;
    }
    else
    {
      return null;
    }
  }
  
  /**
    * Get double
    * @return double if message arg is of double type otherwise null
    */
  public Double getDouble()
  {
    if ( this.type == TYPE_DOUBLE)
    {
      return (Double)this.value;
    }
    else
    {
      return null;
    }
  }
  
  /**
    * Get long
    * @return long if message arg is of long type otherwise null
    */
  public Long getLong()
  {
    if ( this.type == TYPE_LONG)
    {
      return (Long)this.value;
    }
    else
    {
      return null;
    }
  }
  
  /**
    * Get string
    * @return string if message arg is of string type otherwise null
    */
  public String getString()
  {
    if ( this.type == TYPE_STRING)
    {
      return (String)this.value;
    }
    else
    {
      return null;
    }
  }
  
  /**
    * Get associated object
    * @return object
    */
  public Object getObject()
  {
    return this.value;
  }
  
  /**
    * Get argument type (whatever method was used to load up type)
    * @return argument type available value is one of following:
    * <li> {@link #TYPE_DATE}
    * <li> {@link #TYPE_DOUBLE}
    * <li> {@link #TYPE_LONG}
    * <li> {@link #TYPE_STRING}
    */
  public int getType()
  {
    return this.type;
  }
  
  /**
    * Dump MessageArg to string
    * @return value            
    */
  public String toString()
  {
    if ( this.type == TYPE_DATE)
    {
      // Dates print as epoch milliseconds, so the dump does not depend on locale.
      return new StringBuffer("Date: [").append(((Date)this.value).getTime()).append("]").toString();
    }
    else if ( this.type == TYPE_DOUBLE)
    {
      return new StringBuffer("Double: [").append(this.value).append("]").toString();
    }
    else if ( this.type == TYPE_LONG)
    {
      return new StringBuffer("Long: [").append(this.value).append("]").toString();
    }
    else if ( this.type == TYPE_STRING)
    {
      return new StringBuffer("String: [").append(this.value).append("]").toString();
    }
    else
    {
      // Every constructor sets one of the four types, so this branch is not reached.
      return "Unknown";
    }
  }
  
  
  /** Message argument associated object: Date, Double constant, Long constant, String
    */
  private Object value;
  
  /** Message argument type
    */
  private int type;
}

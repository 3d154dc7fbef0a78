package com.ibm.siapi.index;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
  * Test of the Field interface as an application programs against it.
  */
public class FieldTest
{
  /** Job 6: an application that dispatches on getType can tell each of the ten field types apart. */
  @Test
  public void typeCodesAreDistinct()
  {
    int[] types = { Field.TYPE_STRING, Field.TYPE_INT, Field.TYPE_DOUBLE, Field.TYPE_BOOLEAN, Field.TYPE_DATE,
      Field.TYPE_BYTE_ARRAY, Field.TYPE_STRING_ARRAY, Field.TYPE_INT_ARRAY, Field.TYPE_DOBULE_ARRAY, Field.TYPE_BOOLEAN_ARRAY};
    Set<Integer> codes = new HashSet<Integer>();
    for ( int type : types)
    {
      codes.add( type);
    }
    // Two equal codes would collapse into one set entry and leave the size below the array length.
    assertEquals( types.length, codes.size());
  }
}

/*
 * Collects name strings in insertion order and returns them as a new Object array.
 */
package hob.hlc.objects;

import java.util.ArrayList;

public class OtherNames{
  private ArrayList names = new ArrayList();
  
  public void m_add(String str){
    this.names.add(str);
  }
  
  public  Object[] m_get_other_names(){
    return this.names.toArray();
  }
}

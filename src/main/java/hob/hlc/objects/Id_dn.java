/*
 * Pairs an id with a dn in two public fields, set by constructor.
 */
package hob.hlc.objects;

public class Id_dn{
  public String str_id;
  public String str_dn;
  
  public Id_dn(){
    super();
  }
  
  public Id_dn(String strl_id,String strl_dn){
    super();
    this.str_id = strl_id;
    this.str_dn = strl_dn;
  }
}

/*
 * Serializable integrity settings holding a version, a get method, a direct-from source and its
 * name, and a raw list of policies. readResolve fills in get method 1 when it is absent, and the
 * policies list is recreated on demand when it is null.
 */
package hob.hlc.objects;

import java.util.ArrayList;
import java.util.List;

public class hobm_integrity implements IXStreamObject {
  //	===GET_METHOD===
  private Integer get_method;
  private String  direct_from;
  private String  direct_from_name;
  private int version;

  @SuppressWarnings({ "rawtypes",  })
  private List policies = new ArrayList();

  public void m_set_version(int in_version) {
    this.version = in_version;
  }

  public int m_get_method() {
    // Unboxes get_method, so a null value throws NullPointerException. readResolve prevents this
    // for loaded objects, and m_set_method prevents it otherwise.
    return this.get_method;
  }

  // default get method when none was deserialized
  private Object readResolve() {
    if (this.get_method == null) {
        this.m_set_method(1);
    }
    return this;
  }

  public void m_set_method(int in_get_method) {
    this.get_method = new Integer(in_get_method);
  }

  public String m_get_direct_from() {
    return this.direct_from;
  }

  public void m_set_direct_from(String str_direct_from) {
    this.direct_from = str_direct_from;
  }

  @SuppressWarnings("rawtypes")
  public List m_get_policies() {
	  if (this.policies == null) {
		  this.policies = new ArrayList();
	  }
    return this.policies;
  }
  
  @SuppressWarnings("rawtypes")
  public void m_set_policies(List ds_lst_policies) {
    // Keeps the caller's list itself; null is allowed because m_get_policies rebuilds an empty
    // list.
    this.policies = ds_lst_policies;
  }

  public String m_get_direct_from_name() {
    return this.direct_from_name;
  }


  public void m_set_direct_from_name(String str_direct_from_name) {
    this.direct_from_name = str_direct_from_name;
  }

}

/*
 * Serializable settings container that bundles a Command, a Parameters object and a raw list of
 * allow entries, along with a get method number and a direct-from string. Its selection flag is
 * transient, so it lives only in memory.
 */
package hob.hlc.objects;

import java.util.ArrayList;
import java.util.List;

public class ast implements IXStreamObject {

	public Command command;
	public Parameters parameters;
	private Integer get_method;
	private String direct_from;
	private transient boolean bo_is_selected;
	public List allow = new ArrayList();

	public ast() {
		super();
		this.command       = new Command();
		this.parameters    = new Parameters(); 
	}
	
	public boolean m_is_selected() {
		return this.bo_is_selected;
	}

	public void m_set_is_selected(boolean bo_is_selected) {
		this.bo_is_selected = bo_is_selected;
	}


  // default get method when none was deserialized
  private Object readResolve() {
    // A null get_method means none came from the data, so 1 is filled in; returning this keeps the
    // same instance.
    if (this.get_method == null) {
        this.m_set_method(1);
    }
    return this;
  }
	
	public void m_set_method(int in_get_method) {
		this.get_method = new Integer(in_get_method);
	}
	
	public void m_set_direct_from(String str_direct_from) {
		this.direct_from = str_direct_from;
	}
	
	public List m_get_list_allow() {
	  return this.allow;
	}
}

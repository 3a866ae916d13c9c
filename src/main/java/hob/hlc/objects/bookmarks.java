/*
 * Serializable holder for a raw list of bookmark entries, a get method number and a direct-from
 * string. Its selection flag is transient, and readResolve sets get method 1 when the data has
 * none.
 */
package hob.hlc.objects;

import java.util.ArrayList;
import java.util.List;

public class bookmarks implements IXStreamObject {
  // =====GET_METHOD===
  private Integer get_method;
  private String  direct_from;

  @SuppressWarnings({ "rawtypes", "unchecked" })
  private List dsg_list_bookmarks = new ArrayList();

  private transient boolean bo_is_selected;

  public bookmarks() {
    super();
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  public List m_get_bookmarks() {
	  // Recreates the list when it is null, for example after m_set_bookmarks(null), so callers
	  // can always add to the returned live list.
	  if (dsg_list_bookmarks == null) {
		  dsg_list_bookmarks = new ArrayList();
	  }
    return this.dsg_list_bookmarks;
  }

  @SuppressWarnings("rawtypes")
  public void m_set_bookmarks(List ds_lst_bookmarks) {
    // Stores the given list itself, so later changes by the caller show through m_get_bookmarks.
    this.dsg_list_bookmarks = ds_lst_bookmarks;
  }

  public boolean m_is_selected() {
    return this.bo_is_selected;
  }

  public void m_set_is_selected(boolean bo_is_selected) {
    this.bo_is_selected = bo_is_selected;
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

  public void m_set_direct_from(String str_direct_from) {
    this.direct_from = str_direct_from;
  }
}

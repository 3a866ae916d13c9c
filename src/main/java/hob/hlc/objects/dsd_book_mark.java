/*
 * Serializable bookmark made of a URL, a description and an int flags value. Flags default to 0
 * and both strings to null until they are set.
 */
package hob.hlc.objects;

public class dsd_book_mark implements IXStreamObject {
  private String url;
  private String description;
  private int flags;

  public String m_get_url() {
    return url;
  }

  public void m_set_url(String str_url) {
    this.url = str_url;
  }

  public int m_get_flags() {
    return flags;
  }

  public void m_set_flags(int in_flags) {
    this.flags = in_flags;
  }

  public String m_get_description() {
    return description;
  }

  public void m_set_description(String str_description) {
    this.description = str_description;
  }
}

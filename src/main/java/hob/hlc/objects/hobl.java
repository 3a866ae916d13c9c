/*
 * Serializable profile tying together a version, a user profile number, a get method and a
 * direct-from source with optional child settings: target filters, bookmarks, web file access and
 * ast. The initial page has no field of its own; it is read and written through the start_page
 * object. Name, id, dn and the selection flag are transient, so they exist only in memory and must
 * be set again after loading.
 */
package hob.hlc.objects;

public class hobl  implements IXStreamObject{
  private int version;
  private int user_profile;
  private String  direct_from;
  private transient boolean bo_is_selected;
  private transient String    str_name;
  private Integer get_method;
  /**
   * Public and created eagerly, so the initial-page accessors work on a freshly constructed
   * object.
   */
  public start_page   start_page = new start_page();
  
  private targetfilters  targetfilters;
  private bookmarks      bookmarks;
  private Webfile_access webfile_access;
  private ast            ast;

  private transient String str_id;
  private transient String str_dn;

  public hobl() {
    super();
  }

  /**
   * Field initializers run before this body, so start_page already exists when m_set_initial_page
   * is called. The four child settings stay null.
   */
  public hobl(String str_name, String str_initial_page, int in_version, int in_user_profile,
			int in_get_method, String str_direct_from, boolean bo_is_selected) {
	  this.m_set_name(str_name);
	  this.m_set_is_selected(bo_is_selected);
	  this.m_set_initial_page(str_initial_page);
	  this.m_set_version(in_version);
	  this.m_set_user_profile(in_user_profile);
	  this.m_set_method(in_get_method);
	  this.m_set_direct_from(str_direct_from);
  }

  public String m_get_name() {
	  return this.str_name;
  }

  public void m_set_name(String str_name) {
	  this.str_name = str_name;
  }

  public String m_get_initial_page() {
    // Delegates to start_page, so it throws NullPointerException if m_set_start_page(null) was
    // called.
    return this.start_page.m_get_site_after_auth();
  }

  public void m_set_initial_page(String str_initial_page) {
    this.start_page.m_set_site_after_auth(str_initial_page);
  }

  public boolean m_is_selected() {
      return this.bo_is_selected;
  }

  public void m_set_is_selected(boolean bo_is_selected) {
      this.bo_is_selected = bo_is_selected;
  }

  public int m_get_version() {
    return this.version;
  }

  public void m_set_version(int in_version) {
    this.version = in_version;
  }

  public int m_get_user_profile() {
    return this.user_profile;
  }

  public void m_set_user_profile(int in_user_profile) {
    this.user_profile = in_user_profile;
  }

  public start_page m_get_start_page(){
    return this.start_page;
  }

  public void m_set_start_page(start_page start_page){
    this.start_page = start_page;
  }

  public int m_get_method() {
      // Unboxes get_method, so a null value throws NullPointerException. For example, new hobl()
      // followed by m_get_method() fails, because neither readResolve nor m_set_method has run.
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
  
  //	 ===SETTINGS===
  
  public targetfilters m_get_targetfilters(){
      return this.targetfilters;
  }
  public void m_set_targetfilters(targetfilters dsl_targetfilters) {
      this.targetfilters = dsl_targetfilters;
  }
  
  public bookmarks m_get_bookmarks(){
      return this.bookmarks;
  }
  public void m_set_bookmarks(bookmarks dsl_bookmarks) {
      this.bookmarks = dsl_bookmarks;
  }
  
  public Webfile_access m_get_wfa(){
      return this.webfile_access;
  }
  public void m_set_wfa(Webfile_access dsl_web_file_access) {
      this.webfile_access = dsl_web_file_access;
  }

  public void m_set_id(String str_id){
    this.str_id = str_id;
  }

  public void m_set_dn(String str_dn){
    this.str_dn = str_dn;
  }
    
  public ast m_get_ast() {
	  return this.ast;
  }
  
  public void m_set_ast(ast ast) {
	  this.ast = ast;
  }
}

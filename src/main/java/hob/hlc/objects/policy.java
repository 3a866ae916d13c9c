/*
 * Carries a named policy with two int values, a selection flag and an antivirus object, each
 * behind a get/set pair. The antivirus getter creates that object on first use, so callers reach
 * it without a null check.
 */
package hob.hlc.objects;

public class policy implements IXStreamObject {

    private String     name;
    private boolean    is_selected;
    private int        age_def_file;
    private int        last_scan;
    /**
     * Stays null after either constructor; it is filled by m_set_antivirus or by the first
     * m_get_antivirus call.
     */
    private antivirus  antivirus;

    
    //==============================================================    
    public policy() {

      }
    
    //==============================================================    
    public policy(String name, int in_age_def_file, int in_last_scan, boolean bo_is_selected ) {

      // Stores the values unchecked and leaves the antivirus object alone; it is created later, on
      // demand.
      this.m_set_name(name);
      this.m_set_age_def_file(in_age_def_file);
      this.m_set_last_scan(in_last_scan);
      this.m_set_is_selected(bo_is_selected);
      
      }

  //==============================================================    
  public String m_get_name() {
      return name; }

  //============================================================== 
  public void m_set_name(String name) {
      this.name = name; }

  //==============================================================    
  public int m_get_age_def_file() {
      return( age_def_file ); }

  //============================================================== 
  public void m_set_age_def_file( int in_age_def_file) {
      age_def_file = in_age_def_file; }

  //==============================================================    
  public int m_get_last_scan() {
      return( last_scan ); }

  //============================================================== 
  public void m_set_last_scan( int in_last_scan ) {
      last_scan = in_last_scan; }

  //==============================================================    
  public boolean m_is_selected() {
      return( is_selected ); }

  //============================================================== 
  public void m_set_is_selected( boolean bo_is_selected ) {
      is_selected = bo_is_selected; }

  //==============================================================    
  public antivirus m_get_antivirus() {
      // If the field is null, whether never set or cleared through m_set_antivirus(null), a new
      // antivirus is stored, and later calls return that same instance.
      if (antivirus == null) antivirus = new antivirus();
      return( antivirus ); }

  //============================================================== 
  public void m_set_antivirus( antivirus ds_antivirus ) {
      antivirus = ds_antivirus; }

  //==============================================================    
  }

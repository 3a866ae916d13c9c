/*
 * Holds one string behind a get/set pair; it starts as an empty string, so the getter returns
 * non-null unless null is set.
 */
package hob.hlc.objects;

public class start_page implements IXStreamObject {

    private String str_site_after_auth = new String();

    //============================================================== 
    public String m_get_site_after_auth() {
        return( str_site_after_auth ); }

    //============================================================== 
    public void m_set_site_after_auth( String str_site_after_auth ) {
        this.str_site_after_auth = str_site_after_auth; }
    
}
